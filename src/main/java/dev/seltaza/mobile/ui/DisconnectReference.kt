package dev.seltaza.mobile.ui

import dev.seltaza.mobile.AppViewModel
import unnamed.fk1
import unnamed.m00
import unnamed.n10

// Bound reference to AppViewModel.disconnect.
internal class DisconnectReference(
  receiverValue: Any?,
): n10(0, 0, AppViewModel::class.java, receiverValue, "disconnect", "disconnect()V"), m00<fk1> {
  /**
   * A null receiver, or one that is not an AppViewModel, makes the cast throw.
   */
  override operator fun invoke(): fk1 {
    (receiver as AppViewModel).disconnect()
    return fk1.a
  }
}
