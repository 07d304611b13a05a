package dev.seltaza.mobile.data

/** One turn of a chat. */
data class Message(
    /** The instance's own message id. */
    val id: String,
    val text: String,
    /** Creation timestamp as the instance sent it. */
    val createdAt: String,
    /** Sent by the user; the other turns are replies. */
    val fromUser: Boolean,
)
