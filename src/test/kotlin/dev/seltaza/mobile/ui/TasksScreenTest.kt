/*
 * Drives the tasks screen under Robolectric against a live DryvServer that serves a temporary copy
 * of the task fixtures. Each test builds a TasksModel on a MainScope whose session connects with a
 * chosen token, hosts TasksScreen, and starts the first refresh itself. The scope and the server
 * are stopped after every test.
 */
package dev.seltaza.mobile.ui

import dev.seltaza.mobile.data.Connection
import dev.seltaza.mobile.data.Session
import dev.seltaza.mobile.data.TasksModel
import dryv.standin.DryvServer
import java.nio.file.Files
import java.nio.file.Path
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TasksScreenTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own copy and the file edit
     * in listOpenReloadClose never reaches the fixtures.
     */
    private val dir: Path = Files.createTempDirectory("tasks").also { copy(Path.of("stubs/server/tasks"), it) }
    /**
     * Port 0 lets the server bind any free port, and endpoint() reports the port actually bound.
     */
    private val server = DryvServer(0, "secret", dir).start()
    private val scope = MainScope()

    @After
    fun stop() { scope.cancel(); server.stop() }

    private fun screen(token: String = "secret"): ComposeHost {
        val model = TasksModel(scope) { Session.direct(Connection(server.endpoint(), token)).tasks }
        val host = ComposeHost { c -> TasksScreenKt.TasksScreen(model, {}, c, 0) }
        model.refresh()
        return host
    }

    @Test
    fun listOpenReloadClose() {
        val host = screen()
        host.waitFor("the list") { host.shows("Build pipeline") }
        for (t in listOf("Tasks", "On this computer", "Release notes for 0.3", "in-progress", "done", "2/4", "3/3", "T-101  ·  task"))
            assertTrue("$t in ${host.texts()}", host.shows(t))
        assertTrue(host.screenshot("tasks-list").length() > 0)

        host.click("Build pipeline")
        host.waitFor("the document") { host.shows("Compile the sources") }
        for (t in listOf("Build pipeline", "Get the app building", "offline", "mvn -q test", "mvn -q -o package", "Steps", "☑", "☐", "•", "2/4", "Back"))
            assertTrue("$t in ${host.texts()}", host.shows(t))
        assertTrue(host.screenshot("tasks-document").length() > 0)

        val doc = dir.resolve("tasks/build-pipeline.md")
        // Appending one checked step turns the counter from 2/4 into 3/5, and the wait after
        // Refresh looks for that.
        Files.writeString(doc, Files.readString(doc) + "- [x] Reloaded step\n")
        host.click("Refresh")
        host.waitFor("the reloaded document") { host.shows("Reloaded step") && host.shows("3/5") }

        host.click("Back")
        host.waitFor("the list again") { host.shows("Release notes for 0.3") }
        assertFalse(host.shows("Compile the sources"))
    }

    @Test
    fun emptyRegistry() {
        // The running server now reads an empty folder, so the registry lists no entries and has
        // no .sync file.
        server.setTasksDir(Files.createTempDirectory("empty"))
        val host = screen()
        host.waitFor("the empty message") { host.shows("No tasks registered yet.") }
    }

    @Test
    fun serverError() {
        // The server answers 401 with this message whenever the bearer token differs from
        // "secret".
        val host = screen(token = "wrong")
        host.waitFor("the error") { host.shows("Invalid access token.") }
    }

    /**
     * Files.walk visits a directory before its contents, so each folder exists before the files
     * inside it are copied.
     */
    private fun copy(from: Path, to: Path) = Files.walk(from).use { s ->
        s.forEach { p -> val t = to.resolve(from.relativize(p).toString()); if (Files.isDirectory(p)) Files.createDirectories(t) else Files.copy(p, t) }
    }
}
