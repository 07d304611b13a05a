// Stand-in for minified kotlin.enums.EnumEntries: the constants of an enum, in order.
package unnamed;

import java.util.AbstractList;
import java.util.List;

public final class ax<E> extends AbstractList<E> {
    private final List<E> entries;

    ax(List<E> entries) {
        this.entries = entries;
    }

    @Override
    public E get(int index) {
        return entries.get(index);
    }

    @Override
    public int size() {
        return entries.size();
    }
}
