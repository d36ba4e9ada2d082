/*
 * Registers the helper and main screens of the widget group in the route map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selvivo.activity.ACWidgetActivity;
import com.selvivo.activity.ACWidgetHelperActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$widget implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/widget/helper", RouteMeta.build(RouteType.ACTIVITY, ACWidgetHelperActivity.class, "/widget/helper", "widget", null, -1, Integer.MIN_VALUE));
    // Only the main screen lists an extra, userId, with type code 8. The helper above passes null
    // because it declares none.
    atlas.put("/widget/widget", RouteMeta.build(RouteType.ACTIVITY, ACWidgetActivity.class, "/widget/widget", "widget", new HashMap<String, Integer>() {{put("userId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
