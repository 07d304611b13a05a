// Stand-in for minified kotlin.text.StringsKt members (the app's `unnamed` library package).
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

public final class ya1 {
    private ya1() {
    }

    /** trim() */
    public static CharSequence h0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** isBlank() */
    public static boolean Y(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** contains(char) */
    public static boolean R(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** split(*delimiters) */
    public static List<String> c0(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** substringAfter(delimiter, missingDelimiterValue) */
    public static String d0(String text, char delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    /** substringBefore(delimiter) */
    public static String g0(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** substringAfterLast('/'): the last path segment. */
    public static String f0(String path) {
        return StringsKt.substringAfterLast(path, '/', path);
    }
}
