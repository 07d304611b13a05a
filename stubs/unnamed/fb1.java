// Stand-in for minified kotlin.text.StringsKt.startsWith (the app's `unnamed` library package).
package unnamed;

import kotlin.text.StringsKt;

public final class fb1 {
    private fb1() {
    }

    public static boolean P(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }
}
