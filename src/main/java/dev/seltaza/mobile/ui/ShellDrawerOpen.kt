package dev.seltaza.mobile.ui

import unnamed.dv
import unnamed.zo

// Closes the shell's drawer from its coroutine scope.
internal suspend fun zo.shellDrawerClose(drawer: dv) {
  // The body matches shellDrawerReclose, since both only call drawer.b().
  drawer.b()
}
