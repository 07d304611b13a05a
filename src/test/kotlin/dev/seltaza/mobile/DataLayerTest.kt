/*
 * Unit tests of the data layer that need no server. They cover an ArchiveTasksSource fed a tar.gz
 * packed in memory by TarGz, and the inputs TarGz.unpack refuses. They also cover RelayTransport's
 * check of reply ids and the errors TasksModel shows for sources that are not available. archive
 * builds a source whose fetcher packs the given path-to-text map again on every fetch.
 */
package dev.seltaza.mobile

import dev.seltaza.mobile.data.ApiException
import dev.seltaza.mobile.data.ArchiveException
import dev.seltaza.mobile.data.ArchiveFetcher
import dev.seltaza.mobile.data.ArchiveTasksSource
import dev.seltaza.mobile.data.Checklist
import dev.seltaza.mobile.data.RelayLink
import dev.seltaza.mobile.data.RelayReply
import dev.seltaza.mobile.data.RelayRequest
import dev.seltaza.mobile.data.RelayTransport
import dev.seltaza.mobile.data.Session.Companion as Sessions
import dev.seltaza.mobile.data.TarGz
import dev.seltaza.mobile.data.TaskItem
import dev.seltaza.mobile.data.TasksModel
import dev.seltaza.mobile.data.UnavailableArchiveFetcher
import dev.seltaza.mobile.data.UnavailableRelayLink
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class DataLayerTest {
    private fun archive(files: Map<String, String>) = ArchiveTasksSource(object : ArchiveFetcher {
        override suspend fun fetch(): ByteArray? = TarGz.pack(files.mapValues { it.value.toByteArray() })
    })

    @Test fun archiveSourceReadsRegistryOrMarkdown() = runBlocking<Unit> {
        // b.md has front matter with type and status and a two-box checklist with one box ticked;
        // a.md is plain markdown with a heading.
        val docs = mapOf("b.md" to "---\ntype: task\nstatus: open\n---\n# Bee\n- [x] one\n- [ ] two\n", "a.md" to "# Ay\ntext")
        // a comes back before b although the map lists b first. Titles come from the first
        // heading, and a file without front matter gets type document. Checklist(1, 2) means one
        // of two boxes ticked.
        assertEquals(listOf(
            TaskItem("a.md", null, "Ay", "document", emptyList(), ""),
            TaskItem("b.md", null, "Bee", "task", emptyList(), "", "open", Checklist(1, 2)),
        ), archive(docs).list().items)
        val registry = """{"entries": [{"path": "b.md", "id": "T-1", "title": "B task", "type": "task"}]}"""
        // With a dryv.task.yaml registry only its listed entries appear, taking id, title and type
        // from it. Status and checklist still come from the document, and a.md is dropped.
        assertEquals(listOf(TaskItem("b.md", "T-1", "B task", "task", emptyList(), "", "open", Checklist(1, 2))),
            archive(docs + ("dryv.task.yaml" to registry)).list().items)
        assertEquals(docs["a.md"], archive(docs).document("a.md").content)
        // The cast fails the test when nothing is thrown or the exception is of another type.
        val missing = runCatching { archive(docs).document("c.md") }.exceptionOrNull() as ApiException
        assertEquals("That document is not in the archive.", missing.message)
    }

    @Test fun tarGzRefusesUnsafeTruncatedAndUnsupported() {
        // A valid tar holding one 600-byte file, unzipped so it can be cut or patched: a 512-byte
        // header, then the data padded to two 512-byte blocks.
        val tar = GZIPInputStream(TarGz.pack(mapOf("a.md" to ByteArray(600))).inputStream()).readBytes()
        fun gzip(bytes: ByteArray) = ByteArrayOutputStream().also { GZIPOutputStream(it).use { z -> z.write(bytes) } }.toByteArray()
        mapOf(
            TarGz.pack(mapOf("docs/../../a.md" to ByteArray(1))) to "The task archive contains an unsafe path.",
            gzip(tar.copyOf(700)) to "The task archive is truncated.",
            gzip(tar.copyOf().also { it[156] = '2'.code.toByte() }) to "The task archive contains an unsupported entry (2).",
        ).forEach { (bytes, message) ->
            assertEquals(message, assertThrows(ArchiveException::class.java) { TarGz.unpack(bytes) }.message)
        }
    }

    @Test fun relayChecksReplyIdsAndUnavailableSourcesShowErrors() = runBlocking<Unit> {
        // The fake link echoes the request id only for /mine, so any other path gets a reply
        // tagged for a different request.
        val relay = RelayTransport(object : RelayLink {
            override suspend fun call(request: RelayRequest) =
                RelayReply(if (request.path == "/mine") request.id else "other", 200, "{}".toByteArray())
        })
        assertEquals("{}", relay.execute("GET", "/mine").text)
        assertEquals("The relay answered a different request.",
            runCatching { relay.execute("GET", "/health") }.exceptionOrNull()?.message)
        // Both unavailable sources surface as TasksModel errors that share one sentence ending,
        // not as thrown exceptions.
        for ((source, message) in listOf(
            Sessions.relay(UnavailableRelayLink.INSTANCE).tasks to "Controlling your computer",
            ArchiveTasksSource(UnavailableArchiveFetcher.INSTANCE) to "Reading your tasks",
        )) {
            // The model runs in this runBlocking scope, and its error is read straight after
            // refreshNow returns.
            val model = TasksModel(this) { source }
            model.refreshNow()
            assertEquals("$message through your Dryv account is not available yet.", model.state.value.error)
        }
    }
}
