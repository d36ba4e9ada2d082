/*
 * Reports the current and next patch numbers recorded in a Shorebird updater state file under the
 * app's files directory, as module/version entries. getPatchInfoList finds patches_state.json by
 * trying the updater root, then a folder named by the app_id in the bundled shorebird.yaml, then
 * any subdirectory, parses it, and turns each patch field into a number or base. Missing
 * directories or files, unreadable JSON and thrown exceptions all yield an empty list instead of
 * an error.
 */
package com.ralsadex.bmbase

import android.content.Context
import com.ralsadex.liblog.TLog
import org.json.JSONObject
import java.io.File

object ShorebirdPatchInfoReader {

    private const val TAG = "ShorebirdPatchInfo"
    private const val UPDATER_DIR = "shorebird_updater"
    private const val PATCHES_STATE_FILE = "patches_state.json"
    private const val KEY_LAST_BOOTED_PATCH = "last_booted_patch"
    private const val KEY_NEXT_BOOT_PATCH = "next_boot_patch"
    private const val SHOREBIRD_YAML_ASSET = "flutter_assets/shorebird.yaml"

    // 对外展示的字段名：patches_state.json 的 last_booted_patch
    // → currentPatchNumber，next_boot_patch → nextPatchNumber。
    private const val DISPLAY_CURRENT_PATCH = "currentPatchNumber"
    private const val DISPLAY_NEXT_PATCH = "nextPatchNumber"
    private const val VALUE_BASE = "base"

    private fun entry(module: String, version: String): Map<String, String> {
        return mapOf("module" to module, "version" to version)
    }

    /**
     * Null, zero and negative numbers all display as base, e.g. 3 gives "3" and 0 gives "base".
     */
    private fun formatPatchNumber(patchNumber: Int?): String {
        return if (patchNumber != null && patchNumber > 0) {
            patchNumber.toString()
        } else {
            VALUE_BASE
        }
    }

    /**
     * Accepts JSON numbers or numeric strings; doubles are truncated by toInt (2.9 gives 2), while
     * negatives and non-numeric strings become null.
     */
    private fun parsePatchNumber(value: Any?): Int? {
        return when {
            value == null || value == JSONObject.NULL -> null
            value is Number -> value.toInt().takeIf { it >= 0 }
            value is String -> value.toIntOrNull()?.takeIf { it >= 0 }
            else -> null
        }
    }

    private fun readAppIdFromAssets(context: Context): String? {
        return try {
            // The YAML is not parsed: the first line that starts with app_id: after trimming wins
            // and its remainder is trimmed; an empty value or a missing asset gives null.
            context.assets.open(SHOREBIRD_YAML_ASSET).bufferedReader().use { reader ->
                reader.lineSequence()
                    .map { it.trim() }
                    .firstOrNull { it.startsWith("app_id:") }
                    ?.substringAfter("app_id:")
                    ?.trim()
                    ?.takeIf { it.isNotEmpty() }
            }
        } catch (e: Exception) {
            TLog.e(TAG, "read app_id from assets failed: ${e.message}")
            null
        }
    }

    private fun readJsonFile(file: File): JSONObject? {
        // A missing path or a directory returns null without logging; only read or parse failures
        // are logged.
        if (!file.isFile) return null
        return try {
            JSONObject(file.readText())
        } catch (e: Exception) {
            TLog.e(TAG, "read json failed: ${file.absolutePath}, ${e.message}")
            null
        }
    }

    private fun readPatchFieldNumber(json: JSONObject, key: String): Int? {
        val value = json.opt(key)
        return readPatchFieldValue(value)
    }

    private fun readPatchFieldValue(value: Any?): Int? {
        return when {
            value == null || value == JSONObject.NULL -> null
            // A patch field may be a bare number or an object whose number key holds it; either
            // way only values above zero count, so 0 is treated like an absent field.
            value is JSONObject -> parsePatchNumber(value.opt("number"))?.takeIf { it > 0 }
            else -> parsePatchNumber(value)?.takeIf { it > 0 }
        }
    }

    private fun readPatchInfo(patchesStateFile: File): List<Map<String, String>> {
        val json = readJsonFile(patchesStateFile) ?: return emptyList()
        val currentPatch = readPatchFieldNumber(json, KEY_LAST_BOOTED_PATCH)
        val nextPatch = readPatchFieldNumber(json, KEY_NEXT_BOOT_PATCH)
        TLog.d(
            TAG,
            "path=${patchesStateFile.absolutePath}, currentPatchNumber=$currentPatch, nextPatchNumber=$nextPatch"
        )
        // Both entries are returned once the file parses, even when neither field is set, e.g. {}
        // yields currentPatchNumber=base and nextPatchNumber=base.
        return listOf(
            entry(DISPLAY_CURRENT_PATCH, formatPatchNumber(currentPatch)),
            entry(DISPLAY_NEXT_PATCH, formatPatchNumber(nextPatch)),
        )
    }

    private fun resolvePatchesStateFile(context: Context): File? {
        val updaterRoot = File(context.filesDir, UPDATER_DIR)
        // With no updater directory, no asset read or scan happens.
        if (!updaterRoot.exists()) return null

        // 1. shorebird_updater/patches_state.json
        File(updaterRoot, PATCHES_STATE_FILE).takeIf { it.isFile }?.let { return it }

        // 2. shorebird_updater/{app_id}/patches_state.json
        val appId = readAppIdFromAssets(context)
        if (!appId.isNullOrBlank()) {
            File(File(updaterRoot, appId), PATCHES_STATE_FILE)
                .takeIf { it.isFile }
                ?.let { return it }
        }

        // 3. 扫描所有子目录
        updaterRoot.listFiles()?.forEach { child ->
            if (!child.isDirectory) return@forEach
            val stateFile = File(child, PATCHES_STATE_FILE)
            if (stateFile.isFile) return stateFile
        }

        return null
    }

    /**
     * The try also covers exceptions thrown while looking up files, so callers get an empty list
     * rather than an exception.
     */
    fun getPatchInfoList(context: Context): List<Map<String, String>> {
        return try {
            val patchesStateFile = resolvePatchesStateFile(context) ?: return emptyList()
            readPatchInfo(patchesStateFile)
        } catch (e: Exception) {
            TLog.e(TAG, "read patch info failed", e)
            emptyList()
        }
    }
}
