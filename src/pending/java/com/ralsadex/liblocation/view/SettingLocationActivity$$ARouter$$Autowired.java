package com.ralsadex.liblocation.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import v.a_2;

public class SettingLocationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a_2.c().g(SerializationService.class);
    SettingLocationActivity substitute = (SettingLocationActivity)target;
    // Reads the extra named "justSelect". Without it, the field keeps the false set by the
    // initializer.
    substitute.justSelect = substitute.getIntent().getBooleanExtra("justSelect", substitute.justSelect);
  }
}
