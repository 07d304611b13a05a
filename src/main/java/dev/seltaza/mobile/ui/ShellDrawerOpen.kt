package dev.seltaza.mobile.ui

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

// Closes the shell's drawer from its coroutine scope.
internal suspend fun CoroutineScope.shellDrawerClose(drawer: DrawerState) {
  // The body matches shellDrawerReclose, since both only call drawer.close().
  drawer.close()
}
