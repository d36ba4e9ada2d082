package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.ralsadex.bmiot.service.JsonConvertService;

import java.util.Map;

/**
 * Providers of the "iot" routes by the service interface they implement, as ARouter's compiler
 * writes them.
 */
public class ARouter$$Providers$$iot implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.alibaba.android.arouter.facade.service.SerializationService", RouteMeta.build(RouteType.PROVIDER, JsonConvertService.class, "/iot/json_service", "iot", null, -1, -2147483648));
  }
}
