/*
 * One shared INSTANCE serves every caller, because the function holds no state and ignores its
 * argument.
 */
package dev.seltaza.mobile.ui;

import kotlin.jvm.functions.Function1;

/**
 * Returns null for every item, so all rows share one content type.
 */
public final class TaskItemsNullKey implements Function1 {
    public static final TaskItemsNullKey INSTANCE = new TaskItemsNullKey();

    @Override
    public final Void invoke(Object item) {
        return null;
    }
}
