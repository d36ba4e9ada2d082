/*
 * Sets a SettingLocationActivity's justSelect flag from its launch Intent, keeping the current
 * value when the extra is absent.
 */
package com.ralsadex.liblocation.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class SettingLocationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SettingLocationActivity substitute = (SettingLocationActivity)target;
    // The key here is "justSelect", unlike the "key_select_address" key the city/district page
    // reads.
    substitute.justSelect = substitute.getIntent().getBooleanExtra("justSelect", substitute.justSelect);
  }
}
