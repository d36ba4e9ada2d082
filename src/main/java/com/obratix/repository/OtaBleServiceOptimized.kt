/*
 * Serializes OTA data writes to one GATT characteristic through a bounded FIFO channel drained by
 * a single coroutine, after finding that characteristic and enabling notifications on a companion
 * one. Callers take the singleton from getInstance, set a listener, call getService, then push
 * chunks with write. Each chunk carries the epoch current when it was queued and is discarded if
 * setWriteEpoch has since moved to another non-zero value. The consumer holds the one semaphore
 * permit from just before submission until a completion callback, a 200 ms timeout or a
 * Dropped/Failed outcome hands it back through handleWriteDone, whose lock, writeIdle and
 * inFlightWriteId keep a completion and its timeout from both releasing it. Successful submissions
 * shorten the pause between writes, while failures and onBackPull lengthen it and the retry delay,
 * and the counters are republished as a StateFlow and logged every five seconds.
 */
package com.obratix.repository

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.controller.ControllerDataUtil
import com.obratix.repository.bean.EntityDevice
import com.ralsadex.bmpermission.PermissionRequester
import com.ralsadex.liblog.TLog
import listener.BleStatusListener
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Semaphore

/**
 * OTA BLE Service with Write Queue System
 * 
 * - FIFO queue for write requests
 * - Writes are serialized by a single semaphore permit
 * - Retry delay (15ms-100ms) adjusted by consecutive failures and BACK_PULL detection
 * - Adaptive interval between writes (2ms-15ms)
 * - In-flight write timeout of 200ms
 * - Queue and permit cleanup on disconnect
 * - Periodic logging of write statistics, including the writeCharacteristic false rate
 */
class OtaBleServiceOptimized {

    /**
     * Callbacks to the owner of the OTA session: onServiceReady after the notify descriptors are
     * written, onDataReceived with each non-null notification payload, and onServiceFailed when
     * connection, lookup, notification setup or the permission request fails.
     */
    interface OtaServiceListener {
        fun onServiceReady()
        fun onDataReceived(bytes: ByteArray)
        fun onServiceFailed()
    }

    // Coroutine scope for queue management
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    // Write queue with capacity limit
    private val writeQueue = Channel<OtaWriteTask>(capacity = 1000)

    // Semaphore limiting in-flight writes to one
    private val writePermits = Semaphore(1)
    /**
     * Guards inFlightWriteId, writeIdle and timeoutJob together, so arming a write's timeout and
     * handling its completion cannot interleave.
     */
    private val lock = Any()
    /**
     * The single consumer coroutine that drains writeQueue; whether it is active feeds
     * QueueState.isProcessing.
     */
    private var queueJob: Job? = null
    /**
     * Pending timeout for the write in flight; replaced by each new write and cancelled when that
     * write completes or the link drops.
     */
    private var timeoutJob: Job? = null
    /**
     * Id of the write currently tracked, taken from writeAttemptCount; completion paths that carry
     * an id compare against it, so a timeout from an earlier write cannot release the permit of a
     * newer one.
     */
    @Volatile
    private var inFlightWriteId = 0

    /**
     * Counts failed lookup attempts in retryServiceDiscovery; reset by getService and by a
     * complete lookup in onFoundService.
     */
    private var retryCount = 0

    // BLE related
    private var otaListener: OtaServiceListener? = null

    // BLE status listener
    @Volatile
    private var bleListenerRegistered = false
    /**
     * Checked once per initialization in getService; writeInternal refuses to write while it is
     * false instead of querying the permission for every chunk.
     */
    @Volatile
    private var bluetoothConnectGranted = false
    /**
     * Set after the permission check in getService so later calls skip it; release clears it so
     * the next session checks again.
     */
    @Volatile
    private var initialized = false

    // Current task epoch
    @Volatile
    private var writeEpoch = 0

    /**
     * One queued chunk plus the writeEpoch value read when write accepted it; the consumer
     * compares that stamp with the current epoch before taking the permit and again before
     * submitting.
     */
    private data class OtaWriteTask(
        val data: ByteArray,
        val epoch: Int
    )

    // Queue state
    data class QueueState(
        val queueSize: Int = 0,
        val availablePermits: Int = 1,
        val maxConcurrentWrites: Int = 1,
        val retryDelayMs: Long = 20L,
        val isProcessing: Boolean = false,
        val totalWrites: Long = 0,
        val successWrites: Long = 0,
        val failedWrites: Long = 0
    ) {
        /**
         * Percentage of dequeued tasks that were submitted, e.g. 90 submitted out of 120 dequeued
         * gives 75.0, and 0 when nothing was dequeued. Dropped tasks count in totalWrites but in
         * neither successWrites nor failedWrites, so those two need not add up to the total.
         */
        val successRate: Float
            get() = if (totalWrites > 0) (successWrites * 100f / totalWrites) else 0f
    }

    // Counter for debugging and retry logic
    private var macAddress: String = ""
    /**
     * Tasks taken off the queue and passed to writeInternal, whatever the outcome; published as
     * totalWrites.
     */
    private val dequeuedCount = AtomicLong(0)
    /**
     * Tasks whose writeCharacteristic call returned true; published as successWrites.
     */
    private val submittedCount = AtomicLong(0)
    /**
     * Incremented only on a Failed outcome and published as failedWrites.
     */
    private val completedCount = AtomicLong(0)
    /**
     * Failed outcomes in a row since the last Submitted one; above 3 it doubles the retry delay,
     * and at 5 the queue is cleared and this goes back to 0.
     */
    private val consecutiveFailures = AtomicInteger(0)

    // Tasks dropped because their epoch is stale
    private val droppedCount = AtomicLong(0)

    // writeCharacteristic true/false counters for rate calculation
    private val failureCount = AtomicLong(0)
    /**
     * Together with failureCount, counts only calls that reached writeCharacteristic, so early
     * Failed returns (no characteristic, no connection, no permission) do not move the false rate
     * shown in logs and getQueueStats.
     */
    private val successCount = AtomicLong(0)
    
    // BACK_PULL tracking
    private val backPullCount = AtomicLong(0)
    /**
     * Wall-clock time of the latest back pull, 0 until the first; onBackPull measures the gap from
     * it and getBackPullStats reports "never" while it is 0.
     */
    private val lastBackPullTime = AtomicLong(0)
    /**
     * Gap, in milliseconds, under which onBackPull treats a back pull as frequent.
     */
    private val backPullWindowMs = 5000L

    /**
     * Pause before a failed task is re-queued. It stays between 15 and 100 ms: it starts at 20,
     * success lowers it no further than 15, and doubling and back pulls are capped at 100.
     */
    private val retryDelayMs = AtomicLong(20L)

    /**
     * Pause after each submitted write, between 2 and 15 ms: each submission lowers it by 1, each
     * failure raises it by 2 and each back pull by 4. Starting from 15, thirteen submissions in a
     * row reach the 2 ms floor.
     */
    private val adaptiveWriteInterval = AtomicLong(15L)

    // State for UI observation
    private val _state = MutableStateFlow(QueueState())
    /**
     * Read-only view of the latest QueueState; publishState replaces the whole value on every
     * change.
     */
    val state: StateFlow<QueueState> = _state.asStateFlow()

    /**
     * How long a submitted write may hold the permit without a completion callback before its
     * timeout hands the permit back.
     */
    private val inFlightTimeoutMs = 200L
    /**
     * Approximate queue length: incremented on each successful trySend, decremented on each
     * receive and zeroed by clearQueue; published as queueSize.
     */
    private val pendingWriteCount = AtomicInteger(0)

    companion object {
        private const val TAG = "[OTA] OtaBleServiceOpt"

        @Volatile
        private var instance: OtaBleServiceOptimized? = null

        // Double-checked locking: the volatile read skips the lock once an instance exists, and
        // the second check inside synchronized stops two threads from each building one. release
        // sets instance back to null, so a later call builds a new service with its own scope and
        // queue.
        fun getInstance(): OtaBleServiceOptimized {
            return instance ?: synchronized(this) {
                instance ?: OtaBleServiceOptimized().also { instance = it }
            }
        }
    }

    /**
     * Incremented once per task that reaches the permit, including tasks that writeInternal then
     * drops as stale.
     */
    private val writeAttemptCount = AtomicInteger(0)
    /**
     * True when no write holds the permit; handleWriteDone ignores completions while it is true,
     * which stops a late callback or timeout from releasing the permit a second time.
     */
    @Volatile
    private var writeIdle = true

    /**
     * Runs on disconnect and from release. It marks any in-flight write as finished so its
     * callback or timeout is ignored, forces the semaphore back to exactly one available permit
     * and empties the queue. For example, with a write in flight availablePermits reads 0, so one
     * permit is released; if it already reads 1, nothing changes.
     */
    private fun cleanupOnDisconnect() {
        TLog.w(TAG, "cleanupOnDisconnect: cleaning up resources")
        
        synchronized(lock) {
            timeoutJob?.cancel()
            timeoutJob = null
            writeIdle = true
            inFlightWriteId = 0
        }

        val currentPermits = writePermits.availablePermits
        val maxPermits = 1
        if (currentPermits < maxPermits) {
            val permitsToRelease = maxPermits - currentPermits
            repeat(permitsToRelease) {
                writePermits.release()
            }
            TLog.d(TAG, "cleanupOnDisconnect: released $permitsToRelease permits (from $currentPermits to $maxPermits)")
        } else if (currentPermits > maxPermits) {
            TLog.w(TAG, "cleanupOnDisconnect: WARNING - permits exceeded max ($currentPermits > $maxPermits), draining excess")
            val excess = currentPermits - maxPermits
            // tryAcquire removes surplus permits without suspending.
            repeat(excess) {
                writePermits.tryAcquire()
            }
        } else {
            TLog.d(TAG, "cleanupOnDisconnect: permits already at max ($maxPermits)")
        }

        // Queued chunks belong to the dropped link and are discarded instead of being written
        // after a reconnect.
        clearQueue()

        publishState()
    }

    /**
     * Ties this service to ControllerDataUtil's BLE status events; registered by getService and
     * removed by release.
     */
    private val bleListener = object : BleStatusListener {
        override fun onConnected() {
            // Reacts only once getService has recorded a device address, so connection events
            // before an OTA session starts, or after release, are ignored.
            if (macAddress.isEmpty()) return
            TLog.d(TAG, "onConnected: BLE connected, discovering OTA service")
            scope.launch {
                // Waits one second after the connection event before looking up the OTA service;
                // if the service is not there yet, onFoundService schedules retries.
                delay(1000)
                onFoundService("onConnected callback")
            }
        }

        override fun onDisconnected() {
            TLog.w(TAG, "onDisConnected: BLE disconnected, cleaning up resources")

            cleanupOnDisconnect()
        }

        // Forwards notification payloads unchanged; null payloads are dropped, and nothing is
        // forwarded while no listener is set.
        override fun onReceiveData(bytes: ByteArray?) {
            bytes?.let { 
                otaListener?.onDataReceived(it)
            }
        }

        // This callback is treated as completion of the in-flight characteristic write and
        // releases the permit without an id check.
        override fun onServicesReady() {
            TLog.d(TAG, "onWriteSuccess: received write success callback")
            onWriteComplete(true)
        }
    }

    /**
     * Used by onBackPull: adds 4 ms, capped at 15, so 9 becomes 13 and 13 becomes 15.
     */
    private fun increaseAdaptiveInterval(current: Long): Long {
        val step = 4L
        return (current + step).coerceAtMost(15L)
    }

    /**
     * Applied after each submitted write: 1 ms less, never below 2.
     */
    private fun decreaseInterval(current: Long): Long {
        return (current - 1L).coerceAtLeast(2L)
    }

    /**
     * Applied after each Failed write: 2 ms more, never above 15.
     */
    private fun bumpInterval(current: Long): Long {
        return (current + 2L).coerceAtMost(15L)
    }

    /**
     * Single place where a tracked write gives back the permit. expectedId is the write id for
     * timeouts and for Dropped or Failed outcomes, and null for the external completion callback,
     * which accepts whatever write is in flight. State is checked and updated under lock and the
     * permit is released after it, so each write marked busy returns the permit once.
     */
    private fun handleWriteDone(source: String, success: Boolean, expectedId: Int?) {
        val releasedId: Int
        synchronized(lock) {
            releasedId = inFlightWriteId

            // A timeout armed for write 4 that fires after write 5 has started sees
            // inFlightWriteId 5 and returns without touching the permit.
            if (expectedId != null && expectedId != releasedId) {
                TLog.d(TAG, "handleWriteDoneInternal($source): stale timeout ignored (expected=$expectedId, current=$releasedId)")
                return
            }

            // Covers a callback arriving after the timeout already released the permit, or after
            // cleanupOnDisconnect reset the state.
            if (writeIdle) {
                TLog.w(TAG, "handleWriteDoneInternal($source): no in-flight write, ignoring duplicate/stale completion")
                return
            }

            // Marking idle and cancelling the timeout before the release means this write's
            // pending timeout finds writeIdle true and cannot release again.
            writeIdle = true
            timeoutJob?.cancel()
            timeoutJob = null
        }

        writePermits.release()
        TLog.d(TAG, "handleWriteDoneInternal($source): ${if (success) "success" else "fail/timeout"}, released permit (writeId=$releasedId)")
        publishState()
    }

    private var bleGattWrite: BluetoothGattCharacteristic? = null
    private var otaService: BluetoothGattService? = null

    /**
     * The consumer starts as soon as the instance is built, but write accepts chunks only once
     * bleGattWrite has been found.
     */
    init {
        startQueueProcessing()

        // Every five seconds, while the scope is alive, logs the false rate and the published
        // state; nothing is logged until at least one writeCharacteristic call has been made.
        scope.launch {
            while (isActive) {
                delay(5000)
                val totalWrites = successCount.get() + failureCount.get()
                if (totalWrites > 0) {
                    // Example: 3 false results out of 200 calls gives 1.50%.
                    val writeFalseRate = (failureCount.get() * 100.0) / totalWrites
                    val current = _state.value
                    TLog.d(TAG, "=== OTA Stats (Concurrency=1) ===")
                    TLog.d(TAG, "writeCharacteristic false rate: ${"%.2f".format(writeFalseRate)}% (${failureCount.get()}/$totalWrites)")
                    TLog.d(TAG, "Total writes: ${current.totalWrites}, Success: ${current.successWrites}, Failed: ${current.failedWrites}, Success rate: ${"%.2f".format(current.successRate)}%")
                    TLog.d(TAG, "Queue size: ${current.queueSize}, Available permits: ${current.availablePermits}, RetryDelay: ${current.retryDelayMs}ms, AdaptiveWriteInterval: ${adaptiveWriteInterval.get()}ms")
                    TLog.d(TAG, getBackPullStats())
                    TLog.d(TAG, "========================================================")
                }
            }
        }
    }

    /**
     * Start processing the write queue
     */
    private fun startQueueProcessing() {
        // Takes tasks one at a time in FIFO order. Each task is checked against the epoch, waits
        // for the single permit, gets a fresh id and a timeout, and goes to writeInternal. A
        // Submitted result keeps the permit until the completion callback or the timeout; Dropped
        // and Failed hand it back at once, and Failed also puts the task back at the tail after
        // the retry delay.
        queueJob = scope.launch {
            while (isActive) {
                try {
                    // Suspends until a task is available; apart from clearQueue's drain, this is
                    // the only place tasks leave the channel.
                    val task = writeQueue.receive()
                    pendingWriteCount.decrementAndGet()
                    
                    // Epoch 0 means filtering is off and every task is written; otherwise a task
                    // stamped with another epoch is discarded here without taking the permit.
                    val expectedEpoch = writeEpoch
                    if (expectedEpoch != 0 && task.epoch != expectedEpoch) {
                        droppedCount.incrementAndGet()
                        TLog.w(TAG, "drop stale task: taskEpoch=${task.epoch}, currentEpoch=$expectedEpoch, dropped=${droppedCount.get()}")
                        publishState()
                        continue
                    }

                    // Suspends while the previous submitted write still holds the permit, so one
                    // write at a time is outstanding.
                    writePermits.acquire()

                    // Ids start at 1, so an inFlightWriteId of 0 means no write has been
                    // tracked. The write is marked in flight before it is submitted, so a
                    // callback that arrives early still finds it.
                    val writeId = writeAttemptCount.incrementAndGet()
                    startInFlightTimeout(writeId)

                    // writeInternal checks the epoch again because setWriteEpoch may have changed
                    // it while this coroutine waited for the permit.
                    val writeOk = writeInternal(task.data, task.epoch)
                    dequeuedCount.incrementAndGet()

                    when (writeOk) {
                        WriteResult.Submitted -> {
                            submittedCount.incrementAndGet()
                            consecutiveFailures.set(0)
                            
                            // Success eases the retry delay back toward 15 ms by 2 ms per
                            // submission, e.g. 40 becomes 38, while 15 stays as it is.
                            val currentRetryDelay = retryDelayMs.get()
                            if (currentRetryDelay > 15L) {
                                retryDelayMs.set((currentRetryDelay - 2L).coerceAtLeast(15L))
                            }
                            adaptiveWriteInterval.updateAndGet { decreaseInterval(it) }

                            // This pause comes on top of the wait for the permit, which the next
                            // iteration still needs before it can write.
                            val waitMs = adaptiveWriteInterval.get()
                            if (waitMs > 0) {
                                delay(waitMs)
                            }
                        }
                        // The task was stale at submit time: the permit is returned and the task
                        // is not retried.
                        WriteResult.Dropped -> {
                            handleWriteDone("dropped", false, writeId)
                        }
                        WriteResult.Failed -> {
                            handleWriteDone("failed", false, writeId)
                            adaptiveWriteInterval.updateAndGet { bumpInterval(it) }

                            completedCount.incrementAndGet()
                            
                            // Example starting at 20 ms: failures 1 to 3 keep 20, the 4th doubles
                            // it to 40 and the 5th to 80. The 5th also clears the queue and resets
                            // this counter, so the 100 ms cap is reached only through onBackPull
                            // or a later run of failures.
                            val failures = consecutiveFailures.incrementAndGet()
                            if (failures > 3) {
                                val newDelay = (retryDelayMs.get() * 2).coerceAtMost(100L)
                                retryDelayMs.set(newDelay)
                            }
                            
                            // While this waits, every task behind this one is stalled too, since
                            // only this coroutine drains the queue.
                            delay(retryDelayMs.get())
                            // A failed task goes back to the tail of the FIFO, so it is written
                            // after every task already queued. trySend does not wait, so the task
                            // is dropped while the queue holds 1000 tasks.
                            if (writeQueue.trySend(task).isSuccess) {
                                // The re-queued task counts as pending again because the receive
                                // above already decremented the count.
                                pendingWriteCount.incrementAndGet()
                            } else {
                                droppedCount.incrementAndGet()
                                TLog.w(TAG, "re-queue failed (full or closed), task dropped")
                            }

                            // clearQueue runs after the re-queue, so the task that just failed is
                            // discarded with the rest.
                            if (failures >= 5) {
                                TLog.e(TAG, "Too many consecutive failures ($failures), clearing queue")
                                clearQueue()
                                consecutiveFailures.set(0)
                            }
                        }
                    }
                    publishState()
                } catch (e: CancellationException) {
                    TLog.d(TAG, "Queue processing cancelled")
                    throw e
                } catch (e: Exception) {
                    // Any other error is logged and the loop resumes after 100 ms instead of
                    // ending the consumer.
                    TLog.e(TAG, "Error in queue processing: ${e.message}", e)
                    delay(100)
                }
            }
        }
    }

    /**
     * Publish current state to UI
     */
    private fun publishState() {
        // Builds a new QueueState from the atomic counters; each field is read on its own, so a
        // snapshot taken during a write can mix values from before and after it.
        val total = dequeuedCount.get()
        val success = submittedCount.get()
        val failed = completedCount.get()

        _state.value = QueueState(
            queueSize = pendingWriteCount.get(),
            availablePermits = writePermits.availablePermits,
            maxConcurrentWrites = 1,
            retryDelayMs = retryDelayMs.get(),
            isProcessing = queueJob?.isActive == true,
            totalWrites = total,
            successWrites = success,
            failedWrites = failed
        )
    }

    /**
     * Outcome of a single write attempt
     */
    private enum class WriteResult {
        /**
         * writeCharacteristic returned true; the permit stays held until the callback or the
         * timeout.
         */
        Submitted, 
        /**
         * The task's epoch no longer matched at submit time; it is not retried.
         */
        Dropped, 
        /**
         * A precondition, the write call or an exception failed; the consumer re-queues the task.
         */
        Failed 
    }

    /**
     * Actual write operation
     * Uses epoch validation to ensure the task being written matches the current epoch
     */
    @SuppressLint("MissingPermission")
    private suspend fun writeInternal(data: ByteArray, taskEpoch: Int): WriteResult =
        withContext(Dispatchers.IO) {
            // Runs on the IO dispatcher and turns each outcome, thrown exceptions included, into a
            // WriteResult instead of letting it reach the consumer loop.
            try {

                val currentEpoch = writeEpoch
                if (currentEpoch == 0) {
                    TLog.d(TAG, "writeInternal: epoch not set, allowing write")
                } else if (taskEpoch != currentEpoch) {

                    droppedCount.incrementAndGet()
                    TLog.w(TAG, "writeInternal: drop stale task before submit (taskEpoch=$taskEpoch, currentEpoch=$currentEpoch, dropped=${droppedCount.get()})")
                    return@withContext WriteResult.Dropped
                }

                // Each precondition below returns Failed, so the task is re-queued and tried again
                // later instead of being discarded.
                val char = bleGattWrite ?: run {
                    TLog.w(TAG, "writeInternal: bleGattWrite is null")
                    return@withContext WriteResult.Failed
                }

                // The GATT handle and connection flag come from the shared BleGattController
                // singleton, so a reconnect there is picked up on the next write without any
                // refresh here.
                val gatt = BleGattController.getInstance().bluetoothGatt ?: run {
                    TLog.w(TAG, "writeInternal: gatt is null")
                    return@withContext WriteResult.Failed
                }

                if (!BleGattController.getInstance().bleConnected) {
                    TLog.w(TAG, "writeInternal: BLE not connected (bleConnected=false)")
                    return@withContext WriteResult.Failed
                }

                if (!bluetoothConnectGranted) {
                    TLog.w(TAG, "writeInternal: BLUETOOTH_CONNECT permission not granted (cached)")
                    return@withContext WriteResult.Failed
                }

                val props = char.properties
                if ((props and BluetoothGattCharacteristic.PROPERTY_WRITE) == 0 &&
                    (props and BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) == 0
                ) {
                    TLog.w(TAG, "writeInternal: characteristic does not support write (properties=0x${props.toString(16)})")
                    return@withContext WriteResult.Failed
                }

                // Write-without-response is chosen whenever the characteristic offers it; only a
                // characteristic that supports acknowledged writes alone gets the default write
                // type.
                val writeType = if ((props and BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) != 0) {
                    BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
                } else {
                    BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
                }

                char.writeType = writeType
                // Uses the Android API where the payload is stored on the characteristic object,
                // and writeCharacteristic(char) sends whatever value it holds.
                char.value = data

                // true only means the Bluetooth stack accepted the request; the result arrives
                // later through the completion callback that releases the permit.
                val submitted = gatt.writeCharacteristic(char)

                if (submitted) {
                    successCount.incrementAndGet()
                    TLog.d(TAG, "writeInternal: submitted, len=${data.size}, writeType=$writeType, properties=0x${props.toString(16)}")
                } else {
                    failureCount.incrementAndGet()
                    val total = successCount.get() + failureCount.get()
                    val falseRate = if (total > 0) (failureCount.get() * 100.0 / total) else 0.0
                    TLog.w(TAG, "writeInternal: writeCharacteristic returned false (falseRate=${"%.2f".format(falseRate)}%)")
                }

                if (submitted) WriteResult.Submitted else WriteResult.Failed
            } catch (e: Exception) {
                TLog.e(TAG, "writeInternal: exception ${e.message}", e)
                WriteResult.Failed
            }
        }


    /**
     * Clears pending writes from the queue
     */
    fun resetQueue() {
        // Public way to drop pending chunks; the write already in flight and its permit are left
        // alone.
        clearQueue()
    }

    /**
     * Clear pending writes from queue
     */
    private fun clearQueue() {
        var cleared = 0
        // tryReceive never suspends, so the loop stops as soon as the channel is empty, and
        // cleared ends up as the number of discarded tasks.
        while (writeQueue.tryReceive().isSuccess) {
            cleared++
        }
        // Set to 0 outright because every queued task was just removed.
        pendingWriteCount.set(0)
        TLog.d(TAG, "Cleared $cleared pending writes from queue")
        publishState()
    }

    /**
     * Get back pull statistics for debugging
     */
    fun getBackPullStats(): String {
        val count = backPullCount.get()
        val lastTime = lastBackPullTime.get()
        // -1 marks that no back pull has happened, which the message shows as "never".
        val timeSinceLast = if (lastTime > 0) System.currentTimeMillis() - lastTime else -1L
        return "BACK_PULL Stats - Total: $count, Last: ${if (timeSinceLast >= 0) "${timeSinceLast}ms ago" else "never"}"
    }

    /**
     * Get queue statistics for debugging
     */
    @SuppressLint("DefaultLocale")
    fun getQueueStats(): String {
        val current = _state.value
        val totalWrites = successCount.get() + failureCount.get()
        val writeFalseRate = if (totalWrites > 0) failureCount.get() * 100.0 / totalWrites else 0.0
        val backPullStats = getBackPullStats()
        // Combines the last published state with live counters; Concurrency is fixed at 1,
        // matching the single permit.
        return String.format(
            "OTA Queue Stats - Queue: %d, Permits: %d, Concurrency: %d, Delay: %dms, Total: %d, Success: %d, Failed: %d, Rate: %.2f%%, WriteFalseRate: %.2f%% (%d/%d), AdaptiveWriteInterval: %dms, %s",
            current.queueSize,
            current.availablePermits,
            1,
            current.retryDelayMs,
            current.totalWrites,
            current.successWrites,
            current.failedWrites,
            current.successRate,
            writeFalseRate,
            failureCount.get(),
            totalWrites,
            adaptiveWriteInterval.get(),
            backPullStats
        )
    }

    /**
     * Find Service and get Characteristic, connecting first if there is no GATT
     */
    fun getService(mac: String, from: String) {
        // The address enables onConnected and is passed to connect when no GATT exists yet.
        this.macAddress = mac
        // Each call starts the lookup with a fresh retry budget.
        retryCount = 0

        if (!initialized) {
            // The runtime BLUETOOTH_CONNECT check runs only when
            // PermissionRequester.isDeviceFeatureEnabled returns true; otherwise the permission is
            // treated as granted.
            if (PermissionRequester.isDeviceFeatureEnabled()) {
                bluetoothConnectGranted = ContextCompat.checkSelfPermission(
                    BleGattController.getInstance().context,
                    Manifest.permission.BLUETOOTH_CONNECT
                ) == PackageManager.PERMISSION_GRANTED
                TLog.d(TAG, "getService: BLUETOOTH_CONNECT permission=$bluetoothConnectGranted")
            } else {
                bluetoothConnectGranted = true
            }
            initialized = true
        }

        // Registered once, so repeated getService calls do not add duplicate listeners.
        if (bleListenerRegistered) {
            TLog.d(TAG, "getService: BLE listener already registered, skipping")
        } else {
            ControllerDataUtil.addBleStatusListener(bleListener)
            bleListenerRegistered = true
            TLog.d(TAG, "getService: BLE listener registered")
        }

        // Without a GATT, start a connection and rely on onConnected plus the delayed fallback
        // below; with one, the lookup runs at once.
        if (BleGattController.getInstance().bluetoothGatt == null) {
            TLog.d(TAG, "getService: gatt is null, connecting to device")

            try {
                BleGattController.getInstance().connect(EntityDevice(mac, ""))
            } catch (e: Exception) {
                TLog.e(TAG, "getService: failed to initiate connection", e)
                otaListener?.onServiceFailed()
                return
            }

            // After three seconds, look up the service if a GATT exists and bleGattWrite is still
            // null, or report failure if there is still no GATT; if bleGattWrite is already set,
            // nothing happens.
            scope.launch {
                delay(3000) // Wait for connection to complete

                val gatt = BleGattController.getInstance().bluetoothGatt
                if (gatt != null && bleGattWrite == null) {
                    TLog.d(TAG, "getService: fallback - manually discovering service")
                    onFoundService("$from (fallback)")
                } else if (gatt == null) {
                    TLog.e(TAG, "getService: fallback - connection timeout")
                    otaListener?.onServiceFailed()
                }
            }
        } else {
            onFoundService(from)
        }
    }


    /**
     * Looks up the OTA service and its write and notify characteristics on the current GATT, then
     * asks PermissionRequester to run notification setup. A missing piece or an exception leads to
     * retryServiceDiscovery. It is reached from getService, from onConnected and from the
     * three-second fallback, and each run overwrites otaService and bleGattWrite.
     */
    @SuppressLint("MissingPermission")
    private fun onFoundService(from: String) {
        try {
            val gatt = BleGattController.getInstance().bluetoothGatt
            if (gatt == null) {
                TLog.w(TAG, "onFoundService: gatt is null")
                retryServiceDiscovery(from)
                return
            }

            otaService = gatt.getService(
                UUID.fromString("e49a25f8-f69a-11e8-8eb2-f2801f1b9fd1")
            )

            if (otaService == null) {
                TLog.w(TAG, "onFoundService: OTA service not found, retrying...")
                retryServiceDiscovery(from)
                return
            }

            // Once this is non-null, write accepts chunks, whether or not notification setup later
            // succeeds.
            bleGattWrite = otaService?.getCharacteristic(
                UUID.fromString("e49a25e0-f69a-11e8-8eb2-f2801f1b9fd1")
            )
            val bleGattRead = otaService?.getCharacteristic(
                UUID.fromString("e49a28e1-f69a-11e8-8eb2-f2801f1b9fd1")
            )

            // Both characteristics are required; a missing one counts as a failed attempt, the
            // same as a missing service.
            if (bleGattWrite == null || bleGattRead == null) {
                TLog.w(TAG, "onFoundService: characteristics not found (write=${bleGattWrite != null}, notify=${bleGattRead != null})")
                retryServiceDiscovery(from)
                return
            }

            // canWrite is only logged; writeInternal repeats the property check on every write.
            val props = bleGattWrite?.properties ?: 0
            val canWrite = (props and BluetoothGattCharacteristic.PROPERTY_WRITE) != 0 ||
                    (props and BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) != 0
            TLog.d(TAG, "onFoundService: write characteristic found, properties=0x${props.toString(16)}, canWrite=$canWrite, uuid=${bleGattWrite?.uuid}")

            // Everything was found, so the retry budget is restored for a later lookup.
            retryCount = 0

            // The second lambda reports a denied request as a service failure; the first sets up
            // notifications.
            PermissionRequester.requestBluetooth(
                null,
                {
                    // Enabling notification on the local side is followed by the descriptor writes
                    // below, which tell the device to start sending.
                    val notificationEnabled = gatt.setCharacteristicNotification(bleGattRead, true)
                    TLog.d(TAG, "onFoundService: notification enabled=$notificationEnabled, from=$from, uuid=${bleGattRead.uuid}")

                    if (notificationEnabled) {
                        scope.launch {
                            try {
                                val descriptors = bleGattRead.descriptors
                                TLog.d(TAG, "onFoundService: writing ${descriptors.size} descriptor(s) serially")
                                
                                // Descriptor writes are spaced 100 ms apart instead of waiting for
                                // any completion callback.
                                for ((index, descriptor) in descriptors.withIndex()) {
                                    // Every descriptor gets the notification value if the
                                    // characteristic supports notify, otherwise the indication
                                    // value.
                                    descriptor.value = if ((bleGattRead.properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0)
                                        BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE else BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
                                    val result = gatt.writeDescriptor(descriptor)
                                    TLog.d(TAG, "onFoundService: descriptor[$index] writeResult=$result, uuid=${descriptor.uuid}")
                                    delay(100) // Delay between descriptor writes
                                }

                                // Wait for all descriptors to complete before notifying
                                delay(200)
                                
                                // onServiceReady fires after the final 200 ms pause whatever each
                                // writeDescriptor returned; false results are only logged.
                                otaListener?.let {
                                    it.onServiceReady()
                                    TLog.d(TAG, "onFoundService: all descriptors written, listener notified")
                                } ?: TLog.e(TAG, "onFoundService: mOnOtaServiceFoundListener is null")
                            } catch (e: Exception) {
                                // A failure here goes straight to onServiceFailed without another
                                // lookup retry.
                                TLog.e(TAG, "onFoundService: error writing descriptors", e)
                                otaListener?.onServiceFailed()
                            }
                        }
                    } else {
                        TLog.e(TAG, "onFoundService: setCharacteristicNotification returned false")
                        otaListener?.onServiceFailed()
                    }
                },
                {
                    TLog.e(TAG, "onFoundService: permission check denied")
                    otaListener?.onServiceFailed()
                }
            )
        } catch (e: Exception) {
            // Exceptions from the GATT lookups count as a failed attempt and are retried.
            TLog.e(TAG, "onFoundService error: ${e.message}", e)
            retryServiceDiscovery(from)
        }
    }


    /**
     * Counts the attempt and either gives up or schedules another onFoundService after 200 ms.
     * With retryCount starting at 0, the 10th failed attempt reports onServiceFailed, so a lookup
     * gets ten attempts at most.
     */
    private fun retryServiceDiscovery(from: String) {
        retryCount++
        if (retryCount >= 10) {
            TLog.e(TAG, "onFoundService: max retry count (10) reached, giving up")
            otaListener?.onServiceFailed()
            return
        }

        TLog.d(TAG, "onFoundService: retrying ($retryCount/10)")
        scope.launch {
            delay(200)
            onFoundService(from)
        }
    }

    /**
     * Write data to queue (non-blocking)
     * The data will be queued and written when a permit is available.
     * Stamps the current epoch (writeEpoch) so that stale tasks can be dropped.
     */
    fun write(data: ByteArray?): Boolean {
        if (data == null) {
            TLog.w(TAG, "write: data is null")
            return false
        }

        // Chunks are refused until onFoundService has found the write characteristic, so callers
        // must wait for the lookup before streaming.
        if (bleGattWrite == null) {
            TLog.w(TAG, "write: bleGattWrite is null")
            return false
        }

        // The epoch is read now, at enqueue time; a later setWriteEpoch to another non-zero value
        // makes this task stale.
        val task = OtaWriteTask(
            data = data,
            epoch = writeEpoch
        )

        // trySend never suspends: with 1000 tasks already queued it fails and write returns false
        // instead of blocking the caller.
        val result = writeQueue.trySend(task)

        if (result.isSuccess) {
            pendingWriteCount.incrementAndGet()
            TLog.d(TAG, "write: added to queue, data size=${data.size}")
            publishState()
            return true
        } else {
            TLog.w(TAG, "write: failed to add to queue (full or closed)")
            return false
        }
    }

    /**
     * Set the expected write epoch (taskIdEpoch)
     * Queued tasks with another epoch are dropped instead of written
     */
    fun setWriteEpoch(epoch: Int) {
        // Takes effect at the consumer's next check; setting 0 turns stale-task filtering off.
        writeEpoch = epoch
        TLog.d(TAG, "setWriteEpoch: $epoch")
    }

    /**
     * Set OTA service found listener
     */
    fun setOnOtaServiceFoundListener(listener: OtaServiceListener?) {
        // Replaces any previous listener; null stops all callbacks.
        otaListener = listener
    }

    /**
     * Clean up resources and remove all listeners
     */
    fun release() {
        // Remove BLE status listener
        if (bleListenerRegistered) {
            ControllerDataUtil.removeBleListener(bleListener)
            bleListenerRegistered = false
            TLog.d(TAG, "release: BLE listener removed")
        }
        
        // Clean up resources
        cleanupOnDisconnect()
        
        // Cancel coroutine scope and close the queue
        scope.cancel()
        // Closed after the scope is cancelled, so no consumer is left and later trySend calls
        // fail.
        writeQueue.close()
        
        // Clear references
        bleGattWrite = null
        otaService = null
        otaListener = null
        pendingWriteCount.set(0)
        macAddress = ""
        writeEpoch = 0
        initialized = false
        bluetoothConnectGranted = false
        
        TLog.d(TAG, "Released")
        // Clearing the singleton lets the next getInstance build a fresh service, since this
        // instance's cancelled scope cannot run work again.
        synchronized(OtaBleServiceOptimized::class.java) {
            instance = null
        }
    }

    /**
     * Clear statistics counters
     */
    fun resetStats() {
        // Restores every counter and tuning value to its starting value (retry delay 20 ms, write
        // interval 15 ms); queue contents, permits and the epoch are left untouched.
        dequeuedCount.set(0)
        submittedCount.set(0)
        completedCount.set(0)
        consecutiveFailures.set(0)
        droppedCount.set(0)
        retryDelayMs.set(20L)
        failureCount.set(0)
        successCount.set(0)
        backPullCount.set(0)
        lastBackPullTime.set(0)
        adaptiveWriteInterval.set(15L)
        publishState()
        TLog.d(TAG, "Stats reset")
    }
    
    /**
     * Called when a back pull is detected
     * Callers should invoke this after back pull reaches protocol layer
     * 
     * Raises the retry delay:
     * - If the previous back pull was within the window: by 50%
     * - Otherwise: by 20%
     * - Maximum delay is 100ms
     * Also widens the adaptive write interval by 4ms (at most 15ms).
     */
    fun onBackPull() {
        val now = System.currentTimeMillis()
        val lastBackPull = lastBackPullTime.get()
        backPullCount.incrementAndGet()
        lastBackPullTime.set(now)

        // The first back pull sees lastBackPull 0 and gets Long.MAX_VALUE here, so it is never
        // counted as frequent.
        val timeSinceLast = if (lastBackPull > 0) now - lastBackPull else Long.MAX_VALUE
        val isFrequent = timeSinceLast < backPullWindowMs
        
        // Example: 20 ms becomes 30 for a frequent back pull or 24 otherwise; 80 would become 120
        // or 96, so the 100 ms cap applies to the first.
        val currentDelay = retryDelayMs.get()
        val newDelay = if (isFrequent) {
            (currentDelay * 1.5).toLong().coerceAtMost(100L)
        } else {
            (currentDelay * 1.2).toLong().coerceAtMost(100L)
        }
        
        // The higher delay matters only on the next failed write; successful submissions then
        // lower it by 2 ms each, down to 15.
        retryDelayMs.set(newDelay)
        
        adaptiveWriteInterval.updateAndGet { increaseAdaptiveInterval(it) }

        TLog.w(TAG, "BACK_PULL detected (frequent=$isFrequent, timeSinceLast=${timeSinceLast}ms): retryDelay ${currentDelay}ms -> ${newDelay}ms, adaptiveWriteInterval -> ${adaptiveWriteInterval.get()}ms")
        publishState()
    }
    
    /**
     * Called when write completes (success or failure)
     * This should be called from the write callback
     */
    fun onWriteComplete(success: Boolean) {
        // Runs on the scope so the caller does not take the lock itself; a null expectedId accepts
        // whichever write is in flight.
        scope.launch {
            handleWriteDone("callback", success, null)
        }
    }

    /**
     * Marks a write as in flight and arms its timeout. If no callback arrives within 200 ms,
     * handleWriteDone runs with this write's id and ignores it if the write already completed or a
     * newer one started.
     */
    private fun startInFlightTimeout(writeId: Int) {
        synchronized(lock) {
            inFlightWriteId = writeId
            writeIdle = false

            // Cancels any leftover timeout; normally none is left because the previous completion
            // cleared it.
            timeoutJob?.cancel()
            timeoutJob = scope.launch {
                try {
                    delay(inFlightTimeoutMs)
                    handleWriteDone("timeout", success = false, expectedId = writeId)
                } catch (e: CancellationException) {
                    // Cancelled because the write completed before the timeout
                }
            }
        }
    }
}
