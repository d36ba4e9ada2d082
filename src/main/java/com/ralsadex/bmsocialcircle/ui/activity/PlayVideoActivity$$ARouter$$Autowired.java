/*
 * inject fills PlayVideoActivity.videoPath from the launching intent's "videoPath" string extra.
 * The target must be a PlayVideoActivity or the cast throws.
 */
package com.ralsadex.bmsocialcircle.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class PlayVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PlayVideoActivity substitute = (PlayVideoActivity)target;
    String videoPath = substitute.getIntent().getStringExtra("videoPath");
    // A null extra keeps the value the field already held.
    substitute.videoPath = videoPath == null ? substitute.videoPath : videoPath;
  }
}
