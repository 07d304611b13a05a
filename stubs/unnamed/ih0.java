// Stand-in for a minified merged-lambda class (map section J): a b10 over MainActivity's content;
// 0 composeAppBody, 1 composeApp.
package unnamed;

import dev.seltaza.mobile.MainActivity;

public final class ih0 implements b10 {
    private final MainActivity activity;
    private final int i;

    public ih0(MainActivity activity, int i) {
        this.activity = activity;
        this.i = i;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return i == 0 ? MainActivity.composeAppBody(activity, (ml) composer, (Integer) changed)
                : MainActivity.composeApp(activity, (ml) composer, (Integer) changed);
    }
}
