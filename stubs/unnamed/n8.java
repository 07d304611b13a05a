// Stand-in for a minified merged-lambda class (map section J): an Function0; 19 runs TasksScreenKt.openTask(model, item).
package unnamed;

import dev.seltaza.mobile.data.TaskItem;
import dev.seltaza.mobile.data.TasksModel;
import dev.seltaza.mobile.ui.TasksScreenKt;

import kotlin.jvm.functions.Function0;

public final class n8 implements Function0 {
    private final int i;
    private final Object a;
    private final Object b;

    public n8(int i, Object a, Object b) {
        this.i = i;
        this.a = a;
        this.b = b;
    }

    @Override
    public Object invoke() {
        if (i != 19) throw new IllegalStateException("n8 " + i);
        return TasksScreenKt.openTask((TasksModel) a, (TaskItem) b);
    }
}
