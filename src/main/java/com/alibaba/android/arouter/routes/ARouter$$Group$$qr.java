/*
 * Adds one route, "/qr/login", whose target reads three extras (code, domain and deviceName), all
 * under the same type code 8. Priority and extra stay at -1 and Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralsadex.bmuser.user.ui.activity.QrLoginActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$qr implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/qr/login", RouteMeta.build(RouteType.ACTIVITY, QrLoginActivity.class, "/qr/login", "qr", new HashMap<String, Integer>() {{put("code", 8); put("domain", 8); put("deviceName", 8); }}, -1, Integer.MIN_VALUE));
  }
}
