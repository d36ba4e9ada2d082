package com.ralsadex.bmuser.user.ui.activity

import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.kingja.loadsir.core.LoadSir
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.ralsadex.bmbase.loadsir.EmptyCallback
import com.ralsadex.bmbase.loadsir.ErrorCallback
import com.ralsadex.bmbase.loadsir.HttpErrorCallback
import com.ralsadex.bmbase.loadsir.LoadingCallback
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmcomm.utils.HostUrlConfig
import com.ralsadex.bmuser.R
import com.ralsadex.bmuser.databinding.ActivityIndividuationBinding
import com.ralsadex.bmuser.user.viewmodel.IndividuationViewModel
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.StringCheckUtils
import com.ralsadex.librouter.TclRouter

/**
 * 用户个性化推荐管理
 */
@Route(path = "/my/individuation")
@SensorsDataFragmentTitle(title = "个性化推荐管理")
class IndividuationActivity : BaseDataBindingActivity<ActivityIndividuationBinding>() {

    /**
     * Created through factory.create, so it is a new instance per initViewModel call and not
     * retained.
     */
    private var mViewModel: IndividuationViewModel? = null
    private var titleBean: TitleBean? = null

    private val mTAG: String = "个性化推荐管理"

    override fun getLayoutId(): Int {
        return R.layout.activity_individuation
    }

    /**
     * Provides the loading and error states used by showLoading and showError.
     */
    override fun getLoadSir(): LoadSir {
        return LoadSir.beginBuilder()
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .addCallback(HttpErrorCallback())
            .addCallback(LoadingCallback())
            .build()
    }

    override fun initBinding() {
        binding?.handler = IndividuationHandler()

        binding.btSwitch.setSwitchListener {
            // Sends "1" or "0" from the switch state as read inside the listener.
            val str = if (binding.btSwitch.getCheck()) "1" else "0"
            // Every toggle attaches a new lifecycle-bound observer to the LiveData returned for
            // that request.
            mViewModel?.setIndividuation(str)?.run {
                this.observe(this@IndividuationActivity, SwitchCallback(this@IndividuationActivity))
            }
        }
    }

    override fun initTitle() {
        super.initTitle()
        titleBean = TitleBean.Build.newBuild()
            .setMainTitle(getString(R.string.str_individuation))
            .setLeftDrawableId(R.drawable.title_back_black)
            .setLeftListener { v ->
                onBackPressed()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            .setViewLineVisibility(View.GONE)
            .build()
        toolbarViewModel.titleLiveData.value = titleBean
    }

    override fun initViewModel() {
        mViewModel = defaultViewModelProviderFactory.create(IndividuationViewModel::class.java)
        mViewModel?.init(this)
        mViewModel?.individuationLiveData?.observe(this, Observer {
            // "1" checks the switch and any other non-empty value unchecks it. An invalid value
            // shows the error page.
            if (StringCheckUtils.isValidString(it)) {
                binding.btSwitch.setCheck(it == "1")
                showSuccess()
            } else {
                showError()
            }
        })
    }

    override fun loadData() {
        // The observer's showSuccess or showError replaces this loading state.
        mViewModel?.getIndividuation()
        showLoading()
    }

    inner class IndividuationHandler {

        fun openHelp(view: View?) {
            if (ClickUtils.isFastClick()) {
                return
            }
            val url = String.format("%s/help/Personalized_recommendation.html", HostUrlConfig.getH5BaseUrl())
            if (StringCheckUtils.isValidString(url)) {
                TclRouter.getInstance().from(view)
                    .build("/uikit/web")
                    .withString("url", url)
                    .navigation(this@IndividuationActivity)
            }
        }

    }
}
