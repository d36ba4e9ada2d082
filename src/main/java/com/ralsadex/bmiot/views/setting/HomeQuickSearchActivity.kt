/*
 * Settings screen with one switch whose state is kept in the "logout_protected" store under
 * DEVICE_HOME_SEARCH. initTitle publishes a black-on-white title with a back arrow that calls
 * onBackPressed. initBinding loads the stored flag into the switch. On each toggle it writes the
 * flag back, passes it to changeQuickSearch on the device data event and reports it through
 * trackTvSwitch.
 */
package com.ralsadex.bmiot.views.setting

import android.graphics.Color
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralsadex.bmcomm.base.BaseActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmiot.R
import com.ralsadex.bmiot.databinding.ActivityHomeQuickSearchBinding
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper
import com.ralsadex.bmiotcommon.utils.TvQuickConst
import com.ralsadex.libmmkv.AppMmkv
import page.PageTitle

@Route(path = "/iot/quickSearch")
@PageTitle("首页自动发现设备")
class HomeQuickSearchActivity : BaseActivity<ActivityHomeQuickSearchBinding>() {

    override fun initViewModel() {
    }

    override fun initTitle() {
        super.initTitle()
        val bean = TitleBean.Build.newBuild()
              .setTitleColor(Color.BLACK)
              .setBgColor(Color.WHITE)
              .setLeftDrawableId(R.mipmap.ic_comm_back)
              .setLeftListener {
                  onBackPressed()
              }
              .setMainTitle(getString(R.string.device_quick_search))
              .build()
        toolbarViewModel.titleLiveData.value = bean
    }

    override fun initBinding() {
        showSuccess()
        val mmkv = AppMmkv.get("logout_protected")
        // A null store and a missing key both start the switch as on. With a null store, toggles
        // are still forwarded and tracked but not saved.
        binding.btSwitch.check = mmkv?.getBool("DEVICE_HOME_SEARCH", true)?:true
        binding.btSwitch.switchListener = {
            mmkv?.setBool("DEVICE_HOME_SEARCH",it)
            IotDeviceEventHelper.getDeviceDataEvent().changeQuickSearch(it)
            //神策埋点
            TvQuickConst.trackTvSwitch(it)
        }
    }

    override fun loadData() {
    }
}
