package stability;

import android.text.TextUtils;

import com.ralsadex.liblog.DiagonisLogKt;
import com.ralsadex.liblog.TLog;

import java.util.LinkedHashMap;
import java.util.Map;

import confignet2.ConfigNetReporter2;

/**
 * The config-net stability record: each action code of the running flow, the soft-AP flow's
 * result and reason codes, and the result key the reporters pick (ConfigReportKey's names), each
 * tagged with the flow's jobId and written to the diagnosis log, from which the stability of
 * adding devices is judged.
 */
public final class StabilityReporter {
    private static final String TAG = "<ConfigNetReport>StabilityReporter";
    private static final String EVENT = "configNet_stability";

    private StabilityReporter() {
    }

    /** A key of null (no key matched the flow's actions) is not recorded. */
    public static void reportKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        Map<String, Object> data = newRecord();
        data.put("key", key);
        record(data);
    }

    public static void reportAction(int action) {
        Map<String, Object> data = newRecord();
        data.put("action", action);
        record(data);
    }

    public static void reportResult(int result, int reason) {
        Map<String, Object> data = newRecord();
        data.put("result", result);
        data.put("reason", reason);
        record(data);
    }

    private static Map<String, Object> newRecord() {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("jobId", ConfigNetReporter2.getInstance().getJobId());
        return data;
    }

    private static void record(Map<String, Object> data) {
        TLog.d(TAG, data.toString());
        DiagonisLogKt.trackEvent(EVENT, data);
    }
}
