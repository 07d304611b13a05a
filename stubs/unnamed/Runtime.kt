// Stand-in for minified z70 (map section G): z70.F is the Add icon's cache. Also the helpers that
// run the app's composable lambdas as @Composable content.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object z70 {
    @JvmField var F: ImageVector? = null
}

/** Runs composable content on [this] composer. */
internal fun Composer.show(block: @Composable () -> Unit) = (block as (Composer, Int) -> Unit)(this, 0)

/** A composable lambda (a ComposableLambda or a Function2 of composer and flags) as a composable function type
 * (a generic cast: Kotlin's `as` would check the arity). */
internal fun <T> Any.lambda(): T = this as T

/** An app lambda as composable content. */
internal fun composable(content: Any): @Composable () -> Unit = content.lambda()
