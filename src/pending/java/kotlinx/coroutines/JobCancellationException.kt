/*
 * Defines a cancellation exception tied to a job that records no stack trace. Its equality and
 * hash code are both based on the message, the job and the cause.
 */
package kotlinx.coroutines

import java.util.concurrent.CancellationException

/**
 * Job 取消时使用的异常
 */
internal class JobCancellationException(
    message: String,
    cause: Throwable?,
    @JvmField internal val job: Job
) : CancellationException(message) {

    init {
        // The cause is set only when it is non-null, because the superclass constructor takes only
        // the message.
        cause?.let { initCause(it) }
    }

    override fun equals(other: Any?): Boolean =
        other === this ||
            other is JobCancellationException &&
            other.message == message &&
            other.job == job &&
            other.cause == cause

    // 去除栈跟踪
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }

    /**
     * 重写下hashCode方法
     */
    override fun hashCode(): Int =
        ((message!!.hashCode() * 31 + job.hashCode()) * 31 + (cause?.hashCode() ?: 0))

    override fun toString(): String =
        "${super.toString()}; job=$job"
}
