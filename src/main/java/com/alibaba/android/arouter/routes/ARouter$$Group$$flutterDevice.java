package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralsadex.bmfluttercomm.activity.FlutterPageActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The Flutter device page route (air conditioner and fridge pages), with the "device" (parcelable)
 * extra that its injector reads.
 */
public class ARouter$$Group$$flutterDevice implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/flutterDevice/page", RouteMeta.build(RouteType.ACTIVITY, FlutterPageActivity.class, "/flutterDevice/page", "flutterdevice", new HashMap<String, Integer>() {{put("device", 10); }}, -1, Integer.MIN_VALUE));
  }
}
