package com.ralsadex.bmcomm.utils

import android.content.Intent
import android.os.BaseBundle
import android.os.Bundle

/**
 * Writes a bundle or an intent out as text for the lifecycle logs: one "key=value" line per
 * entry, nested bundles indented.
 */
class BundleDumper {

    fun dump(bundle: BaseBundle?): String {
        val sb = StringBuilder()
        append(sb, bundle, "")
        return sb.toString()
    }

    fun dump(intent: Intent?): String {
        if (intent == null) return "null"
        val sb = StringBuilder()
        sb.append("action=").append(intent.action)
            .append("\ndata=").append(intent.dataString)
            .append("\ncomponent=").append(intent.component?.flattenToShortString())
            .append("\nflags=0x").append(Integer.toHexString(intent.flags))
            .append("\nextras:\n")
        append(sb, intent.extras, "  ")
        return sb.toString()
    }

    private fun append(sb: StringBuilder, bundle: BaseBundle?, indent: String) {
        if (bundle == null) {
            sb.append(indent).append("null\n")
            return
        }
        for (key in bundle.keySet()) {
            @Suppress("DEPRECATION")
            val value = try {
                bundle.get(key)
            } catch (e: RuntimeException) {
                // a value whose class can't be unparcelled here
                "<${e.javaClass.simpleName}>"
            }
            if (value is Bundle) {
                sb.append(indent).append(key).append(":\n")
                append(sb, value, "$indent  ")
            } else {
                sb.append(indent).append(key).append('=').append(value).append('\n')
            }
        }
    }
}
