/*
 * Scans the accumulated device log text for tags. On the first tag whose supplement is EC, it
 * looks up that tag's code in the repository's command table and drops commands sent to this MAC
 * within the last ten minutes. It then posts the rest to the device as one JSON payload one second
 * later, and ignores all later lines. The summed period of the kept commands goes to
 * periodCallback, and a callback registered after that point receives the value at once.
 */
package com.example.liblogplatform.diagnosis

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.log3.LogTags
import asset.PrefsCache
import ble.callback2.LocalNetSDK
import ble.characteristic.CharacteristicType
import com.example.liblogplatform.diagnosis.entity.DiagnosisCommand
import com.example.liblogplatform.diagnosis.entity.LogSpecificationInfo
import com.google.gson.Gson
import diagnosis.DiagnosisLogger
import tags.extractTags

class DiagnosisCommandManager(val context: Context, private val mac: String) {

    /**
     * Read once on first use, so the repository's loadCommandMap must have run before then or this
     * manager keeps null and finds no commands.
     */
    private val commandResult by lazy {
        DiagnosisRepository2.getOrCreate(context).commandResult
    }
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    private val gson by lazy { Gson() }
    private var periodCallback: ((Int) -> Unit)? = null
    private var maxPeriod = 0
    private var stopped = false
    private val cache = StringBuilder()

    fun onLogReceived(line: String?) {
        if (stopped) {
            DiagnosisLogger.debug(tag, "has stop, return")
            return
        }
        // The cache is never cleared, so each call re-extracts tags from all text received so far,
        // and a tag split across two lines is found once its second half arrives.
        cache.append(line)

        val cacheLog = cache.toString()
        DiagnosisLogger.debug(tag, "deal cache =$cacheLog")
        val tags = cacheLog.extractTags()
        if (tags.isEmpty()) {
            DiagnosisLogger.debug(tag, "not find log, return")
            return
        }

        tags.forEach {
            LogSpecificationInfo.parse(it)?.let { info ->
                DiagnosisLogger.debug(tag, "parse command = ${gson.toJson(info)}")
                if (info.supplement == "EC") {
                    buildCommandJson(info.code.orEmpty())?.let { commandJson ->
                        scheduleSend(commandJson)
                    }
                    // Set even when no command was built, so a single EC tag ends all processing
                    // for this instance.
                    stopped = true
                }
            }
        }
    }

    fun setPeriodCallback(callback: ((Int) -> Unit)?) {
        // Once stopped, no new period will be computed, so the final value is delivered now
        // instead of storing the callback.
        if (stopped) {
            callback?.invoke(maxPeriod)
        } else {
            periodCallback = callback
        }
    }

    private fun scheduleSend(json: String) {
        mainHandler.postDelayed({ sendCommand(json) }, 1000)
    }

    // A command already sent to this device within the last 10 minutes is filtered out
    private fun isRecentlySent(command: String?): Boolean {
        if (command.isNullOrEmpty()) return false

        val cache = PrefsCache.open(context, "diagnosis")
        val key = command + mac

        // The default of 0 lets a never-sent command pass. With the 600000 ms window, a send at t
        // filters repeats until t+600000, and a passing check records now as the new send time.
        val lastSent = cache.getLong(key, 0L)
        val now = System.currentTimeMillis()

        return when {
            now - lastSent < 10 * 60 * 1000 -> {
                DiagnosisLogger.debug(tag, "send time < 10 min, filter $command ,mac =$mac")
                true
            }

            else -> {
                cache.putLong(key, now)
                false
            }
        }
    }

    private fun updateMaxPeriod(commandList: List<DiagnosisCommand>) {
        if (commandList.isNotEmpty()) {
            commandList.forEach { command ->
                command.parameter?.period?.let {
                    // Adds rather than resets, so periods 30 and 20 raise maxPeriod from 0 to 50.
                    maxPeriod += it.toInt()
                }
            }
        }
        DiagnosisLogger.debug(tag, "maxPeriod = $maxPeriod")
        periodCallback?.invoke(maxPeriod)
    }

    private fun buildCommandJson(logCode: String): String? {
        val map = commandResult?.data?.firstOrNull { it.code == logCode }
        // Each path that returns null still reports the current maxPeriod, so a waiting caller is
        // not left without a value.
        if (map == null) {
            DiagnosisLogger.debug(tag, "not find command, default maxPeriod = $maxPeriod")
            periodCallback?.invoke(maxPeriod)
            return null
        }
        val commandList = map.fw?.toMutableList()
        return when {
            commandList.isNullOrEmpty() -> {
                DiagnosisLogger.debug(tag, "commandList.isNullOrEmpty, default maxPeriod = $maxPeriod")
                periodCallback?.invoke(maxPeriod)
                null
            }

            else -> {
                // Removes entries from a copy of the list held by the shared repository result.
                // Later lookups of this code still see every entry. The list must be mutable for the
                // cast and remove to work.
                val iterator = commandList.iterator() as MutableIterator<DiagnosisCommand>
                while (iterator.hasNext()) {
                    if (isRecentlySent(iterator.next().command)) {
                        iterator.remove()
                    }
                }
                updateMaxPeriod(commandList)
                // When every command was sent recently, nothing is posted; otherwise the payload
                // is an object holding the kept list under fw.
                when (commandList.isEmpty()) {
                    true -> null
                    else -> gson.toJson(hashMapOf("fw" to commandList))
                }
            }
        }

    }

    companion object {
        private val tag = LogTags.TAG + "DiagnosisCommandManager"
        private fun sendCommand(json: String) {
            val bytes = json.toByteArray(Charsets.UTF_8)
            LocalNetSDK.getInstance().sendCommand(CharacteristicType.Log, bytes) {
                logSendResult(json, it)
            }
        }

        private fun logSendResult(json: String, isSuccess: Boolean) {
            DiagnosisLogger.debug(tag, "$json send $isSuccess")
        }
    }
}
