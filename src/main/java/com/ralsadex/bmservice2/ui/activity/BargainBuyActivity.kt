/*
 * Builds a page with two tabs, titled 清洗 and 延保, each backed by its own new BargingBuyFragment.
 * MagicIndicatorUtils.bind ties the view pager, the indicator and the fragment manager together.
 * The toolbar has a back button and no divider line.
 */
package com.ralsadex.bmservice2.ui.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmservice2.R
import com.ralsadex.bmservice2.databinding.ActivityBargainBuyBinding
import com.ralsadex.bmservice2.magicindicator.MagicIndicatorUtils
import com.ralsadex.bmservice2.ui.fragment.BargingBuyFragment
import page.PageTitle

@PageTitle("超值购买")
@Route(path = "/bmservice2/bargainBuy")
class BargainBuyActivity : BaseDataBindingActivity<ActivityBargainBuyBinding>() {

    private lateinit var titleBean: TitleBean

    override fun getLayoutId() = R.layout.activity_bargain_buy

    override fun initBinding() {
        // The fragment list and the title list are built in matching order, so the first fragment
        // goes with the first title and the second with the second.
        val fragmentList = mutableListOf<BargingBuyFragment>()
        fragmentList.add(BargingBuyFragment())
        fragmentList.add(BargingBuyFragment())

        val titleList = mutableListOf<String>()
        titleList.add("清洗")
        titleList.add("延保")

        val indicator = MagicIndicatorUtils()
        binding.viewPager.setScanScroll(true)
        indicator.bind(this, binding.viewPager, binding.mIndicator, supportFragmentManager, fragmentList, titleList)
    }

    override fun initTitle() {
        super.initTitle()

        titleBean = TitleBean.Build.newBuild()
            .setMainTitle("超值购买")
            .setLeftDrawableId(R.drawable.title_back_black)
            .setViewLineVisibility(View.GONE)
            .setLeftListener {
                onBackPressed()
            }
            .build()

        toolbarViewModel.titleLiveData.value = titleBean
    }

    override fun initViewModel() {}

    /**
     * Nothing is fetched here; the tabs already exist from initBinding, so the success state is
     * shown at once.
     */
    override fun loadData() {
        showSuccess()
    }
}
