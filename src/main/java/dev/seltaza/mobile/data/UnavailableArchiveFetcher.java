/*
 * A singleton ArchiveFetcher whose fetch never returns bytes; each call throws an ApiException
 * with status 0.
 */
package dev.seltaza.mobile.data;

import kotlin.coroutines.Continuation;

/**
 * Fetcher that always fails with a "not available yet" message.
 */
public final class UnavailableArchiveFetcher implements ArchiveFetcher {
    public static final UnavailableArchiveFetcher INSTANCE = new UnavailableArchiveFetcher();
    public static final int $stable = 0;

    private UnavailableArchiveFetcher() {
    }

    @Override
    public Object fetch(Continuation<? super byte[]> $completion) {
        try {
            // Mask 2 selects status 0 through the default-argument constructor.
            throw new ApiException(
                    "Reading your tasks through your Dryv account is not available yet.", 0, 2, null);
        } catch (Throwable e) {
            // The catch receives the ApiException just thrown and rethrows it unchanged, so fetch
            // needs no throws clause and callers get the ApiException itself, not a wrapper.
            throw sneakyThrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as it is.
        throw (T) thrown;
    }
}
