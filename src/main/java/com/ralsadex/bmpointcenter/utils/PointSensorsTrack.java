/*
 * Builds JSON property objects for analytics events and hands them to TclSensorsReport under fixed
 * event names. Commodity clicks go through track, which also writes a debug log line. Page clicks
 * and page views call the reporter directly and are not logged. Each builder catches its exception
 * and prints it, so a failure while building drops that event instead of throwing to the caller.
 */
package com.ralsadex.bmpointcenter.utils;

import com.ralsadex.bmcomm.utils.LogUtils2;
import com.ralsadex.libsensors.report.TclSensorsReport;

import org.json.JSONException;
import org.json.JSONObject;

public class PointSensorsTrack {

    /**
     * 积分商品点击
     * @param resourceContentTitle 模块名称
     * @param commodityId 商品id
     * @param commodityName 商品名称
     * @param type 类型
     */
    public static void trackCommodityClick(String resourceContentTitle, String commodityId, String commodityName,
                                             String type) {
        // Catches every Exception, so a failure inside track or the reporter is swallowed as well,
        // not only JSON errors.
        try {
            JSONObject params = new JSONObject();
            // With org.json, putting a null value removes the key, so a null argument is simply
            // absent from the event properties.
            params.put("resource_content_title", resourceContentTitle);
            params.put("commodity_id", commodityId);
            params.put("commodity_name", commodityName);
            params.put("type", type);
            track( "commodity_click", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 日志埋点
     *
     * @param eventName 事件名
     * @param object 事件属性
     */
    public static void track(String eventName, JSONObject object) {
        // object.toString() runs before reporting, so a null object throws here and nothing is
        // sent.
        LogUtils2.logDebug("track==>>eventName= "+eventName+", json= "+object.toString());

        TclSensorsReport.track(eventName, object);
    }

    /**
     * 页面点击事件埋点
     * @param currentPageUrl 当前页面路径
     * @param currentPageName 当前页面名称
     * @param resourceTitle 模块名称
     * @param elementName 点击元素名称
     * @param elementContent 点击内容
     */
    public static void trackPageClick(String currentPageUrl, String currentPageName, String resourceTitle,
                                      String elementName, String elementContent){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current_page_url",currentPageUrl);
            jsonObject.put("current_page_name",currentPageName);
            jsonObject.put("element_name",elementName);
            jsonObject.put("element_content",elementContent);
            jsonObject.put("resource_content_title",resourceTitle);
            // Catches only JSONException, unlike trackCommodityClick, so an exception from the
            // reporter reaches the caller.
            TclSensorsReport.track("page_click",jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 页面浏览停留时间
     * @param currentPageUrl 当前页面路径
     * @param currentPageName 当前页面名称
     * @param second 停留时长
     */
    public static void trackPageView(String currentPageUrl, String currentPageName, int second){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current_page_url",currentPageUrl);
            jsonObject.put("current_page_name",currentPageName);
            // The duration is sent exactly as the int the caller passes; the method does no timing
            // itself.
            jsonObject.put("duration", second);
            TclSensorsReport.track("page_view",jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
