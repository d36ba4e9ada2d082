package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root table of the "bmsocialcircle" routes, as ARouter's compiler writes one per module.
 */
public class ARouter$$Root$$bmsocialcircle implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("bmsocialcircle", ARouter$$Group$$bmsocialcircle.class);
  }
}
