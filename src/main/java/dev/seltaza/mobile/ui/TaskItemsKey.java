/*
 * Adapts a per-item key function to a per-index lookup. The index picks the item from items, and
 * key computes the row's key from it.
 */
package dev.seltaza.mobile.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Maps a row index to a key by applying key to that item. An index outside the list throws
 * IndexOutOfBoundsException.
 */
public final class TaskItemsKey implements Function1 {
    final Function1 key;
    final List items;

    public TaskItemsKey(Function1 key, List items) {
        this.key = key;
        this.items = items;
    }

    public final Object invoke(int index) {
        // items is read at call time, so the list's current contents decide the key.
        return key.invoke(items.get(index));
    }

    @Override
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }
}
