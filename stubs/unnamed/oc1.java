// Stand-in for minified androidx.activity.SystemBarStyle (the auto style: scrims after dark mode).
package unnamed;

import android.content.res.Resources;
import androidx.activity.SystemBarStyle;
import kotlin.jvm.functions.Function1;

public final class oc1 {
    final SystemBarStyle style;

    public oc1(int lightScrim, int darkScrim, Function1<? super Resources, Boolean> detectDarkMode) {
        this.style = SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode);
    }
}
