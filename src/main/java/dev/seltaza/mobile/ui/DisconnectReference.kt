/*
 * Wraps a receiver as a no-argument function that calls AppViewModel.disconnect on it.
 */
package dev.seltaza.mobile.ui

import dev.seltaza.mobile.AppViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to AppViewModel.disconnect.
internal class DisconnectReference(
  receiverValue: Any?,
): FunctionReferenceImpl(0, receiverValue, AppViewModel::class.java, "disconnect", "disconnect()V", 0), Function0<Any?> {
  /**
   * The receiver is cast on each call, not at construction.
   */
  override operator fun invoke(): Any? {
    (receiver as AppViewModel).disconnect()
    return Unit
  }
}
