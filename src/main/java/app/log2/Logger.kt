package app.log2

object Logger {

    private var printer: Printer = ConsolePrinter()

    private var level: Level = Level.WARNING

    /** 错误日志 */
    fun error(tag: String, message: String, vararg args: Any?) {
        // The message is a format string only when arguments are given; the tag is never
        // formatted.
        if (level >= Level.ERROR) printer.printError("[$tag] " + if (args.isEmpty()) message else String.format(message, *args))
    }

    /** 信息日志 */
    fun info(tag: String, message: String, vararg args: Any?) {
        if (level >= Level.INFO) printer.printInfo("[$tag] " + if (args.isEmpty()) message else String.format(message, *args))
    }

    /** 详细日志 */
    fun verbose(tag: String, message: String, vararg args: Any?) {
        // The tag is wrapped as "[tag] ", and the arguments fill the message placeholders.
        if (level >= Level.VERBOSE) printer.printVerbose("[$tag] " + if (args.isEmpty()) message else String.format(message, *args))
    }

}
