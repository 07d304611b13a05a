// Stand-in for a minified merged-lambda class (map section J): an Function1; 23 the night-mode test on
// Resources (MainActivity), 26 TasksScreenKt.taskKey.
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import dev.seltaza.mobile.data.TaskItem;
import dev.seltaza.mobile.ui.TasksScreenKt;

import kotlin.jvm.functions.Function1;

public final class i21 implements Function1 {
    private final int i;

    public i21(int i) {
        this.i = i;
    }

    @Override
    public Object invoke(Object a) {
        switch (i) {
            case 23: return (((Resources) a).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
            case 26: return TasksScreenKt.taskKey((TaskItem) a);
            default: throw new IllegalStateException("i21 " + i);
        }
    }
}
