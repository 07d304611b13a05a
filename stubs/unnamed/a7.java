// Stand-in for a minified merged-lambda class (map section J): a Function2; 22 runs
// TasksScreenKt.invokeDocumentContent(document, composer, changed).
package unnamed;

import androidx.compose.runtime.Composer;

import dev.seltaza.mobile.data.TaskDocument;
import dev.seltaza.mobile.ui.TasksScreenKt;

import kotlin.jvm.functions.Function2;

public final class a7 implements Function2 {
    private final int i;
    private final Object a;

    public a7(int i, Object a) {
        this.i = i;
        this.a = a;
    }

    @Override
    public Object invoke(Object c, Object ch) {
        if (i != 22) throw new IllegalStateException("a7 " + i);
        return TasksScreenKt.invokeDocumentContent((TaskDocument) a, (Composer) c, (Integer) ch);
    }
}
