/*
 * Registers the history and main screens of the remoteCare group in the route map, neither with
 * typed extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralsadex.remotecare.ui.activity.GuardHistoryActivity;
import com.ralsadex.remotecare.ui.activity.RemoteCareMainActivity;

import java.util.Map;

public class ARouter$$Group$$remoteCare implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys use "remoteCare" while the stored paths and group use "remotecare". The two keys
    // differ, so neither put overwrites the other.
    atlas.put("/remoteCare/history", RouteMeta.build(RouteType.ACTIVITY, GuardHistoryActivity.class, "/remotecare/history", "remotecare", null, -1, Integer.MIN_VALUE));
    atlas.put("/remoteCare/main", RouteMeta.build(RouteType.ACTIVITY, RemoteCareMainActivity.class, "/remotecare/main", "remotecare", null, -1, Integer.MIN_VALUE));
  }
}
