// Stand-in for a minified merged-lambda class (map section J): a Function2 restart lambda; 4 reruns
// TasksScreenKt.invokeTasksScreen(model, nav, ...), 5 TasksScreenKt.invokeTaskRow(item, onClick, ...).
package unnamed;

import androidx.compose.runtime.Composer;

import dev.seltaza.mobile.data.TaskItem;
import dev.seltaza.mobile.data.TasksModel;
import dev.seltaza.mobile.ui.TasksScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ja implements Function2 {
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
            case 4: return TasksScreenKt.invokeTasksScreen((TasksModel) a, (Function0) b, changed, (Composer) c, (Integer) ch);
            case 5: return TasksScreenKt.invokeTaskRow((TaskItem) a, (Function0) b, changed, (Composer) c, (Integer) ch);
            default: throw new IllegalStateException("ja " + i);
        }
    }
}
