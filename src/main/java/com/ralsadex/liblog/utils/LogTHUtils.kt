/*
 * Shorthand that queues a Runnable on the shared log worker thread.
 */
package com.ralsadex.liblog.utils

fun postTh(block: Runnable) {
    LogHandlerThread.post(block)
}
