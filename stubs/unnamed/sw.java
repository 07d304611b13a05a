// Stand-in for minified kotlin.collections.EmptyList (the app's `unnamed` library package).
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class sw {
    public static final List d = CollectionsKt.emptyList();

    private sw() {
    }
}
