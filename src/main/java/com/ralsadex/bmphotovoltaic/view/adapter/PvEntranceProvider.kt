/*
 * Renders the entrance row (view type 1) of the photovoltaic list: a points value and five
 * tappable areas for points home, classroom, online service chat, phone service and recommendation
 * reward. convert binds the value and sets one listener per area. Each listener reports a click
 * event, runs one private action method, then schedules itself to be re-enabled. Most actions
 * navigate by router path, while the reward action asks PhotovoltaicViewModel, obtained lazily
 * from the hosting fragment, for a URL and opens it through the web page route.
 */
package com.ralsadex.bmphotovoltaic.view.adapter

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.BaseActivity
import com.ralsadex.bmcomm.base.BaseFragment
import com.ralsadex.bmcomm.utils.ActivityStackManager2
import com.ralsadex.bmphotovoltaic.R
import com.ralsadex.bmphotovoltaic.databinding.PhotovoltaicEnteranceViewBinding
import com.ralsadex.bmphotovoltaic.model.bean.PhotovoltaicEntranceBean
import com.ralsadex.bmphotovoltaic.view.dialog.PhotovoltaicCallDialog
import com.ralsadex.bmphotovoltaic.viewmodel.PhotovoltaicViewModel
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libcommonapi.utils.CommonApiProvider
import com.ralsadex.libsensors.report.Report2024
import com.ralsadex.librouter.TclRouter
import com.chad.library.adapter.base.provider.BaseItemProvider
import photovoltaic.station.ItemType as PhotovoltaicItem
import navigation.ViewClickListener

class PvEntranceProvider(val fragment: BaseFragment<*>) : BaseItemProvider<PhotovoltaicItem>() {
    private val viewType = 1
    private val layoutRes = R.layout.photovoltaic_enterance_view

    /**
     * Resolved on the first reward tap rather than at construction; later taps reuse the same
     * instance.
     */
    private val viewModel by lazy {
        fragment.fragmentViewModelProvider[PhotovoltaicViewModel::class.java]
    }

    override val itemViewType: Int get() {
        return viewType
    }

    override val layoutId: Int get() {
        return layoutRes
    }

    override fun convert(helper: BaseViewHolder, item: PhotovoltaicItem) {
        // The view is bound before the type check, so a non-matching item returns with text and
        // listeners left as they were.
        val binding = PhotovoltaicEnteranceViewBinding.bind(helper.itemView)
        if (item !is PhotovoltaicEntranceBean) return
        binding.pvEnPointValue.text = item.pointValue
        // Each entry is disabled for 800 ms after a tap to ignore repeated taps
        val pvEnLayoutPoint = binding.pvEnLayoutPoint
        pvEnLayoutPoint.setOnClickListener {
            pvEnLayoutPoint.isClickable = false
            Report2024.pageClickPv("积分")
            openPointHome()
            pvEnLayoutPoint.postDelayed({ pvEnLayoutPoint.isClickable = true }, 800L)
        }
        val pvEnLayoutClass = binding.pvEnLayoutClass
        pvEnLayoutClass.setOnClickListener {
            pvEnLayoutClass.isClickable = false
            Report2024.pageClickPv("光伏课堂")
            openClassroom()
            pvEnLayoutClass.postDelayed({ pvEnLayoutClass.isClickable = true }, 800L)
        }
        val pvEnServiceChatArea = binding.pvEnServiceChatArea
        pvEnServiceChatArea.setOnClickListener {
            pvEnServiceChatArea.isClickable = false
            Report2024.pageClickPv("服务中心","在线联系")
            openServiceChat(it)
            pvEnServiceChatArea.postDelayed({ pvEnServiceChatArea.isClickable = true }, 800L)
        }
        val pvEnServiceCallArea = binding.pvEnServiceCallArea
        pvEnServiceCallArea.setOnClickListener {
            pvEnServiceCallArea.isClickable = false
            Report2024.pageClickPv("服务中心","电话联系")
            callServicePhone()
            pvEnServiceCallArea.postDelayed({ pvEnServiceCallArea.isClickable = true }, 800L)
        }
        val pvEnLayoutRecommend = binding.pvEnLayoutRecommend
        pvEnLayoutRecommend.setOnClickListener {
            pvEnLayoutRecommend.isClickable = false
            Report2024.pageClickPv("推荐有奖")
            requestRecommendReward()
            pvEnLayoutRecommend.postDelayed({ pvEnLayoutRecommend.isClickable = true }, 800L)
        }
    }

    private fun openServiceChat(view: View) {
        // The chat handler is looked up at tap time; if getCommonApi2 yields null, the safe call
        // skips it and the tap does nothing beyond the report.
        CommonApiProvider.getCommonApi2(context, ViewClickListener::class.java)?.onViewClick(view)
    }

    private fun openPointHome() {
        TclRouter.getInstance().build("/point/homePage").navigation()
    }

    private fun openClassroom() {
        TclRouter.getInstance().build("/pv/classroom").navigation()
    }

    private fun requestRecommendReward() {
        // Nothing happens if the fragment has no activity or its activity is not a BaseActivity,
        // since the submit dialog is shown and hidden through that host.
        fragment.activity?.let {
            if (it is BaseActivity<*>) {
                it.showSubmitDialog()
                // The submit dialog stays up until one of the callbacks hides it. On success, the
                // returned string, which may be null, is passed as the url extra of /uikit/web. On
                // failure, a generic error toast is shown.
                viewModel.requestAndJumpRecommend(object : LoadCallback<String?> {
                    override fun onLoadSuccess(t: String?) {
                        it.hiddenSubmitDialog()
                        TclRouter.getInstance().build("/uikit/web")
                            .withString("url", t)
                            .navigation()
                    }

                    override fun onLoadFailed(e: Throwable?) {
                        it.hiddenSubmitDialog()
                        ToastPlus.showShort(R.string.comm_operation_error)
                    }
                })
            }
        }
    }

    private fun callServicePhone() {
        // Takes the current activity from the stack manager instead of the fragment's host. The
        // dialog is skipped when there is no activity, when it is destroyed, or when it is not a
        // FragmentActivity that can supply a supportFragmentManager.
        val activity = ActivityStackManager2.getInstance().getCurrentActivity()
        if (activity != null && !activity.isDestroyed && activity is FragmentActivity) {
            PhotovoltaicCallDialog("4000000000").show(activity.supportFragmentManager, "PV_CALL")
        }
    }
}
