/*
 * The two kinds of transport a Session can report, Direct or Relay, with getEntries listing them
 * in declaration order.
 */
package dev.seltaza.mobile.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Which kind of transport a session uses.
 */
public enum TransportKind {
    Direct,
    Relay;

    private static final EnumEntries<TransportKind> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TransportKind> getEntries() {
        return entries;
    }
}
