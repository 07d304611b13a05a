/*
 * An immutable holder for a relayed reply: its id, status and body bytes. The body array is kept
 * as passed, not copied.
 */
package dev.seltaza.mobile.data;

public final class RelayReply {
    public static final int $stable = 8;
    private final String id;
    private final int status;
    private final byte[] body;

    public final String getId() {
        return this.id;
    }

    public final int getStatus() {
        return this.status;
    }

    public final byte[] getBody() {
        return this.body;
    }

    public RelayReply(String id, int status, byte[] body) {
        this.id = id;
        this.status = status;
        this.body = body;
    }
}
