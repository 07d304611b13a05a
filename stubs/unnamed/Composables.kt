// Stand-ins for the material3 composables the app's Java code calls: Text (for a String and an
// AnnotatedString; masks as material3 1.4's Text), Icon, LinearProgressIndicator and
// HorizontalDivider. The real ones take value classes (Color, TextUnit, Dp), so their names are
// mangled and Java cannot call them; each hands on.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow

object Composables {
    @JvmStatic fun Text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
                        letterSpacing: Long, textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
                        minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int) = composer.show {
        Text(text, modifier ?: Modifier, maskedColor(mask, 2, color), fontSize = maskedUnit(mask, 4, fontSize), fontWeight = fontWeight,
            fontFamily = fontFamily, letterSpacing = maskedUnit(mask, 8, letterSpacing), textDecoration = textDecoration as TextDecoration?,
            lineHeight = maskedUnit(mask, 11, lineHeight), overflow = if (mask.has(12)) TextOverflow(overflow) else TextOverflow.Clip,
            softWrap = !mask.has(13) || softWrap, maxLines = if (mask.has(14)) maxLines else Int.MAX_VALUE,
            minLines = if (mask.has(15)) minLines else 1, style = style ?: LocalTextStyle.current)
    }

    /**
     * This AnnotatedString Text drops inlineContent and onTextLayout, whereas material3's Text
     * draws the inline content and calls onTextLayout with each new layout.
     */
    @JvmStatic fun Text(text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
                        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Any?,
                        onTextLayout: Any?, style: TextStyle?, composer: Composer, changed: Int, mask: Int) = composer.show {
        Text(text, modifier ?: Modifier, maskedColor(mask, 2, color), fontSize = maskedUnit(mask, 4, fontSize), fontWeight = fontWeight,
            letterSpacing = maskedUnit(mask, 8, letterSpacing), lineHeight = maskedUnit(mask, 11, lineHeight),
            overflow = if (mask.has(12)) TextOverflow(overflow) else TextOverflow.Clip, softWrap = !mask.has(13) || softWrap,
            maxLines = if (mask.has(14)) maxLines else Int.MAX_VALUE, minLines = if (mask.has(15)) minLines else 1,
            style = style ?: LocalTextStyle.current)
    }

    @JvmStatic fun Icon(vector: ImageVector, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) =
        composer.show {
            Icon(vector, description, modifier ?: Modifier, if (mask.has(3)) tint.color() else LocalContentColor.current)
        }

    /** LinearProgressIndicator(progress, modifier); the other arguments keep their defaults. */
    @JvmStatic fun LinearProgressIndicator(progress: Function0<*>, modifier: Modifier, color: Long, trackColor: Long, strokeCap: Int,
                                           gapSize: Float, drawStopIndicator: Any?, composer: Composer, changed: Int) =
        composer.show { LinearProgressIndicator({ (progress.invoke() as Number).toFloat() }, modifier) }

    /** HorizontalDivider(modifier, default thickness, color) */
    @JvmStatic fun HorizontalDivider(modifier: Modifier, thickness: Float, color: Long, composer: Composer, changed: Int) =
        composer.show { HorizontalDivider(modifier, color = color.color()) }
}
