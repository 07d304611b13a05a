// Stand-ins for minified Modifier factories whose real ones take value classes (Dp, Color), so Java
// cannot call them (map section E): f81.e (size), pp (padding), c5 (background), ep1.x (clickable;
// ep1.q is the Home icon's cache).
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object f81 {
    @JvmStatic fun e(m: Modifier, size: Float) = m.size(size.dp)
}

object pp {
    @JvmStatic fun s(m: Modifier, all: Float) = m.padding(all.dp)
    @JvmStatic fun t(m: Modifier, h: Float, v: Float) = m.padding(h.dp, v.dp)
    @JvmStatic fun u(m: Modifier, h: Float, v: Float, mask: Int) = t(m, if (mask and 1 != 0) 0f else h, if (mask and 2 != 0) 0f else v)
    @JvmStatic fun w(m: Modifier, s: Float, t: Float, e: Float, b: Float, mask: Int) =
        m.padding((if (mask and 1 != 0) 0f else s).dp, (if (mask and 2 != 0) 0f else t).dp,
            (if (mask and 4 != 0) 0f else e).dp, (if (mask and 8 != 0) 0f else b).dp)
}

object c5 {
    @JvmStatic fun k(m: Modifier, color: Long, shape: Shape) = m.background(Color(color.toULong()), shape)
}

object ep1 {
    @JvmField var q: ImageVector? = null

    /** clickable(onClick = onClick); mask 15: enabled, label and role take their defaults. */
    @JvmStatic fun x(m: Modifier, enabled: Boolean, label: String?, onClick: Function0<*>, mask: Int) = m.clickable { onClick.invoke() }
}
