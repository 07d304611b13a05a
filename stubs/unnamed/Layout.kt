// Stand-ins for the minified inlined bodies of Row / Column / Box / Layout (map section D):
// ComposeUiNode's companion, constructor and setters (il, hl, fm, jj, g4), Updater (f60.G/v/E),
// materializeModifier and the screen's insets padding (jj1), the measure policies (fe and, in
// z01.java / zi.java, the row and column ones; a11, bj, ji0), arrangements (cb, eb; ep1 in Modifiers.kt) and alignments (h2, qd, pd). Also f60.f
// (SelectionContainer).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp

object il { @JvmField val b: Any = ComposeUiNode.Companion }

// ComposeUiNode is internal to Compose UI: the node type shows here as Any.
class fm(@JvmField val f: () -> Any)
class jj(@JvmField val f: Any.(Any?) -> Unit)
class g4(@JvmField val f: Any.() -> Unit)

object hl {
    @JvmField val b = fm(ComposeUiNode.Constructor)
    @JvmField val c = jj(ComposeUiNode.SetModifier as Any.(Any?) -> Unit)
    @JvmField val d = jj(ComposeUiNode.SetResolvedCompositionLocals as Any.(Any?) -> Unit)
    @JvmField val e = jj(ComposeUiNode.SetMeasurePolicy as Any.(Any?) -> Unit)
    @JvmField val f = jj(ComposeUiNode.SetCompositeKeyHash as Any.(Any?) -> Unit)
    @JvmField val g = g4(ComposeUiNode.ApplyOnDeactivatedNodeAssertion as Any.() -> Unit)
}

/** A measure policy (the app keeps it in locals of type a11, bj or ji0). */
open class ji0(@JvmField val p: MeasurePolicy)
class a11(p: MeasurePolicy) : ji0(p)
class bj(p: MeasurePolicy) : ji0(p)

private fun unwrap(v: Any?): Any? = when (v) {
    is cj0 -> v.m
    is st0 -> v.m
    is ji0 -> v.p
    else -> v
}

object f60 {
    @JvmStatic fun G(composer: sl, setter: jj, value: Any?) = Updater<Any>(composer.real).set(unwrap(value), setter.f)
    @JvmStatic fun v(composer: sl, hash: Int, setter: jj) = Updater<Any>(composer.real).init(hash, setter.f)
    @JvmStatic fun E(composer: sl, block: g4) = Updater<Any>(composer.real).reconcile(block.f)

    /** SelectionContainer(content) */
    @JvmStatic fun f(modifier: cj0?, content: Function2<*, *, *>, composer: ml, changed: Int) {
        val body = composable(content)
        (composer as sl).show { SelectionContainer(modifier?.m ?: Modifier, body) }
    }
}

object jj1 {
    @JvmStatic fun O(composer: sl, modifier: cj0) = cj0(composer.real.materialize(modifier.m))
    @JvmStatic fun Y(modifier: cj0) = cj0(modifier.m.statusBarsPadding())
}

/** An arrangement (Horizontal, Vertical or both). */
open class cb(@JvmField val a: Any)
/** Arrangement.spacedBy(space.dp); [alignment] is the minified ab(0). */
class eb(space: Float, alignment: ab) : cb(Arrangement.spacedBy(space.dp))

class qd(@JvmField val a: Alignment.Vertical)
class pd(@JvmField val a: Alignment.Horizontal)

object h2 {
    @JvmField val e: Alignment = Alignment.TopStart
    @JvmField val i: Alignment = Alignment.Center
    @JvmField val n = qd(Alignment.Top)
    @JvmField val o = qd(Alignment.CenterVertically)
    @JvmField val q = pd(Alignment.Start)
}

object fe {
    @JvmStatic fun d(alignment: Alignment, propagate: Boolean) = ji0(maybeCachedBoxMeasurePolicy(alignment, propagate))
}

/** Runs composable content on the real Composer behind [this]. */
internal fun sl.show(block: @Composable () -> Unit) = (block as (Composer, Int) -> Unit)(real, 0)

/** An app lambda (nk or Function2) as composable content. */
internal fun composable(content: Any): @Composable () -> Unit =
    if (content is nk) content.l as @Composable () -> Unit
    else ({ c: Composer, ch: Int -> (content as Function2<Any?, Any?, Any?>).invoke(sl(c), ch); Unit } as Any) as @Composable () -> Unit
