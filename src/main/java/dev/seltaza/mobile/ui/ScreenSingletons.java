/*
 * Holds one shared composable lambda for each fixed screen fragment: text labels, icons, a
 * new-session button and a list-item indicator. Each lambda is created once in a static field and
 * handed out through a getter on INSTANCE. Each field wraps a static body method with
 * composableLambdaInstance and its own distinct key. The Function2 bodies take (composer, i). The
 * Function3 bodies also take a RowScope or LazyItemScope, which they never read. Every body either
 * draws its content or calls skipToGroupEnd, depending on shouldExecute. The icon bodies store
 * their built vectors in IconCache fields shared by all calls.
 */
package dev.seltaza.mobile.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.text.font.FontWeight;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.Composables;
import unnamed.IconCache;
import unnamed.Modifiers;
import unnamed.PackedColorScheme;
import unnamed.PackedColors;
import unnamed.SolidBrush;
import unnamed.VectorBuilder;

public final class ScreenSingletons {
    /**
     * The getters are instance methods but read static fields, so every caller gets the same
     * lambda objects.
     */
    public static final ScreenSingletons INSTANCE = new ScreenSingletons();

    /**
     * Every Function2 field here pairs with a body taking (composer, i), and every Function3 field
     * with one that also takes a leading scope. Keep the types aligned when adding an entry.
     */
    private static Function2 endpointLabel = ComposableLambdaKt.composableLambdaInstance(1079583731, false,
            (Function2<Composer, Integer, Unit>) ScreenSingletons::endpointLabelBody);

    /**
     * All twelve fields pass false as the second argument and use keys that differ from one
     * another. A new entry needs a key not already used here.
     */
    private static Function2 accessTokenLabel = ComposableLambdaKt.composableLambdaInstance(534689962, false,
            (Function2<Composer, Integer, Unit>) ScreenSingletons::accessTokenLabelBody);

    /**
     * The RowScope parameter is part of the type only; pasteLinkLabelBody never uses it.
     */
    private static Function3 pasteLinkLabel = ComposableLambdaKt.composableLambdaInstance(-719661802, false,
            (Function3<RowScope, Composer, Integer, Unit>) ScreenSingletons::pasteLinkLabelBody);

    private static Function2 homeIcon = ComposableLambdaKt.composableLambdaInstance(754158302, false,
            (Function2<Composer, Integer, Unit>) ScreenSingletons::homeIconBody);

    private static Function2 sessionsLabel = ComposableLambdaKt.composableLambdaInstance(29066363, false,
            (Function2<Composer, Integer, Unit>) ScreenSingletons::sessionsLabelBody);

    private static Function2 listIcon = ComposableLambdaKt.composableLambdaInstance(441744405, false,
            (Function2<Composer, Integer, Unit>) ScreenSingletons::listIconBody);

    private static Function2 tasksLabel = ComposableLambdaKt.composableLambdaInstance(-586907022, false,
            (Function2<Composer, Integer, Unit>) ScreenSingletons::tasksLabelBody);

    private static Function3 disconnectLabel = ComposableLambdaKt.composableLambdaInstance(-1833473395, false,
            (Function3<RowScope, Composer, Integer, Unit>) ScreenSingletons::disconnectLabelBody);

    private static Function3 newSessionButton = ComposableLambdaKt.composableLambdaInstance(1572983424, false,
            (Function3<RowScope, Composer, Integer, Unit>) ScreenSingletons::newSessionButtonBody);

    private static Function2 refreshIconButton = ComposableLambdaKt.composableLambdaInstance(-1082118955, false,
            (Function2<Composer, Integer, Unit>) ScreenSingletons::refreshIconButtonBody);

    /**
     * Typed with LazyItemScope rather than RowScope, so it fits a lazy-list item slot rather than
     * a row slot.
     */
    private static Function3 workingIndicator = ComposableLambdaKt.composableLambdaInstance(1027617091, false,
            (Function3<LazyItemScope, Composer, Integer, Unit>) ScreenSingletons::workingIndicatorBody);

    private static Function3 copyLabel = ComposableLambdaKt.composableLambdaInstance(-982080435, false,
            (Function3<RowScope, Composer, Integer, Unit>) ScreenSingletons::copyLabelBody);

    /**
     * Each getter returns the stored field itself, never a new lambda, so the same instance is
     * reused on every call.
     */
    public final Function2 getRefreshIconButton() {
        return refreshIconButton;
    }

    public final Function3 getDisconnectLabel() {
        return disconnectLabel;
    }

    public final Function2 getTasksLabel() {
        return tasksLabel;
    }

    public final Function3 getPasteLinkLabel() {
        return pasteLinkLabel;
    }

    public final Function3 getCopyLabel() {
        return copyLabel;
    }

    public final Function3 getWorkingIndicator() {
        return workingIndicator;
    }

    public final Function2 getEndpointLabel() {
        return endpointLabel;
    }

    public final Function3 getNewSessionButton() {
        return newSessionButton;
    }

    public final Function2 getSessionsLabel() {
        return sessionsLabel;
    }

    public final Function2 getListIcon() {
        return listIcon;
    }

    public final Function2 getAccessTokenLabel() {
        return accessTokenLabel;
    }

    public final Function2 getHomeIcon() {
        return homeIcon;
    }

    /**
     * The body runs only when shouldExecute returns true. It gets whether the two lowest bits of i
     * differ from 2 and the low bit: i = 2 gives false, i = 0 or 3 gives true. Otherwise
     * skipToGroupEnd is called and nothing is drawn.
     */
    public static final Unit refreshIconButtonBody(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // IconCache.refresh is a static cache: the vector is built only by a call that finds it
            // null, and every later call reuses the stored one.
            ImageVector icon = IconCache.refresh;
            if (icon == null) {
                // The 24 by 24 size and viewport give path coordinates in the 0 to 24 range. This
                // icon passes false for the flag set to true only by the list icon.
                VectorBuilder builder = new VectorBuilder("Filled.Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                SolidBrush fill = new SolidBrush(PackedColors.black);
                PathBuilder path = new PathBuilder();
                // arrayList is the builder's own node list. Direct adds and PathBuilder calls
                // append to the same list, so the statement order below is the drawing order.
                ArrayList arrayList = (ArrayList) path.getNodes();
                path.moveTo(17.65f, 6.35f);
                arrayList.add(new PathNode.CurveTo(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f));
                path.curveToRelative(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f);
                arrayList.add(new PathNode.RelativeReflectiveCurveTo(3.57f, 8.0f, 7.99f, 8.0f));
                path.curveToRelative(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f);
                path.horizontalLineToRelative(-2.08f);
                path.curveToRelative(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f);
                path.curveToRelative(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f);
                arrayList.add(new PathNode.RelativeReflectiveCurveTo(2.69f, -6.0f, 6.0f, -6.0f));
                path.curveToRelative(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f);
                path.lineTo(13.0f, 11.0f);
                path.horizontalLineToRelative(7.0f);
                arrayList.add(new PathNode.VerticalTo(4.0f));
                path.lineToRelative(-2.35f, 2.35f);
                path.close();
                // The cache is written only after build() returns, so a failure while building
                // leaves it null and the next call builds again.
                VectorBuilder.addPath(builder, path.getNodes(), fill);
                icon = builder.build();
                IconCache.refresh = icon;
            }
            // Unlike the other icons, this one passes a content description, "Refresh", and an
            // explicit onSurfaceVariant tint.
            Composables.Icon(icon, "Refresh", null, new PackedColorScheme((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())).onSurfaceVariant, composer, 48, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit disconnectLabelBody(RowScope scope, Composer composer, int i) {
        // The Function3 bodies test the bits 17 and 16 instead of 3 and 2. For example, i = 16
        // passes false and skips; i = 0 or 17 passes true.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            // The colour is read through the composer from ColorSchemeKt.getLocalColorScheme() on
            // every run, as in the Copy label. The other plain labels pass 0L instead.
            Composables.Text("Disconnect", null, new PackedColorScheme((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit tasksLabelBody(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Colour, style and the other options are left at 0L or null, so Text uses its
            // defaults. The same arguments are used for Endpoint, Access token, Sessions and the
            // paste-link label.
            Composables.Text("Tasks", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit pasteLinkLabelBody(RowScope scope, Composer composer, int i) {
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            // Uses the same default-argument pattern as the Tasks label; only the string differs.
            Composables.Text("Paste connection link or document", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit copyLabelBody(RowScope scope, Composer composer, int i) {
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            // This is the only label that also passes a value read from
            // TypographyKt.getLocalTypography(); its last mask differs from the other labels
            // because of that.
            Composables.Text("Copy", null, new PackedColorScheme((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium(), composer, 6, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit endpointLabelBody(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Identical to the Tasks body apart from the string.
            Composables.Text("Endpoint", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit accessTokenLabelBody(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Identical to the Tasks body apart from the string.
            Composables.Text("Access token", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit sessionsLabelBody(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Identical to the Tasks body apart from the string.
            Composables.Text("Sessions", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit newSessionButtonBody(RowScope scope, Composer composer, int i) {
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            // IconCache.add is a static cache: the vector is built only by a call that finds it
            // null, and every later call reuses the stored one.
            ImageVector icon = IconCache.add;
            if (icon == null) {
                // Tracing the path below from (19, 13) draws a plus sign. Its two arms are 2 units
                // thick (11 to 13) and each spans 5 to 19, with HorizontalTo and VerticalTo giving
                // the absolute far edges.
                VectorBuilder builder = new VectorBuilder("Filled.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                SolidBrush fill = new SolidBrush(PackedColors.black);
                PathBuilder path = new PathBuilder();
                ArrayList arrayList = (ArrayList) path.getNodes();
                path.moveTo(19.0f, 13.0f);
                path.horizontalLineToRelative(-6.0f);
                path.verticalLineToRelative(6.0f);
                path.horizontalLineToRelative(-2.0f);
                path.verticalLineToRelative(-6.0f);
                arrayList.add(new PathNode.HorizontalTo(5.0f));
                path.verticalLineToRelative(-2.0f);
                path.horizontalLineToRelative(6.0f);
                arrayList.add(new PathNode.VerticalTo(5.0f));
                path.horizontalLineToRelative(2.0f);
                path.verticalLineToRelative(6.0f);
                path.horizontalLineToRelative(6.0f);
                path.verticalLineToRelative(2.0f);
                path.close();
                VectorBuilder.addPath(builder, path.getNodes(), fill);
                icon = builder.build();
                IconCache.add = icon;
            }
            // Draws the icon at size 20 with no content description and 0L passed as its colour.
            Composables.Icon(icon, null, Modifiers.size(Modifier.Companion, 20.0f), 0L, composer, 432, 8);
            // Only the first padding value, 8, is non-zero. The label uses SemiBold weight with
            // the other options left at their defaults.
            Composables.Text("New session", Modifiers.padding(Modifier.Companion, 8.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572918, 0, 262076);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit workingIndicatorBody(LazyItemScope scope, Composer composer, int i) {
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            // Draws nothing itself; it delegates to ScreensKt.WorkingIndicator with 0 as its
            // flags.
            ScreensKt.WorkingIndicator(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit listIconBody(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // IconCache.list is a static cache filled on first use; it is a different field from
            // IconCache.refresh, which holds the refresh icon.
            ImageVector icon = IconCache.list;
            if (icon == null) {
                // This builder alone passes true for the boolean that the refresh, add and home
                // icons set to false, matching its "AutoMirrored" name.
                VectorBuilder builder = new VectorBuilder("AutoMirrored.Filled.List", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                SolidBrush fill = new SolidBrush(PackedColors.black);
                PathBuilder path = new PathBuilder();
                // This block and the next two each close a 2 by 2 square at x 3 to 5: here y 11 to
                // 13, then 15 to 17, then 7 to 9.
                path.moveTo(3.0f, 13.0f);
                path.horizontalLineToRelative(2.0f);
                path.verticalLineToRelative(-2.0f);
                path.lineTo(3.0f, 11.0f);
                path.verticalLineToRelative(2.0f);
                path.close();
                path.moveTo(3.0f, 17.0f);
                path.horizontalLineToRelative(2.0f);
                path.verticalLineToRelative(-2.0f);
                path.lineTo(3.0f, 15.0f);
                path.verticalLineToRelative(2.0f);
                path.close();
                path.moveTo(3.0f, 9.0f);
                path.horizontalLineToRelative(2.0f);
                path.lineTo(5.0f, 7.0f);
                path.lineTo(3.0f, 7.0f);
                path.verticalLineToRelative(2.0f);
                path.close();
                // This block and the next two each close a 14-wide bar from x 7 to 21, at the same
                // three heights as the squares.
                path.moveTo(7.0f, 13.0f);
                path.horizontalLineToRelative(14.0f);
                path.verticalLineToRelative(-2.0f);
                path.lineTo(7.0f, 11.0f);
                path.verticalLineToRelative(2.0f);
                path.close();
                path.moveTo(7.0f, 17.0f);
                path.horizontalLineToRelative(14.0f);
                path.verticalLineToRelative(-2.0f);
                path.lineTo(7.0f, 15.0f);
                path.verticalLineToRelative(2.0f);
                path.close();
                path.moveTo(7.0f, 7.0f);
                path.verticalLineToRelative(2.0f);
                path.horizontalLineToRelative(14.0f);
                path.lineTo(21.0f, 7.0f);
                path.lineTo(7.0f, 7.0f);
                path.close();
                VectorBuilder.addPath(builder, path.getNodes(), fill);
                icon = builder.build();
                IconCache.list = icon;
            }
            // Drawn with no content description, modifier or tint.
            Composables.Icon(icon, null, null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit homeIconBody(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // IconCache.home is a static cache filled on first use and reused after that.
            ImageVector icon = IconCache.home;
            if (icon == null) {
                // Tracing from (10, 20), the outline runs up to 14, across to 14 and back down to
                // 20, leaving the door gap. It then goes out to 19, up to 12, out to 22, to the
                // roof peak (12, 3), back to (2, 12), in to 5, and down to 20.
                VectorBuilder builder = new VectorBuilder("Filled.Home", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                SolidBrush fill = new SolidBrush(PackedColors.black);
                PathBuilder path = new PathBuilder();
                path.moveTo(10.0f, 20.0f);
                path.verticalLineToRelative(-6.0f);
                path.horizontalLineToRelative(4.0f);
                path.verticalLineToRelative(6.0f);
                path.horizontalLineToRelative(5.0f);
                path.verticalLineToRelative(-8.0f);
                path.horizontalLineToRelative(3.0f);
                path.lineTo(12.0f, 3.0f);
                path.lineTo(2.0f, 12.0f);
                path.horizontalLineToRelative(3.0f);
                path.verticalLineToRelative(8.0f);
                path.close();
                VectorBuilder.addPath(builder, path.getNodes(), fill);
                icon = builder.build();
                IconCache.home = icon;
            }
            // Drawn with no content description, modifier or tint, like the list icon.
            Composables.Icon(icon, null, null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
