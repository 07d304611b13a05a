/*
 * Adapts a per-item contentType function to the per-index lookup a lazy list asks for. It reads
 * items at the index and passes that item on.
 */
package dev.seltaza.mobile.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Maps a row index to its content type through contentType. Like the key lookup, it throws when
 * the index lies outside items.
 */
public final class TaskItemsContentType implements Function1 {
    final Function1 contentType;
    final List items;

    public TaskItemsContentType(Function1 contentType, List items) {
        this.contentType = contentType;
        this.items = items;
    }

    public final Object invoke(int index) {
        return contentType.invoke(items.get(index));
    }

    @Override
    public Object invoke(Object index) {
        // The boxed index is unwrapped through Number, so any numeric box is accepted.
        return invoke(((Number) index).intValue());
    }
}
