/*
 * Holds the settings shared by compression builders and runs them. The fluent setters change
 * fields that subclasses read in process. onCompressed registers a callback on the results
 * LiveData with the owner. start passes the owner's lifecycleScope and that LiveData to process.
 * Settings and callbacks should be set before start, since process reads them when it runs.
 */
package com.ralsadex.libwechat.photoutil

import android.graphics.Bitmap
import androidx.annotation.IntRange
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.state.LiveState
import app.state.Result
import state.SizeUnit
import app.state.observeResult
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher

abstract class BaseCompressBuilder<T, R> internal constructor(private val owner: LifecycleOwner) {
    /**
     * Null when the cache directory can't be resolved, which makes compress throw.
     */
    protected val cacheDir: String? = Checker.diskCacheDir(Checker.context, "tcl_disk_cache")?.absolutePath
    protected var quality = Checker.defaultQuality(Checker.context)
        private set
    private var enabled = true
    protected var fileNamer: ((String) -> String)? = null
        private set
    protected var compressFormat: Bitmap.CompressFormat? = null
        private set
    /**
     * Written by process and observed through onCompressed; the same LiveData serves every start
     * call.
     */
    private var results: MutableLiveData<Result<T, R>> = MutableLiveData()

    /**
     * Inputs of this many bytes or fewer are copied without compression.
     */
    protected var ignoreSize = 100 * 1024L //100k忽略一下大小 尽可能少的内存占用
        private set
    /**
     * Stays 0 unless maxSize is called.
     */
    protected var maxSize = 0L
        private set

    @Suppress("PropertyName")
    protected var filter: (T) -> Boolean = AlwaysTrueFilter
        private set

    /**
     * 执行压缩，结果发送到 output
     */
    protected abstract fun process(scope: CoroutineScope, output: MutableLiveData<Result<T, R>>)


    /**
     * 压缩结果回调
     */
    fun onCompressed(compressResult: LiveState<T, R>.() -> Unit): BaseCompressBuilder<T, R> {
        results.observeResult(owner, compressResult)
        return this
    }

    /**
     * 压缩最低阈值 文件大小大于阈值 进行压缩
     */
    fun ignoreBy(size: Long, unit: SizeUnit = SizeUnit.KB): BaseCompressBuilder<T, R> {
        // Example: ignoreBy(2, SizeUnit.MB) stores 2097152 bytes; the default unit is KB.
        ignoreSize = when (unit) {
            SizeUnit.BYTE -> size
            SizeUnit.KB -> size * 1024
            SizeUnit.MB -> size * 1024 * 1024
        }
        return this
    }


    /**
     * 压缩后的期望大小 尽可能下压 不保证一定达到
     */
    fun maxSize(size: Long, unit: SizeUnit = SizeUnit.KB): BaseCompressBuilder<T, R> {
        maxSize = when (unit) {
            SizeUnit.BYTE -> size
            SizeUnit.KB -> size * 1024
            SizeUnit.MB -> size * 1024 * 1024
        }
        return this
    }

    /**
     * 开始异步压缩
     */
    fun start() {
        // The work runs in the owner's lifecycleScope, so it is cancelled when the owner is
        // destroyed.
        process(owner.lifecycleScope, results)
    }

    /**
     * 压缩质量 取值范围1-100
     * 100表示压缩后保存的图片质量不受影响。压缩后的图片文件大小可能大于原文件。
     */
    fun quality(@IntRange(from = 1, to = 100) value: Int): BaseCompressBuilder<T, R> {
        // The range is checked only by the annotation's lint check; the value is stored as given.
        quality = value
        return this
    }


    companion object {
        /**
         * The pool has one thread fewer than the CPU count, with a minimum of one: 8 cores give 7
         * threads, and 1 core gives 1. The queue is unbounded, so threads beyond the core size are
         * never created, which is why max must equal core. allowCoreThreadTimeOut lets idle
         * threads end after 5 seconds.
         */
        val dispatcher = (Runtime.getRuntime().availableProcessors() - 1).coerceAtLeast(1).let { poolSize ->
            ThreadPoolExecutor(
                poolSize,
                poolSize,// must equals corePoolSize
                5L, TimeUnit.SECONDS,
                LinkedBlockingQueue(), CompressThreadFactory()
            )
        }.also { it.allowCoreThreadTimeOut(true) }.asCoroutineDispatcher()
    }


    /**
     * Typed on Any? so that one instance can serve as the filter for any T.
     */
    private object AlwaysTrueFilter : (Any?) -> Boolean {
        override fun invoke(p1: Any?) = true
    }
}
