package dev.seltaza.mobile.data

/**
 * Reads a task's own markdown documents: frontmatter, title, status and
 * checkbox counts.
 */
object TaskDocs {

    /**
     * Matches "- [ ]", "* [x]", "1. [X]" and "2) [ ]"; group 1 holds the mark character.
     */
    private val checkbox = Regex("""^\s*(?:[-*+]|\d+[.)])\s+\[([ xX])]""")
    /**
     * The \b means "substatus:" does not match. The value must start with a letter and stops at a
     * quote or space.
     */
    private val statusKey = Regex("""\bstatus:\s*["']?([A-Za-z][A-Za-z0-9_-]*)""")
    /**
     * The value stops at a quote, comma or brace, so a title of "A, B" yields "A".
     */
    private val titleKey = Regex("""\b(?:title|name):\s*["']?([^"',}\n]+)""")

    /** Checkbox counts across every line of a document, skipping code. */
    fun checklist(text: String): Checklist? {
        var total = 0
        var checked = 0
        // A checkbox inside a fenced example is an example, not a task.
        var inFence = false
        for (raw in text.lineSequence()) {
            if (raw.trimStart().startsWith("```")) {
                // Any ``` line toggles the state, so an unclosed fence hides every later line.
                inFence = !inFence
                continue
            }
            if (inFence) continue
            val match = checkbox.find(raw) ?: continue
            total++
            if (match.groupValues[1] != " ") checked++
        }
        // Null rather than zero counts, so enrich keeps the item's existing checklist.
        return if (total == 0) null else Checklist(checked, total)
    }

    /** The `status:` value of the frontmatter, if it declares one. */
    fun status(frontmatter: String?): String? =
        frontmatter?.let { statusKey.find(it)?.groupValues?.get(1) }

    /** The title as written, else the first heading, else null. */
    fun title(frontmatter: String?, body: String): String? {
        frontmatter?.let { text ->
            titleKey.find(text)?.groupValues?.get(1)?.trim()?.takeIf { it.isNotEmpty() }?.let { return it }
        }
        body.lineSequence().firstOrNull { it.startsWith("# ") }
            ?.removePrefix("# ")?.trim()?.let { return it }
        return null
    }

    /** Replaces the ASCII checkboxes with ☐ and ☑, line by line. */
    fun forDisplay(markdown: String): String {
        return markdown
            .lines()
            .joinToString("\n") { line ->
                line
                    .replace(Regex("""^(\s*[-*+]\s+)\[ ]"""), "$1☐")
                    .replace(Regex("""^(\s*[-*+]\s+)\[[xX]]"""), "$1☑")
            }
    }

    /** Splits a document into its frontmatter, if any, and its body. */
    fun split(markdown: String): Pair<String?, String> {
        // The byte order mark is dropped first, or the opening "---" would never match.
        val text = markdown.removePrefix("\uFEFF")
        if (!text.startsWith("---")) return null to text
        val lines = text.lines()
        // Without a closing line the whole text is treated as body, with no frontmatter.
        val close = (1 until lines.size).firstOrNull { lines[it].trimEnd() == "---" }
            ?: return null to text
        return lines.subList(1, close).joinToString("\n") to
            lines.subList(close + 1, lines.size).joinToString("\n").trimEnd('\n')
    }

    /** Copies a document's status and checklist, where present, onto its summary. */
    fun enrich(item: TaskItem, document: TaskDocument): TaskItem = item.copy(
        status = document.status ?: item.status,
        checklist = document.checklist ?: item.checklist,
    )
}
