/*
 * Queues outgoing BLE payloads and writes them to a GATT characteristic one task at a time.
 * sendData checks its input, inserts a SendTask into a list kept in ascending priority order, and
 * starts the queue if it is idle. sendNextTask then takes the head and either writes it in one
 * call or splits it into modeSize-byte chunks. A write counts as sent once writeCharacteristic
 * returns true. Each following step (next chunk, retry, next task) is posted to a main-looper
 * handler after a fixed delay, and isSending stays true across that chain until the queue drains.
 */
package com.obratix.proxy

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.os.Handler
import android.os.Looper
import com.ralsadex.liblog.TLog
import java.util.concurrent.atomic.AtomicInteger

/**
 * 封装BLE数据发送管理类，支持队列、优先级、分包与重传。
 * 不涉及业务逻辑，仅负责通过BLE发送数据。
 */
internal class BleDataSendManager {

    /**
     * Only tasks that reach an outcome report a result, and sendData also reports rejected input
     * here. No task id is passed, so the reason text is the only way to tell results apart.
     */
    interface SendCallback {
        fun onResult(success: Boolean, reason: String)
    }

    /**
     * An inner class, so markFailed and markSucceeded can reach the outer sendCallback.
     * chunkIndex, totalChunks and retryCount only carry meaning after startChunkedSend sets them.
     */
    private inner class SendTask(
        val taskId: Int,
        val data: ByteArray,
        val gatt: BluetoothGatt,
        val characteristic: BluetoothGattCharacteristic,
        val priority: Int,                 // 数值越小优先级越高
        val createdAtMs: Long,
        var totalChunks: Int = 0,
        var chunkIndex: Int = 0,
        var retryCount: Int = 0
    ) {
        // Chunk size fixed when chunked sending starts
        var chunkSize: Int = 0

        fun markFailed(reason: String) {
            // createdAtMs is set in sendData, so elapsed time includes time spent waiting in the
            // queue, not just writing.
            val elapsed = System.currentTimeMillis() - createdAtMs
            TLog.e(TAG, "任务发送失败: ID=$taskId, 原因=$reason, 耗时=${elapsed}ms")
            sendCallback?.onResult(false, reason)
        }

        fun markSucceeded() {
            val elapsed = System.currentTimeMillis() - createdAtMs
            TLog.i(TAG, "任务发送成功: ID=$taskId, 耗时=${elapsed}ms")
            sendCallback?.onResult(true, "发送成功")
        }

        // 以任务ID判断是否为同一任务
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as SendTask
            return taskId == other.taskId
        }

        /**
         * Identity is the taskId alone, matching equals, so two tasks with identical bytes and
         * target are still distinct.
         */
        override fun hashCode(): Int = taskId
    }

    /**
     * incrementAndGet makes the first id 1, and ids are unique per manager instance.
     */
    private val taskIdCounter = AtomicInteger(0)                // 任务ID计数器
    /**
     * insertTaskSorted keeps this list ascending by priority, and sendNextTask always removes
     * index 0, so the lowest number runs first.
     */
    private val queue = ArrayList<SendTask>()                   // 发送队列（优先级排序）
    private val handler = Handler(Looper.getMainLooper())       // 主线程处理器
    @Volatile
    private var currentTask: SendTask? = null                   // 当前发送任务
    /**
     * Set in startQueueIfIdle and cleared only when sendNextTask finds the queue empty or
     * cancelAllTasks runs. It stops a second send chain from starting while one is still pending
     * on the handler.
     */
    @Volatile
    private var isSending = false                               // 是否正在发送

    // MTU默认值设为256，便于后续扩展和动态调整
    @Volatile
    private var mtu = 256

    // 实际分包大小，默认mtu-3
    @Volatile
    private var modeSize = mtu - 3


    private var sendCallback: SendCallback? = null

    /**
     * Removing every pending handler callback drops any queued chunk, retry or completion step.
     * Without that, a stale step could still call sendNextTask. The task in progress gets no
     * callback.
     */
    private fun cancelAllTasks() {
        TLog.i(TAG, "取消所有发送任务")
        queue.clear()
        currentTask = null
        isSending = false
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * 参数异常时通过回调返回失败，否则任务入队并启动发送
     */
    fun sendData(
        data: ByteArray,
        gatt: BluetoothGatt?,
        characteristic: BluetoothGattCharacteristic?,
        priority: Int
    ) {
        // Rejected input fails through the callback at once and never enters the queue, so
        // isSending is left untouched.
        if (data.isEmpty()) {
            TLog.w(TAG, "发送数据为空")
            sendCallback?.onResult(false, "发送数据为空")
            return

        }
        if (gatt == null || characteristic == null) {
            TLog.e(TAG, "GATT或特征值为空")
            sendCallback?.onResult(false, "GATT或特征值为空")
            return
        }

        // 2. 创建发送任务
        val task = SendTask(
            taskId = taskIdCounter.incrementAndGet(),
            data = data,
            gatt = gatt,
            characteristic = characteristic,
            priority = priority,
            createdAtMs = System.currentTimeMillis()
        )

        TLog.d(TAG, "添加发送任务: ID=${task.taskId}, 数据长度=${data.size}, 优先级=$priority")

        // 3. 任务入队（按优先级排序）
        insertTaskSorted(task)

        // 4. 启动发送队列
        startQueueIfIdle()

    }

    /**
     * The 3 bytes are subtracted as ATT write overhead: MTU 23 gives 20-byte chunks. The floor of
     * 1 keeps the chunk-count division valid for MTU 0 to 3.
     */
    fun setMtu(mtu: Int) {
        TLog.d(TAG, "设置MTU大小: $mtu")
        // 保存用户设置的MTU
        this.mtu = mtu
        // 立即同步计算实际分包大小
        this.modeSize = (mtu - 3).coerceAtLeast(1)
        TLog.d(TAG, "分包大小: $modeSize")

    }

    fun setCallback(callback: SendCallback?) {
        this.sendCallback = callback
    }

    /**
     * The manager can still accept sendData afterwards, but results go nowhere until setCallback
     * is called again.
     */
    fun destroy() {
        TLog.i(TAG, "销毁BLE数据发送管理器")
        cancelAllTasks()
        sendCallback = null
    }

    // 将任务按优先级插入队列（priority越小越靠前）
    private fun insertTaskSorted(task: SendTask) {
        // Inserting before the first strictly larger priority keeps equal priorities in arrival
        // order. For example, priorities [1,2,2,5] plus a new 2 gives index 3, so the result is
        // [1,2,2,new 2,5].
        val index = queue.indexOfFirst { it.priority > task.priority }
        if (index == -1) {
            queue.add(task)
        } else {
            queue.add(index, task)
        }
    }

    // 队列空闲时启动发送
    private fun startQueueIfIdle() {
        if (isSending) {
            TLog.d(TAG, "正在发送中，跳过")
            return
        }
        if (queue.isEmpty()) {
            TLog.d(TAG, "发送队列为空")
            return
        }
        isSending = true
        sendNextTask()
    }

    // 取出队列下一个任务，调度分包发送
    private fun sendNextTask() {
        if (queue.isEmpty()) {
            isSending = false
            TLog.d(TAG, "所有任务发送完成")
            return
        }
        // currentTask is overwritten by each task taken from the queue and only reset to null by
        // cancelAllTasks.
        currentTask = queue.removeAt(0)
        currentTask?.let { task ->
            TLog.d(
                TAG,
                "开始处理任务: ID=${task.taskId}, 数据长度=${task.data.size}"

            )
            sendTaskDataWithChunking(task)
        }
    }

    // 发送任务数据，判断是否分包
    private fun sendTaskDataWithChunking(task: SendTask) {
        // modeSize is read at dispatch, so an MTU change applies to tasks not yet started. With
        // the default 253, a 253-byte payload goes in one write and 254 bytes go as two chunks.
        val data = task.data
        val gatt = task.gatt
        val characteristic = task.characteristic

        // 根据数据长度选择发送模式（单包/分包）
        if (data.size <= modeSize) {
            sendSinglePacket(data, gatt, characteristic, task)
        } else {
            startChunkedSend(data, gatt, characteristic, task)
        }
    }

    // 发送单个数据包（数据长度<=modeSize）
    @SuppressLint("MissingPermission")
    private fun sendSinglePacket(
        data: ByteArray,
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        task: SendTask
    ) {
        TLog.d(TAG, "发送单个数据包: 长度=${data.size}")
        try {
            characteristic.setValue(data)
            // Success is reported only after a fixed 50 ms delay. A false return fails the task
            // immediately, with no retry, unlike the chunked path.
            val success = gatt.writeCharacteristic(characteristic)
            if (success) {
                TLog.d(TAG, "数据包发送成功")
                // 发送成功后，短暂延迟防止BLE拥塞，再发下一个
                handler.postDelayed({
                    task.markSucceeded()
                    sendNextTask()
                }, 50)

            } else {
                TLog.e(TAG, "数据包发送失败")
                failTask(task, "写入特征值失败")
            }
        } catch (e: Exception) {
            TLog.e(TAG, "发送数据包异常: ${e.message}", e)
            failTask(task, "发送异常: ${e.message}")
        }
    }

    // 启动分包发送流程
    private fun startChunkedSend(
        data: ByteArray,
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        task: SendTask
    ) {
        // Ceiling division. With modeSize 253, a 600-byte payload gives (600+252)/253 = 3 chunks.
        val totalChunks = (data.size + modeSize - 1) / modeSize
        TLog.d(
            TAG,
            "开始分包发送: 总包数=$totalChunks, 分包大小=$modeSize"
        )
        task.totalChunks = totalChunks
        // chunkSize is frozen here, so a setMtu call during the transfer cannot shift the chunk
        // boundaries of this task. retryCount is also reset once per task, not per chunk.
        task.chunkSize = modeSize
        task.chunkIndex = 0
        task.retryCount = 0
        sendChunk(task, data, gatt, characteristic)
    }

    // 发送当前分包，失败自动重试，成功递增index
    @SuppressLint("MissingPermission")
    private fun sendChunk(
        task: SendTask,
        data: ByteArray,
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic
    ) {
        // Continuing the 600-byte example, index 2 gives start 506 and end min(759, 600) = 600, so
        // the last chunk is 94 bytes.
        val start = task.chunkIndex * task.chunkSize
        val end = minOf(start + task.chunkSize, data.size)
        val chunk = data.copyOfRange(start, end)

        TLog.d(
            TAG,
            "发送分包: ${task.chunkIndex + 1}/${task.totalChunks}, 长度=${chunk.size}"

        )
        try {
            characteristic.setValue(chunk)
            val success = gatt.writeCharacteristic(characteristic)
            if (success) {
                // 分包发送成功，递增index，递归发送下一个分包
                task.chunkIndex++
                if (task.chunkIndex >= task.totalChunks) {
                    TLog.d(TAG, "所有分包发送完成")
                    // 全部分包发送完毕，短暂延迟后考虑响应
                    handler.postDelayed({
                        task.markSucceeded()
                        sendNextTask()
                    }, 50)

                } else {
                    // 下一个分包，延迟防止BLE拥塞
                    handler.postDelayed({
                        // Each chunk schedules the next one. A 3-chunk task therefore spends at
                        // least 150 ms in posted delays before its result is reported.
                        sendChunk(task, data, gatt, characteristic)
                    }, 50)

                }
            } else {
                // 写入失败，进入重试逻辑
                TLog.e(TAG, "分包发送失败: ${task.chunkIndex + 1}/${task.totalChunks}")
                retryChunkSend(task, data, gatt, characteristic)
            }
        } catch (e: Exception) {
            TLog.e(TAG, "发送分包异常: ${e.message}", e)
            // Exceptions, such as a permission SecurityException, use the same retry budget as a
            // false return.
            retryChunkSend(task, data, gatt, characteristic)
        }
    }

    // 分包发送失败后的重试逻辑
    private fun retryChunkSend(
        task: SendTask,
        data: ByteArray,
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic
    ) {
        // The budget is shared across all chunks of the task. Three failures anywhere trigger
        // retries, and the fourth fails the task. Each retry resends the same chunkIndex after 100
        // ms.
        task.retryCount++
        if ( task.retryCount <= CHUNK_RETRY_MAX) {
            TLog.w(TAG, "分包发送失败，重试: ${task.retryCount}/${CHUNK_RETRY_MAX}")
            handler.postDelayed({
                sendChunk(task, data, gatt, characteristic)
            }, 100)

        } else {
            // 超出最大重试次数，放弃本任务
            TLog.e(TAG, "分包发送失败次数过多，放弃重试")
            failTask(task, "分包发送失败次数过多")
        }
    }

    // 任务失败时的统一处理
    private fun failTask(task: SendTask, reason: String) {
        TLog.e(TAG, "发送失败: $reason")
        task.markFailed(reason)
        // Moving on to the next task keeps one failed payload from stalling the rest of the queue.
        sendNextTask()
    }

    companion object {
        private const val TAG = "BleDataSendManager"

        // 分包最大重试次数
        private const val CHUNK_RETRY_MAX = 3
    }
}
