package dev.seltaza.mobile.data;

import unnamed.pn;

public interface ArchiveFetcher {

    /**
     * Declares no checked exception, yet UnavailableArchiveFetcher throws ApiException from it, so
     * callers must still catch it.
     */
    public Object fetch(pn $completion);
}
