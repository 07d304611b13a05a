// Stand-in for minified rowMeasurePolicy(horizontalArrangement, verticalAlignment) (Row's inlined body).
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;

public final class z01 {
    private z01() {
    }

    public static a11 a(cb arrangement, qd alignment, sl composer, int changed) {
        return new a11(RowKt.rowMeasurePolicy((Arrangement.Horizontal) arrangement.a, alignment.a, composer.real, changed));
    }
}
