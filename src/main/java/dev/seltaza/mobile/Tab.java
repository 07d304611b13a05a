package dev.seltaza.mobile;

import unnamed.ax;
import unnamed.gi;

/**
 * Tabs in declaration order. getEntries follows it, so reordering the constants reorders the tabs.
 */
public enum Tab {
    Sessions,
    Tasks;

    private static final ax entries = gi.r(values());

    public static ax getEntries() {
        return entries;
    }
}
