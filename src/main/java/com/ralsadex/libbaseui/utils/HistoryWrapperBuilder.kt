/*
 * Helpers for checking whether an Activity is translucent, for long-press seek animation on a
 * View, and for scheduling work on the main thread or the shared background thread. bindDragSeek
 * keeps its state in local variables captured by both of its listeners. A long click starts a
 * linear ValueAnimator toward one end of the range, and the touch listener stops it on release and
 * commits the final progress. Main-thread posting goes through MainThreadHolder and background
 * posting through CommHandler, while runAfterDelay uses RxJava timers observed on the Android main
 * scheduler.
 */
@file:JvmName("HistoryWrapperBuilder")

package com.ralsadex.libbaseui.utils

import io.reactivex.schedulers.Schedulers
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * Reads the platform's internal Window styleable array by reflection and passes this activity's
 * styled attributes to the hidden ActivityInfo.isTranslucentOrFloating; any reflection failure is
 * printed and the result stays false.
 */
@SuppressLint("PrivateApi")
fun Activity.isActivityTranslucent(): Boolean {
    var isTransAct = false
    try {
        val windowStyles =
            Class.forName("com.android.internal.R\$styleable").getField("Window")[null] as IntArray
        val ta = obtainStyledAttributes(windowStyles)
        try {
            val f =
                ActivityInfo::class.java.getMethod("isTranslucentOrFloating", TypedArray::class.java)
            f.isAccessible = true
            isTransAct = f.invoke(null, ta) as Boolean
            f.isAccessible = false
        } finally {
            // Recycled in finally so the TypedArray is released even when the reflective call
            // throws.
            ta.recycle()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return isTransAct
}

@SuppressLint("ClickableViewAccessibility")
fun View.bindDragSeek(
    isForward: Boolean,
    animateDuration: Long = 10000L,
    minProgress: Int = 0,
    maxProgress: Int = 100,
    getCurrentProgress: () -> Int,
    onAnimateUpdate: (Int) -> Unit,
    onAnimationCommit: (Int) -> Unit,
    onAnimateStart: (() -> Unit)? = null,
    onAnimateEnd: (() -> Unit)? = null,
    onExecuteUpdate: ((Int) -> Unit)? = null,
    executeInterval: Long = 250L

) {
    var animator: ValueAnimator? = null
    var isAnimating = false
    var lastExecuteTime = 0L
    var pendingExecuteRunnable: Runnable? = null
    val handler = Handler(Looper.getMainLooper())

    setOnLongClickListener {
        val start = getCurrentProgress()
        val end = if (isForward) maxProgress else minProgress
        val magnitude = (abs(end - start)).coerceAtLeast(1)
        val scale = magnitude
        // Duration scales with the distance left: with range 0..100, animateDuration 10000 and
        // current progress 30 going forward, magnitude is 70 and duration is 10000*70/100 = 7000
        // ms; coerceAtLeast(1) prevents a zero distance and division by zero.
        val scaled = animateDuration * scale / (maxProgress - minProgress).coerceAtLeast(1)

        // Drops any earlier animation and pending trailing execute, so a repeated long click never
        // leaves two animators driving the callbacks.
        animator?.cancel()
        pendingExecuteRunnable?.let { handler.removeCallbacks(it) }

        isAnimating = true
        lastExecuteTime = 0L  // 初始化上一次执行时间
        onAnimateStart?.invoke()

        animator = ValueAnimator.ofInt(start, end).apply {
            duration = scaled
            interpolator = LinearInterpolator()
            addUpdateListener {
                val value = it.animatedValue as Int
                onAnimateUpdate(value)

                // 处理执行任务
                onExecuteUpdate?.let { executeFn ->
                    val currentTime = System.currentTimeMillis()

                    // 如果距离上次执行已经超过间隔时间，立即执行
                    if (currentTime - lastExecuteTime >= executeInterval) {
                        // Throttle: with executeInterval 250 and a last execute at time 1000, an
                        // update at 1100 posts a trailing run 150 ms later, replacing any earlier
                        // pending one.
                        lastExecuteTime = currentTime
                        executeFn(value)
                    } else {
                        // 取消之前的待执行任务
                        pendingExecuteRunnable?.let { runnable ->
                            handler.removeCallbacks(runnable)
                        }

                        // 否则在剩余时间后执行
                        val delay = executeInterval - (currentTime - lastExecuteTime)
                        pendingExecuteRunnable = Runnable {
                            // The trailing run rereads getCurrentProgress instead of the captured
                            // value and is skipped once the touch has ended.
                            if (isAnimating) {
                                val currentValue = getCurrentProgress()
                                lastExecuteTime = System.currentTimeMillis()
                                executeFn(currentValue)
                            }
                        }
                        handler.postDelayed(pendingExecuteRunnable!!, delay)
                    }
                }
            }
            start()
        }
        // Returning true consumes the long click so no ordinary click follows it.
        true
    }

    // Returning false leaves the event to the view's own handling, which is what detects the long
    // press in the first place.
    setOnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            if (isAnimating) {
                animator?.cancel()
                animator = null
                isAnimating = false

                pendingExecuteRunnable?.let { handler.removeCallbacks(it) }
                pendingExecuteRunnable = null

                onAnimateEnd?.invoke()

                val finalValue = getCurrentProgress()
                val currentTime = System.currentTimeMillis()
                // An extra onExecuteUpdate with the final value runs only when the last execute
                // was less than executeInterval ago; onAnimationCommit always follows.
                if (onExecuteUpdate != null && currentTime - lastExecuteTime < executeInterval) {
                    onExecuteUpdate(finalValue)
                }
                onAnimationCommit(finalValue)
            }
        }
        false
    }
}

/**
 * Always posts, even when already on the main thread, unlike runOnMainThread.
 */
fun postToMain(block: () -> Unit) {
    MainThreadHolder.handler.post { block() }
}

fun postToCommThread(block: Runnable) = CommHandler.post(block)

fun postDelayedToCommThread(delayMs: Long, block: Runnable) =
    CommHandler.postDelayed(block, delayMs)

fun removeFromCommThread(block: Runnable) = CommHandler.removeCallbacks(block)


@SuppressLint("CheckResult")
fun runAfterDelay(delayMillis: Long, block: () -> Unit) {
    // A delay of zero or less emits at once; errors go to the empty handler, and the subscription
    // is discarded, so the caller cannot cancel it.
    val source = if (delayMillis <= 0) Observable.just(0L)
    else Observable.timer(delayMillis, TimeUnit.MILLISECONDS)
    source.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(
            { block() },
            { }
        )
}

/**
 * Runs block on the main thread through runAfterDelay with zero delay, so it is scheduled by the
 * Rx main-thread scheduler.
 */
fun runAsync(block: () -> Unit) {
    runAfterDelay(0, block)
}


fun runOnMainThreadDelayed(delayMillis: Long, block: () -> Unit) {
    // Only a delay of exactly 0 runs inline on the main thread; any other value, negatives
    // included, goes through postDelayed.
    if (delayMillis == 0L) {
        if (MainThreadHolder.thread2 == Thread.currentThread()) {
            block()
        } else {
            MainThreadHolder.handler.post { block() }
        }
    } else {
        MainThreadHolder.handler.postDelayed({ block() }, delayMillis)
    }
}

fun runOnMainThread(block: () -> Unit) {
    // Runs inline when called on the main thread, otherwise posts to the main Handler.
    if (MainThreadHolder.thread2 == Thread.currentThread()) {
        block()
    } else {
        MainThreadHolder.handler.post { block() }
    }
}
