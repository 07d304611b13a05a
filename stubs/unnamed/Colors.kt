// Stand-ins for colours and span styles as the app's Java code reads them: Compose's
// Color is a value class, which Java sees as a packed Long and cannot construct or copy, and
// SpanStyle's constructor takes such values. PackedColorScheme holds the ColorScheme colours the app
// reads; PackedColors black, transparent and copy(alpha); SpanStyles.spanStyle builds a SpanStyle.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/** True when mask bit [i] is clear, i.e. the caller gave parameter i. */
internal fun Int.has(i: Int) = this and (1 shl i) == 0
internal fun maskedColor(mask: Int, i: Int, v: Long) = if (mask.has(i)) v.color() else Color.Unspecified
internal fun maskedUnit(mask: Int, i: Int, v: Long) = if (mask.has(i)) TextUnit(v) else TextUnit.Unspecified
internal fun Long.color() = Color(toULong())
private val Color.packed get() = value.toLong()

class PackedColorScheme(cs: ColorScheme) {
    @JvmField val primary = cs.primary.packed
    @JvmField val onSurface = cs.onSurface.packed
    @JvmField val onSurfaceVariant = cs.onSurfaceVariant.packed
    @JvmField val error = cs.error.packed
    @JvmField val outline = cs.outline.packed
    @JvmField val surfaceContainerHigh = cs.surfaceContainerHigh.packed
    @JvmField val surfaceContainerHighest = cs.surfaceContainerHighest.packed
}

object PackedColors {
    @JvmField val black = Color.Black.packed
    @JvmField val transparent = Color.Transparent.packed
    @JvmStatic fun copy(alpha: Float, color: Long) = color.color().copy(alpha = alpha).packed
}

/**
 * spanStyle drops letterSpacing, fontStyle, fontSynthesis, featureSettings, baselineShift,
 * geometricTransform, localeList, decoration and shadow, which Compose's SpanStyle applies.
 */
object SpanStyles {
    /** SpanStyle; the app sets colour (bit 0), size (1), weight (2), family (5) and background (11). */
    @JvmStatic fun spanStyle(color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: FontFamily?,
                             featureSettings: Any?, letterSpacing: Long, baselineShift: Any?, geometricTransform: Any?, localeList: Any?,
                             background: Long, decoration: Any?, shadow: Any?, mask: Int) =
        SpanStyle(maskedColor(mask, 0, color), maskedUnit(mask, 1, fontSize), fontWeight, fontFamily = fontFamily,
            background = maskedColor(mask, 11, background))
}
