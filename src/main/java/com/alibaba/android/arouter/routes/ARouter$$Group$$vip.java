/*
 * Adds the "/vip/privilege" route, whose screen reads rightsId and selected, both under type code
 * 8. Priority and extra stay at -1 and Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralsadex.bmservice.ui.activity.VipBenefitsActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$vip implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/vip/privilege", RouteMeta.build(RouteType.ACTIVITY, VipBenefitsActivity.class, "/vip/privilege", "vip", new HashMap<String, Integer>() {{put("rightsId", 8); put("selected", 8); }}, -1, Integer.MIN_VALUE));
  }
}
