// Stand-in for a minified merged-lambda class (map section J): an Function1 on the LazyListScope; 26 runs
// TasksScreenKt.invokeTasksListContent(state, model, scope).
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.State;

import dev.seltaza.mobile.data.TasksModel;
import dev.seltaza.mobile.ui.TasksScreenKt;

import kotlin.jvm.functions.Function1;

public final class c implements Function1 {
    private final int i;
    private final Object a;
    private final Object b;

    public c(int i, Object a, Object b) {
        this.i = i;
        this.a = a;
        this.b = b;
    }

    @Override
    public Object invoke(Object scope) {
        if (i != 26) throw new IllegalStateException("c " + i);
        return TasksScreenKt.invokeTasksListContent((State) a, (TasksModel) b, (LazyListScope) scope);
    }
}
