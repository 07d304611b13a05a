package dev.seltaza.mobile.ui

import unnamed.dv
import unnamed.ev
import unnamed.zo

// Opens the shell's drawer from the menu button, using the drawer's open animation spec.
internal suspend fun zo.shellMenuOpen(drawer: dv) {
  // The drawer's own d is passed back in, so no spec is built here.
  dv.a(drawer, ev.Open, drawer.d)
}
