// Stand-in for minified kotlin.collections.IntIterator (the app's `unnamed` library package).
package unnamed;

import kotlin.collections.IntIterator;

public final class g70 extends IntIterator {
    private final IntIterator range;

    g70(IntIterator range) {
        this.range = range;
    }

    @Override
    public boolean hasNext() {
        return range.hasNext();
    }

    @Override
    public int nextInt() {
        return range.nextInt();
    }
}
