package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralsadex.bmhomeenergy.activity.HomeEnergyFlutterPageActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The home energy route: its Flutter page, with the "extraInitialRoute" (string) and "type" (int)
 * extras that its injector reads.
 */
public class ARouter$$Group$$home_energy implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/home_energy/flutter/page", RouteMeta.build(RouteType.ACTIVITY, HomeEnergyFlutterPageActivity.class, "/home_energy/flutter/page", "home_energy", new HashMap<String, Integer>() {{put("extraInitialRoute", 8); put("type", 3); }}, -1, Integer.MIN_VALUE));
  }
}
