// Stand-ins for minified vector-icon building (map section G): g40 (ImageVector.Builder; g40.a =
// addPath), h40 (ImageVector), nm1 (a path builder whose node list `e` the code also adds to),
// ss0/ft0/it0/ts0 (PathNode CurveTo, RelativeReflectiveCurveTo, VerticalTo, HorizontalTo), s91
// (SolidColor), yk1.a (the default path fill type).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class g40(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long, blendMode: Int,
          autoMirror: Boolean, mask: Int) {
    private val r = ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    fun b() = h40(r.build())

    companion object {
        @JvmStatic fun a(builder: g40, nodes: List<*>, fill: s91) {
            builder.r.addPath(nodes.map {
                when (it) {
                    is ss0 -> it.n
                    is ft0 -> it.n
                    is it0 -> it.n
                    is ts0 -> it.n
                    else -> it as PathNode
                }
            }, fill = fill.b)
        }
    }
}

class h40(@JvmField val v: ImageVector)

class nm1(capacity: Int) {
    @JvmField val e = ArrayList<Any>(capacity)

    fun r(x: Float, y: Float) { e.add(PathNode.MoveTo(x, y)) }
    fun p(x: Float, y: Float) { e.add(PathNode.LineTo(x, y)) }
    fun q(dx: Float, dy: Float) { e.add(PathNode.RelativeLineTo(dx, dy)) }
    fun n(dx: Float) { e.add(PathNode.RelativeHorizontalTo(dx)) }
    fun A(dy: Float) { e.add(PathNode.RelativeVerticalTo(dy)) }
    fun j(a: Float, b: Float, c: Float, d: Float, x: Float, y: Float) { e.add(PathNode.RelativeCurveTo(a, b, c, d, x, y)) }
    fun h() { e.add(PathNode.Close) }
}

class ss0(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { @JvmField val n = PathNode.CurveTo(x1, y1, x2, y2, x3, y3) }
class ft0(x1: Float, y1: Float, x2: Float, y2: Float) { @JvmField val n = PathNode.RelativeReflectiveCurveTo(x1, y1, x2, y2) }
class it0(y: Float) { @JvmField val n = PathNode.VerticalTo(y) }
class ts0(x: Float) { @JvmField val n = PathNode.HorizontalTo(x) }

class s91(color: Long) { @JvmField val b: Brush = SolidColor(Color(color.toULong())) }

object yk1 { @JvmField val a = PathFillType.NonZero.value }
