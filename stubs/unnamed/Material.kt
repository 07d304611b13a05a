// Stand-ins for minified material3 and text pieces (map section F): yg1 (Text for String and
// AnnotatedString; masks as material3 1.4's Text), b40 (Icon), px0 (LinearProgressIndicator),
// divider (gi.b: HorizontalDivider), qi/vj1/sh1 (ColorScheme, Typography, TextStyle as the app reads
// them), f00 (FontWeight), pc1 (FontFamily), li/l90 (Color), fa/ha/v91 (AnnotatedString.Builder,
// AnnotatedString, SpanStyle).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/** True when mask bit [i] is clear, i.e. the caller gave parameter i. */
private fun Int.has(i: Int) = this and (1 shl i) == 0
private fun col(mask: Int, i: Int, v: Long) = if (mask.has(i)) v.color() else Color.Unspecified
private fun unit(mask: Int, i: Int, v: Long) = if (mask.has(i)) TextUnit(v) else TextUnit.Unspecified
private fun Long.color() = Color(toULong())
private val Color.packed get() = value.toLong()

object yg1 {
    @JvmStatic fun b(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
                     letterSpacing: Long, textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
                     minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int) = composer.show {
        Text(text, modifier ?: Modifier, col(mask, 2, color), fontSize = unit(mask, 4, fontSize), fontWeight = fontWeight,
            fontFamily = fontFamily, letterSpacing = unit(mask, 8, letterSpacing), textDecoration = textDecoration as TextDecoration?,
            lineHeight = unit(mask, 11, lineHeight), overflow = if (mask.has(12)) TextOverflow(overflow) else TextOverflow.Clip,
            softWrap = !mask.has(13) || softWrap, maxLines = if (mask.has(14)) maxLines else Int.MAX_VALUE,
            minLines = if (mask.has(15)) minLines else 1, style = style ?: LocalTextStyle.current)
    }

    @JvmStatic fun c(text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, lineHeight: Long,
                     overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Any?, onTextLayout: Any?,
                     style: TextStyle?, composer: Composer, changed: Int, mask: Int) = composer.show {
        Text(text, modifier ?: Modifier, col(mask, 2, color), fontSize = unit(mask, 4, fontSize), fontWeight = fontWeight,
            letterSpacing = unit(mask, 8, letterSpacing), lineHeight = unit(mask, 11, lineHeight),
            overflow = if (mask.has(12)) TextOverflow(overflow) else TextOverflow.Clip, softWrap = !mask.has(13) || softWrap,
            maxLines = if (mask.has(14)) maxLines else Int.MAX_VALUE, minLines = if (mask.has(15)) minLines else 1,
            style = style ?: LocalTextStyle.current)
    }
}

object b40 {
    @JvmStatic fun a(vector: ImageVector, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) =
        composer.show {
            Icon(vector, description, modifier ?: Modifier, if (mask.has(3)) tint.color() else LocalContentColor.current)
        }
}

object px0 {
    /** LinearProgressIndicator(progress, modifier); the other arguments keep their defaults. */
    @JvmStatic fun b(progress: Function0<*>, modifier: Modifier, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float,
                     drawStopIndicator: Any?, composer: Composer, changed: Int) =
        composer.show { LinearProgressIndicator({ (progress.invoke() as Number).toFloat() }, modifier) }
}

fun divider(modifier: Modifier, color: Long, composer: Composer) = composer.show { HorizontalDivider(modifier, color = color.color()) }

class qi(cs: ColorScheme) {
    @JvmField val a = cs.primary.packed
    @JvmField val q = cs.onSurface.packed
    @JvmField val s = cs.onSurfaceVariant.packed
    @JvmField val w = cs.error.packed
    @JvmField val A = cs.outline.packed
    @JvmField val F = cs.surfaceContainerHigh.packed
    @JvmField val G = cs.surfaceContainerHighest.packed
}

object li {
    @JvmField val b = Color.Black.packed
    @JvmField val f = Color.Transparent.packed
    @JvmStatic fun b(alpha: Float, color: Long) = color.color().copy(alpha = alpha).packed
}

/** SpanStyle; the app sets colour (bit 0), size (1), weight (2), family (5) and background (11). */
object v91 {
    @JvmStatic fun a(color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: FontFamily?,
                     featureSettings: Any?, letterSpacing: Long, baselineShift: Any?, geometricTransform: Any?, localeList: Any?,
                     background: Long, decoration: Any?, shadow: Any?, mask: Int) =
        SpanStyle(col(mask, 0, color), unit(mask, 1, fontSize), fontWeight, fontFamily = fontFamily, background = col(mask, 11, background))
}
