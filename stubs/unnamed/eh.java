// Stand-in for minified kotlin.text.Charsets (the app's `unnamed` library package).
package unnamed;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public final class eh {
    public static final Charset a = Charsets.UTF_8;

    private eh() {
    }
}
