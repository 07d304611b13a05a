// Stand-ins for the minified drawer pieces (map section I): dv (material3 DrawerState: b = close,
// dv.a = animateTo with the drawer's own open spec d), ev (DrawerValue), zo (CoroutineScope).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import kotlinx.coroutines.CoroutineScope

enum class ev(@JvmField val v: DrawerValue) { Closed(DrawerValue.Closed), Open(DrawerValue.Open) }

class dv(@JvmField val s: DrawerState) {
    val d: AnimationSpec<Float> get() = s.openDrawerMotionSpec

    suspend fun b() = s.close()

    companion object {
        @JvmStatic suspend fun a(drawer: dv, value: ev, spec: AnimationSpec<Float>) = drawer.s.animateTo(value.v, spec)
    }
}

class zo(scope: CoroutineScope) : CoroutineScope by scope
