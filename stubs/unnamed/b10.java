// Stand-in for minified kotlin.jvm.functions.Function2: a Kotlin Function2, so it can go to real Compose APIs.
package unnamed;

@FunctionalInterface
public interface b10<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
