// Helpers of the stand-ins and of the app's Kotlin entry points: run composable content on a given
// composer, and take a composable lambda as a composable function type.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Runs composable content on [this] composer. */
internal fun Composer.show(block: @Composable () -> Unit) = (block as (Composer, Int) -> Unit)(this, 0)

/** A composable lambda (a ComposableLambda or a Function2 of composer and flags) as a composable function type
 * (a generic cast: Kotlin's `as` would check the arity). */
internal fun <T> Any.lambda(): T = this as T

/** An app lambda as composable content. */
internal fun composable(content: Any): @Composable () -> Unit = content.lambda()
