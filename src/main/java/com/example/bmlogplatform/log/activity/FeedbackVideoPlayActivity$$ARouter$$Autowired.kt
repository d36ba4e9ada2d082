package com.example.bmlogplatform.log.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills videoPath from the launch extra "videoPath", as ARouter's generated injectors do.
 */
class `FeedbackVideoPlayActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        target as FeedbackVideoPlayActivity
        target.videoPath = if (target.intent.extras == null) target.videoPath else target.intent.extras!!.getString(
            FeedbackVideoPlayActivity.VIDEO_PATH,
            target.videoPath
        )
    }
}
