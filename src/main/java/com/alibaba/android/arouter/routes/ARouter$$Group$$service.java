/*
 * Adds the single "/service/error" activity route with no typed extras, using the shared priority
 * -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralsadex.bmservice.ui.activity.ServiceErrorActivity;

import java.util.Map;

public class ARouter$$Group$$service implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/service/error", RouteMeta.build(RouteType.ACTIVITY, ServiceErrorActivity.class, "/service/error", "service", null, -1, Integer.MIN_VALUE));
  }
}
