/*
 * Shows a phone-mirroring page whose one action hands off to the system cast settings.
 * initViewModel puts a CastHandler on the binding so the layout can call openCastSettings. Each
 * onResume resets the texts to the not-started state, since this page never switches itself to the
 * started state.
 */
package com.ralsadex.bmscreen.ui.activity

import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmscreen.R
import com.ralsadex.bmscreen.databinding.ActivityMirrorBinding
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.ClickUtils
import callback.ActiveSceneScreen
import page.PageTitle

@Route(path = "/bmscreen/mirrorScreen")
@PageTitle("手机镜像")
class MirrorActivity : TVBaseActivity<ActivityMirrorBinding>(), ActiveSceneScreen {

    private var titleBean: TitleBean? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_mirror
    }

    override fun initTitle() {
        super.initTitle()
        titleBean = TitleBean.Build.newBuild()
            .setMainTitle("手机镜像")
            .setLeftDrawableId(R.drawable.title_back_black)
            .setViewLineVisibility(View.GONE)
            .setLeftListener { v: View? ->
                onBackPressed()
                // Back is handled first, then the click is reported to the analytics tracker.
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            .build()
        //设置标题
        toolbarViewModel.titleLiveData.value = titleBean
    }

    override fun initBinding() {}

    override fun initViewModel() {
        binding?.handler = CastHandler()
    }

    override fun changeTitle(isHidden: Boolean) {

    }

    override fun onResume() {
        super.onResume()
        setMirrorUi(false)
    }

    /**
     * isStart picks between the stop/ongoing and start/tips strings and shows tvContent only while
     * started; a null binding leaves the views unchanged.
     */
    private fun setMirrorUi(isStart: Boolean) {
        binding?.apply {
            tvMirror.text = getString(if (isStart) R.string.str_mirror_stop_btn else R.string.str_mirror_start_btn)
            tvTop.text = getString(if (isStart) R.string.str_mirror_top_ing else R.string.str_mirror_top_tips)
            tvContent.isVisible = isStart
        }
    }

    inner class CastHandler {
        fun openCastSettings(view: View) {
            // Taps that ClickUtils reports as too fast are dropped so settings is not opened
            // twice.
            if (ClickUtils.isFastClickView(view)) {
                return
            }
            // 打开系统投屏设置界面
            val intent = Intent(Settings.ACTION_CAST_SETTINGS)
            // resolveActivity returns null when no installed app handles the cast settings action,
            // so a toast is shown instead of letting startActivity throw.
            val resolve = intent.resolveActivity(packageManager)
            if (resolve == null) {
                ToastPlus.showShort("抱歉，您的手机不支持此功能")
            } else {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }
    }
}
