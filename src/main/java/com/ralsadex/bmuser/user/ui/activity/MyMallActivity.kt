/*
 * Shows the mall hub screen. Per-status order counts from UserViewModel fill the badges on the
 * order entries, and MallNavigationHandler, bound into the layout, routes taps to the address
 * list, the tax note list, an order list tab or the after-sale list. The counts are requested
 * again on every onResume, so they refresh whenever the screen comes back into view. The observer
 * set up in initViewModel then pushes the new counts to the views.
 */
package com.ralsadex.bmuser.user.ui.activity

import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmuser.R
import com.ralsadex.bmuser.databinding.ActivityMyMallBinding
import com.ralsadex.bmuser.user.model.bean.AllStatusOrderCount
import com.ralsadex.bmuser.user.viewmodel.UserViewModel
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.librouter.TclRouter

@Route(path = "/my/myMall")
@SensorsDataFragmentTitle(title = "我的商城")
class MyMallActivity : BaseDataBindingActivity<ActivityMyMallBinding?>() {

    private var mViewModel: UserViewModel? = null
    private var titleBean: TitleBean? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_my_mall
    }

    override fun initTitle() {
        super.initTitle()
        titleBean = TitleBean.Build.newBuild()
                .setMainTitle("历史订单")
                .setLeftDrawableId(R.drawable.title_back_black)
                .setLeftListener { v: View? ->
                    onBackPressed()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
                .setViewLineVisibility(View.GONE).build()
        toolbarViewModel.titleLiveData.value = titleBean
    }

    override fun initViewModel() {
        // Built directly from the factory and initialised with this activity, rather than obtained
        // through a ViewModelProvider.
        mViewModel = defaultViewModelProviderFactory.create(UserViewModel::class.java).also {
            it.init(this)
        }

        // A null result or a missing field shows 0. Only four entries get a count; oiv_complete
        // and oiv_all are not updated here.
        mViewModel?.allStatusOrderCountLiveData?.observe(this, Observer { allStatusOrderCount : AllStatusOrderCount? ->
            binding?.oivPayment?.setOrderCount(allStatusOrderCount?.waitpay?:0)
            binding?.oivDelivery?.setOrderCount(allStatusOrderCount?.waitship?:0)
            binding?.oivTake?.setOrderCount(allStatusOrderCount?.shipping?:0)
            binding?.sivRefund?.setOrderCount(allStatusOrderCount?.afterorder?:0)
        })
    }


    override fun loadData() {
    }


    override fun initBinding() {
        binding?.handler = MallNavigationHandler()
    }

    override fun onResume() {
        super.onResume()
        // Relies on initViewModel having set mViewModel before the first onResume. showSuccess is
        // called here because loadData is empty.
        mViewModel!!.queryAllStatusOrderCountByGroup()
        showSuccess()
    }

    /**
     * click handler
     *
     */
    inner class MallNavigationHandler {
        fun openAddressList(view: View) {
            // Ignores taps that ClickUtils reports as too fast, so a quick double tap opens only
            // one page.
            if (ClickUtils.isFastClick()) {
                return
            }
            TclRouter.getInstance().from(binding?.root)
                .build("/my/addressList")
                .navigation(this@MyMallActivity)
        }

        fun openTaxNoteList(view: View) {
            if (ClickUtils.isFastClick()) {
                return
            }
            TclRouter.getInstance().from(binding?.root)
                .build("/my/taxNoteList")
                .navigation(this@MyMallActivity)
        }

        fun navigateOrderList(view: View) {
            if (ClickUtils.isFastClick()) {
                return
            }
            val postcard = TclRouter.getInstance().from(view)
                    .build("/order/myList")
            // The tapped view's id picks the orderIndex tab sent to the order list: payment 0,
            // delivery 1, take 2, complete 3, all 4. The refund entry opens the after-sale list
            // instead, and any other id navigates nowhere.
            val i = view.id
            if (i == R.id.oiv_payment) {
                postcard.withString("orderIndex", "0").navigation()
            } else if (i == R.id.oiv_delivery) {
                postcard.withString("orderIndex", "1").navigation()
            } else if (i == R.id.oiv_take) {
                postcard.withString("orderIndex", "2").navigation()
            } else if (i == R.id.oiv_complete) {
                postcard.withString("orderIndex", "3").navigation()
            } else if (i == R.id.oiv_all) {
                postcard.withString("orderIndex", "4").navigation()
            } else if (i == R.id.siv_refund) {
                TclRouter.getInstance().from(view).build("/afterSale/list").navigation()
            }
        }
    }


}
