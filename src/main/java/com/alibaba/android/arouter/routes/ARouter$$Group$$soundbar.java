/*
 * Registers the network-setup screen and one controller screen of the soundbar group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obratix.activity.IotSoundBarP9ControllerActivity;
import com.obratix.activity.SoundBarConfigDeviceActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$soundbar implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/soundbar/config_net", RouteMeta.build(RouteType.ACTIVITY, SoundBarConfigDeviceActivity.class, "/soundbar/config_net", "soundbar", null, -1, Integer.MIN_VALUE));
    // The key "/soundbar/soundbarX937U" is stored with path "/soundbar/soundbarx937u", and the
    // target reads nine ble_ extras, all with type code 8. The class name and the path name
    // different models, so searching for one string will not find the other.
    atlas.put("/soundbar/soundbarX937U", RouteMeta.build(RouteType.ACTIVITY, IotSoundBarP9ControllerActivity.class, "/soundbar/soundbarx937u", "soundbar", new HashMap<String, Integer>() {{put("ble_nickname", 8); put("ble_mac", 8); put("ble_ssid", 8); put("ble_product_key", 8); put("ble_device_name", 8); put("ble_local_name", 8); put("ble_device_type", 8); put("ble_deviceId", 8); put("ble_bind_time", 8); }}, -1, Integer.MIN_VALUE));
  }
}
