/*
 * Registers three activities of group "bmreact" under path keys in the caller's map, each an
 * ACTIVITY route with no parameters and priority -1.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralsadex.bmreact.C7AiAnimTestActivity;
import com.ralsadex.bmreact.DevControlRnActivity;
import com.ralsadex.bmreact.MsgBoxRnActivity;

import java.util.Map;

public class ARouter$$Group$$bmreact implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Key "/bmreact/c7AiAnim" becomes stored path "/bmreact/c7aianim"; lowercasing leaves the
        // digit untouched.
        atlas.put("/bmreact/c7AiAnim", RouteMeta.build(RouteType.ACTIVITY, C7AiAnimTestActivity.class, "/bmreact/c7aianim", "bmreact", null, -1, Integer.MIN_VALUE));
        atlas.put("/bmreact/detail", RouteMeta.build(RouteType.ACTIVITY, DevControlRnActivity.class, "/bmreact/detail", "bmreact", null, -1, Integer.MIN_VALUE));
        // The underscore in msg_box is kept and the name is already lower case, so key and stored
        // path are identical.
        atlas.put("/bmreact/msg_box", RouteMeta.build(RouteType.ACTIVITY, MsgBoxRnActivity.class, "/bmreact/msg_box", "bmreact", null, -1, Integer.MIN_VALUE));
    }
}
