package app.log2

/**
 * Logger's threshold, from the least to the most output: a line is printed when the threshold
 * is at or above its level (at WARNING only errors are printed).
 */
enum class Level {
    ERROR,
    WARNING,
    INFO,
    VERBOSE
}
