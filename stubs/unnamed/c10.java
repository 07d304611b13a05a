// Stand-in for minified kotlin.jvm.functions.Function3: a Kotlin Function3, so it can go to real Compose APIs.
package unnamed;

@FunctionalInterface
public interface c10<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
