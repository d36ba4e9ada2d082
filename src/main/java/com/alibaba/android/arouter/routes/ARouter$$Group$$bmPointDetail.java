/*
 * Adds PointDetailActivity to the caller's atlas as an activity route under group "bmpointdetail",
 * without parameter types.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralsadex.bmpointdetail.ui.PointDetailActivity;

import java.util.Map;

public class ARouter$$Group$$bmPointDetail implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // As with every put into the shared atlas, a later put with the same key "/bmPointDetail/list"
    // would replace this entry.
    atlas.put("/bmPointDetail/list", RouteMeta.build(RouteType.ACTIVITY, PointDetailActivity.class, "/bmpointdetail/list", "bmpointdetail", null, -1, -2147483648));
  }
}
