/*
 * Adds the three after-sale activity routes of this group to the route map, none of them with
 * typed extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralsadex.bmpvaftersale.ui.activity.PVAfterSaleOrderDetailActivity;
import com.ralsadex.bmpvaftersale.ui.activity.PVApplyAftersaleActivity;
import com.ralsadex.bmpvaftersale.ui.activity.PVApplyHistoryActivity;

import java.util.Map;

public class ARouter$$Group$$pvAftersale implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps "pvAftersale" in mixed case, while the stored path and the group argument
    // are lowercase "pvaftersale". The two spellings differ only in case, and code that compares
    // group names sees them as different strings.
    atlas.put("/pvAftersale/aftersaleDetail", RouteMeta.build(RouteType.ACTIVITY, PVAfterSaleOrderDetailActivity.class, "/pvaftersale/aftersaledetail", "pvaftersale", null, -1, Integer.MIN_VALUE));
    atlas.put("/pvAftersale/applyAftersale", RouteMeta.build(RouteType.ACTIVITY, PVApplyAftersaleActivity.class, "/pvaftersale/applyaftersale", "pvaftersale", null, -1, Integer.MIN_VALUE));
    atlas.put("/pvAftersale/applyHistory", RouteMeta.build(RouteType.ACTIVITY, PVApplyHistoryActivity.class, "/pvaftersale/applyhistory", "pvaftersale", null, -1, Integer.MIN_VALUE));
  }
}
