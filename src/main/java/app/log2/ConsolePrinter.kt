/*
 * Implements Printer by writing each message to standard output, prefixed with its severity label.
 */
package app.log2

class ConsolePrinter : Printer {
    override fun printError(message: String) {
        println("ERROR: $message")
    }

    override fun printInfo(message: String) {
        println("INFO: $message")
    }

    override fun printVerbose(message: String) {
        println("VERBOSE: $message")
    }
}
