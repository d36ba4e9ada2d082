package app.log2

/**
 * Where Logger's lines go, one method per level.
 */
interface Printer {
    fun printError(message: String)

    fun printInfo(message: String)

    fun printVerbose(message: String)
}
