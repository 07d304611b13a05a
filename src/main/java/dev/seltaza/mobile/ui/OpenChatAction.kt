package dev.seltaza.mobile.ui

import dev.seltaza.mobile.data.Chat

// Click action of a drawer row: hands the chat to the onOpen callback.
internal class OpenChatAction(
  private val onOpen: Function1<Chat, Unit>,
  private val chat: Chat,
): Function0<Unit> {
  /**
   * The chat is fixed at construction, so another chat needs a new action.
   */
  fun invokeOpen() { onOpen.invoke(chat) }
  override operator fun invoke(): Unit {
    invokeOpen()
    return Unit
  }
}
