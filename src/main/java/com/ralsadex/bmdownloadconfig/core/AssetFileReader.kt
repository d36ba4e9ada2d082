/*
 * Reads an asset file named by the receiver string as text, giving null when the context is null
 * or reading fails.
 */
package com.ralsadex.bmdownloadconfig.core

import android.content.Context

/**
 * 读取 assets 文件
 * @return 返回文件内容，并捕获异常
 */
fun String.readAssetText(context: Context?): String? {
    return kotlin.runCatching {
        context?.assets?.open(this)?.bufferedReader()?.use {
            it.readText()
        }
    }.getOrNull()
}
