// Stand-ins for the minified Compose runtime bridge (map section C): ml/sl (Composer: sl wraps the
// real one, which is sealed), cy0 (a restart scope's update lambda), nk/z70 (composable lambdas),
// ll/pg1 (Composer.Empty), e40, ci0 (collectAsState; RectangleShape), hl0/ja1 (State), ua1/si/xj1
// (CompositionLocal, LocalColorScheme, LocalTypography), st0 (CompositionLocalMap).
@file:OptIn(InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.flow.StateFlow

interface ml

/** The Composer the app's code sees; [real] is the runtime's. [S] and [T] are kept current. */
class sl(@JvmField val real: Composer) : ml {
    @JvmField var S = false
    @JvmField var T = 0L

    init { u() }

    private fun u() { S = real.inserting; T = real.compositeKeyHashCode }

    fun O(flags: Int, changed: Boolean) = real.shouldExecute(changed, flags)
    fun R() { real.skipToGroupEnd(); u() }
    fun X(key: Int) { real.startRestartGroup(key); u() }
    fun r(): cy0? {
        val scope = real.endRestartGroup(); u()
        return scope?.let { s -> cy0().also { y -> s.updateScope { c, ch -> y.d?.invoke(sl(c), ch) } } }
    }
    fun W(key: Int) { real.startReplaceGroup(key); u() }
    fun p(node: Boolean) { if (node) real.endNode() else real.endReplaceGroup(); u() }
    fun L(): Any? = real.rememberedValue().let { if (it === Composer.Empty) ll.a else it }
    fun g0(value: Any?) = real.updateRememberedValue(value)
    fun f(value: Any?) = real.changed(value)
    fun h(value: Any?) = real.changedInstance(value)
    fun d(value: Int) = real.changed(value)
    fun c(value: Float) = real.changed(value)
    fun j(local: ua1): Any? = when (val v = real.consume(local.l)) {
        is ColorScheme -> qi(v)
        is Typography -> vj1(v)
        else -> v
    }
    fun l() = st0(real.currentCompositionLocalMap)
    fun Z() { real.startReusableNode(); u() }
    fun k(factory: fm) { real.createNode(factory.f); u() }
    fun j0() { real.useNode(); u() }
}

/** What r() hands back: the runtime reruns the scope through the lambda the code puts in [d]. */
class cy0 {
    @JvmField var d: Function2<Any?, Any?, Any?>? = null
}

/** composableLambdaInstance(key, tracked, block) over an app block (Function2/Function3/Function4) that gets an sl. */
class nk(key: Int, tracked: Boolean, private var block: Any) :
    Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>, Function4<Any?, Any?, Any?, Any?, Any?> {
    private val impl = ComposableLambdaImpl(key, tracked, wrap(block))
    @JvmField val l: ComposableLambda = impl

    fun update(next: Any) { if (next != block) { block = next; impl.update(wrap(next)) } }

    override fun invoke(p1: Any?, p2: Any?): Any? = l.invoke((p1 as sl).real, p2 as Int)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = l.invoke(toReal(p1), (p2 as sl).real, p3 as Int)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = l.invoke(toReal(p1), p2, (p3 as sl).real, p4 as Int)

    private companion object {
        fun wrap(b: Any): Any = when (b) {
            is Function4<*, *, *, *, *> -> { s: Any?, i: Any?, c: Composer, ch: Int -> (b as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(toApp(s), i, sl(c), ch) }
            is Function3<*, *, *, *> -> { s: Any?, c: Composer, ch: Int -> (b as Function3<Any?, Any?, Any?, Any?>).invoke(toApp(s), sl(c), ch) }
            else -> { c: Composer, ch: Int -> (b as Function2<Any?, Any?, Any?>).invoke(sl(c), ch) }
        }
    }
}

/** The real lambda as a composable function type (a generic cast: Kotlin's `as` would check the arity). */
internal fun <T> nk.lambda(): T = l as T

/** rememberComposableLambda(key, true, block): the nk kept in the current slot, its block updated. */
object z70 {
    @JvmField var F: h40? = null

    @JvmStatic fun P(key: Int, block: Any, composer: ml): nk {
        val c = (composer as sl).real
        return (c.rememberedValue() as? nk)?.also { it.update(block) }
            ?: nk(key, true, block).also { c.updateRememberedValue(it) }
    }
}

class pg1
object ll { @JvmField val a = pg1() }

object e40 {
    @JvmStatic fun J(flags: Int) = updateChangedFlags(flags)
    @JvmStatic fun s(n: Int): Long = n.sp.packedValue
}

interface ja1 { fun getValue(): Any? }

/** A State from collectAsState; equal when it wraps the same State. */
class hl0(@JvmField val s: State<*>) : ja1 {
    override fun getValue(): Any? = s.value
    override fun equals(other: Any?) = other is hl0 && other.s == s
    override fun hashCode() = s.hashCode()
}

object ci0 {
    @JvmField val m: Shape = RectangleShape

    @JvmStatic fun m(flow: StateFlow<*>, composer: ml): hl0 =
        hl0(collectAsStateOn(flow, (composer as sl).real))
}

private fun collectAsStateOn(flow: StateFlow<*>, c: Composer): State<*> =
    ((@androidx.compose.runtime.Composable { flow.collectAsState() }) as (Composer, Int) -> State<*>)(c, 0)

class ua1(@JvmField val l: CompositionLocal<*>)
object si { @JvmField val a = ua1(LocalColorScheme) }
object xj1 { @JvmField val a = ua1(LocalTypography) }
class st0(@JvmField val m: CompositionLocalMap)
