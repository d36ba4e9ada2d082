/*
 * Builds the analytics payloads for the coupon events and hands each one to
 * TclSensorsReport.track. Every event starts from the same four coupon fields made by coupon();
 * the exchange events add the user's points, and the result event also adds the success flag and
 * failure code. put() drops any null or empty string, so an event can carry fewer fields than its
 * method takes.
 */
package coupon;

import android.text.TextUtils;

import com.ralsadex.libsensors.report.TclSensorsReport;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tracking of coupons: a coupon shown on a page, and the points exchange (button tapped, exchange
 * confirmed, its result with the server's code). page is the page the coupon is shown from,
 * type its kind ("电商券", "影视券" or the coupon type code), userPoint the user's points then.
 */
public class CouponStatistics {
    public static void report(String page, String couponId, String couponName, String couponType) {
        // coupon_view carries only the four coupon fields, with no points.
        TclSensorsReport.track("coupon_view", coupon(page, couponId, couponName, couponType));
    }

    public static void trackExchangeClick(String page, String couponId, String couponName, String couponType,
                                          String userPoint) {
        JSONObject params = coupon(page, couponId, couponName, couponType);
        put(params, "user_point", userPoint);
        TclSensorsReport.track("coupon_exchange_click", params);
    }

    public static void trackConfirmExchange(String page, String couponId, String couponName, String couponType,
                                            String userPoint) {
        JSONObject params = coupon(page, couponId, couponName, couponType);
        put(params, "user_point", userPoint);
        TclSensorsReport.track("coupon_exchange_confirm", params);
    }

    public static void trackExchangeResult(String page, String couponId, String couponName, String couponType,
                                           boolean success, String failCode, String userPoint) {
        // Fields go in as coupon fields, user_point, is_success, then fail_reason; is_success is
        // always present as a boolean, while fail_reason is left out when failCode is null or
        // empty, as on a success without a code.
        JSONObject params = coupon(page, couponId, couponName, couponType);
        put(params, "user_point", userPoint);
        // Putting a boolean declares JSONException; if it is thrown, the error is printed and the
        // event is still sent without the flag.
        try {
            params.put("is_success", success);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        put(params, "fail_reason", failCode);
        TclSensorsReport.track("coupon_exchange_result", params);
    }

    /**
     * The shared base of every coupon event: an all-empty call gives an empty object, and the
     * event is still tracked.
     */
    private static JSONObject coupon(String page, String couponId, String couponName, String couponType) {
        JSONObject params = new JSONObject();
        put(params, "current_page_name", page);
        put(params, "coupon_id", couponId);
        put(params, "coupon_name", couponName);
        put(params, "coupon_type", couponType);
        return params;
    }

    private static void put(JSONObject params, String key, String value) {
        // Null and empty alike skip the key, so couponName "" gives no coupon_name at all rather
        // than a blank value.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        try {
            params.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
