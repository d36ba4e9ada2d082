/*
 * WorkManager worker that checks whether the device has an active network. It returns success when
 * one is present, and otherwise returns retry so that WorkManager runs it again later under its
 * backoff policy. The check runs inside a ten-minute coroutine timeout.
 */
package org.eclipse.paho.android.service

import android.content.Context
import android.net.ConnectivityManager

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import kotlinx.coroutines.withTimeout

class NetworkConnectionWorker(val context: Context, workerParams: WorkerParameters) :
        CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        return withTimeout(NETWORK_CHECK_TIME_IN_MILLIS) {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (connectivityManager.activeNetwork != null)
                Result.success()
            else
                Result.retry()
        }
    }

    companion object {
        /**
         * 10 * 60 * 1000 = 600,000 ms, or ten minutes; if the time is exceeded, withTimeout throws
         * TimeoutCancellationException instead of returning a Result.
         */
        private const val NETWORK_CHECK_TIME_IN_MILLIS = 10 * 60 * 1000L
    }
}
