// Stand-in for minified kotlin.jvm.internal.DefaultConstructorMarker: a marker parameter, always null.
package unnamed;

public final class sp {
    private sp() {
    }
}
