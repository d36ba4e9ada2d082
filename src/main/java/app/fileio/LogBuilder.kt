package app.fileio

/**
 * Builds the header written at the top of a log file: a title line, one "key: value" line per
 * added entry, and a closing rule.
 */
class LogBuilder(private val title: String) {

    private val entries = LinkedHashMap<String, String>()

    fun add(key: String, value: String?): LogBuilder {
        entries[key] = value ?: ""
        return this
    }

    override fun toString(): String {
        val rule = "=".repeat(40)
        val sb = StringBuilder()
        sb.append(rule).append('\n')
        sb.append(title).append('\n')
        for ((key, value) in entries) {
            sb.append(key).append(": ").append(value).append('\n')
        }
        sb.append(rule).append('\n')
        return sb.toString()
    }
}
