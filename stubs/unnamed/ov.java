// Stand-in for minified androidx.activity.EdgeToEdge's defaults and its cached implementation.
package unnamed;

import android.graphics.Color;

public final class ov {
    /** The default light and dark scrims of the navigation bar. */
    public static final int a = Color.argb(0xe6, 0xff, 0xff, 0xff);
    public static final int b = Color.argb(0x80, 0x1b, 0x1b, 0x1b);
    /** The implementation chosen for this SDK, once chosen. */
    public static pv c;

    private ov() {
    }
}
