/*
 * Registers SuppliesCenterActivity as the single activity route of group "bmsupplies", with no
 * parameter types declared.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralsadex.bmsupplies.activity.SuppliesCenterActivity;

import java.util.Map;

public class ARouter$$Group$$bmSupplies implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Key "/bmSupplies/center" keeps camel case while the path argument is lowercased; priority -1
    // and extra Integer.MIN_VALUE match the other groups.
    atlas.put("/bmSupplies/center", RouteMeta.build(RouteType.ACTIVITY, SuppliesCenterActivity.class, "/bmsupplies/center", "bmsupplies", null, -1, -2147483648));
  }
}
