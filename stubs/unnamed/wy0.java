// Stand-in for minified kotlin.jvm.internal.Reflection: the Kotlin class of a Java class.
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class wy0 {
    private wy0() {
    }

    public static <T> KClass<T> a(Class<T> type) {
        return JvmClassMappingKt.getKotlinClass(type);
    }
}
