package dev.seltaza.mobile.ui

import dev.seltaza.mobile.AppViewModel
import unnamed.b10
import unnamed.fk1
import unnamed.n10

// Bound reference to AppViewModel.connect.
internal class ConnectReference(
  receiverValue: Any?,
): n10(2, 0, AppViewModel::class.java, receiverValue, "connect", "connect(Ljava/lang/String;Ljava/lang/String;)V"), b10<String, String, fk1> {
  /**
   * A null receiver, or one that is not an AppViewModel, makes the cast throw.
   */
  override operator fun invoke(p0: String, p1: String): fk1 {
    (receiver as AppViewModel).connect(p0, p1)
    return fk1.a
  }
}
