// Stand-in for minified columnMeasurePolicy(verticalArrangement, horizontalAlignment) (Column's inlined body).
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;

public final class zi {
    private zi() {
    }

    public static bj a(cb arrangement, pd alignment, sl composer, int changed) {
        return new bj(ColumnKt.columnMeasurePolicy((Arrangement.Vertical) arrangement.a, alignment.a, composer.real, changed));
    }
}
