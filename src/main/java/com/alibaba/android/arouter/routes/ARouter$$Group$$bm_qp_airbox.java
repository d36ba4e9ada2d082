/*
 * Registers QpAirBoxInputCodeActivity as an activity route in group "bm_qp_airbox", with two
 * declared parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralsadex.qpairbox.ui.QpAirBoxInputCodeActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$bm_qp_airbox implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Key and path are identical because the key has no capitals; "productKey" and "title" both
    // use type code 8.
    atlas.put("/bm_qp_airbox/input_code", RouteMeta.build(RouteType.ACTIVITY, QpAirBoxInputCodeActivity.class, "/bm_qp_airbox/input_code", "bm_qp_airbox", new HashMap<String, Integer>() {{put("productKey", 8); put("title", 8); }}, -1, -2147483648));
  }
}
