// Stand-in for a minified merged-lambda class (map section J): a Function2 restart lambda; 4 reruns
// TasksScreenKt.invokeStatusChip(status, ...).
package unnamed;

import androidx.compose.runtime.Composer;

import dev.seltaza.mobile.ui.TasksScreenKt;

import kotlin.jvm.functions.Function2;

public final class w5 implements Function2 {
    private final int changed;
    private final int i;
    private final Object a;

    public w5(int changed, int i, Object a) {
        this.changed = changed;
        this.i = i;
        this.a = a;
    }

    @Override
    public Object invoke(Object c, Object ch) {
        if (i != 4) throw new IllegalStateException("w5 " + i);
        return TasksScreenKt.invokeStatusChip((String) a, changed, (Composer) c, (Integer) ch);
    }
}
