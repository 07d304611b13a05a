package dev.seltaza.mobile

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import dev.seltaza.mobile.data.ApiException
import dev.seltaza.mobile.data.Chat
import dev.seltaza.mobile.data.Connection
import dev.seltaza.mobile.data.ConnectionLink
import dev.seltaza.mobile.data.DryvApi
import dev.seltaza.mobile.data.Session
import dev.seltaza.mobile.data.Store
import dev.seltaza.mobile.data.TasksModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONException

/**
 * Sessions, where Dryv server sessions are the conversation list. Owns connection
 * state, the chat list and the open transcript plus a light poll of the open
 * chat so conversations update as the agent answers. Observe [state] for the
 * UI and call the actions to drive it.
 */
class AppViewModel(application: Application) : AndroidViewModel(application) {
    private val store = Store(application)

    private val _state = MutableStateFlow(
        UiState(
            endpoint = store.endpoint,
            token = store.token,
        ),
    )

    /** Current UI state for the Compose surface to collect. */
    val state: StateFlow<UiState> = _state.asStateFlow()

    /**
     * Tasks model for the workspace Tasks surface. It reads the task source of
     * the live session, if any. The tab hub and task list read its state and
     * call its actions.
     */
    val tasks: TasksModel = TasksModel(viewModelScope) { session?.tasks }

    private var poller: Job? = null
    private var session: Session? = null

    private val api: DryvApi?
        get() = session?.api

    init {
        // Auto-reconnect only when both an endpoint and a token were saved.
        if (store.endpoint.isNotBlank() && store.token.isNotBlank()) {
            connect(store.endpoint, store.token)
        }
    }

    /** Run a task, mapping errors onto the [UiState.error] string. */
    private fun launchSafely(block: suspend () -> Unit) {
        // Only ApiException and JSONException become an error message; any other exception is not
        // caught here.
        viewModelScope.launch {
            _state.update { it.copy(isBusy = true, error = null) }
            try {
                block()
            } catch (e: ApiException) {
                _state.update { it.copy(error = e.message) }
            } catch (e: JSONException) {
                _state.update { it.copy(error = "Dryv sent a response this app does not understand.") }
            } finally {
                // Runs on success and on both mapped failures, so isBusy does not stay stuck after
                // an error.
                _state.update { it.copy(isBusy = false) }
            }
        }
    }

    /**
     * Only one poll loop runs at a time; opening another chat cancels the loop for the previous
     * one.
     */
    private fun startPolling(chat: Chat) {
        poller?.cancel()
        poller = viewModelScope.launch {
            while (true) {
                // The delay comes first because the caller has just loaded the messages itself.
                delay(2500)
                // The loop ends on its own once the session is dropped or another chat is open, so
                // disconnecting needs no explicit cancel.
                val current = api ?: return@launch
                if (_state.value.openChat?.id != chat.id) return@launch
                try {
                    val messages = current.messages(chat.id)
                    // The open chat may have changed while the request was in flight, so the check
                    // is repeated before writing.
                    _state.update { if (it.openChat?.id == chat.id) it.copy(messages = messages) else it }
                } catch (e: Throwable) {
                    // A poll blip is not user facing.
                }
            }
        }
    }

    // MARK: Actions

    fun close() {
        poller?.cancel()
        _state.update { it.copy(openChat = null, messages = emptyList()) }
    }

    fun connect(endpoint: String, token: String) = launchSafely {
        val cleanEndpoint = endpoint.trim()
        val cleanToken = token.trim()
        val connection = Connection(endpoint = cleanEndpoint, token = cleanToken)
        val conn = Session.direct(connection)
        val current = conn.api
        // All network calls run before anything is stored, so a failed connect keeps the previous
        // session and saved credentials.
        val health = current.health()
        val chats = current.chats()
        // Null when the server lists no projects; new chats are then created without a project.
        val projectId = current.projects().firstOrNull()?.id

        store.endpoint = cleanEndpoint
        store.token = cleanToken
        session = conn
        // Reset after the session swap so task data and the open chat from the old session are not
        // kept; the poller ends by itself once its chat is no longer open.
        tasks.reset()
        _state.update {
            it.copy(
                isConnected = true,
                openChat = null,
                messages = emptyList(),
                endpoint = cleanEndpoint,
                token = cleanToken,
                health = health,
                chats = chats,
                projectId = projectId,
            )
        }
    }

    fun connectFromLink(link: String) {
        val connection = ConnectionLink.INSTANCE.parse(link)
        if (connection != null) {
            connect(connection.endpoint, connection.token)
        } else {
            _state.update { it.copy(error = "That is not a Dryv connection link.") }
        }
    }

    fun disconnect() {
        store.clear()
        session = null
        tasks.reset()
        // Default state also blanks the endpoint and token shown in the UI.
        _state.value = UiState()
    }

    fun dismissError() {
        _state.update { it.copy(error = null) }
    }

    fun refresh() = launchSafely {
        val current = api ?: return@launchSafely
        val open = _state.value.openChat
        val chats = current.chats()
        // With no chat open, the current messages are kept unchanged.
        val messages = open?.let { current.messages(it.id) } ?: _state.value.messages
        _state.update { it.copy(chats = chats, messages = messages, health = current.health()) }
    }

    /** Select a primary workspace tab. Switching to Tasks lazily loads its data the
     * first time it is shown so the task list is not hit until needed. */
    fun selectTab(tab: Tab) {
        _state.update { it.copy(activeTab = tab) }
        if (tab == Tab.Tasks && !tasks.state.value.loaded) {
            tasks.refresh()
        }
    }

    fun open(chat: Chat) = launchSafely {
        // Without a session the chat opens with an empty transcript.
        val messages = api?.messages(chat.id) ?: emptyList()
        _state.update { it.copy(openChat = chat, messages = messages) }
        startPolling(chat)
    }

    fun newChat() = launchSafely {
        val current = api ?: return@launchSafely
        val projectId = _state.value.projectId
        val chat = current.createChat("New session", projectId)
        _state.update { it.copy(chats = listOf(chat) + it.chats, openChat = chat, messages = emptyList()) }
        startPolling(chat)
    }

    fun send(text: String) = launchSafely {
        val current = api ?: return@launchSafely
        val chat = _state.value.openChat ?: return@launchSafely
        current.send(chat.id, text)
        _state.update { it.copy(messages = current.messages(chat.id)) }
    }

    /** Create a new session titled from its first prompt then send the prompt. */
    fun startSession(text: String) = launchSafely {
        val current = api ?: return@launchSafely
        // Titles keep at most the first 48 characters; a 10-character prompt is used whole.
        val title = text.substring(0, minOf(48, text.length))
        val projectId = _state.value.projectId
        val chat = current.createChat(title, projectId)
        current.send(chat.id, text)
        _state.update {
            val messages = current.messages(chat.id)
            it.copy(chats = listOf(chat) + it.chats, openChat = chat, messages = messages)
        }
        startPolling(chat)
    }

}
