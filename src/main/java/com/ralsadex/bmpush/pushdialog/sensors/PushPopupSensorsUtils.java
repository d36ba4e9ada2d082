/*
 * Turns a popup analytics bean into a JSONObject and reports it as an event named by the bean's
 * type. Any exception while building or sending is caught and printed, so a failed report never
 * reaches the caller.
 */
package com.ralsadex.bmpush.pushdialog.sensors;

import com.ralsadex.bmcomm.utils.LogUtils2;
import com.ralsadex.bmpush.pushdialog.bean.PushPopupSensorsData;
import com.ralsadex.libsensors.report.TclSensorsReport;

import org.json.JSONObject;

public class PushPopupSensorsUtils {
    public static void pushPopupSensorsData(PushPopupSensorsData bean) {
        try {
            JSONObject properties = new JSONObject();
            // With org.json, putting a null value removes the key, so bean fields that are null
            // are left out rather than sent as null.
            properties.put("reason", bean.getReason());
            properties.put("poppage_type", bean.getPoppage_type());
            properties.put("service_type", bean.getService_type());
            properties.put("message_id", bean.getMessage_id());
            properties.put("message_type", bean.getMessage_type());
            properties.put("article_id", bean.getArticle_id());
            properties.put("article_type", bean.getArticle_type());
            properties.put("resource_content_title", bean.getResource_content_title());
            properties.put("resource_content_url", bean.getResource_content_url());
            properties.put("remind_desc", bean.getRemind_desc());
            // Click events carry the element name; every other type carries is_success, plus
            // fail_reason only when it is false, so an event with is_success false gets both keys.
            if ("push_popup_click".equals(bean.getType())) {
                properties.put("element_name", bean.getElement_name());
            } else {
                properties.put("is_success", bean.isIs_success());
                if (!bean.isIs_success()) {
                    properties.put("fail_reason", bean.getFail_reason());
                }
            }
            LogUtils2.logDebug("properties: " + properties.toString());
            TclSensorsReport.track(bean.getType(), properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
