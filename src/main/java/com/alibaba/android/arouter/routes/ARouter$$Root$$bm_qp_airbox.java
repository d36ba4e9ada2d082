package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root table of the "bm_qp_airbox" routes, as ARouter's compiler writes one per module.
 */
public class ARouter$$Root$$bm_qp_airbox implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("bm_qp_airbox", ARouter$$Group$$bm_qp_airbox.class);
  }
}
