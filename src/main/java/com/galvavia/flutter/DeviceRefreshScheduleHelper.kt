/*
 * Delays and runs per-device refresh actions, and drops a request once that device already has
 * maxQueueSize jobs waiting. schedule launches a coroutine that takes the shared mutex and checks
 * the device's job list. It then either drops the request or launches a child job. Each child
 * waits delayMillis and runs the action on the main thread. It then removes itself from the list,
 * and removes the map entry once the list is empty.
 */
package com.galvavia.flutter

import com.ralsadex.liblog.TLog
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * 设备状态刷新定时器，每个设备单独的任务队列
 * 当设备的任务队列已满时，抛弃本次刷新
 */
class DeviceRefreshScheduleHelper(
    private val tag: String,
    private val delayMillis: Long,
    private val maxQueueSize: Int
) {
    // 基于默认调度器的协程作用域
    private val scope = CoroutineScope(Dispatchers.Default)
    /**
     * Pending jobs for each device id. A list is created on the first schedule call and removed
     * when its last job finishes.
     */
    private val jobsByDevice: ConcurrentHashMap<String, MutableList<Job>> = ConcurrentHashMap()
    /**
     * One mutex covers all devices and guards every read and write of the plain lists held in the
     * map.
     */
    private val mutex = Mutex()

    /**
     * 调度一个设备刷新任务
     */
    fun schedule(deviceId: String, action: suspend () -> Unit) {
        scope.launch {
            val jobs = jobsByDevice.getOrPut(deviceId) { mutableListOf() }
            mutex.withLock {
                // With maxQueueSize 2 and two jobs still waiting, a third call is logged and
                // discarded; the older jobs are not replaced.
                if (jobs.size >= maxQueueSize) {
                    TLog.d(
                        tag,
                        "DeviceRefreshScheduleHelper.schedule, queue full, discard, deviceId[$deviceId], queue size[${jobs.size}]"
                    )
                    return@launch
                }
                val scheduledJob = scope.launch {
                    delay(delayMillis)
                    withContext(Dispatchers.Main) {
                        TLog.d(tag, "DeviceRefreshScheduleHelper.execute, deviceId[${deviceId}]")
                        action()
                    }

                    // This runs only after action returns, so the slot stays taken until the
                    // refresh has run.
                    mutex.withLock {
                        // 任务完成后移除此 job
                        jobs.remove(this@launch.coroutineContext[Job])
                        if (jobs.isEmpty()) {
                            jobsByDevice.remove(deviceId)
                        }
                    }
                }
                // The job is added while the lock is still held, so the child cannot try its
                // removal before it is in the list.
                jobs += scheduledJob
                TLog.d(
                    tag,
                    "DeviceRefreshScheduleHelper.schedule, add job, deviceId[$deviceId], queue size[${jobs.size}]"
                )
            }
        }
    }
}
