package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.ralsadex.bmupgrade.UpgradeRouteInterceptor;

import java.util.Map;

/**
 * Interceptors of the bmupgrade module by priority, as ARouter's compiler writes them.
 */
public class ARouter$$Interceptors$$bmupgrade implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    interceptors.put(3, UpgradeRouteInterceptor.class);
  }
}
