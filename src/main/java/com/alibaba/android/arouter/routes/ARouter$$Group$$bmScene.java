/*
 * Registers two activity routes in group "bmscene", for AirReportActivity and
 * AirReportCareActivity, in the caller's atlas map; neither declares parameter types.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralsadex.bmscene.views.scene.AirReportActivity;
import com.ralsadex.bmscene.views.scene.AirReportCareActivity;

import java.util.Map;

public class ARouter$$Group$$bmScene implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys and stored paths differ only in case, for example "/bmScene/calendarReport" against
    // "/bmscene/calendarreport".
    atlas.put("/bmScene/calendarReport", RouteMeta.build(RouteType.ACTIVITY, AirReportActivity.class, "/bmscene/calendarreport", "bmscene", null, -1, -2147483648));
    // Both routes share priority -1 and the extra int Integer.MIN_VALUE, so their metadata differs
    // only in key, path and target class.
    atlas.put("/bmScene/reportCare", RouteMeta.build(RouteType.ACTIVITY, AirReportCareActivity.class, "/bmscene/reportcare", "bmscene", null, -1, -2147483648));
  }
}
