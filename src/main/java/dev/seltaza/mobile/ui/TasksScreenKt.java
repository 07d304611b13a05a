package dev.seltaza.mobile.ui;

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
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.StringsKt;

import unnamed.a11;
import unnamed.a7;
import unnamed.ab;
import unnamed.bj;
import unnamed.c;
import unnamed.c5;
import unnamed.cb;
import unnamed.ci0;
import unnamed.cj0;
import unnamed.cy0;
import unnamed.dd0;
import unnamed.e40;
import unnamed.eb;
import unnamed.ep1;
import unnamed.f60;
import unnamed.f81;
import unnamed.fe;
import unnamed.fm;
import unnamed.g4;
import unnamed.gi;
import unnamed.h2;
import unnamed.hl;
import unnamed.hl0;
import unnamed.i21;
import unnamed.il;
import unnamed.ja;
import unnamed.ja1;
import unnamed.ji0;
import unnamed.jj;
import unnamed.jj1;
import unnamed.kb0;
import unnamed.kd0;
import unnamed.l90;
import unnamed.li;
import unnamed.ll;
import unnamed.ml;
import unnamed.mx;
import unnamed.n8;
import unnamed.nk;
import unnamed.pd;
import unnamed.pg1;
import unnamed.pp;
import unnamed.px0;
import unnamed.qd;
import unnamed.qi;
import unnamed.qt0;
import unnamed.sh1;
import unnamed.si;
import unnamed.sl;
import unnamed.st0;
import unnamed.ta;
import unnamed.v01;
import unnamed.vj1;
import unnamed.w01;
import unnamed.w5;
import unnamed.w50;
import unnamed.xj1;
import unnamed.yg1;
import unnamed.z01;
import unnamed.z70;
import unnamed.zi;
import unnamed.zi0;

public final class TasksScreenKt {

    /**
     * Shows one status string in a shape with four equal corners. The text and background colours
     * both come from statusColor, so a status without its own case still gets the default colour.
     */
    private static final void StatusChip(String status, ml composer, int changed) {
        sl composerImpl = (sl) composer;
        composerImpl.X(483871493);
        int dirty;
        // Bits 6 of changed belong to status. When the caller left them at zero,
        // composerImpl.f(status) decides: 4 for true, 2 for false.
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.f(status) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The body is skipped into R() only when dirty & 3 is exactly 2. That means bit 0 is clear
        // and the status pair holds 2 (f returned false).
        if (composerImpl.O(dirty & 1, (dirty & 3) != 2)) {
            // Passing dirty & 14 puts the status bits in the first-argument slot of both
            // statusColor and yg1.b, which both take status first.
            int statusChanged = dirty & 14;
            long color = statusColor(status, composerImpl, statusChanged);
            sh1 labelStyle = ((vj1) composerImpl.j(xj1.a)).n;
            // The background is derived from the text colour with factor 0.16, so it follows
            // whatever statusColor returns.
            long bg = li.b(0.16f, color);
            v01 defaultShape = w01.a;
            qt0 corner = new qt0(50.0f);
            // One corner object is reused for all four corners, so every corner matches.
            v01 shape = new v01(corner, corner, corner, corner);
            yg1.b(status, pp.t(c5.k(zi0.a, bg, shape), 10.0f, 4.0f), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                    composerImpl, statusChanged, 0, 131064);
        } else {
            composerImpl.R();
        }
        cy0 scope = composerImpl.r();
        // The scope may be null. When it is not, its d keeps the original changed (not dirty)
        // together with status for a later rerun.
        if (scope != null) {
            scope.d = new w5(changed, 4, status);
        }
    }

    /**
     * Each argument has a bit pair: done 6, total 48, fraction 384. The 147 mask is 1+2+16+128. It
     * equals 146 only when bit 0 is clear and all three pairs hold their "unchanged" value.
     */
    private static final void ChecklistBar(int done, int total, float fraction, ml composer, int changed) {
        int dirty = changed;
        sl composerImpl = (sl) composer;
        composerImpl.X(-645275891);
        if ((changed & 6) == 0) {
            dirty = (composerImpl.d(done) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.d(total) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.c(fraction) ? 256 : 128;
        }
        if (composerImpl.O(dirty & 1, (dirty & 147) != 146)) {
            qd verticalAlignment = h2.o;
            a11 rowMeasurePolicy = z01.a(new eb(10.0f, new ab(0)), verticalAlignment, composerImpl, 54);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            st0 localMap = composerImpl.l();
            cj0 modifier = jj1.O(composerImpl, zi0.a);
            il.b.getClass();
            fm constructor = hl.b;
            composerImpl.Z();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.j0();
            }
            f60.G(composerImpl, hl.e, rowMeasurePolicy);
            f60.G(composerImpl, hl.d, localMap);
            f60.v(composerImpl, compositeKeyHash, hl.f);
            f60.E(composerImpl, hl.g);
            f60.G(composerImpl, hl.c, modifier);
            // 896 covers the fraction bits. The value 256 means c(fraction) reported true.
            boolean fractionChanged = (dirty & 896) == 256;
            Object progress = composerImpl.L();
            // The lambda captures fraction. It must be rebuilt whenever fraction changes, or the
            // bar keeps drawing the old value. It is also built when the slot still holds ll.a.
            if (fractionChanged || progress == ll.a) {
                progress = (Function0) () -> fraction;
                composerImpl.g0(progress);
            }
            px0.b((Function0) progress, new kb0(1.0f, true), 0L, 0L, 0, 0.0f, null, composerImpl, 0);
            // For example, done 3 and total 5 give "3/5". No check ties done to total.
            String counts = done + "/" + total;
            sh1 labelStyle = ((vj1) composerImpl.j(xj1.a)).n;
            yg1.b(counts, null, ((qi) composerImpl.j(si.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, 0, 0, 131066);
            composerImpl.p(true);
        } else {
            composerImpl.R();
        }
        cy0 scope = composerImpl.r();
        if (scope != null) {
            // The rerun gets the caller's changed, not dirty, so the bits are recomputed from
            // scratch.
            scope.d = (nextComposer, nextChanged) -> invokeChecklistBar(done, total, fraction, changed, (ml) nextComposer, (Integer) nextChanged);
        }
    }

    /**
     * Row for one task: title plus optional status chip, then an optional checklist bar, then a
     * meta line. onClick fires for the whole column.
     */
    static final void TaskRow(TaskItem taskItem, Function0 onClick, ml composer, int changed) {
        sl composerImpl = (sl) composer;
        composerImpl.X(1847796413);
        int dirty;
        if ((changed & 6) == 0) {
            // With bit 8 set, the item is compared with h instead of f. Either result fills the 6
            // pair with 4 or 2.
            dirty = (((changed & 8) == 0 ? composerImpl.f(taskItem) : composerImpl.h(taskItem)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.h(onClick) ? 32 : 16;
        }
        // The 19 mask is 1+2+16, so the row is skipped only when neither taskItem nor onClick
        // reported a change.
        if (composerImpl.O(dirty & 1, (dirty & 19) != 18)) {
            cj0 rowModifier = pp.t(ep1.x(f81.a, false, null, onClick, 15), 20.0f, 14.0f);
            bj columnMeasurePolicy = zi.a(new eb(6.0f, new ab(0)), h2.q, composerImpl, 6);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            st0 localMap = composerImpl.l();
            cj0 modifier = jj1.O(composerImpl, rowModifier);
            il.b.getClass();
            fm constructor = hl.b;
            composerImpl.Z();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.j0();
            }
            jj setMeasurePolicy = hl.e;
            f60.G(composerImpl, setMeasurePolicy, columnMeasurePolicy);
            jj setLocalMap = hl.d;
            f60.G(composerImpl, setLocalMap, localMap);
            Integer keyHash = compositeKeyHash;
            jj setCompositeKeyHash = hl.f;
            f60.v(composerImpl, keyHash, setCompositeKeyHash);
            g4 applyModifierFlag = hl.g;
            f60.E(composerImpl, applyModifierFlag);
            jj setModifier = hl.c;
            f60.G(composerImpl, setModifier, modifier);
            qd verticalAlignment = h2.o;
            a11 rowMeasurePolicy = z01.a(ep1.a, verticalAlignment, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.T);
            st0 rowLocalMap = composerImpl.l();
            cj0 rowContentModifier = jj1.O(composerImpl, zi0.a);
            composerImpl.Z();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.j0();
            }
            f60.G(composerImpl, setMeasurePolicy, rowMeasurePolicy);
            f60.G(composerImpl, setLocalMap, rowLocalMap);
            f60.v(composerImpl, rowKeyHash, setCompositeKeyHash);
            f60.E(composerImpl, applyModifierFlag);
            f60.G(composerImpl, setModifier, rowContentModifier);
            yg1.b(taskItem.getTitle(), pp.w(new kb0(1.0f, true), 0.0f, 0.0f, 12.0f, 0.0f, 11), 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, ((vj1) composerImpl.j(xj1.a)).j, composerImpl, 0, 24960, 110588);
            String status = taskItem.getStatus();
            // A null status and a present one open W with different keys. Both paths are closed by
            // the shared p(false) below.
            if (status == null) {
                composerImpl.W(-483013400);
            } else {
                composerImpl.W(-483013399);
                StatusChip(status, composerImpl, 0);
            }
            // p(false) ends the status branch; p(true) then ends the inner row started with the
            // second Z().
            composerImpl.p(false);
            composerImpl.p(true);
            Checklist checklist = taskItem.getChecklist();
            // A task without a checklist draws no bar, so done/total never appear for it.
            if (checklist == null) {
                composerImpl.W(368941894);
            } else {
                composerImpl.W(368941895);
                ChecklistBar(checklist.getDone(), checklist.getTotal(), checklist.getFraction(), composerImpl, 0);
            }
            composerImpl.p(false);
            String id = taskItem.getId();
            String type = taskItem.getType();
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
            String meta = CollectionsKt.joinToString(shownParts, "  ·  ", "", "", -1, "...", null);
            sh1 labelStyle = ((vj1) composerImpl.j(xj1.a)).n;
            yg1.b(meta, null, ((qi) composerImpl.j(si.a)).s, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, labelStyle, composerImpl, 0, 24960, 110586);
            composerImpl.p(true);
        } else {
            composerImpl.R();
        }
        cy0 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new ja(changed, 5, taskItem, onClick);
        }
    }

    /**
     * Shows the task list while no task is open, and the open task's document otherwise.
     */
    public static final void TasksScreen(TasksModel taskModel, Function0 navigationAction, ml composer, int changed) {
        // getClass makes a null model or action throw NullPointerException before anything is
        // composed.
        taskModel.getClass();
        navigationAction.getClass();
        sl composerImpl = (sl) composer;
        composerImpl.X(-1214667941);
        int modelDirty;
        if ((changed & 6) == 0) {
            modelDirty = (((changed & 8) == 0 ? composerImpl.f(taskModel) : composerImpl.h(taskModel)) ? 4 : 2) | changed;
        } else {
            modelDirty = changed;
        }
        // The model uses the 6 pair and navigationAction the 48 pair. Bit 8 switches the model
        // comparison from f to h.
        int dirty = (changed & 48) == 0 ? modelDirty | (composerImpl.h(navigationAction) ? 32 : 16) : modelDirty;
        if (composerImpl.O(dirty & 1, (dirty & 19) != 18)) {
            hl0 uiState = ci0.m(taskModel.getState(), composerImpl);
            TaskItem open = readState(uiState).getOpen();
            mx fillMaxSize = f81.c;
            cj0 rootModifier = jj1.Y(fillMaxSize);
            cb verticalArrangement = ep1.c;
            pd horizontalAlignment = h2.q;
            bj columnMeasurePolicy = zi.a(verticalArrangement, horizontalAlignment, composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            st0 localMap = composerImpl.l();
            cj0 modifier = jj1.O(composerImpl, rootModifier);
            il.b.getClass();
            fm constructor = hl.b;
            composerImpl.Z();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.j0();
            }
            jj setMeasurePolicy = hl.e;
            f60.G(composerImpl, setMeasurePolicy, columnMeasurePolicy);
            jj setLocalMap = hl.d;
            f60.G(composerImpl, setLocalMap, localMap);
            Integer keyHash = compositeKeyHash;
            jj setCompositeKeyHash = hl.f;
            f60.v(composerImpl, keyHash, setCompositeKeyHash);
            g4 applyModifierFlag = hl.g;
            f60.E(composerImpl, applyModifierFlag);
            jj setModifier = hl.c;
            f60.G(composerImpl, setModifier, modifier);
            pg1 empty = ll.a;
            zi0 modifierCompanion = zi0.a;
            if (open == null) {
                composerImpl.W(-191420461);
                TaskSync sync = readState(uiState).getSync();
                // A null sync gives no subtitle at all. Otherwise the subtitle is "Synced" or "On
                // this computer", depending on getEnabled.
                String subtitle = sync != null ? sync.getEnabled() ? "Synced" : "On this computer" : null;
                boolean loading = readState(uiState).getLoading();
                int modelChanged = dirty & 14;
                // True when the model bits hold 4, or bit 8 is set and h(taskModel) reports a
                // change. The cached refresh callback is replaced only then, so it never stays
                // bound to an earlier model.
                boolean modelDiffers = modelChanged == 4 || (dirty & 8) != 0 && composerImpl.h(taskModel);
                Object refresh = composerImpl.L();
                if (modelDiffers || refresh == empty) {
                    // Binds refresh() to one model instance; invoke runs it and returns Unit.INSTANCE.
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
                    refresh = new RefreshTasks(taskModel);
                    composerImpl.g0(refresh);
                }
                // Shifting left by 6 moves the caller's bits 16..64 (navigationAction) to
                // 1024..4096, the fourth-argument slot of TopBar. For example, 32 becomes 2048.
                // The | 6 marks the constant title "Tasks".
                ScreensKt.TopBar("Tasks", subtitle, loading, navigationAction, (Function0) refresh, null, composerImpl, (dirty << 6) & 7168 | 6, 32);
                String error = readState(uiState).getError();
                if (error == null) {
                    composerImpl.W(-191283969);
                    composerImpl.p(false);
                } else {
                    composerImpl.W(-191283968);
                    long errorColor = ((qi) composerImpl.j(si.a)).w;
                    yg1.b(error, pp.s(modifierCompanion, 16.0f), errorColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 48, 0, 262136);
                    composerImpl.p(false);
                }
                // The empty message needs both loaded and an empty list. Before loading finishes,
                // an empty list still goes to the list branch.
                if (readState(uiState).getLoaded() && readState(uiState).getItems().isEmpty()) {
                    composerImpl.W(-191132192);
                    ji0 boxMeasurePolicy = fe.d(h2.i, false);
                    int boxKeyHash = Long.hashCode(composerImpl.T);
                    st0 boxLocalMap = composerImpl.l();
                    cj0 boxModifier = jj1.O(composerImpl, fillMaxSize);
                    composerImpl.Z();
                    if (composerImpl.S) {
                        composerImpl.k(constructor);
                    } else {
                        composerImpl.j0();
                    }
                    f60.G(composerImpl, setMeasurePolicy, boxMeasurePolicy);
                    f60.G(composerImpl, setLocalMap, boxLocalMap);
                    f60.v(composerImpl, boxKeyHash, setCompositeKeyHash);
                    f60.E(composerImpl, applyModifierFlag);
                    f60.G(composerImpl, setModifier, boxModifier);
                    yg1.b("No tasks registered yet.", null, ((qi) composerImpl.j(si.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262138);
                    composerImpl.p(true);
                    composerImpl.p(false);
                } else {
                    composerImpl.W(-190901831);
                    // The list content captures both uiState and the model, so a change in either
                    // rebuilds it.
                    boolean listChanged = composerImpl.f(uiState) | (modelChanged == 4 || (dirty & 8) != 0 && composerImpl.h(taskModel));
                    Object listContent = composerImpl.L();
                    if (listChanged || listContent == empty) {
                        listContent = new c(26, uiState, taskModel);
                        composerImpl.g0(listContent);
                    }
                    w50.a(6, 510, null, null, null, composerImpl, null, (Function1) listContent, null, fillMaxSize, null, false);
                    composerImpl.p(false);
                }
                composerImpl.p(false);
            } else {
                composerImpl.W(-190488167);
                String title = open.getTitle();
                String status = open.getStatus();
                boolean documentLoading = readState(uiState).getDocumentLoading();
                int modelChanged = dirty & 14;
                // The reload callback captures the open item as well as the model. It is rebuilt
                // when either changes, so reload always targets the task that is shown.
                boolean openChanged = (modelChanged == 4 || (dirty & 8) != 0 && composerImpl.h(taskModel)) | composerImpl.h(open);
                Object reload = composerImpl.L();
                if (openChanged || reload == empty) {
                    reload = new n8(19, taskModel, open);
                    composerImpl.g0(reload);
                }
                Function0 reloadAction = (Function0) reload;
                boolean modelDiffers = modelChanged == 4 || (dirty & 8) != 0 && composerImpl.h(taskModel);
                Object close = composerImpl.L();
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
                    close = new CloseTask(taskModel);
                    composerImpl.g0(close);
                }
                // Here the title is not a constant, so only the shifted navigationAction bits are
                // passed.
                ScreensKt.TopBar(title, status, documentLoading, navigationAction, reloadAction, (Function0) close, composerImpl, (dirty << 6) & 7168, 0);
                String error = readState(uiState).getError();
                if (error == null) {
                    composerImpl.W(-190364385);
                    composerImpl.p(false);
                } else {
                    composerImpl.W(-190364384);
                    long errorColor = ((qi) composerImpl.j(si.a)).w;
                    yg1.b(error, pp.s(modifierCompanion, 16.0f), errorColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 48, 0, 262136);
                    composerImpl.p(false);
                }
                TaskDocument document = readState(uiState).getDocument();
                // While document is null only the top bar and any error are shown;
                // getDocumentLoading feeds the bar.
                if (document != null) {
                    composerImpl.W(-190183840);
                    cj0 scrollModifier = pp.t(gi.W(fillMaxSize, gi.K(composerImpl)), 20.0f, 12.0f);
                    bj documentMeasurePolicy = zi.a(verticalArrangement, horizontalAlignment, composerImpl, 0);
                    int documentKeyHash = Long.hashCode(composerImpl.T);
                    st0 documentLocalMap = composerImpl.l();
                    cj0 documentModifier = jj1.O(composerImpl, scrollModifier);
                    composerImpl.Z();
                    if (composerImpl.S) {
                        composerImpl.k(constructor);
                    } else {
                        composerImpl.j0();
                    }
                    f60.G(composerImpl, setMeasurePolicy, documentMeasurePolicy);
                    f60.G(composerImpl, setLocalMap, documentLocalMap);
                    f60.v(composerImpl, documentKeyHash, setCompositeKeyHash);
                    f60.E(composerImpl, applyModifierFlag);
                    f60.G(composerImpl, setModifier, documentModifier);
                    Checklist checklist = document.getChecklist();
                    if (checklist == null) {
                        composerImpl.W(759111224);
                        composerImpl.p(false);
                    } else {
                        composerImpl.W(759111225);
                        ChecklistBar(checklist.getDone(), checklist.getTotal(), checklist.getFraction(), composerImpl, 0);
                        // An empty string with 4.0f sits between the checklist bar and the body.
                        // It appears only when a checklist exists.
                        yg1.b("", pp.s(modifierCompanion, 4.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 54, 0, 262140);
                        composerImpl.p(false);
                    }
                    f60.f(null, z70.P(-570182451, new a7(22, document), composerImpl), composerImpl, 48);
                    composerImpl.p(true);
                    composerImpl.p(false);
                } else {
                    composerImpl.W(-189725443);
                    composerImpl.p(false);
                }
                composerImpl.p(false);
            }
            composerImpl.p(true);
        } else {
            composerImpl.R();
        }
        cy0 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new ja(changed, 4, taskModel, navigationAction);
        }
    }

    private static final void DocumentContent(TaskDocument taskDocument, ml composer, int changed) {
        sl composerImpl = (sl) composer;
        if (composerImpl.O(changed & 1, (changed & 3) != 2)) {
            // The body is passed through TaskDocs.INSTANCE.forDisplay before it reaches
            // MarkdownText.
            MarkdownKt.MarkdownText(TaskDocs.INSTANCE.forDisplay(taskDocument.getBody()), f81.a, composerImpl, 48, 0);
        } else {
            composerImpl.R();
        }
    }

    private static final TasksUiState readState(ja1 stateHolder) {
        return (TasksUiState) stateHolder.getValue();
    }

    // Finished states are green, failed ones red, running ones use the primary colour.
    private static final long statusColor(String status, ml composer, int changed) {
        // Locale.ROOT keeps matching independent of the device locale. Under a Turkish locale,
        // "FAILED" would lowercase with a dotless i and miss its case.
        String lowerCase = status.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        sl composerImpl = (sl) composer;
        long color;
        // Every case closes its W with p(false) before returning, so the group is balanced on
        // every path.
        switch (lowerCase) {
            case "accepted":
            case "completed":
            case "complete":
            case "done":
                composerImpl.W(-1131395578);
                composerImpl.p(false);
                return l90.f(4283096704L);
            case "failed":
            case "blocked":
                composerImpl.W(-1131391290);
                composerImpl.p(false);
                return l90.f(4294286859L);
            case "active":
            case "in_progress":
            case "in-progress":
            case "doing":
                composerImpl.W(-1131392420);
                color = ((qi) composerImpl.j(si.a)).a;
                composerImpl.p(false);
                return color;
            // Any other status, including an empty one, gets the default theme colour rather than
            // an error colour.
            default:
                composerImpl.W(-1131389499);
                color = ((qi) composerImpl.j(si.a)).s;
                composerImpl.p(false);
                return color;
        }
    }

    /**
     * Rerun entry point: changed | 1 sets bit 0, the value O later receives first. The trailing
     * int is not used.
     */
    public static Unit invokeTasksScreen(TasksModel taskModel, Function0 navigationAction, int changed, ml composer, int ignored) {
        TasksScreen(taskModel, navigationAction, composer, e40.J(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * The size, the key lookup and the content lookup all use the same items list read here. Later
     * state changes do not affect this pass until the content is rebuilt.
     */
    public static Unit invokeTasksListContent(ja1 stateHolder, TasksModel taskModel, kd0 listScope) {
        listScope.getClass();
        List<TaskItem> items = readState(stateHolder).getItems();
        i21 key = new i21(26);
        TasksScreenKt$TasksScreen$lambda$1$4$0$$inlined$items$default$1 contentType = TasksScreenKt$TasksScreen$lambda$1$4$0$$inlined$items$default$1.INSTANCE;
        int size = items.size();
        TasksScreenKt$TasksScreen$lambda$1$4$0$$inlined$items$default$2 keyAt = new TasksScreenKt$TasksScreen$lambda$1$4$0$$inlined$items$default$2(key,
                items);
        TasksScreenKt$TasksScreen$lambda$1$4$0$$inlined$items$default$3 contentTypeAt = new TasksScreenKt$TasksScreen$lambda$1$4$0$$inlined$items$default$3(contentType,
                items);
        TasksScreenKt$TasksScreen$lambda$1$4$0$$inlined$items$default$4 itemContent = new TasksScreenKt$TasksScreen$lambda$1$4$0$$inlined$items$default$4(items,
                taskModel);
        nk content = new nk(802480018, true, itemContent);
        ((dd0) listScope).a.a(size, new ta(keyAt, contentTypeAt, content));
        return Unit.INSTANCE;
    }

    /**
     * Returns the path, not the id. getClass makes a null item throw NullPointerException.
     */
    public static Object taskKey(TaskItem taskItem) {
        taskItem.getClass();
        return taskItem.getPath();
    }

    /**
     * Opens the item on the model; the returned Unit.INSTANCE carries no result.
     */
    public static Unit openTask(TasksModel taskModel, TaskItem taskItem) {
        taskModel.open(taskItem);
        return Unit.INSTANCE;
    }

    public static Unit invokeTaskRow(TaskItem taskItem, Function0 onClick, int changed, ml composer, int ignored) {
        TaskRow(taskItem, onClick, composer, e40.J(changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit invokeStatusChip(String status, int changed, ml composer, int ignored) {
        StatusChip(status, composer, e40.J(changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit invokeDocumentContent(TaskDocument taskDocument, ml composer, int changed) {
        DocumentContent(taskDocument, composer, changed);
        return Unit.INSTANCE;
    }

    public static Unit invokeChecklistBar(int done, int total, float fraction, int changed, ml composer, int ignored) {
        ChecklistBar(done, total, fraction, composer, e40.J(changed | 1));
        return Unit.INSTANCE;
    }
}
