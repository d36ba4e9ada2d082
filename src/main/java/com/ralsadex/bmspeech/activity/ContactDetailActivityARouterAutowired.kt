/*
 * Fills ContactDetailActivity's Autowired fields from its intent. bean is read as a Parcelable
 * extra, while familyMembers is parsed from a string extra through ARouter's SerializationService.
 * When no SerializationService is found, familyMembers is left untouched and an error is logged.
 */
package com.ralsadex.bmspeech.activity

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.ralsadex.bmspeech.model.bean.FamilyMembersOf
import com.alibaba.android.arouter.launcher.ARouter

class `ContactDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as ContactDetailActivity
        target.bean = target.intent.getParcelableExtra("keyVoiceMemInfo")
        val serializationService = this.serializationService
        if (null != serializationService) {
            // The anonymous TypeWrapper subclass keeps the generic List<FamilyMembersOf> type at
            // runtime, so parseObject can build a typed list.
            target.familyMembers = serializationService.parseObject(
                target.intent.getStringExtra("keyVoiceMemListInfo"),
                object : TypeWrapper<List<FamilyMembersOf>>() {}.type
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'familyMembers' in class 'ContactDetailActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }


}
