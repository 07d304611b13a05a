// Stand-in for minified kotlin.ranges `until` and findViewTreeSavedStateRegistryOwner (the app's `unnamed` library package).
package unnamed;

import androidx.savedstate.ViewTreeSavedStateRegistryOwner;
import kotlin.ranges.RangesKt;

public final class p60 {
    private p60() {
    }

    /** start until end; its iterator is a g70. */
    public static Iterable<Integer> O(int start, int end) {
        return () -> new g70(RangesKt.until(start, end).iterator());
    }

    /** findViewTreeSavedStateRegistryOwner (MainActivity) */
    public static Object y(android.view.View view) {
        return ViewTreeSavedStateRegistryOwner.get(view);
    }
}
