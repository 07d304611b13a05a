package dev.seltaza.mobile.ui

import dev.seltaza.mobile.data.Message

// Maps a list index to the content type of the message at that index.
class ChatMessagesContentType(
  private val contentType: Function1<Message, Any?>,
  private val items: List<Message>,
): Function1<Int, Any?> {
  /**
   * This uses the same lookup as the key, so an out-of-range index throws.
   */
  override operator fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
