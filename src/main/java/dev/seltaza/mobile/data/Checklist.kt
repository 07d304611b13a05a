package dev.seltaza.mobile.data

/** Progress through a checklist: [done] of [total] items. */
data class Checklist(
    val done: Int,
    val total: Int,
) {
    /** Share of items done; 0 when there are none. */
    val fraction: Float
        get() = if (total == 0) 0f else done.toFloat() / total
}
