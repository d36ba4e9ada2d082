package app.markdown

import io.noties.prism4j.GrammarLocator
import io.noties.prism4j.Prism4j

/**
 * The Prism4j grammar locator MarkdownRenderer highlights code blocks with. The grammars it
 * served came from a bundle no served artifact holds, so it knows no language: every code block
 * is shown as plain text.
 */
class AudioController2 : GrammarLocator {
    override fun grammar(prism4j: Prism4j, language: String): Prism4j.Grammar? = null

    override fun languages(): Set<String> = emptySet()
}
