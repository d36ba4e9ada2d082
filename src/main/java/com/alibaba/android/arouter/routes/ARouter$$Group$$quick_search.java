/*
 * Adds one activity route whose key, stored path and group "quick_search" are already all
 * lowercase, so they match character for character. Its null parameter map declares no extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralsadex.bmiot.views.QuickSearchHelpActivity;

import java.util.Map;

public class ARouter$$Group$$quick_search implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/quick_search/help", RouteMeta.build(RouteType.ACTIVITY, QuickSearchHelpActivity.class, "/quick_search/help", "quick_search", null, -1, Integer.MIN_VALUE));
  }
}
