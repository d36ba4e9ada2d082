/*
 * Registers four point-center screens in group "bmpointcenter": the main page, search, sign and
 * sign history, each an ACTIVITY route without parameters. loadInto writes them into the caller's
 * map under their path keys, using -1 and Integer.MIN_VALUE for priority and extra.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralsadex.bmpointcenter.ui.PointCenterActivity;
import com.ralsadex.bmpointcenter.ui.PointSearchActivity;
import com.ralsadex.bmpointcenter.ui.SignActivity;
import com.ralsadex.bmpointcenter.ui.SignHistoryActivity;

import java.util.Map;

public class ARouter$$Group$$bmpointcenter implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/bmpointcenter/main", RouteMeta.build(RouteType.ACTIVITY, PointCenterActivity.class, "/bmpointcenter/main", "bmpointcenter", null, -1, Integer.MIN_VALUE));
        atlas.put("/bmpointcenter/search", RouteMeta.build(RouteType.ACTIVITY, PointSearchActivity.class, "/bmpointcenter/search", "bmpointcenter", null, -1, Integer.MIN_VALUE));
        atlas.put("/bmpointcenter/sign", RouteMeta.build(RouteType.ACTIVITY, SignActivity.class, "/bmpointcenter/sign", "bmpointcenter", null, -1, Integer.MIN_VALUE));
        // Only this key has mixed case, so it alone differs from its stored path,
        // "/bmpointcenter/signhistory"; the other three keys are already lower case.
        atlas.put("/bmpointcenter/signHistory", RouteMeta.build(RouteType.ACTIVITY, SignHistoryActivity.class, "/bmpointcenter/signhistory", "bmpointcenter", null, -1, Integer.MIN_VALUE));
    }
}
