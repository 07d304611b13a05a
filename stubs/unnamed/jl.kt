// Stand-in for minified androidx.compose.ui.platform.ComposeView: a View that shows an app
// composable lambda (nk).
package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView

class jl(context: Context) : AbstractComposeView(context) {
    private var content by mutableStateOf<(@Composable () -> Unit)?>(null)

    fun setContent(content: nk) {
        this.content = composable(content)
        if (isAttachedToWindow) createComposition()
    }

    @Composable
    override fun Content() {
        content?.invoke()
    }
}
