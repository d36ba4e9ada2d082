/*
 * Reports resource exposure and click events to the sensors analytics service, tagged with the
 * view's current page. Each call builds a property object from the resource JSON: position
 * indexes, image url and title, plus target page name and url for jump actions. Exposures are
 * reported once per valid image url for as long as the static map lives, while clicks are reported
 * on every call.
 */
package app.report;

import android.util.ArrayMap;
import android.view.View;

import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.libsensors.report.TclSensorsReport;

import java.util.Map;

import org.json.JSONObject;

public class ResourcePositionTracker {
    /**
     * Image urls already reported as exposed; it is static, so it is shared by every caller and is
     * never cleared here.
     */
    private static final Map<String, Boolean> exposedUrls = new ArrayMap<>();

    public static void trackPositionExpose(View view, JSONObject resource, int position, int contentPosition) {
        String url = resource.optString("imgUrl");

        // Deduplication applies only to valid urls; invalid ones are still stored but never cause
        // a skip, so they report on every call.
        if (StringCheckUtils.isValidString(url) && exposedUrls.containsKey(url)) {
            return;
        }

        exposedUrls.put(url, true);

        JSONObject p = new JSONObject();

        // If actionParams is absent, optJSONObject returns null and the next call throws; the
        // catch still lets the event go out, with an empty property object.
        try {
            String title = resource.optString("contentTitle");
            JSONObject actionInfo = resource.optJSONObject("actionParams");
            String type = actionInfo.optString("actionType");
            String pageName = actionInfo.optString("title");


            // The target page fields are added only for actionType "jump".
            if (type.equals("jump")) {
                String pageUrl = actionInfo.optString("actionUrl");
                p.put("jump_page_name", pageName);
                p.put("jump_page_url", pageUrl);
            }

            p.put("resource_position", position);
            p.put("resource_content_position", contentPosition);
            p.put("resource_content_url", url);
            p.put("resource_content_title", title);
        } catch (Exception e) {
            e.printStackTrace();
        }

        TclSensorsReport.trackWithCurrPage(view, "resource_position_expo", p);
    }

    public static void trackPositionClick(View view, JSONObject resource, int position, int contentPosition) {
        JSONObject p = new JSONObject();

        try {
            JSONObject actionInfo = resource.optJSONObject("actionParams");
            String type = actionInfo.optString("actionType");
            String pageName = actionInfo.optString("title");
            String title = resource.optString("contentTitle");
            String url = resource.optString("imgUrl");

            if (type.equals("jump")) {
                // The click event trims the target url; the exposure event sends it untrimmed.
                String pageUrl = actionInfo.optString("actionUrl").trim();
                p.put("jump_page_name", pageName);
                p.put("jump_page_url", pageUrl);
            }

            p.put("resource_position", position);
            p.put("resource_content_position", contentPosition);
            p.put("resource_content_url", url);
            p.put("resource_content_title", title);
        } catch (Exception e) {
            e.printStackTrace();
        }

        TclSensorsReport.trackWithCurrPage(view, "resource_position_click", p);
    }
}
