/*
 * Copies a SelectLocationActivity's launch extras into its mode, address and just-select fields,
 * using the same keys that SelectLocationActivity.start writes.
 */
package com.ralsadex.liblocation.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.ralsadex.bmiotcommon.bean.AddressBean;

import com.alibaba.android.arouter.launcher.ARouter;

public class SelectLocationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectLocationActivity substitute = (SelectLocationActivity)target;
    // The int and boolean reads fall back to the field's current value when the extra is missing,
    // while the address has no fallback and comes back null.
    substitute.mType = substitute.getIntent().getIntExtra("type", substitute.mType);
    substitute.mAddressBean = substitute.getIntent().getParcelableExtra("key_address");
    substitute.justSelect = substitute.getIntent().getBooleanExtra("key_select_address", substitute.justSelect);
  }
}
