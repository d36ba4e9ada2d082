/*
 * Puts the single "/pv/classroom" activity route into the route map. The parameter map is null, so
 * the target declares no typed extras, and priority and extra stay at -1 and Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralsadex.bmphotovoltaic.view.activity.PhotovoltaicClassroomActivity;

import java.util.Map;

public class ARouter$$Group$$pv implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/pv/classroom", RouteMeta.build(RouteType.ACTIVITY, PhotovoltaicClassroomActivity.class, "/pv/classroom", "pv", null, -1, Integer.MIN_VALUE));
  }
}
