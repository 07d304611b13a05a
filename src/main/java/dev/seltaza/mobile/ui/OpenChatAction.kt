package dev.seltaza.mobile.ui

import dev.seltaza.mobile.data.Chat
import unnamed.fk1
import unnamed.m00
import unnamed.x00

// Click action of a drawer row: hands the chat to the onOpen callback.
internal class OpenChatAction(
  private val onOpen: x00<Chat, fk1>,
  private val chat: Chat,
): m00<fk1> {
  /**
   * The chat is fixed at construction, so another chat needs a new action.
   */
  fun invokeOpen() { onOpen.invoke(chat) }
  override operator fun invoke(): fk1 {
    invokeOpen()
    return fk1.a
  }
}
