package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.ralsadex.bmcomm.base.LoginInterceptor;

import java.util.Map;

/**
 * Interceptors of the bmcomm module by priority, as ARouter's compiler writes them.
 */
public class ARouter$$Interceptors$$bmcomm implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    interceptors.put(1, LoginInterceptor.class);
  }
}
