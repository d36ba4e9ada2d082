/*
 * Registers NotificationControlActivity as the single activity route of group
 * "bmnotificationcontrol", declaring no parameter types.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralsadex.notificationctrl.activity.NotificationControlActivity;

import java.util.Map;

public class ARouter$$Group$$bmNotificationControl implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Only the atlas key keeps the camel-case spelling; path and group arguments are fully
    // lowercase, priority is -1 and the extra int is Integer.MIN_VALUE.
    atlas.put("/bmNotificationControl/switchControl", RouteMeta.build(RouteType.ACTIVITY, NotificationControlActivity.class, "/bmnotificationcontrol/switchcontrol", "bmnotificationcontrol", null, -1, -2147483648));
  }
}
