package dev.seltaza.mobile.ui

// Returns null for any item.
object ChatMessagesNullKey: Function1<Any?, Nothing?> {
    /**
     * The item is ignored, so every call returns null whatever is passed.
     */
    override operator fun invoke(item: Any?): Nothing? = null
}
