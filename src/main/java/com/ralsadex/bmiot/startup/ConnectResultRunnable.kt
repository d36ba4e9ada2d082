/*
 * Records each MQTT connect and connection-lost event as a trace and reports bursts of them to
 * analytics. ReportHandler, once registered with the MQTT client by installReportHandler, turns
 * each callback into a ConnectResultRunnable and runs it on one shared single-thread scope. Each
 * run links its trace to the previous one, keeps only the last two minutes of traces, and reports
 * once ten or more fall within the last minute. The trace list, the previous trace and the last
 * report time are companion state shared by every instance.
 */
package com.ralsadex.bmiot.startup

import android.os.Process
import com.ralsadex.liblog.TLog
import com.ralsadex.libpush.mqtt.client.TclMqttClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.json.JSONObject
import app.iot.report.SensorsReporter
import java.util.concurrent.Executors

class ConnectResultRunnable(enabled: Boolean) : Runnable {
    private val trace = StartupTrace(enabled)

    override fun run() {
        // The duration is the gap between this trace's start and the previous trace's start; the
        // first trace since process start gets -1.
        trace.duration = if (lastRecord != null) {
            trace.startMillis - lastRecord!!.startMillis
        } else {
            -1
        }
        // The result flag is copied from the previous trace, not taken from this event.
        trace.resultFlag = lastRecord?.resultFlag
        records.add(trace)
        lastRecord = trace

        /* 保留最近2分钟内的记录 */
        val expired = System.currentTimeMillis() - 2 * 60 * 1000
        // The list is pruned to two minutes while the report checks only one, so older traces
        // never count but recent ones survive between checks.
        records.removeIf { it.startMillis < expired }

        // 检查最近1分钟内的连接记录并上报
        val threshold = System.currentTimeMillis() - 1 * 60 * 1000
        val recentRecords = records.filter { it.startMillis > threshold }
        val totalCount = recentRecords.size
        if (totalCount >= 10) {
            val successCount = recentRecords.filter { it.isEnabled }.size
            val failureCount = recentRecords.filter { !it.isEnabled }.size
            val differentThreadCount = recentRecords.map { it.threadId }.toSet().size
            // The pattern joins one token per trace, so a connect 1500 ms after the previous trace
            // gives "1500c", and a first loss with duration -1 gives "Nd".
            val connectDisconnectPattern = recentRecords.map {
                "${if (it.duration > 0) it.duration.toString() else "N"}${if(it.isEnabled) "c" else "d"}"
            }.joinToString("")
            val currentTime = System.currentTimeMillis()
            val properties = JSONObject().apply {
                put("pid", pid)
                put("different_thread_id_count", differentThreadCount)
                put("total_count", totalCount)
                put("success_count", successCount)
                put("failure_count", failureCount)
                put("last_report_time", lastReportTime)
                // lastReportTime starts at 0, so the first report's duration is the current epoch
                // time in milliseconds.
                put("duration", currentTime - lastReportTime)
                put("connect_disconnect_pattern", connectDisconnectPattern)
            }

            SensorsReporter.track("mqtt_connect_result", properties)
            if (!TLog.isFormal) {
                TLog.d("mqtt_connect_result", properties.toString())
            }

            lastReportTime = currentTime
            // After a report the window restarts with only the current trace, which also stays as
            // lastRecord for the next duration.
            records.clear()
            records.add(trace)
        }
    }

    companion object {
        private var lastRecord: StartupTrace? = null
        private val records = ArrayList<StartupTrace>()
        /**
         * A single-thread executor runs launched runs one at a time, in the order they were
         * submitted.
         */
        val scope by lazy {
            CoroutineScope(Executors.newSingleThreadExecutor().asCoroutineDispatcher())
        }
        private val pid = Process.myPid()
        private var lastReportTime = 0L

        fun installReportHandler() {
            TclMqttClient.getInstance().setReportHandler(ReportHandler())
        }

        class ReportHandler : MqttCallbackExtended {
            override fun connectComplete(
                reconnect: Boolean,
                serverURI: String?
            ) {
                // Connect callbacks pass true and connection-lost callbacks pass false, which the
                // report counts as successes and failures.
                val runnable = ConnectResultRunnable(true)
                scope.launch {
                    runnable.run()
                }
            }

            override fun connectionLost(cause: Throwable?) {
                val runnable = ConnectResultRunnable(false)
                scope.launch {
                    runnable.run()
                }
            }

            override fun messageArrived(
                topic: String?,
                message: MqttMessage?
            ) {
            }

            override fun deliveryComplete(token: IMqttDeliveryToken?) {
            }

        }
    }
}
