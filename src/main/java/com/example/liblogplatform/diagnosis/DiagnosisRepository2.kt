/*
 * Holds process-wide diagnosis tables loaded from two JSON assets: a command table exposed as
 * commandResult and an error map indexed by code. Tag codes found in log text are turned into
 * matched error entries, and each code is kept at most once in matchedInfos. Loading the error map
 * clears those matches.
 */
package com.example.liblogplatform.diagnosis

import android.content.Context
import app.log3.LogTags
import asset.readAsset
import com.example.liblogplatform.diagnosis.entity.DiagnosisCommandResult
import com.example.liblogplatform.diagnosis.entity.LogDiagnosisInfo
import com.example.liblogplatform.diagnosis.entity.LogDiagnosisResult
import com.example.liblogplatform.diagnosis.entity.LogSpecificationInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import diagnosis.DiagnosisLogger
import tags.extractTags

class DiagnosisRepository2(private val context: Context) {

    private val infoByCode = HashMap<String, LogDiagnosisInfo>()

    var commandResult: DiagnosisCommandResult? = null
        private set

    val matchedInfos: MutableList<LogDiagnosisInfo> = arrayListOf()

    val gson by lazy { Gson() }

    private fun containsInfo(list: List<LogDiagnosisInfo>, info: LogDiagnosisInfo?) =
        list.any { it.code == info?.code }

    /**
     * Returns an empty string when the tag does not parse or parsing throws, which callers treat
     * as a tag to skip.
     */
    private fun parseCode(tag: String): String {
        return try {
            var s = ""
            LogSpecificationInfo.parse(tag)?.let {
                s = it.code.orEmpty()
            }
            s
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * For text with tags for codes A, B and A again, where only A is in the map, matchedInfos
     * gains A once; appendMatchingInfos runs the same steps.
     */
    fun addMatchingInfos(texts: String?) {
        texts?.let {
            it.extractTags().forEach { tag ->
                val key = parseCode(tag)
                if (key.isNullOrEmpty()) return@forEach

                DiagnosisLogger.debug(LogTags.TAG, "find key =$key")

                val info = infoByCode[key]
                if (info != null && !containsInfo(matchedInfos, info)) {
                    matchedInfos.add(info)
                }
            }
        }
    }

    fun appendMatchingInfos(texts: String?) {
        texts?.let {
            it.extractTags().forEach { tag ->
                val key = parseCode(tag)
                if (key.isNullOrEmpty()) return@forEach

                DiagnosisLogger.debug(LogTags.TAG, "find key =$key")

                val info = infoByCode[key]
                if (info != null && !containsInfo(matchedInfos, info)) {
                    matchedInfos.add(info)
                }
            }
        }
    }

    fun loadCommandMap() {
        context.readAsset("blelog_command_map.json") {
            // Replaces any earlier command table; managers that already read commandResult keep
            // the value they read.
            commandResult = gson.fromJson(it, object : TypeToken<DiagnosisCommandResult>() {}.type)
        }
    }

    fun loadErrorMap() {
        context.readAsset("blelog_errormap_zh_cn.json") {
            val result = gson.fromJson<LogDiagnosisResult>(it, object : TypeToken<LogDiagnosisResult>() {}.type)

            // A code that appears twice in the asset keeps the later entry.
            result.data?.forEach { info ->
                infoByCode[info.code] = info
            }
        }
        DiagnosisLogger.debug(LogTags.TAG, "load mapping table size =${infoByCode.size}")
        // Drops matches made against the previous table.
        matchedInfos.clear()
    }

    companion object {

        /**
         * The first call's context is kept; later calls return the same instance whatever context
         * they pass.
         */
        fun getOrCreate(context: Context): DiagnosisRepository2 {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = DiagnosisRepository2(context)
                    }
                }
            }
            return instance!!
        }

        @Volatile
        private var instance: DiagnosisRepository2? = null
    }
}
