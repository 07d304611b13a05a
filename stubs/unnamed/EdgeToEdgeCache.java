// Stand-in for androidx.activity.EdgeToEdge's cached implementation (a private field there).
package unnamed;

public final class EdgeToEdgeCache {
    /** The implementation chosen for this SDK, once chosen. */
    public static EdgeToEdgeBase impl;

    private EdgeToEdgeCache() {
    }
}
