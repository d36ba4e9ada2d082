/*
 * Reports diversion view and click analytics events through TclSensorsReport.trackWithCurrPage,
 * which receives the view along with the event name and params. Both events send empty activity
 * and pop-page fields plus the caller's commodity id and name, and the click event also sends
 * element_name.
 */
package tracking.diversion;

import android.view.View;

import com.ralsadex.libsensors.report.TclSensorsReport;

import org.json.JSONException;
import org.json.JSONObject;

public class DiversionTracker {

    public static void trackDiversionView(View view, String commodity_id, String commodity_name) {
        try {
            // 创建JSONObject
            JSONObject params = new JSONObject();
            // 使用put方法添加键值对
            params.put("activity_id", "");
            params.put("activity_name", "");
            params.put("poppage_type", "");
            params.put("commodity_id", commodity_id);
            params.put("commodity_name", commodity_name);
            // The report call is inside the same try block as the puts, so a JSONException from
            // any put skips the report entirely.
            TclSensorsReport.trackWithCurrPage(view,"diversion_view", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void trackDiversionClick(View view, String commodity_id, String commodity_name, String element_name) {
        try {
            // 创建JSONObject
            JSONObject params = new JSONObject();
            // 使用put方法添加键值对
            params.put("activity_id", "");
            params.put("activity_name", "");
            params.put("poppage_type", "");
            params.put("element_name", element_name);
            params.put("commodity_id", commodity_id);
            params.put("commodity_name", commodity_name);
            // Same failure rule as the view event: a failed put means no click event is reported.
            TclSensorsReport.trackWithCurrPage(view,"diversion_click", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

}
