// Stand-in for minified kotlin.jvm.functions.Function0: a Kotlin Function0, so it can go to real Compose APIs.
package unnamed;

@FunctionalInterface
public interface m00<R> extends kotlin.jvm.functions.Function0<R> {
}
