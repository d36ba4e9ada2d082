/*
 * WorkManager worker that suspends for 500 milliseconds without blocking a thread and then always
 * reports success.
 */
package org.eclipse.paho.android.service

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import kotlinx.coroutines.delay

class AlarmWorker(
    private val appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        delay(500)
        return Result.success()
    }
}
