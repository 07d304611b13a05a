/*
 * End-to-end tests that launch MainActivity under Robolectric with native graphics, against a
 * local DryvServer serving tasks from stubs/server/tasks. They drive its Compose screens by
 * visible text through ComposeHost. A direct Session api seeds and checks server data beside the
 * app, and link is the pairing URI the app accepts. Before each test the cached view-model factory
 * is cleared, and after each the server is stopped.
 */
package dev.seltaza.mobile

import android.content.ClipData
import android.content.ClipboardManager
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import dev.seltaza.mobile.data.Connection
import dev.seltaza.mobile.data.Session
import dev.seltaza.mobile.ui.ComposeHost
import dryv.standin.DryvServer
import java.nio.file.Path
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Each job driven from MainActivity's own screens, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
    private val server = DryvServer(0, "secret", Path.of("stubs/server/tasks")).start()
    private val api = Session.direct(Connection(server.endpoint(), "secret")).api
    private val link = "dryv://connect?endpoint=${server.endpoint()}&token=secret"

    /** AndroidViewModelFactory keeps the process's first Application; Robolectric makes one per test. */
    @Before fun freshApplication() =
        AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)

    @After fun stop() = server.stop()

    /**
     * Connected means the sessions tab's Refresh action is on screen.
     */
    private fun connected(): ComposeHost =
        launchMain(link).apply { waitFor("the sessions tab") { shows("Refresh") } }

    /**
     * Creates a chat and sends its first prompt, so the server's reply is in its transcript too.
     */
    private fun chat(title: String, prompt: String) = runBlocking { api.createChat(title, null).also { api.send(it.id, prompt) } }

    @Test fun withoutAPairingTheConnectScreenShows() {
        val host = launchMain()
        // Each expected label doubles as the assertion message, so a failure names the missing
        // one.
        for (t in listOf("Endpoint", "Access token", "Connect", "Paste connection link or document")) assertTrue(t, host.shows(t))
        host.screenshot("connect")
    }

    @Test fun typingEndpointAndTokenConnectsAndTheDrawerListsTheChats() {
        chat("First chat", "Hi")
        val host = launchMain()
        host.type("Endpoint", server.endpoint())
        host.type("Access token", "secret")
        host.click("Connect")
        host.waitFor("the chats") { host.shows("First chat") && host.shows("Refresh") }
        host.click("Menu")
        // One second of looper time lets the drawer finish opening before the screenshot.
        host.idle(1000)
        host.screenshot("drawer")
    }

    @Test fun aPairingLinkConnectsAtLaunchAndAsANewIntent() {
        // The first launch saves the pairing from link. The second launch starts from that saved
        // pairing, and Disconnect then clears it.
        connected()
        // Second is created after the first connect, so seeing it proves the later connect loaded
        // the chats afresh.
        runBlocking { api.createChat("Second", null) }
        val host = launchMain().apply { click("Disconnect") }
        host.waitFor("the connect screen") { host.shows("Endpoint") }
        (host.activity as MainActivity).onNewIntent(mainIntent(link))
        host.waitFor("the link's session") { host.shows("Second") && host.shows("Refresh") }
    }

    @Test fun aPastedLinkConnectsAndABadOneShowsItsErrorUntilDismissed() {
        val host = launchMain()
        val clipboard = host.activity.getSystemService(ClipboardManager::class.java)!!
        // The paste button reads the clipboard, so the link is placed there through the system
        // ClipboardManager.
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "not a link"))
        host.click("Paste connection link")
        assertTrue(host.shows("That is not a Dryv connection link."))
        // Clicking the error text dismisses it.
        host.click("That is not a Dryv connection link.")
        assertFalse(host.shows("That is not a Dryv connection link."))
        clipboard.setPrimaryClip(ClipData.newPlainText("link", link))
        host.click("Paste connection link")
        host.waitFor("the session") { host.shows("Refresh") }
    }

    @Test fun openingAChatShowsItsTranscriptAndThePolledReply() {
        val chat = chat("Plans", "Hello")
        val host = connected()
        host.click("Menu")
        host.click("Plans")
        host.waitFor("the transcript") { host.shows("You asked (ask): Hello") && host.shows("Back") }
        server.reply(chat.id, "A later answer")
        // 2600 ms of looper clock lets the transcript poll come due before the wait for the reply.
        host.idle(2600)
        host.waitFor("the polled reply") { host.shows("A later answer") }
        host.screenshot("transcript")
    }

    @Test fun sendingAPromptInAnOpenChat() {
        val chat = chat("Plans", "Hello")
        val host = connected()
        host.click("Menu")
        host.click("Plans")
        host.waitFor("the transcript") { host.shows("You asked (ask): Hello") }
        // The message field's label includes the open chat's title.
        host.type("Message Plans", "What next?")
        host.click("Send")
        host.waitFor("the reloaded transcript") { host.shows("What next?") }
        // The server's last message is its echo of the prompt, which proves the send reached it.
        assertEquals("You asked (ask): What next?", runBlocking { api.messages(chat.id) }.last().text)
    }

    @Test fun aPromptWithNoChatOpenStartsASession() {
        val host = connected()
        host.type("Start a new session", "Build the docs")
        host.click("Start")
        host.waitFor("the new session") { host.shows("You asked (ask): Build the docs") && host.shows("Back") }
        // The prompt is shorter than 48 characters, so the session title is the whole prompt.
        assertEquals(listOf("Build the docs"), runBlocking { api.chats() }.map { it.title })
    }

    @Test fun newSessionOpensAnEmptyChat() {
        val host = connected()
        host.click("Menu")
        host.click("New session")
        host.waitFor("the new chat") { host.shows("Back") }
        assertEquals(listOf("New session"), runBlocking { api.chats() }.map { it.title })
    }

    @Test fun refreshReloadsTheChats() {
        val host = connected()
        runBlocking { api.createChat("Made elsewhere", null) }
        host.click("Refresh")
        // Both the new title and the count "1 sessions" must appear after a single Refresh.
        host.waitFor("the new chat in the drawer") { host.shows("Made elsewhere") && host.shows("1 sessions") }
    }

    @Test fun theTasksTabListsTheTasksAndOpensOne() {
        val host = connected()
        host.click("Tasks")
        // These titles come from the task documents under stubs/server/tasks.
        host.waitFor("the task list") { host.shows("Build pipeline") && host.shows("Release notes for 0.3") }
        host.screenshot("tasks-tab")
        host.click("Build pipeline")
        host.waitFor("the document") { host.shows("Compile the sources") }
    }

    @Test fun disconnectReturnsToTheConnectScreenAndTheNextStartStaysThere() {
        val host = connected()
        host.click("Menu")
        host.click("Disconnect")
        host.waitFor("the connect screen") { host.shows("Endpoint") }
        val next = launchMain()
        // The fresh launch gets a second of looper time to reconnect if it were going to; it must
        // still show the connect screen.
        next.idle(1000)
        assertTrue(next.shows("Endpoint") && !next.shows("Refresh"))
    }
}
