/*
 * Helpers for log payloads: one strips characters not allowed in XML text, and a JSON builder
 * skips pairs it cannot store.
 */
package com.example.bmlogplatform.log.utils

import org.json.JSONObject

object JsonLogUtils {
    // 过滤XML中不合法的字符
    fun filterControlChars(input: String?): String {
        if (input.isNullOrEmpty()) return ""
        val sb = StringBuilder()
        var i = 0
        while (i < input.length) {
            val c = input[i]
            // A high surrogate followed by a low one is kept as a pair. A lone surrogate falls
            // outside every accepted range and is dropped.
            if (c.isHighSurrogate() && i + 1 < input.length && input[i + 1].isLowSurrogate()) {
                sb.append(c).append(input[i + 1])
                i += 2
                continue
            }
            // For example, a, U+0001, b gives ab.
            if (isValidXmlChar(c)) {
                sb.append(c)
            }
            i++
        }
        return sb.toString()
    }

    /**
     * Tab, LF and CR are the only C0 controls kept. U+FFFE and U+FFFF are rejected.
     */
    fun isValidXmlChar(c: Char): Boolean {
        // 合法字符：#x9 | #xA | #xD | [#x20-#xD7FF] | [#xE000-#xFFFD] | [#x10000-#x10FFFF]
        return c == '\u0009' || c == '\n' || c == '\r' ||
                (c in '\u0020'..'\uD7FF') ||
                (c in '\uE000'..'\uFFFD') ||
                (c.code >= 0x10000 && c.code <= 0x10FFFF)
    }

    // 构建JSON对象，忽略写入失败的键值
    fun buildJson(vararg pairs: Pair<String, Any?>): JSONObject {
        val obj = JSONObject()
        for (pair in pairs) {
            try {
                // With org.json a null value leaves the key absent, and a repeated key keeps its
                // last value.
                obj.put(pair.first, pair.second)
            } catch (e: Exception) {
                // 写入失败时忽略
            }
        }
        return obj
    }
}
