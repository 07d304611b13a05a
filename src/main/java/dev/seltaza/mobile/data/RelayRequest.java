/*
 * An immutable holder for one relayed call: its id, method, path and body bytes. Every field is
 * set once in the constructor, and the body array reference is stored as given, without a copy.
 */
package dev.seltaza.mobile.data;

public final class RelayRequest {
    public static final int $stable = 8;
    private final String id;
    private final String method;
    private final String path;
    private final byte[] body;

    public final String getId() {
        return this.id;
    }

    public final String getMethod() {
        return this.method;
    }

    public final String getPath() {
        return this.path;
    }

    public final byte[] getBody() {
        return this.body;
    }

    public RelayRequest(String id, String method, String path, byte[] body) {
        this.id = id;
        this.method = method;
        this.path = path;
        this.body = body;
    }
}
