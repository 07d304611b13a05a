package dev.seltaza.mobile.data

/** The endpoint the app connects to and the token it presents. */
data class Connection(
    val endpoint: String,
    val token: String,
)
