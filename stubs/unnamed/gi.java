// Stand-in for minified Kotlin stdlib helpers (the app's `unnamed` library package).
package unnamed;

import kotlin.enums.EnumEntriesKt;

public final class gi {
    private gi() {
    }

    /** enumEntries(values()) */
    public static <E extends Enum<E>> ax<E> r(E[] values) {
        return new ax<>(EnumEntriesKt.enumEntries(values));
    }

    /** collectionSizeOrDefault(iterable, 10) */
    public static int n(Iterable<?> iterable) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection<?>) iterable).size() : 10;
    }
}
