package com.galvavia.view

/**
 * One piece of an answer as MarkdownSplitter cuts it: plain text, a table, or a fenced code block.
 */
sealed class MarkdownBlock {

    abstract val content: String

    data class Text(override val content: String) : MarkdownBlock()

    data class Table(override val content: String) : MarkdownBlock()

    data class Code(override val content: String) : MarkdownBlock()
}
