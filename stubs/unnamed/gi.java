// Stand-in for minified material3 HorizontalDivider (gi.b), whose real one takes value classes (Dp, Color).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class gi {
    private gi() {
    }

    /** material3 HorizontalDivider(modifier, default thickness, color) */
    public static void b(Modifier modifier, float thickness, long color, Composer composer, int changed) {
        MaterialKt.divider(modifier, color, composer);
    }
}
