// Stand-in for minified kotlin.jvm.functions.Function1: a Kotlin Function1, so it can go to real Compose APIs.
package unnamed;

@FunctionalInterface
public interface x00<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
