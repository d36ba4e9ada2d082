/*
 * Registers IotAddBleOnlyDeviceActivity as an activity route in group "bm_config_net", declaring
 * five parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obratix.confignet.activity.IotAddBleOnlyDeviceActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$bm_config_net implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key is already lowercase, so key, path and group name match exactly; every one of the
    // five "ble_" parameters has type code 8.
    atlas.put("/bm_config_net/only_device", RouteMeta.build(RouteType.ACTIVITY, IotAddBleOnlyDeviceActivity.class, "/bm_config_net/only_device", "bm_config_net", new HashMap<String, Integer>() {{put("ble_mac", 8); put("ble_ssid", 8); put("ble_product_key", 8); put("ble_device_name", 8); put("ble_device_type", 8); }}, -1, -2147483648));
  }
}
