/*
 * Holds one immutable snapshot of the app's screen state: the active tab, the connection details
 * and flags, health, the loaded chats and messages, and any error text.
 */
package dev.seltaza.mobile

import dev.seltaza.mobile.data.Chat
import dev.seltaza.mobile.data.Health
import dev.seltaza.mobile.data.Message

data class UiState(
    val activeTab: Tab = Tab.Sessions,
    val endpoint: String = "",
    val token: String = "",
    val isConnected: Boolean = false,
    val isBusy: Boolean = false,
    val health: Health? = null,
    val projectId: String? = null,
    val chats: List<Chat> = emptyList(),
    val openChat: Chat? = null,
    val messages: List<Message> = emptyList(),
    val error: String? = null,
)
