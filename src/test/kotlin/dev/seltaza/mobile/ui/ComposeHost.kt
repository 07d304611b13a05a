/*
 * Drives Compose UI under Robolectric through its semantics tree, without a ui-test rule. Every
 * action ends in idle, which advances the main looper's clock and forces measure and layout so the
 * tree reflects the latest state. Queries flatten that tree into label strings and match them by
 * substring. waitFor repeats idle with real sleeps so background work can finish, and screenshot
 * draws the whole window into target/.
 */
package dev.seltaza.mobile.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Drives the compose content of [activity] (MainActivity's own, or app content hosted by the second
 * constructor) through the semantics tree.
 */
class ComposeHost(val activity: ComponentActivity) {
    /** Hosts [content] (a function of the app's composer, inside DryvTheme) in a ComposeView of a ComponentActivity. */
    constructor(content: (Composer) -> Unit) : this(Robolectric.buildActivity(ComponentActivity::class.java).setup().get()) {
        // The ComposeView is set after the activity's setup, so this idle runs its first
        // composition and layout.
        activity.setContentView(ComposeView(activity).also { setThemed(it, content) })
        idle()
    }

    /** Runs the main looper (frames included) for [ms] of its clock, then measures and lays out (as ui-test does). */
    fun idle(ms: Long = 100) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        // Measure and layout are forced here, then the looper is drained again for any work they
        // posted.
        rootForTest.measureAndLayoutForTest()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Idles and sleeps (network I/O runs on Dispatchers.IO) until [done] holds; fails after [seconds]. */
    fun waitFor(what: String, seconds: Int = 30, done: () -> Boolean) {
        // The deadline is in real milliseconds; the default 30 seconds gives 30_000.
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            idle()
            if (done()) return
            // The failure message carries a screenshot path and every text on screen, to show what
            // was displayed instead.
            check(System.currentTimeMillis() < end) { "Timed out waiting for $what; screen (${screenshot("timeout")}) shows ${texts()}" }
            Thread.sleep(20)
        }
    }

    private val rootForTest
        get() = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
    private val root: SemanticsNode get() = rootForTest.semanticsOwner.rootSemanticsNode

    /**
     * Depth-first, parent before children, which gives texts and click their tree order.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /**
     * A node with no Text, ContentDescription or EditableText contributes nothing.
     */
    private fun SemanticsNode.labels(): List<String> =
        config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } +
            config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() } +
            listOfNotNull(config.getOrElseNullable(SemanticsProperties.EditableText) { null }?.text)

    /** Every text and content description on screen, in tree order (merged nodes). */
    fun texts(): List<String> = root.all().flatMap { it.labels() }

    /**
     * Substring match: shows("Paste connection link") also matches "Paste connection link or
     * document".
     */
    fun shows(text: String) = texts().any { text in it }

    /** Runs OnClick of the first clickable node whose labels contain [text]. */
    fun click(text: String) {
        // The first clickable match in tree order wins, so a label shared by two clickable nodes
        // always hits the earlier one.
        val node = root.all().firstOrNull { n -> n.config.contains(SemanticsActions.OnClick) && n.labels().any { text in it } }
            ?: error("Nothing clickable shows '$text'; screen shows ${texts()}")
        // The click action is invoked directly, with no touch events, and idle then lets the UI
        // respond.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Types [text] into the field whose labels contain [label]. */
    fun type(label: String, text: String) {
        val node = root.all().firstOrNull { n -> n.config.contains(SemanticsActions.SetText) && n.labels().any { label in it } }
            ?: error("No field shows '$label'; screen shows ${texts()}")
        // SetText replaces the field's whole content with text.
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    /** Draws the window into target/[name].png and returns the file. */
    fun screenshot(name: String): File {
        val decor: View = activity.window.decorView
        // The bitmap takes the decor view's laid-out size; a width or height of zero makes
        // createBitmap throw.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        // Written at PNG quality 100, overwriting any file with the same name. target/ is relative
        // to the working directory and must already exist.
        return File("target/$name.png").also { f -> f.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }
}

/** DryvTheme around a Surface (the app shell's background) around [content]. */
private fun setThemed(view: ComposeView, content: (Composer) -> Unit) {
    // currentComposer is read inside the Surface's content, so content receives the composer
    // active at that position.
    val surface: @Composable () -> Unit = { Surface(Modifier.fillMaxSize()) { content(currentComposer) } }
    view.setContent { DryvTheme(surface) }
}
