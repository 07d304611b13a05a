// Stand-in for minified kotlin.Lazy: a value made on first use.
package unnamed;

import kotlin.Lazy;

public interface mb0 extends Lazy<Object> {
}
