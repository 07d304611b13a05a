// Stand-in for minified kotlin.jvm.functions.Function4: a Kotlin Function4, so it can go to real Compose APIs.
package unnamed;

@FunctionalInterface
public interface d10<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
}
