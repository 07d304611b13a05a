/*
 * Composes one row of a lazy task list: the row index picks a TaskItem from items, an
 * OpenTaskAction for that item and model is remembered as the row's click callback, and TaskRow is
 * drawn followed by an inset divider. The typed invoke compares the incoming changed bits with the
 * composer to decide between composing and skipping. The boxed invoke only unpacks the Function4
 * arguments and hands them to it.
 */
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

import unnamed.Composables;
import unnamed.Modifiers;
import unnamed.PackedColorScheme;
import unnamed.PackedColors;

public final class TaskItemContent implements Function4 {
    final List items;
    final TasksModel model;

    public TaskItemContent(List items, TasksModel model) {
        this.items = items;
        this.model = model;
    }

    /**
     * The 6 pair tracks itemScope and the 48 pair tracks index. The 147 mask also includes 128, a
     * bit that is never set here.
     */
    public final void invoke(LazyItemScope itemScope, int index, Composer composer, int changed) {
        int dirty;
        if ((changed & 6) == 0) {
            // When the caller leaves the itemScope pair unset, the composer decides: 4 means
            // changed and 2 means unchanged, and the caller's other bits are kept.
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Example: both arguments unchanged gives dirty 2 | 16 = 18, and 18 & 147 is 18, not 146,
        // so the row composes unless changed already carries 128.
        boolean shouldCompose = (dirty & 147) != 146;
        int force = dirty & 1;
        if (composer.shouldExecute(shouldCompose, force)) {
            // An index outside items throws here, before any group is started.
            TaskItem item = (TaskItem) items.get(index);
            composer.startReplaceGroup(1322157185);
            // The click callback is rebuilt when the model or the item changes, so it never opens
            // a row's previous item.
            boolean argsChanged = composer.changedInstance(model) | composer.changedInstance(item);
            Object onClick = composer.rememberedValue();
            // The plain | above evaluates both changedInstance calls on every pass, so both values
            // are always compared. Empty means nothing has been remembered at this position yet.
            if (argsChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = new OpenTaskAction(model, item);
                composer.updateRememberedValue(onClick);
            }
            // TaskItem.$stable, not this call's dirty, becomes TaskRow's changed, so TaskRow works
            // out its own bits.
            TasksScreenKt.TaskRow(item, (Function0) onClick, composer, TaskItem.$stable);
            // Drawn after every row, including the last, using the outline colour with factor 0.3.
            Composables.HorizontalDivider(Modifiers.padding(Modifier.Companion, 20.0f, 0.0f, 2), 0.0f, PackedColors.copy(0.3f, new PackedColorScheme((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())).outline), composer, 6);
            composer.endReplaceGroup();
            return;
        }
        // Skipping keeps the row's earlier output, remembered callback included.
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        // The casts throw ClassCastException on other argument types, and Unit.INSTANCE is the
        // Object result that Function4 requires.
        invoke((LazyItemScope) itemScope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
