/*
 * Shows one medal's details from a MemberMedalBean passed in the launching intent. loadData reads
 * that extra, loads the detail image and a screen-sized, transformed background with Glide, fills
 * in the copy text, and picks the lock-status label from unlockStatus.
 */
package com.ralsadex.bmuser.user.ui.activity

import android.os.Parcelable
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.MemberMedalBean
import com.ralsadex.bmuser.R
import com.ralsadex.bmuser.databinding.ActivityMedalDetailBinding
import glide.transform.MallHeadTransformation

@Route(path = "/user/medalDetail")
class MedalDetailActivity : BaseDataBindingActivity<ActivityMedalDetailBinding>() {

    /**
     * Stays null when the intent carries no bean under the key that loadData reads.
     */
    var memberMedalBean: MemberMedalBean? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_medal_detail
    }

    override fun initTitle() {
    }

    override fun initViewModel() {

    }

    override fun initBinding() {
        binding.ivBack.setOnClickListener { v: View? ->
            onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    override fun loadData() {
        // The extra is read as a Parcelable and then cast. A missing extra gives null, which skips
        // every view update below.
        val serializableExtra = intent.getParcelableExtra<Parcelable>("memberMedalBean") as MemberMedalBean?
        memberMedalBean = serializableExtra
        if (memberMedalBean != null) {
            Glide.with(this).load(memberMedalBean!!.medalDetailUrl).into(binding.imageView)
            Glide.with(this).load(memberMedalBean!!.backgroundUrl)
                    .transform(MallHeadTransformation(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())).into(binding.ivBg)
            binding.tvIcopy.text = memberMedalBean!!.medalCopy
            // Only status 0 fills tvTime. Any other value changes just the label and leaves the
            // time text as the layout set it.
            if (memberMedalBean!!.unlockStatus == 0) {
                binding.tvLockStatus.text = "解锁时间"
                binding.tvTime.text = memberMedalBean!!.unlockTime
            } else {
                binding.tvLockStatus.text = "未解锁"
            }
        }
        // This runs even without a bean, so the page still appears with the layout's default
        // content.
        showSuccess()
    }




}
