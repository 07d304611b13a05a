/*
 * A suspending channel that sends one RelayRequest and resumes with its RelayReply.
 */
package dev.seltaza.mobile.data;

import kotlin.coroutines.Continuation;

public interface RelayLink {

    public Object call(RelayRequest request, Continuation<? super RelayReply> $completion) throws ApiException;
}
