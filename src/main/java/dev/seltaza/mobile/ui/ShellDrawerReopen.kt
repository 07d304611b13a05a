package dev.seltaza.mobile.ui

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

// Closes the shell's drawer from its coroutine scope.
internal suspend fun CoroutineScope.shellDrawerReclose(drawer: DrawerState) {
  // The body matches shellDrawerClose, so a change there may belong here too.
  drawer.close()
}
