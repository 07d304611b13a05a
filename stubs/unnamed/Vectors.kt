// Stand-ins for vector-icon building: VectorBuilder (ImageVector.Builder, whose
// constructor takes Dp; addPath), SolidBrush (SolidColor, which takes a Color) and IconCache, the
// static caches of the icons the app builds (List, Refresh, Add, Home), initially null.
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class VectorBuilder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long, blendMode: Int,
                    autoMirror: Boolean, mask: Int) {
    /**
     * This stub ignores tint, blendMode and mask, so built icons keep ImageVector.Builder's
     * default tint and blend mode.
     */
    private val builder = ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    fun build() = builder.build()

    companion object {
        @JvmStatic fun addPath(builder: VectorBuilder, nodes: List<PathNode>, fill: SolidBrush) {
            builder.builder.addPath(nodes, fill = fill.brush)
        }
    }
}

class SolidBrush(color: Long) { @JvmField val brush: Brush = SolidColor(color.color()) }

object IconCache {
    @JvmField var list: ImageVector? = null
    @JvmField var refresh: ImageVector? = null
    @JvmField var add: ImageVector? = null
    @JvmField var home: ImageVector? = null
}
