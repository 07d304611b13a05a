/*
 * The status and raw body of one transport call, with a success check and a UTF-8 text view that
 * requireOk relies on.
 */
package dev.seltaza.mobile.data;

import kotlin.text.Charsets;

public final class TransportResponse {
    private final int status;
    private final byte[] body;
    public static final int $stable = 8;

    public final int getStatus() {
        return this.status;
    }

    public final byte[] getBody() {
        return this.body;
    }

    public final boolean getOk() {
        // Only 2xx counts as ok: 200 and 299 are ok, while 199 and 300 are not.
        return 200 <= this.status && this.status < 300;
    }

    public final String getText() {
        // Builds a new String on each call; invalid UTF-8 bytes become replacement characters.
        return new String(this.body, Charsets.UTF_8);
    }

    public TransportResponse(int status, byte[] body) {
        this.status = status;
        this.body = body;
    }
}
