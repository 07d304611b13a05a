// Stand-in for minified androidx.activity.EdgeToEdge's cached implementation.
package unnamed;

public final class ov {
    /** The implementation chosen for this SDK, once chosen. */
    public static pv c;

    private ov() {
    }
}
