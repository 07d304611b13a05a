/*
 * Metadata of one list entry; isTask holds only when type is exactly "task".
 */
package dev.seltaza.mobile.data

data class TaskItem(
    val path: String,
    val id: String?,
    val title: String,
    val type: String,
    val tags: List<String>,
    val updatedAt: String,
    val status: String? = null,
    val checklist: Checklist? = null,
) {
    val isTask: Boolean get() = type == "task"
}
