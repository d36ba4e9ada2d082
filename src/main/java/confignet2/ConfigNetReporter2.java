/*
 * Tracks one network-configuration session for analytics: a job id ties together every event
 * reported while the session runs. A saved copy of that id outlives stopReport, so resumeReport or
 * restoreJobId can bring it back. startReport or startReportWithJobId sets both ids and starts the
 * shared PingHelper. reportEvent stamps each event with the live job id and sends it to two sinks.
 * stopReport clears only the live id and releases the ping; all of this state lives in the one
 * lazily created instance.
 */
package confignet2;

import android.text.TextUtils;

import app.iot.report.SensorsReporter;
import com.ralsadex.liblog.DiagonisLogKt;
import com.ralsadex.liblog.TLog;

import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigNetReporter2 {

    private static final String TAG = "<ConfigNetReport>ConfigureNetReporter";

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly constructed
     * object.
     */
    private static volatile ConfigNetReporter2 instance;
    private String jobId;
    private String eventName;
    private String savedJobId;

    /**
     * Time of the most recent event other than device_bind_opt_out; zero until such an event has
     * been reported.
     */
    private long startTime = 0;


    private String randomDigits(int length) {
        // Builds exactly length decimal digits, each 0 to 9, so leading zeros are kept; with
        // length 5 a result could be "04713".
        Random random = new Random();
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    private ConfigNetReporter2() {

    }

    public static ConfigNetReporter2 getInstance() {
        if (instance == null) {
            synchronized (ConfigNetReporter2.class) {
                if (instance == null) {
                    instance = new ConfigNetReporter2();
                }
            }
        }
        return instance;
    }

    /**
     * Wraps the event name and its properties into one diagnostic event; any exception is
     * swallowed, so a logging failure never interrupts reportEvent.
     */
    private void trackConfigEvent(String eventName, JSONObject properties) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("trackName", eventName);
            jsonObject.put("properties", properties);
            DiagonisLogKt.trackEvent("configNet_track_info", jsonObject);
        } catch (Exception e) {

        }
    }

    /**
     * Every event except device_bind_opt_out resets the timer, while the opt-out event gets the
     * seconds since the last other event. For example, an event at 10000 ms followed by an opt-out
     * at 12500 ms adds a duration of 2.5. With no earlier event, startTime is 0 and the value is
     * the whole epoch time in seconds.
     */
    private void recordDuration(String eventName, Map<String, Object> params) {
        if (!TextUtils.equals(eventName, "device_bind_opt_out")) {
            startTime = System.currentTimeMillis();
        } else {
            float duration = ((float)(System.currentTimeMillis() - startTime)) / 1000;
            params.put("duration", duration);
        }
    }

    /**
     * Five random digits, an underscore and the current epoch milliseconds, such as "38201_"
     * followed by the clock value.
     */
    public String createJobId() {
        return randomDigits(5) + "_" + System.currentTimeMillis();
    }

    public String getEventName() {
        return eventName;
    }

    public String getJobId() {
        return jobId;
    }

    public String getSavedJobId() {
        return savedJobId;
    }

    public boolean hasJobId() {
        return !TextUtils.isEmpty(jobId);
    }

    /**
     * Writes jobId, and for an opt-out event a duration, into the caller's map, so params must be
     * mutable and keeps those additions. With no job id the event is still sent, only without
     * jobId.
     */
    public void reportEvent(String eventName, Map<String, Object> params) {
        this.eventName = eventName;
        if (TextUtils.isEmpty(jobId)) {
            TLog.w(TAG, "jobId为空 :" + eventName);
        } else {
            params.put("jobId", jobId);
        }
        recordDuration(eventName, params);
        JSONObject jsonObject = new JSONObject();
        // Entries with null values are left out, and an entry that JSONObject rejects is logged
        // and skipped without stopping the rest.
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            try {
                if (entry.getValue() != null) {
                    jsonObject.put(entry.getKey(), entry.getValue());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        TLog.d(TAG, eventName + " : \n" + jsonObject.toString());
        SensorsReporter.track(eventName, jsonObject);
        trackConfigEvent(eventName, jsonObject);
    }

    /**
     * 恢复 JobId
     */
    public void restoreJobId() {
        jobId = savedJobId;
    }

    /**
     * 继续配网，需要先恢复jobId
     */
    public void resumeReport() {
        TLog.i(TAG, ">>>>>>>>>>>>>>>>>>继续配网上报" + ",恢复jobId:" + savedJobId);
        jobId = savedJobId;
        PingHelper.getInstance().startPing();
    }

    public void startReport() {
        if (!TextUtils.isEmpty(jobId)) {
            TLog.d(TAG, "上一次配网未结束,重新开始");
        }
        TLog.i(TAG, ">>>>>>>>>>>>>>>>>>开始配网上报");
        // A new id replaces any unfinished one and also becomes the id that resumeReport will
        // restore later.
        savedJobId = jobId = createJobId();
        PingHelper.getInstance().startPing();
    }

    /**
     * 从指定的jobId开始上报，指定的jobId为空时生成新的jobId
     */
    public void startReportWithJobId(String confirmJobId) {
        TLog.i(TAG, ">>>>>>>>>>>>>>>>>>开始配网上报，使用指定jobId :" + confirmJobId);
        // Null and empty both fall back to a freshly generated id.
        if (!TextUtils.isEmpty(confirmJobId)) {
            this.jobId = confirmJobId;
        } else {
            this.jobId = createJobId();
        }
        savedJobId = jobId;
        PingHelper.getInstance().startPing();
    }

    public void stopReport(String reason) {
        if (TextUtils.isEmpty(jobId)) {
            TLog.d(TAG, reason + " stop report: job id is empty");
        }
        TLog.i(TAG, reason + " <<<<<<<<<<<<<<<<<<结束配网上报");
        // savedJobId is left as it is, so resumeReport or restoreJobId can still return to this
        // session after a stop.
        jobId = null;
        PingHelper.getInstance().release();
    }
}
