package com.ralsadex.libwechat.photoutil

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * Names the compressor pool's threads and runs them in the background priority.
 */
internal class CompressThreadFactory : ThreadFactory {
    private val count = AtomicInteger()

    override fun newThread(r: Runnable): Thread =
        Thread({
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND)
            r.run()
        }, "TclCompress-${count.incrementAndGet()}")
}
