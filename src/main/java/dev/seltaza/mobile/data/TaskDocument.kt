package dev.seltaza.mobile.data

/**
 * Every derived property re-splits content on each read; nothing is cached, so repeated access
 * repeats the parsing.
 */
data class TaskDocument(
    val path: String,
    /** Der rohe Inhalt des Dokuments. */
    val content: String,
) {
    /** Der Body — der Teil des Dokuments nach dem Frontmatter. */
    val body: String get() = TaskDocs.split(content).second

    /** Die Checkliste aus dem Body. */
    val checklist: Checklist? get() = TaskDocs.checklist(body)

    /** Der Frontmatter-Block, für die Statusfelder. */
    val frontmatter: String? get() = TaskDocs.split(content).first

    /** Frontmatter-Feld status. */
    val status: String? get() = TaskDocs.status(frontmatter)
}
