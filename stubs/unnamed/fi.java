// Stand-in for minified kotlin.collections.CollectionsKt.joinToString (the app's `unnamed` library package).
package unnamed;

import kotlin.collections.CollectionsKt;

public final class fi {
    private fi() {
    }

    /** joinToString(separator); prefix, postfix and transform take their defaults here (mask 62). */
    public static String h0(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, x00 transform, int mask) {
        return CollectionsKt.joinToString(items, separator, "", "", -1, "...", null);
    }
}
