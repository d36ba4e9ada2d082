/*
 * Runs one diagnosis request on a background thread. A caller first sets a listener, which is
 * wrapped in a StateDispatcher, then calls start, which builds a DiagnosisWorker around this
 * runner and queues it. The worker can read the context, request and dispatcher back through the
 * getters, and cancel forwards to the latest worker.
 */
package diagnosis

import android.content.Context
import app.log3.DiagnosisTask
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import worker.DiagnosisWorker

class DiagnosisRunner(context: Context) {

    private val context: Context
    /**
     * The executor is made on first start; with a single thread, a second start queues behind the
     * running worker.
     */
    private val executorLazy: Lazy<ExecutorService> = lazy(ExecutorFactory)

    private var stateDispatcher: StateDispatcher? = null
    private var request: DiagnosisTask? = null
    private var task: DiagnosisWorker? = null

    init {
        // Only the application context is kept, so the runner holds no shorter-lived context such
        // as an activity.
        this.context = context.applicationContext
    }

    private fun checkRequiredFields() {
        // setStateListener must come before start, or start throws here before any worker is
        // created.
        if (null == stateDispatcher) {
            throw IllegalStateException("请先实现状态回调接口")
        }
        if (null == request) {
            throw IllegalStateException("request 参数不能为空")
        }
    }

    private val executorService: ExecutorService
        get() = executorLazy.value

    fun getContext(): Context {
        return context
    }

    fun getStateDispatcher(): StateDispatcher {
        // Throws NullPointerException if no listener has been set.
        return stateDispatcher!!
    }

    fun getRequest(): DiagnosisTask {
        return request!!
    }

    fun setStateListener(stateListener: DiagnosisCallback) {
        this.stateDispatcher = StateDispatcher(stateListener)
    }

    fun start(request: DiagnosisTask) {
        this.request = request
        DiagnosisWorker.Companion.info()
        checkRequiredFields()

        task = DiagnosisWorker(this)
        executorService.execute(task)
    }

    fun cancel() {
        task?.cancel()
    }

    private object ExecutorFactory : () -> ExecutorService {
        override fun invoke(): ExecutorService = Executors.newSingleThreadExecutor()
    }
}
