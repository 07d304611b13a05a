/*
 * An exception that carries a status code with its message. The status is 0 whenever it isn't
 * given, which covers both the one-argument form and the default-argument form.
 */
package dev.seltaza.mobile.data;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ApiException extends Exception {
    public static final int $stable = 8;
    private final int status;

    public ApiException(String message, int status) {
        super(message);
        this.status = status;
    }

    public ApiException(String message) {
        this(message, 0);
    }

    public final int getStatus() {
        return this.status;
    }

    // Default-argument form: bit 2 of the mask selects status 0.
    public ApiException(String message, int status, int defaults, DefaultConstructorMarker marker) {
        // Example: defaults 2 with status 404 yields 0, while defaults 0 keeps 404.
        this(message, (defaults & 2) != 0 ? 0 : status);
    }
}
