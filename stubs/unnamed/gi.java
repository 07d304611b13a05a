// Stand-in for minified Compose helpers: spring (Q), verticalScroll (W), rememberScrollState (K), HorizontalDivider (b).
package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Spring;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;

public final class gi {
    private gi() {
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold); mask bit i: parameter i takes its default. */
    public static ba1 Q(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new ba1(AnimationSpecKt.spring((mask & 1) != 0 ? Spring.DampingRatioNoBouncy : dampingRatio,
                (mask & 2) != 0 ? Spring.StiffnessMedium : stiffness,
                (mask & 4) != 0 ? null : visibilityThreshold instanceof e70 ? ((e70) visibilityThreshold).a() : visibilityThreshold));
    }

    /** modifier.verticalScroll(state) */
    public static cj0 W(cj0 modifier, Object state) {
        return new cj0(ScrollKt.verticalScroll(modifier.m, (ScrollState) state, true, null, false));
    }

    /** rememberScrollState() */
    public static ScrollState K(sl composer) {
        return ScrollKt.rememberScrollState(0, composer.real, 0, 1);
    }

    /** material3 HorizontalDivider(modifier, default thickness, color) */
    public static void b(cj0 modifier, float thickness, long color, sl composer, int changed) {
        MaterialKt.divider(modifier, color, composer);
    }
}
