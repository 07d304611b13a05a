// Stand-in for a minified merged-lambda class (map section J): a b10 restart lambda; 4 reruns
// TasksScreenKt.invokeTasksScreen(model, nav, ...), 5 TasksScreenKt.invokeTaskRow(item, onClick, ...).
package unnamed;

import dev.seltaza.mobile.data.TaskItem;
import dev.seltaza.mobile.data.TasksModel;
import dev.seltaza.mobile.ui.TasksScreenKt;

public final class ja implements b10 {
    private final int changed;
    private final int i;
    private final Object a;
    private final Object b;

    public ja(int changed, int i, Object a, Object b) {
        this.changed = changed;
        this.i = i;
        this.a = a;
        this.b = b;
    }

    @Override
    public Object invoke(Object c, Object ch) {
        switch (i) {
            case 4: return TasksScreenKt.invokeTasksScreen((TasksModel) a, (m00) b, changed, (ml) c, (Integer) ch);
            case 5: return TasksScreenKt.invokeTaskRow((TaskItem) a, (m00) b, changed, (ml) c, (Integer) ch);
            default: throw new IllegalStateException("ja " + i);
        }
    }
}
