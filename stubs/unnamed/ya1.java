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
    /** trimEnd() */
    public static CharSequence i0(CharSequence text) {
        return StringsKt.trimEnd(text);
    }

    /** trimStart() */
    public static CharSequence j0(CharSequence text) {
        return StringsKt.trimStart(text);
    }

    /** trimStart(c) */
    public static String k0(String text, char c) {
        return StringsKt.trimStart(text, new char[] {c});
    }

    /** lines() */
    public static List<String> Z(CharSequence text) {
        return StringsKt.lines(text);
    }

    /** drop(n) */
    public static String S(String text, int n) {
        return StringsKt.drop(text, n);
    }

    /** indexOf(string, start); mask 4: ignoreCase default */
    public static int V(int start, int mask, String text, String string) {
        return StringsKt.indexOf(text, string, start, false);
    }

    /** indexOf(char, start); mask 4: ignoreCase default */
    public static int W(String text, char c, int start, int mask) {
        return StringsKt.indexOf(text, c, start, false);
    }
}
