package dev.seltaza.mobile.ui

import dev.seltaza.mobile.AppViewModel
import unnamed.fk1
import unnamed.n10
import unnamed.x00

// Bound reference to AppViewModel.connectFromLink.
internal class ConnectFromLinkReference(
  receiverValue: Any?,
): n10(1, 0, AppViewModel::class.java, receiverValue, "connectFromLink", "connectFromLink(Ljava/lang/String;)V"), x00<String, fk1> {
  /**
   * A null receiver, or one that is not an AppViewModel, makes the cast throw.
   */
  override operator fun invoke(p0: String): fk1 {
    (receiver as AppViewModel).connectFromLink(p0)
    return fk1.a
  }
}
