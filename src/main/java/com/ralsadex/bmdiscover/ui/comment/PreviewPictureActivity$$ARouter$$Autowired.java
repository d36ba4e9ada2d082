/*
 * Copies the launching Intent's extras into PreviewPictureActivity's fields when inject is given
 * that activity. Each field keeps its current value when its extra is absent, so the activity's
 * own defaults survive.
 */
package com.ralsadex.bmdiscover.ui.comment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class PreviewPictureActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PreviewPictureActivity substitute = (PreviewPictureActivity)target;
    substitute.isNeedLongClick = substitute.getIntent().getBooleanExtra("imageLongClick", substitute.isNeedLongClick);
    ArrayList<String> imageDates = substitute.getIntent().getStringArrayListExtra("imageDates");
    // getStringArrayListExtra returns null for a missing key, so the field is replaced only by a
    // list that was actually sent.
    substitute.imageDates = imageDates == null ? substitute.imageDates : imageDates;
    substitute.isNeedShare = substitute.getIntent().getBooleanExtra("isNeedShare", substitute.isNeedShare);
    substitute.imageIndex = substitute.getIntent().getIntExtra("imageIndex", substitute.imageIndex);
  }
}
