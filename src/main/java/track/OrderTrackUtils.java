/*
 * Sends points-exchange order events to the sensors report: a submit event and a result event,
 * both carrying the goods fields that goods builds.
 */
package track;

import android.text.TextUtils;

import com.ralsadex.bmcomm.bean.PointGoodsEntity;
import com.ralsadex.libsensors.report.TclSensorsReport;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tracking of a points-mall exchange order: the order submitted, and its result (with the
 * failure message when it failed).
 */
public class OrderTrackUtils {

    public static void trackSubmit(PointGoodsEntity entity) {
        TclSensorsReport.track("point_exchange_submit", goods(entity));
    }

    /**
     * An empty failMsg adds no fail_reason, so a success normally carries only is_success beside
     * the goods fields.
     */
    public static void trackResult(PointGoodsEntity entity, boolean success, String failMsg) {
        JSONObject params = goods(entity);
        try {
            params.put("is_success", success);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        put(params, "fail_reason", failMsg);
        TclSensorsReport.track("point_exchange_result", params);
    }

    /**
     * Starts each event with a fixed page name, then adds goods fields only when an entity is
     * given.
     */
    private static JSONObject goods(PointGoodsEntity entity) {
        JSONObject params = new JSONObject();
        put(params, "current_page_name", "积分兑换订单页");
        if (entity != null) {
            put(params, "goods_id", entity.getId());
            put(params, "goods_name", entity.getTitle());
            put(params, "point_value", entity.getPointValues());
            // A flash sale id of -1 is left out; any other id is sent as a string.
            if (entity.getFlashSaleId() != -1) {
                put(params, "flash_sale_id", String.valueOf(entity.getFlashSaleId()));
            }
        }
        return params;
    }

    /**
     * Null or empty values are dropped rather than sent as empty properties.
     */
    private static void put(JSONObject params, String key, String value) {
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
