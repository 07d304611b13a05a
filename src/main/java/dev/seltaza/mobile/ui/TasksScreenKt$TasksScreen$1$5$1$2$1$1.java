package dev.seltaza.mobile.ui;

import dev.seltaza.mobile.data.TaskItem;
import dev.seltaza.mobile.data.TasksModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


/**
 * Bound to one model and one item, so a cached instance opens exactly the item it was built for.
 */
final class TasksScreenKt$TasksScreen$1$5$1$2$1$1 implements Function0 {
    final TasksModel $model;
    final TaskItem $item;

    public TasksScreenKt$TasksScreen$1$5$1$2$1$1(TasksModel model, TaskItem item) {
        $model = model;
        $item = item;
    }

    public final void invokeOpen() {
        $model.open($item);
    }

    @Override
    public Object invoke() {
        invokeOpen();
        return Unit.INSTANCE;
    }
}
