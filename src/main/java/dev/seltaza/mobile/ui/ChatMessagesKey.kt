package dev.seltaza.mobile.ui

import dev.seltaza.mobile.data.Message

// Maps a list index to the key of the message at that index.
class ChatMessagesKey(
  private val key: Function1<Message, Any?>,
  private val items: List<Message>,
): Function1<Int, Any?> {
  /**
   * An index outside 0 until items.size throws from the list lookup.
   */
  override operator fun invoke(index: Int): Any? = key.invoke(items[index])
}
