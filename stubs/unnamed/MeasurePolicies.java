// Stand-in for rowMeasurePolicy(horizontalArrangement, verticalAlignment) (Row's inlined body) for
// the Kotlin item content, which cannot call the @Composable one outside a composable.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class MeasurePolicies {
    private MeasurePolicies() {
    }

    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer,
            int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
