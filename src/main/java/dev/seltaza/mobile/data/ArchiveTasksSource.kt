/*
 * Builds a task list from a fetched archive and serves single documents out of it. list() fetches
 * and unpacks the archive, caches the tree in files, and then builds items either from registry
 * entries or from the Markdown files in the tree. document() reads from that cache and calls
 * list() first while the cache is empty.
 */
package dev.seltaza.mobile.data

import org.json.JSONObject

/**
 * Derives the tasks screen from the project's own archive: the registry's
 * entries when the tree carries any, otherwise the Markdown documents it contains.
 */
class ArchiveTasksSource(private val fetcher: ArchiveFetcher) : TasksSource {
    /**
     * The last unpacked tree, replaced on every list() call and empty until the first one.
     */
    private var files: Map<String, ByteArray> = emptyMap()

    override suspend fun list(): TaskList {
        // A null fetch result gives an empty tree, so the list comes back empty instead of
        // failing.
        val tree = fetcher.fetch()?.let(TarGz::unpack) ?: emptyMap()
        files = tree

        val registry = tree["dryv.task.yaml"]?.let { bytes ->
            runCatching { JSONObject(String(bytes, Charsets.UTF_8)) }.getOrNull()
        }
        val fromRegistry = registry?.let { TaskRegistryJson.INSTANCE.entries(it.optJSONArray("entries")) }

        // A missing, unparsable or empty registry falls back to scanning the Markdown paths.
        val items = (fromRegistry?.takeIf { it.isNotEmpty() } ?: tree.keys
            .filter { it.endsWith(".md") }
            .map { path ->
                val (header, body) = TaskDocs.split(String(tree.getValue(path), Charsets.UTF_8))
                TaskItem(
                    path = path,
                    id = null,
                    title = TaskDocs.title(header, body) ?: path.substringAfterLast('/').removeSuffix(".md"),
                    type = Regex("""\btype:\s*([A-Za-z-]+)""").find(header ?: "")?.groupValues?.get(1) ?: "document",
                    emptyList(),
                    "",
                )
            })
            .map { item ->
                val bytes = tree[item.path] ?: return@map item
                TaskDocs.enrich(item, TaskDocument(item.path, String(bytes, Charsets.UTF_8))) ?: item
            }
            .sortedBy { it.path }

        return TaskList(generatedAt = "", sync = null, items = items)
    }

    override suspend fun document(path: String): TaskDocument {
        if (files.isEmpty()) list()
        val bytes = files[path] ?: throw ApiException("That document is not in the archive.", 404)
        return TaskDocument(path, String(bytes, Charsets.UTF_8))
    }
}
