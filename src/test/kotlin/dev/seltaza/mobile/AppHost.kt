/*
 * Builds MainActivity's launch intent and starts the activity under Robolectric; the UI tests
 * share these two helpers. The host test launches the activity with a link read from a system
 * property. It waits until the visible texts stop changing, then prints them and saves a
 * screenshot.
 */
package dev.seltaza.mobile

import android.content.Intent
import android.net.Uri
import dev.seltaza.mobile.ui.ComposeHost
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** The intent that opens MainActivity with [link] as its data (none when blank). */
fun mainIntent(link: String): Intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).apply {
    // A blank link leaves the intent with neither action nor data, so the activity receives no
    // link.
    if (link.isNotBlank()) setAction(Intent.ACTION_VIEW).data = Uri.parse(link)
}

/** MainActivity launched under Robolectric as the system would, and its compose content to drive. */
fun launchMain(link: String = ""): ComposeHost =
    ComposeHost(Robolectric.buildActivity(MainActivity::class.java, mainIntent(link)).setup().get())

/**
 * The start command's host (tools/start.sh runs it alone; its name keeps it out of the test run):
 * launches MainActivity under Robolectric with the link in -Dapp.link as the intent's data, prints
 * the texts on the screen once it has settled and saves target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppHost {
    @Test
    fun start() {
        // orEmpty turns a missing property into an empty link, which mainIntent treats as none.
        val host = launchMain(System.getProperty("app.link").orEmpty())
        var last = emptyList<String>()
        var stable = 0
        host.waitFor("the screen to settle") {
            val now = host.texts()
            // The screen counts as settled after ten consecutive polls with identical texts and no
            // Connecting… text. Any change resets the count to 0.
            stable = if (now == last && "Connecting…" !in now) stable + 1 else 0
            last = now
            // Each poll idles 100 ms of looper clock by default, so settling takes at least about
            // one second of that clock.
            stable >= 10
        }
        println("The screen shows:\n" + last.joinToString("\n") { "  $it" })
        println("Screenshot: " + host.screenshot("start").absolutePath)
    }
}
