// Stand-in for minified w50: its fields are the List and Refresh icon caches (map section G).
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector
object w50 {
    @JvmField var a: ImageVector? = null
    @JvmField var b: ImageVector? = null
}
