/*
 * One fetched list: generation time, optional sync settings and its entries.
 */
package dev.seltaza.mobile.data

data class TaskList(
    val generatedAt: String,
    val sync: TaskSync?,
    val items: List<TaskItem>,
)
