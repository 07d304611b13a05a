package dev.seltaza.mobile.data;

import unnamed.pn;

public interface RelayLink {

    /**
     * UnavailableRelayLink always throws here, with status 0.
     */
    public Object call(RelayRequest request, pn $completion) throws ApiException;
}
