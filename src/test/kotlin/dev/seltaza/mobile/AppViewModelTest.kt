/*
 * Exercises AppViewModel and its tasks model under Robolectric against a local DryvServer that
 * serves tasks from stubs/server/tasks. Each test seeds chats through a direct Session api outside
 * the view model, drives the view model, then polls its state with until. until idles the main
 * looper so the work resumed there after I/O can finish. Saved pairings are checked by reading a
 * fresh Store(app).
 */
package dev.seltaza.mobile

import android.os.Looper
import dev.seltaza.mobile.data.Checklist
import dev.seltaza.mobile.data.Connection
import dev.seltaza.mobile.data.Session
import dev.seltaza.mobile.data.Store
import dev.seltaza.mobile.data.TaskSync
import dev.seltaza.mobile.data.TasksUiState
import dryv.standin.DryvServer
import java.io.File
import java.net.URLEncoder
import java.nio.file.Files
import java.nio.file.Path
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Idles the main looper until [done] holds (the actions resume there after their I/O). */
fun until(done: () -> Boolean) {
    // Ten seconds of real time; the sleep lets background I/O progress between looper idles.
    val end = System.nanoTime() + 10_000_000_000
    while (!done()) {
        // Once the deadline passes, check throws IllegalStateException with "timed out" instead of
        // idling again.
        check(System.nanoTime() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}

@RunWith(RobolectricTestRunner::class)
class AppViewModelTest {
    @get:Rule val tmp = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Port 0 is passed, and the address actually used is read back through endpoint().
     */
    private val server = DryvServer(0, TOKEN, Path.of("stubs/server/tasks")).start()
    private val ep = server.endpoint()
    /**
     * api reaches the server directly, so tests can seed data and check results without going
     * through the view model.
     */
    private val api = Session.direct(Connection(ep, TOKEN)).api

    @After fun stop() = server.stop()

    /**
     * Tests read health and chats straight after this returns, so it waits on isConnected rather
     * than on isBusy.
     */
    private fun connected() = AppViewModel(app).apply { connect(ep, TOKEN); until { state.value.isConnected } }
    private fun AppViewModel.settle() = until { !state.value.isBusy }

    @Test fun connectLoadsAndSavesThePairingAndKeepsItOnFailure() {
        // B is created second and is expected first, so chats are listed newest first.
        val (a, b) = runBlocking { listOf(api.createChat("A", null), api.createChat("B", null)) }
        val vm = connected()
        with(vm.state.value) {
            assertEquals(listOf("ok", 2), listOf(health?.status, health?.chatSessions))
            assertEquals(listOf(b.id, a.id), chats.map { it.id })
            assertEquals("p1", projectId)
        }
        // Each failure must leave the earlier pairing saved: a wrong token, an unreachable port 1
        // and a malformed URL. Errors are matched by prefix.
        for ((endpoint, token, error) in listOf(
            Triple(ep, "wrong", "Invalid access token."),
            Triple("http://127.0.0.1:1", TOKEN, "Can't reach Dryv"),
            Triple("not a url", TOKEN, "The endpoint is not a valid URL."),
        )) {
            vm.connect(endpoint, token)
            vm.settle()
            // The actual error is passed as the assertion message, so a mismatch shows the text
            // that appeared.
            assertTrue(vm.state.value.error!!, vm.state.value.error!!.startsWith(error))
            assertEquals(listOf(ep, TOKEN), Store(app).let { listOf(it.endpoint, it.token) })
        }
    }

    @Test fun connectFromLinkTakesBothFormsOnly() {
        val links = listOf("dryv://connect?endpoint=${URLEncoder.encode(ep, "UTF-8")}&token=$TOKEN",
            """ {"endpoint": "$ep", "token": "$TOKEN"} """)
        for (link in links) {
            // Clearing Store first shows that the saved endpoint came from this link.
            Store(app).clear()
            val vm = AppViewModel(app).apply { connectFromLink(link) }
            until { vm.state.value.isConnected }
            assertEquals(ep, Store(app).endpoint)
        }
        val vm = AppViewModel(app)
        // The rejected links are plain text, a link without a token, a bad percent escape and
        // broken JSON. The error is asserted at once, so it is set without waiting.
        for (link in listOf("hello", "dryv://connect?endpoint=$ep", "dryv://connect?endpoint=%zz&token=t", "{not json")) {
            // Clearing the previous error makes each assertion see the error from this link alone.
            vm.dismissError()
            vm.connectFromLink(link)
            assertEquals("That is not a Dryv connection link.", vm.state.value.error)
        }
    }

    @Test fun savedPairingReconnectsByItself() {
        // Only the Store is seeded: constructing the view model reconnects without any call to
        // connect.
        Store(app).apply { endpoint = ep; token = TOKEN }
        val vm = AppViewModel(app)
        until { vm.state.value.isConnected }
        assertEquals("ok", vm.state.value.health?.status)
    }

    @Test fun openLoadsAndPollsTheTranscriptUntilClosed() {
        // The server answers each sent prompt, so one send yields a user message and a reply,
        // giving true then false below.
        val chat = runBlocking { api.createChat("A", null).also { api.send(it.id, "hi") } }
        val vm = connected()
        vm.open(chat)
        vm.settle()
        assertEquals(listOf(true, false), vm.state.value.messages.map { it.fromUser })
        server.reply(chat.id, "later")
        // The looper clock is advanced 2500 ms so a scheduled transcript poll can come due and
        // fetch the reply posted by server.reply.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        until { vm.state.value.messages.size == 3 }
        vm.close()
        // close clears both the open chat and its messages.
        assertEquals(listOf(null, 0), vm.state.value.let { listOf(it.openChat, it.messages.size) })
    }

    @Test fun sendPostsAndReloads() {
        val vm = connected()
        vm.open(runBlocking { api.createChat("A", null) })
        vm.settle()
        vm.send("hello")
        vm.settle()
        // The reply echoes the prompt behind the prefix "You asked (ask): ".
        assertEquals(listOf("hello" to true, "You asked (ask): hello" to false),
            vm.state.value.messages.map { it.text to it.fromUser })
    }

    @Test fun startSessionTitlesSendsAndOpens() {
        val vm = connected()
        val prompt = "Write the release notes for the next version, please"
        vm.startSession(prompt)
        vm.settle()
        val s = vm.state.value
        // The title is the prompt cut to 48 characters: this 52-character prompt becomes "Write
        // the release notes for the next version, pl".
        assertEquals(prompt.take(48), s.openChat?.title)
        assertEquals(listOf(s.openChat), s.chats)
        assertEquals(prompt, s.messages.first().text)
        assertEquals(listOf(prompt.take(48)), runBlocking { api.chats() }.map { it.title })
    }

    @Test fun newChatOpensAnEmptyChat() {
        val vm = connected()
        vm.newChat()
        vm.settle()
        val s = vm.state.value
        assertEquals(listOf("New session", "p1"), listOf(s.openChat?.title, s.projectId))
        assertEquals(listOf(s.openChat), s.chats)
        assertTrue(s.messages.isEmpty())
    }

    @Test fun refreshReloadsChatsTranscriptAndHealth() {
        val chat = runBlocking { api.createChat("A", null) }
        val vm = connected()
        vm.open(chat)
        vm.settle()
        // One message and one new chat are added behind the view model's back. After refresh:
        // other before chat, 2 messages (hi and its reply) and 2 sessions in health.
        val other = runBlocking { api.send(chat.id, "hi"); api.createChat("B", null) }
        vm.refresh()
        vm.settle()
        val s = vm.state.value
        assertEquals(listOf(other.id, chat.id), s.chats.map { it.id })
        assertEquals(listOf(2, 2), listOf(s.messages.size, s.health?.chatSessions))
    }

    @Test fun disconnectForgetsThePairing() {
        val vm = connected()
        // Loading tasks first shows that disconnect also resets the tasks state, not just the
        // pairing.
        vm.selectTab(Tab.Tasks)
        until { vm.tasks.state.value.loaded }
        vm.disconnect()
        assertEquals(listOf("", ""), Store(app).let { listOf(it.endpoint, it.token) })
        assertEquals(UiState(), vm.state.value)
        assertEquals(TasksUiState(), vm.tasks.state.value)
    }

    @Test fun tasksLoadOnceEnrichedAndOpenDocuments() {
        // The fixture tree is copied to a temp folder so its files can be restamped and a .sync
        // file added without touching stubs.
        File("stubs/server/tasks").copyRecursively(tmp.root)
        listOf("notes/architecture.md", "tasks/build-pipeline.md", "tasks/release-notes.md")
            .forEachIndexed { i, p -> File(tmp.root, p).setLastModified(1_700_000_000_000 + i * 60_000L) }
        // The .sync content "ws-1 7" is expected back as TaskSync(true, "ws-1", 7).
        Files.writeString(tmp.root.toPath().resolve(".sync"), "ws-1 7")
        server.setTasksDir(tmp.root.toPath())
        val vm = connected()
        val tasks = vm.tasks
        vm.selectTab(Tab.Tasks)
        until { tasks.state.value.loaded }
        val items = tasks.state.value.items
        assertEquals(listOf(
            Triple("tasks/release-notes.md", "done", Checklist(3, 3)),
            Triple("tasks/build-pipeline.md", "in-progress", Checklist(2, 4)),
            Triple("notes/architecture.md", null, null),
        ), items.map { Triple(it.path, it.status, it.checklist) })
        assertEquals(TaskSync(true, "ws-1", 7), tasks.state.value.sync)
        // Leaving the tab and returning must not start another load.
        vm.selectTab(Tab.Sessions)
        vm.selectTab(Tab.Tasks)
        assertFalse(tasks.state.value.loading)

        tasks.open(items[1])
        until { tasks.state.value.document != null }
        assertTrue(tasks.state.value.document!!.content.contains("# Build pipeline"))
        // A path with no document ends loading with an error naming that path.
        tasks.open(items[1].copy(path = "tasks/gone.md"))
        until { !tasks.state.value.documentLoading }
        assertEquals("No task document at tasks/gone.md.", tasks.state.value.error)
        tasks.close()
        assertNull(tasks.state.value.open)

        // With the server stopped, refresh fails but keeps the items loaded earlier.
        server.stop()
        tasks.refresh()
        until { !tasks.state.value.loading }
        assertTrue(tasks.state.value.error!!.startsWith("Can't reach Dryv"))
        assertEquals(items, tasks.state.value.items)
    }

    companion object { const val TOKEN = "secret-token" }
}
