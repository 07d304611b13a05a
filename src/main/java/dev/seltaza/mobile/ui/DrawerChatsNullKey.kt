package dev.seltaza.mobile.ui

import unnamed.x00

// Returns null for any item.
object DrawerChatsNullKey: x00<Any?, Nothing?> {
  /**
   * The item is ignored, so every call returns null whatever is passed.
   */
  override operator fun invoke(item: Any?): Nothing? = null
}
