package dev.seltaza.mobile.data;

import unnamed.ax;
import unnamed.gi;

/**
 * Which kind of transport a session uses.
 */
public enum TransportKind {
    /**
     * getEntries follows declaration order, so reordering the constants changes it.
     */
    Direct,
    Relay;

    private static final ax entries = gi.r(values());

    public static ax getEntries() {
        return entries;
    }
}
