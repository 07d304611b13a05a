package dev.seltaza.mobile.data

/** One entry of the instance's project history. */
data class Project(
    val id: String,
    val name: String,
    /** Last-opened timestamp as the instance sent it. */
    val lastOpenedAt: String,
)
