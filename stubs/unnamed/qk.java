// Stand-in for a minified merged-lambda class (map section J): a Function3 (scope, composer, changed) running,
// by index, the scoped ComposableSingletons$ScreensKt bodies (5..9).
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import dev.seltaza.mobile.ui.ComposableSingletons$ScreensKt;

import kotlin.jvm.functions.Function3;

public final class qk implements Function3 {
    private final int i;

    public qk(int i) {
        this.i = i;
    }

    @Override
    public Object invoke(Object scope, Object c, Object ch) {
        switch (i) {
            case 5: return ComposableSingletons$ScreensKt.newSessionButtonBody((RowScope) scope, (Composer) c, (Integer) ch);
            case 6: return ComposableSingletons$ScreensKt.workingIndicatorBody((LazyItemScope) scope, (Composer) c, (Integer) ch);
            case 7: return ComposableSingletons$ScreensKt.copyLabelBody((RowScope) scope, (Composer) c, (Integer) ch);
            case 8: return ComposableSingletons$ScreensKt.pasteLinkLabelBody((RowScope) scope, (Composer) c, (Integer) ch);
            case 9: return ComposableSingletons$ScreensKt.disconnectLabelBody((RowScope) scope, (Composer) c, (Integer) ch);
            default: throw new IllegalStateException("qk " + i);
        }
    }
}
