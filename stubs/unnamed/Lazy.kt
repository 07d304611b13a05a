// Stand-ins for minified lazy lists and scopes (map section H): w50.a (LazyColumn; w50's fields are
// the List and Refresh icon caches), kd0/dd0 (LazyListScope and its interval list), ta (one
// interval: key, content type, item content), ob0 (LazyItemScope), b11 (RowScope).
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.layout.getDefaultLazyLayoutKey
import androidx.compose.runtime.currentComposer

object w50 {
    @JvmField var a: h40? = null
    @JvmField var b: h40? = null

    /** LazyColumn(modifier, reverseLayout) { content }; mask 510: the rest take their defaults. */
    @JvmStatic fun a(changed: Int, mask: Int, state: Any?, contentPadding: Any?, arrangement: Any?, composer: ml, alignment: Any?,
                     content: Function1<Any?, Any?>, flingBehavior: Any?, modifier: cj0, overscroll: Any?, reverseLayout: Boolean) =
        (composer as sl).show { LazyColumn(modifier.m, reverseLayout = reverseLayout) { content.invoke(dd0(this)) } }
}

interface kd0

class dd0(private val s: LazyListScope) : kd0 {
    /** The interval list the code adds to: this same scope. */
    @JvmField val a = this

    fun a(count: Int, interval: ta) = s.items(count, { interval.a.invoke(it) ?: getDefaultLazyLayoutKey(it) }, { interval.b.invoke(it) }) {
        interval.c.l.invoke(this, it, currentComposer, 0)
    }
}

class ta(@JvmField val a: Function1<Any?, Any?>, @JvmField val b: Function1<Any?, Any?>, @JvmField val c: nk)

class ob0(@JvmField val s: LazyItemScope) {
    override fun equals(other: Any?) = other is ob0 && other.s == s
    override fun hashCode() = s.hashCode()
}

class b11(@JvmField val s: RowScope) {
    override fun equals(other: Any?) = other is b11 && other.s == s
    override fun hashCode() = s.hashCode()
}

/** The runtime's scopes as the app's types, and back (nk). */
internal fun toApp(s: Any?): Any? = when (s) { is LazyItemScope -> ob0(s); is RowScope -> b11(s); else -> s }
internal fun toReal(s: Any?): Any? = when (s) { is ob0 -> s.s; is b11 -> s.s; else -> s }
