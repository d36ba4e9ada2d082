package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root table of the "iot_common" routes, as ARouter's compiler writes one per module.
 */
public class ARouter$$Root$$iot_common implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("iot_common", ARouter$$Group$$iot_common.class);
  }
}
