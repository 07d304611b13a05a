/*
 * A suspending fetch of raw bytes, whose result comes back through the continuation.
 */
package dev.seltaza.mobile.data;

import kotlin.coroutines.Continuation;

public interface ArchiveFetcher {

    public Object fetch(Continuation<? super byte[]> $completion);
}
