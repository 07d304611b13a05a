package dev.seltaza.mobile.data

import dev.seltaza.mobile.data.DryvApiKt.requireOk
import java.net.URLEncoder
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import org.json.JSONObject

/**
 * Reads the task registry and single task documents directly through [transport]:
 *
 *   GET /tasks/registry              the task entries plus an optional sync block
 *   GET /tasks/documents/<path>      one document's path and content
 */
class DirectTasksSource @JvmOverloads constructor(
    private val transport: Transport,
    // How many task entries get their document fetched to enrich the list.
    private val enrichLimit: Int = 100,
) : TasksSource {

    override suspend fun list(): TaskList {
        val text = requireOk(transport.execute("GET", "/tasks/registry")).text
        val root = JSONObject(text)
        val entries = TaskRegistryJson.INSTANCE.entries(root.optJSONArray("entries"))
        val syncJson = root.optJSONObject("sync")
        val sync = syncJson?.let {
            // A missing or JSON-null revision becomes null rather than optInt's 0.
            TaskSync(
                it.optBoolean("enabled"),
                TasksKt.optNullableString(it, "workspaceId"),
                if (it.isNull("revision")) null else it.optInt("revision"),
            )
        }
        // Enrich task entries in parallel, at most 6 document fetches at a time;
        // a failed fetch leaves its decoded entry as-is.
        val gate = Semaphore(6)
        // Decremented only for task entries, in registry order before any fetch runs, so only the
        // first enrichLimit tasks are fetched.
        var budget = enrichLimit
        val enriched = coroutineScope {
            entries.map { entry ->
                if (entry.isTask && budget-- > 0) {
                    async {
                        gate.withPermit {
                            runCatching { document(entry.path) }
                                .map { TaskDocs.enrich(entry, it) }
                                .getOrDefault(entry)
                        }
                    }
                } else {
                    // Unchanged entries get a Deferred too, so awaitAll returns results in
                    // registry order.
                    async { entry }
                }
            }.awaitAll()
        }
        // Sorting after enrichment lets document data set updatedAt; the stable sort keeps
        // registry order for ties.
        return TaskList(
            generatedAt = root.optString("generatedAt"),
            sync = sync,
            items = enriched.sortedByDescending { it.updatedAt },
        )
    }

    override suspend fun document(path: String): TaskDocument {
        // Encode each path segment; URLEncoder writes spaces as '+', which a path needs as %20.
        val encoded = path.split('/').joinToString("/") {
            URLEncoder.encode(it, "UTF-8").replace("+", "%20")
        }
        val http = requireOk(transport.execute("GET", "/tasks/documents/$encoded"))
        val root = JSONObject(http.text)
        // Falls back to the requested path when the response omits one.
        return TaskDocument(root.optString("path", path), root.optString("content"))
    }
}
