/*
 * Adds YzMallActivity to the caller's atlas as the one activity route of group "bmyouzan",
 * declaring no parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralsadex.bmyouzan.YzMallActivity;

import java.util.Map;

public class ARouter$$Group$$bmYouzan implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Priority -1 and extra Integer.MIN_VALUE are the same values used by every route here except
    // "/bmaddress/myaddress".
    atlas.put("/bmYouzan/mall", RouteMeta.build(RouteType.ACTIVITY, YzMallActivity.class, "/bmyouzan/mall", "bmyouzan", null, -1, -2147483648));
  }
}
