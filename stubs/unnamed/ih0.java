// Stand-in for a minified merged-lambda class (map section J): a Function2 over MainActivity's content;
// 0 composeAppBody, 1 composeApp.
package unnamed;

import androidx.compose.runtime.Composer;

import dev.seltaza.mobile.MainActivity;

import kotlin.jvm.functions.Function2;

public final class ih0 implements Function2 {
    private final MainActivity activity;
    private final int i;

    public ih0(MainActivity activity, int i) {
        this.activity = activity;
        this.i = i;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return i == 0 ? MainActivity.composeAppBody(activity, (Composer) composer, (Integer) changed)
                : MainActivity.composeApp(activity, (Composer) composer, (Integer) changed);
    }
}
