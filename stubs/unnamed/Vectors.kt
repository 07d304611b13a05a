// Stand-ins for minified vector-icon building (map section G): g40 (ImageVector.Builder; g40.a =
// addPath), h40 (ImageVector), nm1 (a path builder whose node list `e` the code also adds to),
// ss0/ft0/it0/ts0 (PathNode CurveTo, RelativeReflectiveCurveTo, VerticalTo, HorizontalTo), s91
// (SolidColor), yk1.a (the default path fill type).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class g40(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long, blendMode: Int,
          autoMirror: Boolean, mask: Int) {
    private val r = ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    fun b() = r.build()

    companion object {
        @JvmStatic fun a(builder: g40, nodes: List<PathNode>, fill: s91) {
            builder.r.addPath(nodes, fill = fill.b)
        }
    }
}

class s91(color: Long) { @JvmField val b: Brush = SolidColor(Color(color.toULong())) }

