/*
 * Registers AiAsstFlutterPageActivity as an activity route in group "assistant" and declares two
 * typed parameters for it through a parameter map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galvavia.activity.AiAsstFlutterPageActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$assistant implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The double-brace HashMap is an anonymous subclass instance built anew on every loadInto
    // call; it gives "extraInitialRoute" type code 8 and "hasPendingVoiceMsg" type code 0, so the
    // two parameters carry different declared types.
    atlas.put("/assistant/flutter/page", RouteMeta.build(RouteType.ACTIVITY, AiAsstFlutterPageActivity.class, "/assistant/flutter/page", "assistant", new HashMap<String, Integer>() {{put("extraInitialRoute", 8); put("hasPendingVoiceMsg", 0); }}, -1, -2147483648));
  }
}
