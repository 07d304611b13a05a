/*
 * A checked exception with only a message, and no status or cause.
 */
package dev.seltaza.mobile.data;

public final class ArchiveException extends Exception {
    public static final int $stable = 8;

    public ArchiveException(String message) {
        super(message);
    }
}
