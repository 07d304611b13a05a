/*
 * Wraps a receiver as a one-argument function that forwards its string to
 * AppViewModel.connectFromLink.
 */
package dev.seltaza.mobile.ui

import dev.seltaza.mobile.AppViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to AppViewModel.connectFromLink.
internal class ConnectFromLinkReference(
  receiverValue: Any?,
): FunctionReferenceImpl(1, receiverValue, AppViewModel::class.java, "connectFromLink", "connectFromLink(Ljava/lang/String;)V", 0), Function1<String, Any?> {
  /**
   * Each call casts the receiver, so any receiver that is not an AppViewModel throws
   * ClassCastException.
   */
  override operator fun invoke(p0: String): Any? {
    (receiver as AppViewModel).connectFromLink(p0)
    return Unit
  }
}
