/*
 * Splits a Markdown string into ordered Text, Table and Code blocks in a single pass over its
 * lines, so each kind can be rendered separately. Plain lines collect in one buffer and table rows
 * in another. A fence or a table start flushes what is pending, and the end of input flushes what
 * remains. Each block is its joined lines with the trailing newline trimmed, and fence lines stay
 * inside Code blocks.
 */
package app.markdown

import com.galvavia.view.MarkdownBlock
import java.util.regex.Pattern

object MarkdownSplitter {
    /**
     * A separator needs three or more dashes followed later by a pipe, so "|---|---|" and "--- |
     * ---" match but a bare "---" rule does not.
     */
    private val tableSeparatorPattern = Pattern.compile("^\\s*\\|?.*-{3,}.*\\|.*$")
    /**
     * Matches an opening or closing fence of three backticks after optional indentation, with any
     * info string after it. Tilde fences are not recognised.
     */
    private val codeFencePattern = Pattern.compile("^\\s*```.*$")

    fun splitBlocks(markdown: String): List<MarkdownBlock> {
        val lines = markdown.lines()
        val result = mutableListOf<MarkdownBlock>()
        val currentText = StringBuilder()
        val currentTable = StringBuilder()
        var inTable = false
        var inCode = false

        for (i in lines.indices) {
            val line = lines[i]
            // Opening fence: pending table and text are emitted first, so the code block starts
            // with the fence line in an empty text buffer.
            if (!inCode && codeFencePattern.matcher(line).matches()) {
                if (inTable) {
                    result.add(MarkdownBlock.Table(currentTable.toString().trimEnd()))
                    currentTable.clear()
                    inTable = false
                }
                if (currentText.isNotEmpty()) {
                    result.add(MarkdownBlock.Text(currentText.toString().trimEnd()))
                    currentText.clear()
                }
                currentText.append(line).append("\n")
                inCode = true
                continue
            }
            // Closing fence: the buffered text plus this fence line becomes one Code block.
            if (inCode && codeFencePattern.matcher(line).matches()) {
                if (inTable) {
                    result.add(MarkdownBlock.Table(currentTable.toString().trimEnd()))
                    currentTable.clear()
                    inTable = false
                }
                currentText.append(line).append("\n")
                result.add(MarkdownBlock.Code(currentText.toString().trimEnd()))
                currentText.clear()
                inCode = false
                continue
            }
            // A table ends at the first blank line or line without a pipe. That line goes to the
            // text buffer unless it is empty, so an empty line after a table is dropped while a
            // whitespace-only one is kept.
            if (inTable) {
                if (line.trim().isEmpty() || !line.contains("|")) {
                    result.add(MarkdownBlock.Table(currentTable.toString().trimEnd()))
                    currentTable.clear()
                    inTable = false
                    if (line.isNotEmpty()) currentText.append(line).append("\n")
                } else {
                    currentTable.append(line).append("\n")
                }
            } else {
                // A line starts a table only when it contains a pipe and the next line matches the
                // separator. The last line is compared with "" and so never starts one. "a | b"
                // followed by "--|--" stays text because the separator has fewer than three
                // dashes.
                val nextLine = if (i + 1 < lines.size) lines[i + 1] else ""
                val isHeader = line.contains("|")
                val isSeparator = tableSeparatorPattern.matcher(nextLine).matches()
                if (isHeader && isSeparator) {
                    inTable = true
                    if (currentText.isNotEmpty()) {
                        result.add(MarkdownBlock.Text(currentText.toString().trimEnd()))
                        currentText.clear()
                    }
                    currentTable.append(line).append("\n")
                } else {
                    currentText.append(line).append("\n")
                }
            }
        }

        // Text left after an unclosed fence is still emitted as Code. An empty input gives one
        // Text block with empty content: "".lines() is [""], and that line adds a newline that
        // trimEnd removes.
        if (inTable && currentTable.isNotEmpty()) {
            result.add(MarkdownBlock.Table(currentTable.toString().trimEnd()))
        }
        if (currentText.isNotEmpty()) {
            if (inCode) {
                result.add(MarkdownBlock.Code(currentText.toString().trimEnd()))
            } else {
                result.add(MarkdownBlock.Text(currentText.toString().trimEnd()))
            }
        }
        return result
    }
}
