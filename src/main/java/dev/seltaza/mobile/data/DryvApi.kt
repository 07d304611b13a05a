/*
 * Typed calls against the server's REST API. Each method builds a path and an optional JSON body
 * and sends them through `call`. `call` runs the request on the transport, checks the response
 * with `requireOk`, and returns its text. The method then parses that text into model objects.
 * Missing optional fields fall back to org.json defaults such as an empty string or 0. A missing
 * id key throws `JSONException`.
 */
package dev.seltaza.mobile.data

import dev.seltaza.mobile.data.DryvApiKt.requireOk
import org.json.JSONArray
import org.json.JSONObject

/**
 * Typed access to Dryv's REST API over any [Transport].
 */
class DryvApi(private val transport: Transport) {

    suspend fun health(): Health {
        // `agentSessionCount` becomes `chatSessions`, or 0 when absent or not a number.
        val json = call("GET", "/health")
        val obj = JSONObject(json)
        return Health(
            status = obj.optString("status"),
            instanceId = obj.optString("instanceId"),
            chatSessions = obj.optInt("agentSessionCount"),
        )
    }

    suspend fun chats(): List<Chat> {
        val array = JSONArray(call("GET", "/chats"))
        val items = (0 until array.length()).map { i ->
            val obj = array.getJSONObject(i)
            Chat(
                id = obj.getString("chatId"),
                title = obj.optString("title", "Untitled"),
                updatedAt = obj.optString("updatedAt"),
                state = obj.optString("state"),
            )
        }
        // Sorts by plain string comparison, so newest-first holds only while every timestamp uses
        // one fixed-width format; chats with no `updatedAt` get "" and sort last.
        return items.sortedByDescending { it.updatedAt }
    }

    suspend fun projects(): List<Project> {
        val array = JSONArray(call("GET", "/projects"))
        val items = (0 until array.length()).map { i ->
            val obj = array.getJSONObject(i)
            Project(
                id = obj.getString("projectId"),
                name = obj.optString("name"),
                lastOpenedAt = obj.optString("lastOpenedAt"),
            )
        }
        // Same string ordering as chats; projects never opened (empty `lastOpenedAt`) end up last.
        return items.sortedByDescending { it.lastOpenedAt }
    }

    suspend fun createChat(title: String, projectId: String?): Chat {
        val body = JSONObject().put("title", title)
        // A null project id leaves the key out instead of sending JSON null.
        if (projectId != null) body.put("projectId", projectId)
        // The created chat arrives nested under "chat"; unlike `chats`, a missing title here
        // becomes "" rather than "Untitled".
        val obj = JSONObject(call("POST", "/chats", body.toString())).getJSONObject("chat")
        return Chat(
            id = obj.getString("chatId"),
            title = obj.optString("title"),
            updatedAt = obj.optString("updatedAt"),
            state = obj.optString("state"),
        )
    }

    suspend fun messages(chatId: String): List<Message> {
        val obj = JSONObject(call("GET", "/chats/$chatId/messages"))
        val array = obj.getJSONArray("items")
        // Messages keep the server's order; they are not re-sorted.
        return (0 until array.length()).map { i ->
            val item = array.getJSONObject(i)
            Message(
                id = item.getString("messageId"),
                text = item.optString("text"),
                createdAt = item.optString("createdAt"),
                fromUser = item.isNull("responseId"),
            )
        }
    }

    /**
     * Posts a message to the chat; the response body is not used.
     */
    suspend fun send(chatId: String, text: String, mode: String = "ask") {
        val body = JSONObject().put("text", text).put("mode", mode).toString()
        call("POST", "/chats/$chatId/messages", body)
    }

    private suspend fun call(method: String, path: String, body: String? = null): String {
        // A null body passes null to the transport, so no body is written and no JSON content type
        // is set.
        val response = transport.execute(method, path, body?.toByteArray())
        return requireOk(response).text
    }
}
