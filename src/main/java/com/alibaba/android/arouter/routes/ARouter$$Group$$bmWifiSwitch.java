/*
 * Registers WifiSwitchActivity as an activity route in group "bmwifiswitch" with four declared
 * parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralsadex.bmwifiswitch.activity.WifiSwitchActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$bmWifiSwitch implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // All four keys, including "isOnline", get the same type code 8; the map is an anonymous
    // HashMap subclass built on each call.
    atlas.put("/bmWifiSwitch/main", RouteMeta.build(RouteType.ACTIVITY, WifiSwitchActivity.class, "/bmwifiswitch/main", "bmwifiswitch", new HashMap<String, Integer>() {{put("nickName", 8); put("isOnline", 8); put("productKey", 8); put("deviceId", 8); }}, -1, -2147483648));
  }
}
