package dev.seltaza.mobile.data

/** Everything the Tasks screen renders. */
data class TasksUiState(
    val loading: Boolean = false,
    val loaded: Boolean = false,
    val items: List<TaskItem> = emptyList(),
    val sync: TaskSync? = null,
    val error: String? = null,
    /** The open task (null = none open). */
    val open: TaskItem? = null,
    val document: TaskDocument? = null,
    val documentLoading: Boolean = false,
)
