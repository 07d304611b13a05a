package dev.seltaza.mobile.data

/**
 * Reachability and identity of the remote instance.
 */
data class Health(
    val status: String,
    val instanceId: String,
    val chatSessions: Int,
)
