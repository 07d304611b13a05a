/*
 * The two tabs, Sessions and Tasks, with getEntries giving them in declaration order.
 */
package dev.seltaza.mobile;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Tab {
    Sessions,
    Tasks;

    private static final EnumEntries<Tab> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<Tab> getEntries() {
        return entries;
    }
}
