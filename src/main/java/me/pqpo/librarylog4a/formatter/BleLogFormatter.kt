/*
 * Formats log lines as a timestamp prefix followed by tag, message and newline, keeping separate
 * cached prefixes for error-level and all other lines so the date is reformatted only about once
 * per second. Each path owns a StringBuffer whose leading part holds the prefix; format asks
 * resetTimePrefix whether that prefix is stale, stores the new prefix length when it is, and
 * formatString then truncates the buffer back to that length before appending. Error lines carry
 * the tag inside the prefix, while other lines append it after the time.
 */
package me.pqpo.librarylog4a.formatter

import android.util.Log
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class BleLogFormatter : Formatter {

    private val simpleDateFormat by lazy {
        val dataFormat = "yyyy-MM-dd HH:mm:ss.SSS"
        SimpleDateFormat(dataFormat, Locale.getDefault()) }

    private val mNormalDate by lazy {
        val calendar = Calendar.getInstance()
        calendar[Calendar.SECOND] = 0
        calendar.time
    }

    private var mErrorTimeLength = 0
    private var mNormalTimeLength = 0

    private var errorLastTime: String? = null
    private var errorLastTag: String? = null
    private var normaLastTime: String? = null

    private val mErrorDate by lazy {
        val calendar = Calendar.getInstance()
        calendar[Calendar.SECOND] = 0
        calendar.time
    }

    private val mNormalStringBuffer by lazy { StringBuffer() }
    private val mErrorStringBuffer by lazy { StringBuffer() }

    private fun resetTimePrefix(
        date: Date,
        prefix: String?,
        lastTime: String?,
        buffer: StringBuffer
    ): Pair<String, Int>? {
        // A new prefix is built only when more than 1000 ms have passed since the given date was
        // last set, or when no previous time exists; for example, 1500 ms later returns a new time
        // and length, while 800 ms later returns null and the caller keeps its old prefix.
        val dValue = System.currentTimeMillis() - date.time
        var resultPair: Pair<String, Int>?
        if (dValue > 1 * 1000 || lastTime == null) {
            date.time = System.currentTimeMillis()
            if (buffer.isNotEmpty()) {
                buffer.delete(0, buffer.length)
            }
            val time = simpleDateFormat.format(date)
            buffer.append(prefix)
            buffer.append(time)
            buffer.append(' ')
            resultPair = Pair(time, buffer.length)
        } else {
            resultPair = null
        }
        return resultPair
    }

    override fun format(level: Int, tag: String?, message: String?): String {
        if (Log.ERROR == level) {
            // The tag is part of the error prefix, so a tag different from the last one passes
            // null as lastTime and forces a rebuild.
            val errorPair = resetTimePrefix(mNormalDate, tag,
                if (tag == errorLastTag) errorLastTime else null, mErrorStringBuffer)
            errorPair?.let {
                errorLastTag = tag
                errorLastTime = errorPair.first
                mErrorTimeLength = errorPair.second
            }
            return formatString(mErrorTimeLength, "", message, mErrorStringBuffer)
        } else {
            val normalPair = resetTimePrefix(mErrorDate, "", normaLastTime, mNormalStringBuffer)
            normalPair?.let {
                normaLastTime = normalPair.first
                mNormalTimeLength = normalPair.second
            }
            return formatString(mNormalTimeLength, tag, message, mNormalStringBuffer)
        }
    }

    protected fun formatString(index: Int, tag: String?, log: String?, stringBuffer: StringBuffer): String {
        // Drops the previous line's tag and message, leaving only the prefix of length index.
        if (stringBuffer.length > index) {
            stringBuffer.delete(index, stringBuffer.length)
        }
        stringBuffer.append(tag)
        stringBuffer.append(log)
        stringBuffer.append('\n')
        return stringBuffer.toString()
    }
}
