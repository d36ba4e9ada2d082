/*
 * Injects EditorIntroActivity's introText from the "personalIntroText" intent extra and keeps the
 * current value when there are no extras or no such key. An object of any other type fails the
 * cast.
 */
package com.ralsadex.bmuser.user.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EditorIntroActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService:SerializationService?=null

    override fun inject(`object`: Any?) {
        serializationService= ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute:EditorIntroActivity=`object` as EditorIntroActivity
        substitute.introText=substitute.intent.extras?.getString("personalIntroText",substitute.introText)?:substitute.introText
    }
}
