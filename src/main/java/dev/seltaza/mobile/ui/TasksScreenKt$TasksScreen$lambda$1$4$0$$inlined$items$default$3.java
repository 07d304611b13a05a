package dev.seltaza.mobile.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;


/**
 * Maps a row index to its content type through $contentType. Like the key lookup, it throws when
 * the index lies outside $items.
 */
public final class TasksScreenKt$TasksScreen$lambda$1$4$0$$inlined$items$default$3 implements Function1 {
    final Function1 $contentType;
    final List $items;

    public TasksScreenKt$TasksScreen$lambda$1$4$0$$inlined$items$default$3(Function1 contentType, List items) {
        $contentType = contentType;
        $items = items;
    }

    public final Object invoke(int index) {
        return $contentType.invoke($items.get(index));
    }

    @Override
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }
}
