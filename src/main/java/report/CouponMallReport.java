/*
 * Puts the coupon's id, type name and formatted amount into a "coupon_collect" event reported on
 * the page holding the clicked view.
 */
package report;

import android.view.View;

import com.ralsadex.bmcoupon.model.bean.CouponValueBean;
import com.ralsadex.libsensors.report.TclSensorsReport;

import org.json.JSONException;
import org.json.JSONObject;

import price.PriceFormatter;

/**
 * The coupon mall's "get" button: reported as a coupon collected on the page the button is in.
 */
public class CouponMallReport {
    public static void clickCouponGet(View view, CouponValueBean coupon) {
        // A null coupon sends no event.
        if (coupon == null) {
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put("coupon_id", coupon.getUuid());
            params.put("coupon_name", coupon.getCouponTypeName());
            // The denomination is trimmed, so "10.00" is reported as "10".
            params.put("coupon_amount", PriceFormatter.format(coupon.getDenomination()));
            params.put("the_way", "领取券");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TclSensorsReport.trackWithCurrPage(view, "coupon_collect", params);
    }
}
