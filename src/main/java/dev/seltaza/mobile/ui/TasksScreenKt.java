/*
 * Renders the task screens with Jetpack Compose. When no item is open, TasksScreen collects the
 * model's state and shows a top bar with refresh, an optional error, and either an empty message
 * or a lazy list of TaskRow entries. When an item is open, it shows a top bar with reload and
 * close, an optional error, and the scrollable document with its checklist bar and selectable
 * markdown body. StatusChip, ChecklistBar, TaskRow and TasksScreen each fold per-argument change
 * bits into dirty, skip their body when no argument reports a change and bit 0 is clear, and
 * register a rerun through the matching invoke method. Group and node start and end calls stay
 * paired in the same order on every branch, and callbacks given to children are cached in
 * remembered slots and rebuilt only when what they capture changes.
 */
package dev.seltaza.mobile.ui;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListInterval;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.CornerSizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import dev.seltaza.mobile.data.Checklist;
import dev.seltaza.mobile.data.TaskDocs;
import dev.seltaza.mobile.data.TaskDocument;
import dev.seltaza.mobile.data.TaskItem;
import dev.seltaza.mobile.data.TaskSync;
import dev.seltaza.mobile.data.TasksModel;
import dev.seltaza.mobile.data.TasksUiState;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.StringsKt;

import unnamed.Composables;
import unnamed.Modifiers;
import unnamed.PackedColorScheme;
import unnamed.PackedColors;
import unnamed.SpacedBy;
import unnamed.Updaters;

public final class TasksScreenKt {

    /**
     * Draws status as a rounded label. Its text colour comes from statusColor, and its background
     * is that colour passed through PackedColors.copy with 0.16f. Only the 6 pair of changed is
     * used, because status is the only argument.
     */
    private static final void StatusChip(String status, Composer composer, int changed) {
        composer.startRestartGroup(483871493);
        int dirty;
        // Bits 6 of changed belong to status. When the caller left them at zero,
        // composer.changed(status) decides: 4 for true, 2 for false.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(status) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The body is skipped into skipToGroupEnd() only when dirty & 3 is exactly 2. That means
        // bit 0 is clear and the status pair holds 2 (changed returned false).
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Passing dirty & 14 puts the status bits in the first-argument slot of both
            // statusColor and Text, which both take status first.
            int statusChanged = dirty & 14;
            long color = statusColor(status, composer, statusChanged);
            TextStyle labelStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium();
            long bg = PackedColors.copy(0.16f, color);
            CornerSize corner = CornerSizeKt.CornerSize(50.0f);
            RoundedCornerShape shape = new RoundedCornerShape(corner, corner, corner, corner);
            Composables.Text(status, Modifiers.padding(Modifiers.background(Modifier.Companion, bg, shape), 10.0f, 4.0f), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                    composer, statusChanged, 0, 131064);
        } else {
            // Skipping keeps the chip from the last pass; colour and style are not recomputed.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // The scope may be null. When it is not, its update lambda keeps the original changed (not
        // dirty) together with status for a later rerun.
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> invokeStatusChip(status, changed, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Shows a progress bar that takes the width left beside a done/total label. done, total and
     * fraction each have a pair of change bits (6, 48 and 384), filled from composer.changed only
     * when the caller left that pair at zero.
     */
    private static final void ChecklistBar(int done, int total, float fraction, Composer composer, int changed) {
        int dirty = changed;
        composer.startRestartGroup(-645275891);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(done) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(total) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(fraction) ? 256 : 128;
        }
        // 147 selects bit 0 and the low bit of each pair (1 + 2 + 16 + 128). The body is skipped
        // only for 146, where all three pairs report unchanged (2, 16, 128) and bit 0 is clear. A
        // change in any one argument, for example done giving 4, leaves 144 and redraws the whole
        // row.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(new SpacedBy(10.0f, SpacedBy.startAlignment), verticalAlignment, composer, 54);
            // The 64-bit composite key hash is folded to an int with Long.hashCode before it is
            // stored on the node.
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // While inserting, a new layout node is built from the constructor; on later passes
            // the node already at this position is reused. Either way it stays open until the
            // matching endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The node settings are applied right after the node is opened and before any child is
            // emitted, so the children land inside this row.
            Updaters.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasurePolicy);
            Updaters.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Updaters.init(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updaters.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updaters.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier);
            // 896 covers the fraction bits. The value 256 means changed(fraction) reported true.
            boolean fractionChanged = (dirty & 896) == 256;
            Object progress = composer.rememberedValue();
            // The lambda captures fraction. It must be rebuilt whenever fraction changes, or the
            // bar keeps drawing the old value. It is also built when the slot still holds
            // Composer.Companion.getEmpty().
            if (fractionChanged || progress == Composer.Companion.getEmpty()) {
                progress = (Function0) () -> fraction;
                composer.updateRememberedValue(progress);
            }
            // LayoutWeightElement(1.0f, true) gives the bar weight 1 with fill, so it takes the
            // width the label leaves. The progress is read through the remembered lambda rather
            // than as a plain value.
            Composables.LinearProgressIndicator((Function0) progress, new LayoutWeightElement(1.0f, true), 0L, 0L, 0, 0.0f, null, composer, 0);
            // done 3 and total 5 give "3/5"; the bar shows fraction as passed and does not derive
            // it from these counts.
            String counts = done + "/" + total;
            TextStyle labelStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium();
            Composables.Text(counts, null, new PackedColorScheme((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The rerun keeps done, total and fraction as they were at this pass, together with
            // the caller's changed.
            scope.updateScope((nextComposer, nextChanged) -> invokeChecklistBar(done, total, fraction, changed, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Lays out one clickable entry: a column holding a title row with an optional StatusChip, an
     * optional ChecklistBar, and a meta line built from id, type and update time. taskItem takes
     * the 6 pair and onClick the 48 pair; onClick is compared by instance when its pair is zero.
     */
    static final void TaskRow(TaskItem taskItem, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1847796413);
        int dirty;
        if ((changed & 6) == 0) {
            // With bit 8 set, the item is compared with changedInstance instead of changed. Either
            // result fills the 6 pair with 4 or 2.
            dirty = (((changed & 8) == 0 ? composer.changed(taskItem) : composer.changedInstance(taskItem)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        // 19 is bit 0 plus the low bits of both pairs (1 + 2 + 16). The value 18 means both
        // arguments reported unchanged with bit 0 clear, which is the only case that skips.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // Width is filled before clickable is added, so a tap anywhere across the row runs
            // onClick.
            Modifier rowModifier = Modifiers.padding(Modifiers.clickable(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), false, null, onClick, 15), 20.0f, 14.0f);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(new SpacedBy(6.0f, SpacedBy.startAlignment), Alignment.Companion.getStart(), composer, 6);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The setters are kept in locals because the inner row below applies the same ones to
            // its own node.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updaters.set(composer, setMeasurePolicy, columnMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updaters.set(composer, setLocalMap, localMap);
            Integer keyHash = compositeKeyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updaters.init(composer, keyHash, setCompositeKeyHash);
            Function1 applyModifierFlag = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Updaters.reconcile(composer, applyModifierFlag);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updaters.set(composer, setModifier, modifier);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // The inner row reuses the node constructor fetched for the outer column.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowContentModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            // This node is opened while the column is still open, so the row becomes the column's
            // first child.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setMeasurePolicy, rowMeasurePolicy);
            Updaters.set(composer, setLocalMap, rowLocalMap);
            Updaters.init(composer, rowKeyHash, setCompositeKeyHash);
            Updaters.reconcile(composer, applyModifierFlag);
            Updaters.set(composer, setModifier, rowContentModifier);
            // Weight 1 lets the title take the width that the status chip leaves free.
            Composables.Text(taskItem.getTitle(), Modifiers.padding(new LayoutWeightElement(1.0f, true), 0.0f, 0.0f, 12.0f, 0.0f, 11), 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge(), composer, 0, 24960, 110588);
            String status = taskItem.getStatus();
            // A null status and a present one open replace groups with different keys. Both paths
            // are closed by the shared endReplaceGroup() below.
            if (status == null) {
                composer.startReplaceGroup(-483013400);
            } else {
                composer.startReplaceGroup(-483013399);
                // StatusChip gets 0, so it compares status itself through composer.changed.
                StatusChip(status, composer, 0);
            }
            // endReplaceGroup() ends the status branch; endNode() then ends the inner row started
            // with the second startReusableNode().
            composer.endReplaceGroup();
            composer.endNode();
            // The checklist bar sits in the column under the title row, and only when the item has
            // a checklist.
            Checklist checklist = taskItem.getChecklist();
            if (checklist == null) {
                composer.startReplaceGroup(368941894);
            } else {
                composer.startReplaceGroup(368941895);
                ChecklistBar(checklist.getDone(), checklist.getTotal(), checklist.getFraction(), composer, 0);
            }
            composer.endReplaceGroup();
            String id = taskItem.getId();
            String type = taskItem.getType();
            // isBlank catches both empty and whitespace-only types, so neither leaves an empty gap
            // between separators.
            String shownType = StringsKt.isBlank(type) ? null : type;
            String updated = ScreensKt.relative(taskItem.getUpdatedAt());
            // Any part that is blank becomes null, as does a null id. The loop below
            // drops nulls.
            String[] parts = {id, shownType, StringsKt.isBlank(updated) ? null : updated};
            List<String> shownParts = new ArrayList<>();
            // Only non-null parts are joined. If the type is dropped, the line shows just id and
            // time around a single "  ·  ".
            for (int index = 0; index < 3; index++) {
                String part = parts[index];
                if (part != null) {
                    shownParts.add(part);
                }
            }
            // An empty prefix and postfix with limit -1 mean no truncation, so "..." is never
            // used. Example: id "a1", blank type and updated "2h" give "a1  ·  2h"; when all three
            // are null, the line is empty.
            String meta = CollectionsKt.joinToString(shownParts, "  ·  ", "", "", -1, "...", null);
            TextStyle labelStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium();
            // The meta line uses the theme's onSurfaceVariant colour.
            Composables.Text(meta, null, new PackedColorScheme((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, labelStyle, composer, 0, 24960, 110586);
            // Closes the outer column; the inner row was already closed above.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> invokeTaskRow(taskItem, onClick, changed, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Top-level composable for the screen. taskModel takes the 6 pair and navigationAction the 48
     * pair. The state read from the model decides between the list view and the view of one opened
     * item.
     */
    public static final void TasksScreen(TasksModel taskModel, Function0 navigationAction, Composer composer, int changed) {
        // getClass() on each argument throws NullPointerException at once if either is null,
        // before any group is opened.
        taskModel.getClass();
        navigationAction.getClass();
        composer.startRestartGroup(-1214667941);
        int modelDirty;
        if ((changed & 6) == 0) {
            modelDirty = (((changed & 8) == 0 ? composer.changed(taskModel) : composer.changedInstance(taskModel)) ? 4 : 2) | changed;
        } else {
            modelDirty = changed;
        }
        // The model uses the 6 pair and navigationAction the 48 pair. Bit 8 switches the model
        // comparison from changed to changedInstance.
        int dirty = (changed & 48) == 0 ? modelDirty | (composer.changedInstance(navigationAction) ? 32 : 16) : modelDirty;
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // collectAsState turns the model's state into Compose State. Reading it through
            // readState subscribes this scope, so a new state value reruns the screen.
            State uiState = SnapshotStateKt.collectAsState(taskModel.getState(), null, composer, 0, 1);
            // A non-null open item selects the detail view below; null selects the list view.
            TaskItem open = readState(uiState).getOpen();
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // statusBarsPadding keeps the root column below the system status bar.
            Modifier rootModifier = WindowInsetsPadding_androidKt.statusBarsPadding(fillMaxSize);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, rootModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updaters.set(composer, setMeasurePolicy, columnMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updaters.set(composer, setLocalMap, localMap);
            Integer keyHash = compositeKeyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updaters.init(composer, keyHash, setCompositeKeyHash);
            Function1 applyModifierFlag = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Updaters.reconcile(composer, applyModifierFlag);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updaters.set(composer, setModifier, modifier);
            // Composer.Companion.getEmpty() marks a remembered slot that has never been written;
            // each cached callback below is compared against it.
            Object empty = Composer.Companion.getEmpty();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The two views open replace groups with distinct keys, so switching between them
            // drops the old view's slots instead of matching them against the other view.
            if (open == null) {
                composer.startReplaceGroup(-191420461);
                TaskSync sync = readState(uiState).getSync();
                // A null sync gives no subtitle; an enabled sync gives "Synced", and a disabled
                // one "On this computer".
                String subtitle = sync != null ? sync.getEnabled() ? "Synced" : "On this computer" : null;
                boolean loading = readState(uiState).getLoading();
                int modelChanged = dirty & 14;
                // True when the model bits hold 4, or bit 8 is set and changedInstance(taskModel)
                // reports a change. The cached refresh callback is replaced only then, so it never
                // stays bound to an earlier model.
                boolean modelDiffers = modelChanged == 4 || (dirty & 8) != 0 && composer.changedInstance(taskModel);
                // rememberedValue is read at this slot on every pass, whether or not a new
                // callback is built, so the slots after it stay aligned.
                Object refresh = composer.rememberedValue();
                if (modelDiffers || refresh == empty) {
                    // Binds refresh() to one model instance; invoke runs it and returns
                    // Unit.INSTANCE.
                    final class RefreshTasks extends FunctionReferenceImpl implements Function0 {
                        public RefreshTasks(Object boundModel) {
                            super(0, boundModel, TasksModel.class, "refresh", "refresh()V", 0);
                        }

                        public final void invokeRefresh() {
                            ((TasksModel) receiver).refresh();
                        }

                        @Override
                        public Object invoke() {
                            invokeRefresh();
                            return Unit.INSTANCE;
                        }
                    }
                    // The reference is bound to the current taskModel, so refresh() goes to the
                    // model this screen was composed with.
                    refresh = new RefreshTasks(taskModel);
                    composer.updateRememberedValue(refresh);
                }
                // (dirty << 6) & 7168 moves the navigationAction pair from bits 4-5 into the
                // fourth-argument slot, matching TopBar's fourth parameter. The | 6 fills the
                // first slot, so TopBar does not compare the constant "Tasks" title.
                ScreensKt.TopBar("Tasks", subtitle, loading, navigationAction, (Function0) refresh, null, composer, (dirty << 6) & 7168 | 6, 32);
                String error = readState(uiState).getError();
                // A null error still opens and closes an empty group, so the groups after it keep
                // the same position whether or not an error is shown.
                if (error == null) {
                    composer.startReplaceGroup(-191283969);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-191283968);
                    long errorColor = new PackedColorScheme((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())).error;
                    Composables.Text(error, Modifiers.padding(modifierCompanion, 16.0f), errorColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
                    composer.endReplaceGroup();
                }
                // The empty message needs both loaded and an empty item list; before loading
                // finishes, the list branch runs even with no items.
                if (readState(uiState).getLoaded() && readState(uiState).getItems().isEmpty()) {
                    composer.startReplaceGroup(-191132192);
                    // The message is centred in a box built on the same fillMaxSize modifier as
                    // the root.
                    MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(composer, setMeasurePolicy, boxMeasurePolicy);
                    Updaters.set(composer, setLocalMap, boxLocalMap);
                    Updaters.init(composer, boxKeyHash, setCompositeKeyHash);
                    Updaters.reconcile(composer, applyModifierFlag);
                    Updaters.set(composer, setModifier, boxModifier);
                    Composables.Text("No tasks registered yet.", null, new PackedColorScheme((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-190901831);
                    // Using | instead of || makes composer.changed(uiState) run on every pass.
                    // Each change check reads and writes a slot, and skipping it would shift the
                    // slots that follow.
                    boolean listChanged = composer.changed(uiState) | (modelChanged == 4 || (dirty & 8) != 0 && composer.changedInstance(taskModel));
                    Object listContent = composer.rememberedValue();
                    if (listChanged || listContent == empty) {
                        // The lambda captures the State holder, not a copy of the items, so each
                        // run of the list content reads the current items.
                        listContent = (Function1<LazyListScope, Unit>) listScope -> invokeTasksListContent(uiState, taskModel, listScope);
                        composer.updateRememberedValue(listContent);
                    }
                    // The lazy column fills the space and builds its rows from the cached content
                    // lambda.
                    LazyDslKt.LazyColumn(fillMaxSize, null, null, false, null, null, null, false, null, (Function1) listContent, composer, 6, 510);
                    composer.endReplaceGroup();
                }
                // Closes the list view's group opened at the start of this branch.
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-190488167);
                String title = open.getTitle();
                String status = open.getStatus();
                // This view passes documentLoading, not loading, to the top bar.
                boolean documentLoading = readState(uiState).getDocumentLoading();
                int modelChanged = dirty & 14;
                // reload captures both the model and the open item, so a change in either rebuilds
                // it. The | again keeps changedInstance(open) called on every pass.
                boolean openChanged = (modelChanged == 4 || (dirty & 8) != 0 && composer.changedInstance(taskModel)) | composer.changedInstance(open);
                Object reload = composer.rememberedValue();
                if (openChanged || reload == empty) {
                    // Reload runs openTask, which calls open on the model with the same item
                    // again.
                    reload = (Function0<Unit>) () -> openTask(taskModel, open);
                    composer.updateRememberedValue(reload);
                }
                Function0 reloadAction = (Function0) reload;
                // close captures only the model, so only a model change rebuilds it.
                boolean modelDiffers = modelChanged == 4 || (dirty & 8) != 0 && composer.changedInstance(taskModel);
                Object close = composer.rememberedValue();
                if (modelDiffers || close == empty) {
                    final class CloseTask extends FunctionReferenceImpl implements Function0 {
                        public CloseTask(Object boundModel) {
                            super(0, boundModel, TasksModel.class, "close", "close()V", 0);
                        }

                        public final void invokeClose() {
                            ((TasksModel) receiver).close();
                        }

                        @Override
                        public Object invoke() {
                            invokeClose();
                            return Unit.INSTANCE;
                        }
                    }
                    // Bound to the current model in the same way as RefreshTasks.
                    close = new CloseTask(taskModel);
                    composer.updateRememberedValue(close);
                }
                // Only the shifted navigationAction bits are passed here, because the title comes
                // from the item and is not constant. close fills the sixth argument, which the
                // list view leaves null.
                ScreensKt.TopBar(title, status, documentLoading, navigationAction, reloadAction, (Function0) close, composer, (dirty << 6) & 7168, 0);
                String error = readState(uiState).getError();
                if (error == null) {
                    composer.startReplaceGroup(-190364385);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-190364384);
                    long errorColor = new PackedColorScheme((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())).error;
                    Composables.Text(error, Modifiers.padding(modifierCompanion, 16.0f), errorColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
                    composer.endReplaceGroup();
                }
                // Without a document, the detail view shows only the top bar and any error.
                TaskDocument document = readState(uiState).getDocument();
                if (document != null) {
                    composer.startReplaceGroup(-190183840);
                    // rememberScrollState keeps the scroll position across passes; vertical
                    // scrolling is applied to the full-size modifier before the padding.
                    Modifier scrollModifier = Modifiers.padding(ScrollKt.verticalScroll(fillMaxSize, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 20.0f, 12.0f);
                    MeasurePolicy documentMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
                    int documentKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap documentLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier documentModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(composer, setMeasurePolicy, documentMeasurePolicy);
                    Updaters.set(composer, setLocalMap, documentLocalMap);
                    Updaters.init(composer, documentKeyHash, setCompositeKeyHash);
                    Updaters.reconcile(composer, applyModifierFlag);
                    Updaters.set(composer, setModifier, documentModifier);
                    // The checklist bar heads the document only when the document has a checklist.
                    Checklist checklist = document.getChecklist();
                    if (checklist == null) {
                        composer.startReplaceGroup(759111224);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(759111225);
                        ChecklistBar(checklist.getDone(), checklist.getTotal(), checklist.getFraction(), composer, 0);
                        // The empty Text with padding 4 adds only a gap between the bar and the
                        // body.
                        Composables.Text("", Modifiers.padding(modifierCompanion, 4.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 54, 0, 262140);
                        composer.endReplaceGroup();
                    }
                    // rememberComposableLambda keeps one lambda for this position and updates its
                    // captured document, so the body reruns through invokeDocumentContent.
                    // SelectionContainer lets the user select the rendered text.
                    SelectionContainerKt.SelectionContainer(null, (Function2) ComposableLambdaKt.rememberComposableLambda(-570182451, true,
                            (Function2<Composer, Integer, Unit>) (nextComposer, nextChanged) -> invokeDocumentContent(document, nextComposer, nextChanged), composer, 54), composer, 48, 1);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-189725443);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            // Closes the root column opened before the branch on open.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The rerun keeps the original changed, so argument pairs that were zero are compared
            // again.
            scope.updateScope((nextComposer, nextChanged) -> invokeTasksScreen(taskModel, navigationAction, changed, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Renders the document body as markdown after TaskDocs.forDisplay. It opens no restart group,
     * so it reruns only with the lambda that SelectionContainer invokes, and changed comes
     * straight from that call.
     */
    private static final void DocumentContent(TaskDocument taskDocument, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            MarkdownKt.MarkdownText(TaskDocs.INSTANCE.forDisplay(taskDocument.getBody()), SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), composer, 48, 0);
        } else {
            composer.skipToGroupEnd();
        }
    }

    /**
     * Every read of the screen state goes through this cast, so each call returns the value
     * current at that moment.
     */
    private static final TasksUiState readState(State stateHolder) {
        return (TasksUiState) stateHolder.getValue();
    }

    // Finished states are green, failed ones red, running ones use the primary colour.
    private static final long statusColor(String status, Composer composer, int changed) {
        // Locale.ROOT lowercases the same way under every device locale, so "DONE" and "Done" both
        // match "done".
        String lowerCase = status.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        long color;
        // Every case closes its replace group with endReplaceGroup() before returning, so the group
        // is balanced on every path.
        switch (lowerCase) {
            case "accepted":
            case "completed":
            case "complete":
            case "done":
                composer.startReplaceGroup(-1131395578);
                composer.endReplaceGroup();
                // The finished and failed colours are fixed values and do not follow the theme.
                return ColorKt.Color(4283096704L);
            case "failed":
            case "blocked":
                composer.startReplaceGroup(-1131391290);
                composer.endReplaceGroup();
                return ColorKt.Color(4294286859L);
            case "active":
            case "in_progress":
            case "in-progress":
            case "doing":
                composer.startReplaceGroup(-1131392420);
                // Running states read primary from the current colour scheme, so they follow the
                // theme.
                color = new PackedColorScheme((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())).primary;
                composer.endReplaceGroup();
                return color;
            default:
                composer.startReplaceGroup(-1131389499);
                // Unknown statuses use onSurfaceVariant, the same colour as the meta line in
                // TaskRow.
                color = new PackedColorScheme((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())).onSurfaceVariant;
                composer.endReplaceGroup();
                return color;
        }
    }

    /**
     * Rerun entry point: changed | 1 sets bit 0, the value shouldExecute later receives second. The
     * trailing int is not used.
     */
    public static Unit invokeTasksScreen(TasksModel taskModel, Function0 navigationAction, int changed, Composer composer, int ignored) {
        // updateChangedFlags is applied to changed | 1 before TasksScreen runs again with the same
        // model and navigation action.
        TasksScreen(taskModel, navigationAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Adds one interval to the lazy list with one entry per item. Keys come from taskKey over the
     * same list, and each entry is drawn by TaskItemContent with the model.
     */
    public static Unit invokeTasksListContent(State stateHolder, TasksModel taskModel, LazyListScope listScope) {
        listScope.getClass();
        // Items are read from the State when the content runs, not when the lambda was built.
        List<TaskItem> items = readState(stateHolder).getItems();
        Function1<TaskItem, Object> key = TasksScreenKt::taskKey;
        TaskItemsNullKey contentType = TaskItemsNullKey.INSTANCE;
        int size = items.size();
        TaskItemsKey keyAt = new TaskItemsKey(key,
                items);
        TaskItemsContentType contentTypeAt = new TaskItemsContentType(contentType,
                items);
        TaskItemContent itemContent = new TaskItemContent(items,
                taskModel);
        // composableLambdaInstance wraps the item content so the list can call it as a composable
        // for each index.
        Function4 content = ComposableLambdaKt.composableLambdaInstance(802480018, true, itemContent);
        ((LazyListIntervalContent) listScope).getIntervals().addInterval(size, new LazyListInterval(keyAt, contentTypeAt, content));
        return Unit.INSTANCE;
    }

    /**
     * Uses the item's path as its list key, so a row keeps its place and state when items are
     * reordered. Two items with the same path would share a key, which LazyColumn does not accept.
     */
    public static Object taskKey(TaskItem taskItem) {
        // getClass() throws NullPointerException for a null item.
        taskItem.getClass();
        return taskItem.getPath();
    }

    /**
     * Opens the item on the model; the returned Unit.INSTANCE carries no result.
     */
    public static Unit openTask(TasksModel taskModel, TaskItem taskItem) {
        // Called by the cached reload callback in the detail view.
        taskModel.open(taskItem);
        return Unit.INSTANCE;
    }

    public static Unit invokeTaskRow(TaskItem taskItem, Function0 onClick, int changed, Composer composer, int ignored) {
        // Same rerun scheme as invokeTasksScreen, applied to TaskRow with the captured item and
        // click callback.
        TaskRow(taskItem, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit invokeStatusChip(String status, int changed, Composer composer, int ignored) {
        StatusChip(status, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Unlike the other invoke methods, this passes changed through as given, without forcing bit
     * 0.
     */
    public static Unit invokeDocumentContent(TaskDocument taskDocument, Composer composer, int changed) {
        DocumentContent(taskDocument, composer, changed);
        return Unit.INSTANCE;
    }

    public static Unit invokeChecklistBar(int done, int total, float fraction, int changed, Composer composer, int ignored) {
        // Reruns ChecklistBar with the three values captured at the earlier pass.
        ChecklistBar(done, total, fraction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
