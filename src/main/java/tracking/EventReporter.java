package tracking;

import android.text.TextUtils;

import com.ralsadex.libsensors.report.TclSensorsReport;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Exposure and click events of a page's modules (cards, entries), reported through
 * TclSensorsReport: the page (url and name), the 1-based position, the module, the element, its
 * content and, for clicks, its type. Empty values leave their keys out.
 */
public class EventReporter {
    private static final String EVENT_EXPOSE = "resource_position_expo";
    private static final String EVENT_CLICK = "page_click";

    public static void reportExpose(String page, String pageName, int index, String module, String element,
                                    String content) {
        TclSensorsReport.track(EVENT_EXPOSE, build(page, pageName, index, module, element, content, null));
    }

    public static void reportClick(String page, String pageName, int index, String module, String element,
                                   String content, String type) {
        TclSensorsReport.track(EVENT_CLICK, build(page, pageName, index, module, element, content, type));
    }

    private static JSONObject build(String page, String pageName, int index, String module, String element,
                                    String content, String type) {
        JSONObject params = new JSONObject();
        try {
            putIfSet(params, "current_page_url", page);
            putIfSet(params, "current_page_name", pageName);
            params.put("resource_position", index);
            putIfSet(params, "section", module);
            putIfSet(params, "element_name", element);
            putIfSet(params, "element_content", content);
            putIfSet(params, "element_type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    private static void putIfSet(JSONObject params, String key, String value) throws JSONException {
        if (!TextUtils.isEmpty(value)) {
            params.put(key, value);
        }
    }
}
