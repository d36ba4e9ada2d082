/*
 * Adds one activity route for CommonCardPagerActivity to the caller's atlas, under group
 * "bmcardpager", with no parameter types.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralsadex.bmcardpager.ui.activity.CommonCardPagerActivity;

import java.util.Map;

public class ARouter$$Group$$bmCardPager implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Key "/bmCardPager/cardpager" differs in case from both the lowercased path and the
    // lowercased group string passed to RouteMeta.
    atlas.put("/bmCardPager/cardpager", RouteMeta.build(RouteType.ACTIVITY, CommonCardPagerActivity.class, "/bmcardpager/cardpager", "bmcardpager", null, -1, -2147483648));
  }
}
