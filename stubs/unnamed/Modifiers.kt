// Stand-ins for the Modifier factories whose real ones take value classes (Dp, Color), so Java
// cannot call them: size, padding, background and clickable.
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * clickable drops enabled and label whatever the mask says, so it always reacts to clicks, unlike
 * Compose's clickable, which ignores clicks when enabled is false.
 */
object Modifiers {
    @JvmStatic fun size(m: Modifier, size: Float) = m.size(size.dp)

    @JvmStatic fun padding(m: Modifier, all: Float) = m.padding(all.dp)
    @JvmStatic fun padding(m: Modifier, h: Float, v: Float) = m.padding(h.dp, v.dp)
    /** padding(horizontal, vertical); mask 1 = horizontal default, 2 = vertical default. */
    @JvmStatic fun padding(m: Modifier, h: Float, v: Float, mask: Int) = padding(m, if (mask and 1 != 0) 0f else h, if (mask and 2 != 0) 0f else v)
    /** padding(start, top, end, bottom); mask bits 0..3 = default. */
    @JvmStatic fun padding(m: Modifier, s: Float, t: Float, e: Float, b: Float, mask: Int) =
        m.padding((if (mask and 1 != 0) 0f else s).dp, (if (mask and 2 != 0) 0f else t).dp,
            (if (mask and 4 != 0) 0f else e).dp, (if (mask and 8 != 0) 0f else b).dp)

    @JvmStatic fun background(m: Modifier, color: Long, shape: Shape) = m.background(color.color(), shape)

    /** clickable(onClick = onClick); mask 15: enabled, label and role take their defaults. */
    @JvmStatic fun clickable(m: Modifier, enabled: Boolean, label: String?, onClick: Function0<*>, mask: Int) = m.clickable { onClick.invoke() }
}
