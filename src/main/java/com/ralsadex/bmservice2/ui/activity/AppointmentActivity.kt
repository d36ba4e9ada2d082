/*
 * Shows a confirmation page whose body is one of two navigation destinations inside the
 * fragment_app_host NavHostFragment, chosen by the "type" intent extra. initBinding looks up the
 * NavController and loadData navigates with it. The toolbar is transparent, has no main title and
 * no divider line, and its right-hand action closes the activity.
 */
package com.ralsadex.bmservice2.ui.activity

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmservice2.R
import com.ralsadex.bmservice2.databinding.ActivityAppointmentBinding
import page.PageTitle

@Route(path = "/bmservice2/appointment")
@PageTitle("预约成功")
class AppointmentActivity : BaseDataBindingActivity<ActivityAppointmentBinding>() {

    private var nav: NavController? = null

    private lateinit var mTitle: TitleBean

    override fun getLayoutId() = R.layout.activity_appointment

    override fun initBinding() {
        val f = supportFragmentManager.findFragmentById(R.id.fragment_app_host)
        // nav stays null if the fragment found is not a NavHostFragment, and the safe calls in
        // loadData then skip navigation quietly.
        nav = (f as? NavHostFragment)?.navController
    }

    override fun initTitle() {
        super.initTitle()

        mTitle = TitleBean.Build.newBuild()
            .setMainTitle("")
            .setViewLineVisibility(View.GONE)
            .setBgColor(Color.TRANSPARENT)
            .setRightTitle(getString(R.string.common_complete))
            .setRightListener {
                finish()
            }
            .build()

        toolbarViewModel.titleLiveData.value = mTitle
    }

    override fun initViewModel() {}

    override fun loadData() {
        // TextUtils.equals accepts null, so only "fix" opens app_clean_fragment; any other value,
        // or a missing extra, opens app_extent_fragment.
        if (TextUtils.equals(intent.getStringExtra("type"), "fix")) {
            nav?.navigate(R.id.app_clean_fragment)
        } else {
            nav?.navigate(R.id.app_extent_fragment)
        }
        showSuccess()
    }
}
