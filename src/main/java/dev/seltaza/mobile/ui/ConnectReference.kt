/*
 * Wraps a receiver as a two-argument function that passes both strings, in order, to
 * AppViewModel.connect.
 */
package dev.seltaza.mobile.ui

import dev.seltaza.mobile.AppViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to AppViewModel.connect.
internal class ConnectReference(
  receiverValue: Any?,
): FunctionReferenceImpl(2, receiverValue, AppViewModel::class.java, "connect", "connect(Ljava/lang/String;Ljava/lang/String;)V", 0), Function2<String, String, Any?> {
  override operator fun invoke(p0: String, p1: String): Any? {
    (receiver as AppViewModel).connect(p0, p1)
    // Returns Unit explicitly because the declared result type is Any?.
    return Unit
  }
}
