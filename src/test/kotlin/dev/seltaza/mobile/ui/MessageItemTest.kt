/*
 * Renders one chat message under Robolectric and checks that "Dryv" and the words inside the
 * Markdown markers appear on screen. It saves a screenshot, then presses Copy and reads the system
 * clipboard.
 */
package dev.seltaza.mobile.ui

import android.content.ClipboardManager
import dev.seltaza.mobile.data.Message
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MessageItemTest {
    @Test
    fun copyPutsTheTurnOnTheClipboard() {
        val text = "Run **mvn test** and `ls` it"
        val host = ComposeHost { c -> MessageItem(Message("m1", text, "2025-01-01T10:00:00Z", false), c, 0) }
        assertTrue(host.texts().toString(), host.shows("Dryv") && host.shows("mvn test"))
        host.screenshot("message")
        host.click("Copy")
        val clip = host.activity.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        // The clip must equal the raw input text with its asterisks and backticks, not the words
        // as rendered.
        assertEquals(text, clip.getItemAt(0).text.toString())
    }
}
