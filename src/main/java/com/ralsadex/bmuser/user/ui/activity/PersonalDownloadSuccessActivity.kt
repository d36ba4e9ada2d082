/*
 * Shows a submission-success screen reached through the router path above. Its title bar has a
 * close icon whose left button acts like back. The UI is set up in initTitle and initBinding,
 * while initViewModel and loadData do nothing.
 */
package com.ralsadex.bmuser.user.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.ralsadex.bmcomm.base.BaseActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmuser.R
import com.ralsadex.bmuser.databinding.ActivityPersonalDownloadSuccessBinding
import page.PageTitle

@PageTitle("提交成功")
@Route(path = "/user/personalDataDownloadSuccess")
class PersonalDownloadSuccessActivity: BaseActivity<ActivityPersonalDownloadSuccessBinding>() {

    override fun initTitle() {
        super.initTitle()
        // The value 8 equals View.GONE, so the title bar's divider line is hidden.
        val titleBean: TitleBean = TitleBean.Build.newBuild()
            .setMainTitle("提交成功")
            .setLeftDrawableId(R.drawable.ic_back_close)
            .setLeftListener{
               onBackPressed()
            }
            .setViewLineVisibility(8)
            .build()
        toolbarViewModel.titleLiveData.value = titleBean
    }

    override fun initBinding() {
        showSuccess()
    }

    override fun initViewModel() {}

    override fun loadData() {}
}
