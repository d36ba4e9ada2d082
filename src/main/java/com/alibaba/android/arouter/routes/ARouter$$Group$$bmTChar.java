/*
 * Adds one activity route for TCharActivity to the caller's atlas under group "bmtchar", with no
 * parameter types.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralsadex.bmtchar.ui.activity.TCharActivity;

import java.util.Map;

public class ARouter$$Group$$bmTChar implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The stored path "/bmtchar/tcharactivity" is the key lowercased in full, including its last
    // segment.
    atlas.put("/bmTChar/tCharActivity", RouteMeta.build(RouteType.ACTIVITY, TCharActivity.class, "/bmtchar/tcharactivity", "bmtchar", null, -1, -2147483648));
  }
}
