@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dev.seltaza.mobile.ui

import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import kotlinx.coroutines.CoroutineScope

// Opens the shell's drawer from the menu button, using the drawer's open animation spec.
internal suspend fun CoroutineScope.shellMenuOpen(drawer: DrawerState) {
  // The drawer's own open spec is passed back in, so no spec is built here.
  drawer.animateTo(DrawerValue.Open, drawer.openDrawerMotionSpec)
}
