// Stand-in for minified kotlin.collections.MapsKt.mapCapacity and findViewTreeViewModelStoreOwner (the app's `unnamed` library package).
package unnamed;

import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import kotlin.collections.MapsKt;

public final class xh0 {
    private xh0() {
    }

    public static int F(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** findViewTreeViewModelStoreOwner (MainActivity) */
    public static Object s(android.view.View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }
}
