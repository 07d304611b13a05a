package dev.seltaza.mobile.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import unnamed.composable
import unnamed.ml
import unnamed.show
import unnamed.sl

/** The app's Material 3 theme, light or dark after the system, around [content] (MainActivity). */
fun DryvTheme(content: Function2<*, *, *>, composer: ml, changed: Int) {
    val body = composable(content)
    (composer as sl).show { DryvTheme(body) }
}

@Composable
private fun DryvTheme(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = if (isSystemInDarkTheme()) darkColorScheme() else lightColorScheme(), content = content)
}
