/*
 * Copies launch arguments from the target activity's Intent into its routed fields whenever inject
 * is called with a SetSafeCodeActivity. A field keeps its current value when its extra is absent.
 * The question list is instead parsed from the "params" string extra by a SerializationService
 * found through ARouter, so that field can only be filled when such a service is registered.
 */
package com.ralsadex.bmiot.views.safeset;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.ralsadex.bmiot.beans.SecurityQuestion;

import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;

public class SetSafeCodeActivity$$ARouter$$Autowired implements ISyringe {
  /**
   * Fetched again on every inject call, and null when no implementation is registered.
   */
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject gets any other object.
    SetSafeCodeActivity substitute = (SetSafeCodeActivity)target;
    substitute.mType = substitute.getIntent().getIntExtra("for_what", substitute.mType);
    // Without a service, mQuestions keeps its value and the message below is logged.
    substitute.mQuestions = serializationService != null ? (List<SecurityQuestion>)serializationService.parseObject(substitute.getIntent().getStringExtra("params"), new TypeWrapper<List<SecurityQuestion>>(){}.getType()) : substitute.mQuestions;
    if (null != serializationService) {
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mQuestions' in class 'SetSafeCodeActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // The extras bundle is null-checked before getString, so a launch without extras keeps the
    // defaults. The getIntExtra calls need no such check because they take the fallback
    // themselves.
    substitute.mOldCode = substitute.getIntent().getExtras() == null ? substitute.mOldCode : substitute.getIntent().getExtras().getString("old_code", substitute.mOldCode);
    substitute.mPhone = substitute.getIntent().getExtras() == null ? substitute.mPhone : substitute.getIntent().getExtras().getString("key_phone", substitute.mPhone);
    substitute.mVerifyCode = substitute.getIntent().getExtras() == null ? substitute.mVerifyCode : substitute.getIntent().getExtras().getString("key_verify_code", substitute.mVerifyCode);
    substitute.enter = substitute.getIntent().getIntExtra("enter", substitute.enter);
    substitute.deviceId = substitute.getIntent().getExtras() == null ? substitute.deviceId : substitute.getIntent().getExtras().getString("deviceId", substitute.deviceId);
  }
}
