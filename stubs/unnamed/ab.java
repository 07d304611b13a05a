// Stand-in for a minified merged-lambda class (map section J): a Function2 (composer, changed) choosing its
// body by index: 0 the spacedBy alignment lambda, 2..8 the ComposableSingletons$ScreensKt bodies.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

import dev.seltaza.mobile.ui.ComposableSingletons$ScreensKt;

import kotlin.jvm.functions.Function2;

public final class ab implements Function2 {
    private final int i;

    public ab(int i) {
        this.i = i;
    }

    @Override
    public Object invoke(Object a, Object b) {
        switch (i) {
            case 0: return Alignment.Companion.getStart().align(0, (Integer) a, (LayoutDirection) b);
            case 2: return ComposableSingletons$ScreensKt.endpointLabelBody((Composer) a, (Integer) b);
            case 3: return ComposableSingletons$ScreensKt.refreshIconButtonBody((Composer) a, (Integer) b);
            case 4: return ComposableSingletons$ScreensKt.accessTokenLabelBody((Composer) a, (Integer) b);
            case 5: return ComposableSingletons$ScreensKt.homeIconBody((Composer) a, (Integer) b);
            case 6: return ComposableSingletons$ScreensKt.sessionsLabelBody((Composer) a, (Integer) b);
            case 7: return ComposableSingletons$ScreensKt.listIconBody((Composer) a, (Integer) b);
            case 8: return ComposableSingletons$ScreensKt.tasksLabelBody((Composer) a, (Integer) b);
            default: throw new IllegalStateException("ab " + i);
        }
    }
}
