package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root table of the "bmWifiSwitch" routes, as ARouter's compiler writes one per module.
 */
public class ARouter$$Root$$bmWifiSwitch implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("bmWifiSwitch", ARouter$$Group$$bmWifiSwitch.class);
  }
}
