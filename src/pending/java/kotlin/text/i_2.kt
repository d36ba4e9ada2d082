package kotlin.text

import java.util.regex.Matcher

internal class i_2(private val matcher: Matcher, private val input: CharSequence) : h_2 {
    private val matchResult: java.util.regex.MatchResult
        get() = matcher

    // Created on first use; unmatched groups read as ""
    private var d: List<String>? = null

    // Groups with their ranges; null for groups that took no part in the match
    private val c: g_2 = object : AbstractCollection<MatchGroup?>(), g_2 {
        // Group 0 is the whole match, so groups number groupCount() + 1.
        override val size: Int
            get() = matchResult.groupCount() + 1

        // Group 0 always exists, so the collection is never empty.
        override fun isEmpty(): Boolean = false

        override fun iterator(): Iterator<MatchGroup?> = indices.asSequence().map { e(it) }.iterator()

        fun e(index: Int): MatchGroup? {
            // A negative start marks a group that did not take part in the match.
            val range = matchResult.c(index)
            if (range.start >= 0) {
                val result = matchResult.group(index)
                return MatchGroup(result, range)
            } else {
                return null
            }
        }
    }

    override fun b(): List<String> {
        if (d == null) {
            d = object : AbstractList<String>() {
                override val size: Int
                    get() = matchResult.groupCount() + 1

                override fun get(index: Int): String {
                    val result = matchResult.group(index)
                    return result ?: ""
                }
            }
        }
        return d!!
    }

    override fun c(): IntRange = matchResult.b()

    override fun next(): h_2? {
        // An empty match advances by one so the search does not stall
        val nextIndex = matchResult.end() + (if (matchResult.end() == matchResult.start()) 1 else 0)
        // Searching restarts on a fresh matcher. In "abc", an empty match at 3 gives nextIndex 4,
        // which exceeds the length 3, so this returns null.
        return if (nextIndex > input.length) null else matcher.pattern().matcher(input).a(nextIndex, input)
    }
}
