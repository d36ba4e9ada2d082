/*
 * Forwards analytics events only when the build flag BuildConfig.SENSORS_SWITCH is true; otherwise
 * track and trackViewClick return without doing anything.
 */
package app.iot.report;

import android.view.View;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.ralsadex.bmbase.BuildConfig;
import com.ralsadex.libsensors.report.TclSensorsReport;

import org.json.JSONObject;

public class SensorsReporter {
    /**
     * Read once at class initialisation.
     */
    static int processId = android.os.Process.myPid();

    /**
     * Sends errorMsg together with the process id; any Throwable is swallowed, so reporting an
     * error never throws.
     */
    public static void reportErrorLog(String logCode, String errorMsg) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("pid", processId);
            obj.put("msg", errorMsg);
            track("__key__", obj);
        } catch (Throwable ignore) {

        }

    }

    public static void track(String event, @Nullable JSONObject obj) {
        if (!BuildConfig.SENSORS_SWITCH) return;
        TclSensorsReport.track(event, obj);
    }

    public static void trackViewClick(View view) {
        if (!BuildConfig.SENSORS_SWITCH) return;
        SensorsDataAPI.sharedInstance().trackViewAppClick(view);
    }
}
