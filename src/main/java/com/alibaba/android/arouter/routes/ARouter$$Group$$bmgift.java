/*
 * Registers one route: loadInto puts "/bmgift/dialogReceive" into the caller's map as an ACTIVITY
 * route to CouponExchangeDialogActivity in group "bmgift". It takes parameters pos and cellId,
 * both with type code 8, and its stored path is "/bmgift/dialogreceive".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralsadex.bmgift.activity.CouponExchangeDialogActivity;

import java.util.Map;

public class ARouter$$Group$$bmgift implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/bmgift/dialogReceive", RouteMeta.build(RouteType.ACTIVITY, CouponExchangeDialogActivity.class, "/bmgift/dialogreceive", "bmgift", new java.util.HashMap<String, Integer>(){{put("pos", 8); put("cellId", 8); }}, -1, Integer.MIN_VALUE));
    }
}
