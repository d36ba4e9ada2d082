/*
 * Defines a schedulable task that resumes a wrapped continuation with a state supplied by the
 * subclass. The continuation is resumed with a value, with an exception, or with a cancellation
 * exception when the job is no longer active. Subclasses provide the delegate and the state, and
 * may override cancellation handling and result unwrapping. run installs the continuation's thread
 * context, resumes it, restores the context and then calls afterTask on the task context. Any
 * exception from these steps goes to handleFatalException.
 */
package kotlinx.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.scheduling.Task

/**
 * 封装Continuation以便能够被调度者调度
 */
internal abstract class DispatchedTask<in T>(
    /**
     * 协程恢复模式
     */
    @JvmField
    var resumeMode: Int
) : Task() {
    /**
     * A reference to the delegated continuation, used by subclasses.
     */
    internal abstract val delegate: Continuation<T>

    /**
     * 取出任务当前的状态
     */
    internal abstract fun takeState(): Any?

    /**
     * 如果被取消，将会被调用
     * Called when this task was cancelled.
     *
     * @param state the result of _this_ [DispatchedTask], previously returned by [takeState].
     * @param cause the exception that caused cancellation of the [Job].
     */
    internal open fun onCancelled(state: Any?, cause: Throwable?) {}

    /**
     * 将协程挂起结果 state 拆包，返回异常
     */
    internal open fun Any?.takeException(): Throwable? =
        (this as? CompletedExceptionally)?.cause

    /**
     * 将协程挂起结果 state 拆包，返回任务结果
     */
    @Suppress("UNCHECKED_CAST")
    internal open fun <T> unwrapResult(state: Any?): T = state as T

    /**
     * 上报协程机制中出现的致命异常
     */
    internal fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        // If both are null nothing failed, so nothing is reported.
        if (exception === null && finallyException === null) return
        // When both exist, the afterTask failure is attached as suppressed, so neither exception
        // is lost.
        if (exception !== null && finallyException !== null) {
            exception.addSuppressed(finallyException)
        }
        // At least one of the two is non-null at this point, so the non-null assertion below
        // holds.
        val cause = exception ?: finallyException
        val reason = CoroutinesInternalError("Fatal exception in coroutines machinery for $this. " +
            "Please read KDoc to 'handleFatalException' method and report this incident to maintainers", cause!!)
        handleCoroutineException(delegate.context, reason)
    }

    /**
     * 开启协程的入口
     */
    public final override fun run() {
        // Read before the try block so that the catch block can still call afterTask.
        val taskContext = this.taskContext

        try {
            // The cast requires the delegate to be a DispatchedContinuation. Any other type throws
            // here, and that exception is caught below as fatal.
            val delegate = delegate as DispatchedContinuation<T>
            val continuation = delegate.continuation
            val countOrElement = delegate.countOrElement
            val context = continuation.context
            val oldValue = updateThreadContext(context, countOrElement)
            // 线程上下文有变化时，取出结束时需要清理上下文的协程
            val undispatchedCompletion =
                if (oldValue !== NO_THREAD_ELEMENTS) continuation.updateUndispatchedCompletion(context, oldValue) else null
            try {
                val context = continuation.context
                val state = takeState()
                // 取出抛出来的异常，看下是否需要取消操作
                val exception = state.takeException()
                // Cancellation is checked only in cancellable resume modes and only when the state
                // carries no exception. Otherwise job stays null and the state is delivered as it
                // is.
                val job: Job? = if (exception == null && resumeMode.isCancellableMode) {
                    // 没有异常且可以取消的，获取协程的 job
                    context[Job]
                } else null
                // job 已不活跃时，以取消异常恢复协程
                if (job != null && !job.isActive) {
                    val cause = job.getCancellationException()
                    onCancelled(state, cause)
                    continuation.resumeWithException(cause)
                } else {
                    if (exception != null) {
                        // 存在异常，就被启动的 continuation 上去接收
                        continuation.resumeWithException(exception)
                    } else {
                        // 无异常就用结果
                        continuation.resume(unwrapResult(state))
                    }
                }
            } finally {
                // The thread context is restored directly when there is no undispatched
                // completion, or when that completion reports that the context should be cleared
                // now.
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    // 恢复线程上下文
                    restoreThreadContext(context, oldValue)
                }
            }
        } catch (e: Throwable) {
            // afterTask still runs after a failure, and its own exception becomes the suppressed
            // one.
            handleFatalException(e, runCatching { taskContext.afterTask() }.exceptionOrNull())
            return
        }

        // afterTask also runs after a normal resume, and only its failure is reported.
        val result = runCatching {
            taskContext.afterTask()
        }

        handleFatalException(null, result.exceptionOrNull())
    }
}
