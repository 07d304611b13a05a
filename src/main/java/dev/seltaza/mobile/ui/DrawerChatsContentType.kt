package dev.seltaza.mobile.ui

import dev.seltaza.mobile.data.Chat

// Maps a list index to the content type of the chat at that index.
class DrawerChatsContentType(
  private val contentType: Function1<Chat, Any?>,
  private val items: List<Chat>,
): Function1<Int, Any?> {
  /**
   * This uses the same lookup as the key, so an out-of-range index throws.
   */
  override operator fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
