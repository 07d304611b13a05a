package dev.seltaza.mobile.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import dev.seltaza.mobile.data.TaskItem;
import dev.seltaza.mobile.data.TasksModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import unnamed.gi;
import unnamed.li;
import unnamed.pp;
import unnamed.qi;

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
    public final void invoke(LazyItemScope itemScope, int index, Composer composer, int changed) {
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        boolean shouldCompose = (dirty & 147) != 146;
        int force = dirty & 1;
        if (composer.shouldExecute(shouldCompose, force)) {
            TaskItem item = (TaskItem) $items.get(index);
            composer.startReplaceGroup(1322157185);
            // The click callback is rebuilt when the model or the item changes, so it never opens
            // a row's previous item.
            boolean argsChanged = composer.changedInstance($model$inlined) | composer.changedInstance(item);
            Object onClick = composer.rememberedValue();
            if (argsChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = new TasksScreenKt$TasksScreen$1$5$1$2$1$1($model$inlined, item);
                composer.updateRememberedValue(onClick);
            }
            // TaskItem.$stable, not this call's dirty, becomes TaskRow's changed, so TaskRow works
            // out its own bits.
            TasksScreenKt.TaskRow(item, (Function0) onClick, composer, TaskItem.$stable);
            // Drawn after every row, including the last, using the A colour with factor 0.3.
            gi.b(pp.u(Modifier.Companion, 20.0f, 0.0f, 2), 0.0f, li.b(0.3f, new qi((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())).A), composer, 6);
            composer.endReplaceGroup();
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        invoke((LazyItemScope) itemScope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
