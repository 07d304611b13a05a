package dev.seltaza.mobile.ui;

import kotlin.jvm.functions.Function1;


/**
 * Returns null for every item, so all rows share one content type.
 */
public final class TasksScreenKt$TasksScreen$lambda$1$4$0$$inlined$items$default$1 implements Function1 {
    public static final TasksScreenKt$TasksScreen$lambda$1$4$0$$inlined$items$default$1 INSTANCE = new TasksScreenKt$TasksScreen$lambda$1$4$0$$inlined$items$default$1();

    @Override
    public final Void invoke(Object item) {
        return null;
    }
}
