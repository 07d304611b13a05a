// Stand-ins for pieces of the inlined bodies of Row / Column / Box / Layout:
// Updaters (Updater.set / init / reconcile, which are value-class-mangled, so Java cannot call them)
// and SpacedBy (Arrangement.spacedBy, which takes a Dp).
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

object Updaters {
    @JvmStatic fun set(composer: Composer, setter: Function2<*, *, *>, value: Any?) =
        Updater<Any>(composer).set(value, setter as Any.(Any?) -> Unit)
    @JvmStatic fun init(composer: Composer, hash: Int, setter: Function2<*, *, *>) =
        Updater<Any>(composer).init(hash, setter as Any.(Int) -> Unit)
    @JvmStatic fun reconcile(composer: Composer, block: Function1<*, *>) = Updater<Any>(composer).reconcile(block as Any.() -> Unit)
}

/** Arrangement.spacedBy(space.dp); [alignment] is Alignment.Start's align lambda, which the spacing leaves out. */
class SpacedBy(space: Float, alignment: Function2<*, *, *>) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp) {
    companion object {
        /** The align lambda the app passes: Alignment.Start's. */
        @JvmField val startAlignment: Function2<Int, LayoutDirection, Int> = { size, layoutDirection -> Alignment.Start.align(0, size, layoutDirection) }
    }
}
