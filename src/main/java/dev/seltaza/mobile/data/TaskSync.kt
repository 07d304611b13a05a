/*
 * Sync settings of a list; workspaceId and revision may be null.
 */
package dev.seltaza.mobile.data

data class TaskSync(
    val enabled: Boolean,
    val workspaceId: String?,
    val revision: Int?,
)
