package dev.seltaza.mobile.ui

import dev.seltaza.mobile.data.Chat
import unnamed.x00

// Maps a list index to the key of the chat at that index.
class DrawerChatsKey(
  private val key: x00<Chat, Any?>,
  private val items: List<Chat>,
): x00<Int, Any?> {
  /**
   * An index outside 0 until items.size throws from the list lookup.
   */
  override operator fun invoke(index: Int): Any? = key.invoke(items[index])
}
