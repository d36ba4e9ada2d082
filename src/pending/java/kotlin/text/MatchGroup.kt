package kotlin.text

/**
 * A captured group's value and its range in the input.
 */
data class MatchGroup(val value: String, val range: IntRange)
