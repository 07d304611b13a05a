package dev.seltaza.mobile.ui;

import dev.seltaza.mobile.data.TaskItem;
import dev.seltaza.mobile.data.TasksModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import unnamed.gi;
import unnamed.li;
import unnamed.ll;
import unnamed.ml;
import unnamed.ob0;
import unnamed.pp;
import unnamed.qi;
import unnamed.si;
import unnamed.sl;
import unnamed.zi0;

public final class TasksScreenKt$TasksScreen$lambda$1$4$0$$inlined$items$default$4 implements Function4 {
    final List $items;
    final TasksModel $model$inlined;

    public TasksScreenKt$TasksScreen$lambda$1$4$0$$inlined$items$default$4(List items, TasksModel model) {
        $items = items;
        $model$inlined = model;
    }

    /**
     * The 6 pair tracks itemScope and the 48 pair tracks index. The 147 mask also includes 128, a
     * bit that is never set here.
     */
    public final void invoke(ob0 itemScope, int index, ml composer, int changed) {
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((sl) composer).f(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((sl) composer).d(index) ? 32 : 16;
        }
        boolean shouldCompose = (dirty & 147) != 146;
        int force = dirty & 1;
        sl composerImpl = (sl) composer;
        if (composerImpl.O(force, shouldCompose)) {
            TaskItem item = (TaskItem) $items.get(index);
            composerImpl.W(1322157185);
            // The click callback is rebuilt when the model or the item changes, so it never opens
            // a row's previous item.
            boolean argsChanged = composerImpl.h($model$inlined) | composerImpl.h(item);
            Object onClick = composerImpl.L();
            if (argsChanged || onClick == ll.a) {
                onClick = new TasksScreenKt$TasksScreen$1$5$1$2$1$1($model$inlined, item);
                composerImpl.g0(onClick);
            }
            // TaskItem.$stable, not this call's dirty, becomes TaskRow's changed, so TaskRow works
            // out its own bits.
            TasksScreenKt.TaskRow(item, (Function0) onClick, composerImpl, TaskItem.$stable);
            // Drawn after every row, including the last, using the A colour with factor 0.3.
            gi.b(pp.u(zi0.a, 20.0f, 0.0f, 2), 0.0f, li.b(0.3f, ((qi) composerImpl.j(si.a)).A), composerImpl, 6);
            composerImpl.p(false);
            return;
        }
        composerImpl.R();
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        invoke((ob0) itemScope, ((Number) index).intValue(), (ml) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
