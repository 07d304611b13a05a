// Stand-in for minified kotlin.collections.MapsKt.mapCapacity (the app's `unnamed` library package).
package unnamed;

import kotlin.collections.MapsKt;

public final class xh0 {
    private xh0() {
    }

    public static int F(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
