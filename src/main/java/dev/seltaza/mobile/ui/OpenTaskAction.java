/*
 * Binds one model and one item into a no-argument function; invoking it calls open on that model
 * with that item and returns Unit.INSTANCE.
 */
package dev.seltaza.mobile.ui;

import dev.seltaza.mobile.data.TaskItem;
import dev.seltaza.mobile.data.TasksModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class OpenTaskAction implements Function0 {
    final TasksModel model;
    final TaskItem item;

    public OpenTaskAction(TasksModel model, TaskItem item) {
        this.model = model;
        this.item = item;
    }

    public final void invokeOpen() {
        model.open(item);
    }

    @Override
    public Object invoke() {
        invokeOpen();
        return Unit.INSTANCE;
    }
}
