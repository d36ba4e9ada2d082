package kotlin.text

/**
 * Match results that can be wrapped, read as group strings, and followed to the next match.
 */
public interface h_2 {
    /** Wraps this match. */
    fun a(): b_2 = b_2(this)

    /** The string values of the groups. */
    fun b(): List<String>

    /** The range of the match in the input. */
    fun c(): IntRange

    /** Returns the next match, or null if there is none. */
    fun next(): h_2?

    class b_2(private val match: h_2) {
        fun a(): h_2 = match
    }
}
