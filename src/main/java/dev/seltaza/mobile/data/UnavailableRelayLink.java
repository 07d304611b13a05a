/*
 * A singleton RelayLink whose call ignores the request and never returns a reply; every call
 * throws a declared ApiException with status 0.
 */
package dev.seltaza.mobile.data;

import kotlin.coroutines.Continuation;

/**
 * Relay link that always fails with a "not available yet" message.
 */
public final class UnavailableRelayLink implements RelayLink {
    public static final UnavailableRelayLink INSTANCE = new UnavailableRelayLink();
    public static final int $stable = 0;

    private UnavailableRelayLink() {
    }

    @Override
    public Object call(RelayRequest request, Continuation<? super RelayReply> $completion) throws ApiException {
        // Mask 2 selects status 0 through the default-argument constructor.
        throw new ApiException(
                "Controlling your computer through your Dryv account is not available yet.",
                0, 2,
                null);
    }
}
