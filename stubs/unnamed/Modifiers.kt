// Stand-ins for minified Modifier pieces and shapes (map section E): cj0 (a Modifier, then = c),
// zi0.a (the empty Modifier), mx/f81 (fillMaxWidth, fillMaxSize, size), kb0 (RowScope weight),
// pp (padding), c5 (background), qt0/v01/w01 (CornerSize percent, RoundedCornerShape), ep1
// (clickable; Arrangement.Start/Top; the Home icon cache), qb0/ba1/e70/qm1 (LazyItemScope.animateItem
// with spring specs and IntOffset).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

open class cj0(@JvmField val m: Modifier) {
    fun c(other: cj0) = cj0(m.then(other.m))
}

class zi0 private constructor() : cj0(Modifier) {
    companion object { @JvmField val a = zi0() }
}

class mx(m: Modifier) : cj0(m)

object f81 {
    @JvmField val a = mx(Modifier.fillMaxWidth())
    @JvmField val c = mx(Modifier.fillMaxSize())
    @JvmStatic fun e(m: cj0, size: Float) = cj0(m.m.size(size.dp))
}

class kb0(weight: Float, fill: Boolean) : cj0(Modifier.then(LayoutWeightElement(weight, fill)))

object pp {
    @JvmStatic fun s(m: cj0, all: Float) = cj0(m.m.padding(all.dp))
    @JvmStatic fun t(m: cj0, h: Float, v: Float) = cj0(m.m.padding(h.dp, v.dp))
    @JvmStatic fun u(m: cj0, h: Float, v: Float, mask: Int) = t(m, if (mask and 1 != 0) 0f else h, if (mask and 2 != 0) 0f else v)
    @JvmStatic fun w(m: cj0, s: Float, t: Float, e: Float, b: Float, mask: Int) =
        cj0(m.m.padding((if (mask and 1 != 0) 0f else s).dp, (if (mask and 2 != 0) 0f else t).dp,
            (if (mask and 4 != 0) 0f else e).dp, (if (mask and 8 != 0) 0f else b).dp))
}

object c5 {
    @JvmStatic fun k(m: cj0, color: Long, shape: Shape) = cj0(m.m.background(Color(color.toULong()), shape))
}

class qt0(percent: Float) : CornerSize by CornerSize(percent)
class v01(a: CornerSize, b: CornerSize, c: CornerSize, d: CornerSize) : Shape by RoundedCornerShape(a, b, c, d)
object w01 { @JvmField val a = qt0(50f).let { v01(it, it, it, it) } }

object ep1 {
    @JvmField val a = cb(Arrangement.Start)
    @JvmField val c = cb(Arrangement.Top)
    @JvmField var q: h40? = null

    /** clickable(onClick = onClick); mask 15: enabled, label and role take their defaults. */
    @JvmStatic fun x(m: cj0, enabled: Boolean, label: String?, onClick: Function0<*>, mask: Int) = cj0(m.m.clickable { onClick.invoke() })
}

class ba1(@JvmField val s: SpringSpec<*>)

/** IntOffset(packed) boxed, for gi.Q's visibility threshold. */
class e70(@JvmField val v: Long) {
    fun a(): Any = IntOffset(v)
}

object qm1 { @JvmField val a: Any = IntOffset.VisibilityThreshold }

class qb0(fadeIn: ba1, placement: ba1, fadeOut: ba1) : cj0(
    Modifier.then(LazyLayoutAnimateItemElement(fadeIn.s as FiniteAnimationSpec<Float>,
        placement.s as FiniteAnimationSpec<IntOffset>, fadeOut.s as FiniteAnimationSpec<Float>)))
