/*
 * Registers the detail and history screens of the screen group, each with typed extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralsadex.bmscreen.ui.activity.MultiScreenDetailActivity;
import com.ralsadex.bmscreen.ui.activity.MultiScreenHistoryActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$screen implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // IS_AUTO_CONNECT uses type code 0, while detailVID and detailSourceId share code 8. Keys in
    // this HashMap are case-sensitive strings, so the capitalized name only matches an extra
    // spelled the same way.
    atlas.put("/screen/detail", RouteMeta.build(RouteType.ACTIVITY, MultiScreenDetailActivity.class, "/screen/detail", "screen", new HashMap<String, Integer>() {{put("IS_AUTO_CONNECT", 0); put("detailVID", 8); put("detailSourceId", 8); }}, -1, Integer.MIN_VALUE));
    // isHistory uses type code 3, the same code as orderIndex in the point2 group.
    atlas.put("/screen/history", RouteMeta.build(RouteType.ACTIVITY, MultiScreenHistoryActivity.class, "/screen/history", "screen", new HashMap<String, Integer>() {{put("isHistory", 3); }}, -1, Integer.MIN_VALUE));
  }
}
