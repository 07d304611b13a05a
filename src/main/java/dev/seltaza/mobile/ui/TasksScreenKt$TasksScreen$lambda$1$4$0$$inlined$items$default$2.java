package dev.seltaza.mobile.ui;

import java.util.List;

import unnamed.x00;

/**
 * Maps a row index to a key by applying $key to that item. An index outside the list throws
 * IndexOutOfBoundsException.
 */
public final class TasksScreenKt$TasksScreen$lambda$1$4$0$$inlined$items$default$2 implements x00 {
    final x00 $key;
    final List $items;

    public TasksScreenKt$TasksScreen$lambda$1$4$0$$inlined$items$default$2(x00 key, List items) {
        $key = key;
        $items = items;
    }

    public final Object invoke(int index) {
        return $key.invoke($items.get(index));
    }

    @Override
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }
}
