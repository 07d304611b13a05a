package dev.seltaza.mobile.data

/** A conversation. */
data class Chat(
    val id: String,
    val title: String,
    val updatedAt: String,
    val state: String,
)
