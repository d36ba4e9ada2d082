/*
 * Adds one activity route for CancelAccountActivity to the caller's atlas map under group
 * "account", declaring no parameter types.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obbebex.cancel.CancelAccountActivity;

import java.util.Map;

public class ARouter$$Group$$account implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps its capital letter while the stored path is all lowercase; priority is -1
    // and the extra int is Integer.MIN_VALUE.
    atlas.put("/account/cancellationAccount", RouteMeta.build(RouteType.ACTIVITY, CancelAccountActivity.class, "/account/cancellationaccount", "account", null, -1, -2147483648));
  }
}
