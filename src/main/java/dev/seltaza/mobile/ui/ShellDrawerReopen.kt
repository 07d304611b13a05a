package dev.seltaza.mobile.ui

import unnamed.dv
import unnamed.zo

// Closes the shell's drawer from its coroutine scope.
internal suspend fun zo.shellDrawerReclose(drawer: dv) {
  // The body matches shellDrawerClose, so a change there may belong here too.
  drawer.b()
}
