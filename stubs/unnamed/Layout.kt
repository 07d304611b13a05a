// Stand-ins for minified pieces of the inlined bodies of Row / Column / Box / Layout (map section D):
// Updater (f60.G/v/E; its methods are value-class-mangled, so Java cannot call them) and the spaced
// arrangement (eb). Also f60.f (SelectionContainer).
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object f60 {
    @JvmStatic fun G(composer: Composer, setter: Function2<*, *, *>, value: Any?) =
        Updater<Any>(composer).set(value, setter as Any.(Any?) -> Unit)
    @JvmStatic fun v(composer: Composer, hash: Int, setter: Function2<*, *, *>) =
        Updater<Any>(composer).init(hash, setter as Any.(Int) -> Unit)
    @JvmStatic fun E(composer: Composer, block: Function1<*, *>) = Updater<Any>(composer).reconcile(block as Any.() -> Unit)

    /** SelectionContainer(content) */
    @JvmStatic fun f(modifier: Modifier?, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        val body = composable(content)
        composer.show { SelectionContainer(modifier ?: Modifier, body) }
    }
}

/** Arrangement.spacedBy(space.dp); [alignment] is Alignment.Start's align lambda, which the spacing leaves out. */
class eb(space: Float, alignment: Function2<*, *, *>) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)
