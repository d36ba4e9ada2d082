/*
 * Registers sixteen service screens of group "bmservice2" in the caller's map. Each is an ACTIVITY
 * route with no parameters, priority -1 and extra Integer.MIN_VALUE. The digit in the group name
 * is kept in every key and stored path. Most keys mirror their activity's name but several do not,
 * so find a screen's class by the key it is put under, not by its name. Each put uses a distinct
 * key, so the sixteen entries never replace one another within one call.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralsadex.bmservice2.ui.activity.AppointmentActivity;
import com.ralsadex.bmservice2.ui.activity.AssessCompleteActivity;
import com.ralsadex.bmservice2.ui.activity.AssessDetailActivity;
import com.ralsadex.bmservice2.ui.activity.BargainBuyActivity;
import com.ralsadex.bmservice2.ui.activity.DeviceDetailActivity;
import com.ralsadex.bmservice2.ui.activity.GetWarrantyCardActivity;
import com.ralsadex.bmservice2.ui.activity.RecommendActivity;
import com.ralsadex.bmservice2.ui.activity.RepairAndInstallActivity;
import com.ralsadex.bmservice2.ui.activity.RepairChoseDeviceActivity;
import com.ralsadex.bmservice2.ui.activity.ServiceAssessActivity;
import com.ralsadex.bmservice2.ui.activity.ServiceCenterActivity;
import com.ralsadex.bmservice2.ui.activity.ServiceProcessActivity;
import com.ralsadex.bmservice2.ui.activity.ServiceRecommendActivity;
import com.ralsadex.bmservice2.ui.activity.ServiceRecordActivity;
import com.ralsadex.bmservice2.ui.activity.ServiceRecordDetailActivity;
import com.ralsadex.bmservice2.ui.activity.WarrantyDetailActivity;

import java.util.Map;

/**
 * Implements IRouteGroup and keeps no fields; all work happens inside loadInto on the map it is
 * given.
 */
public class ARouter$$Group$$bmservice2 implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // appointment is already lower case, so key and stored path are the same string.
        atlas.put("/bmservice2/appointment", RouteMeta.build(RouteType.ACTIVITY, AppointmentActivity.class, "/bmservice2/appointment", "bmservice2", null, -1, Integer.MIN_VALUE));
        atlas.put("/bmservice2/assessComplete", RouteMeta.build(RouteType.ACTIVITY, AssessCompleteActivity.class, "/bmservice2/assesscomplete", "bmservice2", null, -1, Integer.MIN_VALUE));
        atlas.put("/bmservice2/assessDetail", RouteMeta.build(RouteType.ACTIVITY, AssessDetailActivity.class, "/bmservice2/assessdetail", "bmservice2", null, -1, Integer.MIN_VALUE));
        // assessService maps to ServiceAssessActivity, with the words in reverse order, and is
        // stored as "/bmservice2/assessservice".
        atlas.put("/bmservice2/assessService", RouteMeta.build(RouteType.ACTIVITY, ServiceAssessActivity.class, "/bmservice2/assessservice", "bmservice2", null, -1, Integer.MIN_VALUE));
        atlas.put("/bmservice2/bargainBuy", RouteMeta.build(RouteType.ACTIVITY, BargainBuyActivity.class, "/bmservice2/bargainbuy", "bmservice2", null, -1, Integer.MIN_VALUE));
        // choseDevice opens RepairChoseDeviceActivity; the stored path is
        // "/bmservice2/chosedevice".
        atlas.put("/bmservice2/choseDevice", RouteMeta.build(RouteType.ACTIVITY, RepairChoseDeviceActivity.class, "/bmservice2/chosedevice", "bmservice2", null, -1, Integer.MIN_VALUE));
        atlas.put("/bmservice2/deviceDetail", RouteMeta.build(RouteType.ACTIVITY, DeviceDetailActivity.class, "/bmservice2/devicedetail", "bmservice2", null, -1, Integer.MIN_VALUE));
        atlas.put("/bmservice2/getWarrantyCard", RouteMeta.build(RouteType.ACTIVITY, GetWarrantyCardActivity.class, "/bmservice2/getwarrantycard", "bmservice2", null, -1, Integer.MIN_VALUE));
        // recommendList opens RecommendActivity, while serviceRecommend further down opens a
        // separate class, ServiceRecommendActivity.
        atlas.put("/bmservice2/recommendList", RouteMeta.build(RouteType.ACTIVITY, RecommendActivity.class, "/bmservice2/recommendlist", "bmservice2", null, -1, Integer.MIN_VALUE));
        // repairAndInstall is stored as "/bmservice2/repairandinstall"; lowercasing runs the three
        // words together.
        atlas.put("/bmservice2/repairAndInstall", RouteMeta.build(RouteType.ACTIVITY, RepairAndInstallActivity.class, "/bmservice2/repairandinstall", "bmservice2", null, -1, Integer.MIN_VALUE));
        // serviceCenter, serviceProcess, serviceRecord and serviceRecordDetail each map to the
        // class of the same name with an Activity suffix.
        atlas.put("/bmservice2/serviceCenter", RouteMeta.build(RouteType.ACTIVITY, ServiceCenterActivity.class, "/bmservice2/servicecenter", "bmservice2", null, -1, Integer.MIN_VALUE));
        atlas.put("/bmservice2/serviceProcess", RouteMeta.build(RouteType.ACTIVITY, ServiceProcessActivity.class, "/bmservice2/serviceprocess", "bmservice2", null, -1, Integer.MIN_VALUE));
        atlas.put("/bmservice2/serviceRecommend", RouteMeta.build(RouteType.ACTIVITY, ServiceRecommendActivity.class, "/bmservice2/servicerecommend", "bmservice2", null, -1, Integer.MIN_VALUE));
        atlas.put("/bmservice2/serviceRecord", RouteMeta.build(RouteType.ACTIVITY, ServiceRecordActivity.class, "/bmservice2/servicerecord", "bmservice2", null, -1, Integer.MIN_VALUE));
        atlas.put("/bmservice2/serviceRecordDetail", RouteMeta.build(RouteType.ACTIVITY, ServiceRecordDetailActivity.class, "/bmservice2/servicerecorddetail", "bmservice2", null, -1, Integer.MIN_VALUE));
        // warrantyDetail opens WarrantyDetailActivity and is stored as
        // "/bmservice2/warrantydetail"; getWarrantyCard earlier opens GetWarrantyCardActivity.
        atlas.put("/bmservice2/warrantyDetail", RouteMeta.build(RouteType.ACTIVITY, WarrantyDetailActivity.class, "/bmservice2/warrantydetail", "bmservice2", null, -1, Integer.MIN_VALUE));
    }
}
