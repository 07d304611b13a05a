/*
 * Wraps composable content in MaterialTheme with the default Material 3 light or dark colour
 * scheme, chosen by isSystemInDarkTheme each time it composes.
 */
package dev.seltaza.mobile.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/** The app's Material 3 theme, light or dark after the system, around [content] (MainActivity). */
@Composable
fun DryvTheme(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = if (isSystemInDarkTheme()) darkColorScheme() else lightColorScheme(), content = content)
}
