/*
 * Registers two activity routes of the shortcuts group, the helper screen and the main screen,
 * neither with extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fenreria.activity.LabShortcutsActivity;
import com.fenreria.activity.LabShortcutsHelperActivity;

import java.util.Map;

public class ARouter$$Group$$shortcuts implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/shortcuts/helper", RouteMeta.build(RouteType.ACTIVITY, LabShortcutsHelperActivity.class, "/shortcuts/helper", "shortcuts", null, -1, Integer.MIN_VALUE));
    // The path repeats the group name as "/shortcuts/shortcuts". It is a distinct key from
    // "/shortcuts/helper", so both entries remain in the map.
    atlas.put("/shortcuts/shortcuts", RouteMeta.build(RouteType.ACTIVITY, LabShortcutsActivity.class, "/shortcuts/shortcuts", "shortcuts", null, -1, Integer.MIN_VALUE));
  }
}
