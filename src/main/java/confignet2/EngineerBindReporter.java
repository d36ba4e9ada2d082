package confignet2;

import com.ralsadex.libsensors.report.TclSensorsReport;

import org.json.JSONObject;

import java.util.Map;

/**
 * Reports a device bound in a network setup guided by an after-sales engineer (the bind event's
 * fields with engineer_id and case_id), as the analytics event engineer_bind_result.
 */
public class EngineerBindReporter {

    private static volatile EngineerBindReporter instance;

    private EngineerBindReporter() {
    }

    public static EngineerBindReporter getInstance() {
        if (instance == null) {
            synchronized (EngineerBindReporter.class) {
                if (instance == null) {
                    instance = new EngineerBindReporter();
                }
            }
        }
        return instance;
    }

    public void report(Map<String, Object> params) {
        if (params == null) {
            return;
        }
        TclSensorsReport.track("engineer_bind_result", new JSONObject(params));
    }
}
