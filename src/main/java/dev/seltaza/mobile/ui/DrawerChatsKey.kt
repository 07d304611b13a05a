package dev.seltaza.mobile.ui

import dev.seltaza.mobile.data.Chat

// Maps a list index to the key of the chat at that index.
class DrawerChatsKey(
  private val key: Function1<Chat, Any?>,
  private val items: List<Chat>,
): Function1<Int, Any?> {
  /**
   * An index outside 0 until items.size throws from the list lookup.
   */
  override operator fun invoke(index: Int): Any? = key.invoke(items[index])
}
