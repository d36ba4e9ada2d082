/*
 * Adds two activity routes in group "bmaddress", for AddReceprtAddrActivity and
 * ReceiptAddrListActivity, neither declaring parameter types.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralsadex.bmaddress.ui.activity.AddReceprtAddrActivity;
import com.ralsadex.bmaddress.ui.activity.ReceiptAddrListActivity;

import java.util.Map;

public class ARouter$$Group$$bmaddress implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Key "/bmaddress/addaddress" is all lowercase, so it equals the path argument.
    atlas.put("/bmaddress/addaddress", RouteMeta.build(RouteType.ACTIVITY, AddReceprtAddrActivity.class, "/bmaddress/addaddress", "bmaddress", null, -1, -2147483648));
    // This is the only route in these groups whose last argument is 1 rather than
    // Integer.MIN_VALUE, so code that reads a route's extra int gets a different value here.
    atlas.put("/bmaddress/myaddress", RouteMeta.build(RouteType.ACTIVITY, ReceiptAddrListActivity.class, "/bmaddress/myaddress", "bmaddress", null, -1, 1));
  }
}
