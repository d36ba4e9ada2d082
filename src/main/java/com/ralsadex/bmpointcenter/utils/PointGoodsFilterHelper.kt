/*
 * Drives a filter dialog that opens below a sort tab bar and sends the chosen filters to a view
 * model. A tap on the tab's fixed button collapses the app bar and scrolls the list to the top. It
 * then either closes the open dialog or requests the filter config and shows a waiting dialog. The
 * config arrives through the observer added in bindViewModel, and the dialog is placed from the
 * screen positions of the search view and the tab bar. detach removes the layout listener added at
 * construction.
 */
package com.ralsadex.bmpointcenter.utils

import android.util.Pair
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.appbar.AppBarLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmcomm.base.BaseActivity
import com.ralsadex.bmcomm.ui.view.TabSortView
import com.ralsadex.bmcomm.utils.ActivityStackManager2
import com.ralsadex.bmdevice.ui.dialog.PointFilterDialog
import com.ralsadex.bmpointcenter.R
import com.ralsadex.bmpointcenter.model.bean.PointFilterConfig
import com.ralsadex.bmpointcenter.viewmodel.PointCenterViewModel
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.StatusBarUtils

class PointGoodsFilterHelper(
    private val appBarLayout: AppBarLayout,
    private val tabLayout: TabSortView,
    private val searchView: View,
    private val recyclerview: RecyclerView,
    private val viewTreeObserver: ViewTreeObserver
) {
    private var viewModel: PointCenterViewModel? = null
    /**
     * Set at construction only when the current activity is a BaseActivity; if it is not, the
     * dialog, the observer and the back callback are all skipped.
     */
    private var activity: BaseActivity<*>? = null
    /**
     * Last confirmed selections; they are passed back into the dialog so it reopens with them, and
     * they are used to drop unchanged confirmations.
     */
    private var pointSelected: String? = null
    private var sortSelected: String? = null
    private var filterDialog: PointFilterDialog? = null
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    init {
        ActivityStackManager2.getInstance().currentActivity?.run {
            if (this is BaseActivity<*>) {
                activity = this
                // Back press finishes the activity directly, and the callback is tied to the
                // activity's lifecycle.
                onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        finish()
                    }
                })
            }
        }
        bindListeners()
    }
    private fun dismissDialog() {
        filterDialog?.dismiss()
    }

    // Dialog bounds: search view top, tab bottom offset, max layout height
    private fun computeDialogBounds(): Array<Int> {
       // Example: search view top at 300, tab top at 400 with height 120, app screen height 2000
       // and status bar 80 give startY 300, tabHeight 220 and maxLayoutHeight 1780.
       val searchViewLocation = IntArray(2)
       val tabSortViewLocation = IntArray(2)
       searchView.getLocationOnScreen(searchViewLocation)
       tabLayout.getLocationOnScreen(tabSortViewLocation)
       val startY = searchViewLocation[1]
       val maxLayoutHeight = (ScreenUtils.getAppScreenHeight() + StatusBarUtils.getStatusBarHeight(tabLayout.context)) - startY
       val tabHeight = tabSortViewLocation[1] + tabLayout.height - startY
        return PointFilterDialog.run {
            arrayOf(startY, tabHeight, maxLayoutHeight)
        }
    }

    private fun bindListeners() {
        // After any layout pass while the dialog is added, the bounds are recomputed 200 ms later
        // and pushed to the dialog; filterDialog is read again at that point because it may have
        // been dismissed in the meantime.
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            filterDialog?.let {
                if (it.isAdded) tabLayout.postDelayed({
                    val dialogBounds = computeDialogBounds()
                    filterDialog?.refreshLayoutParams(dialogBounds)
                }, 200L)
            }
        }
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        tabLayout.setFixedClickListener {
            appBarLayout.setExpanded(false)
            recyclerview.stopScroll()
            recyclerview.scrollToPosition(0)
            // The same button toggles: an open dialog is closed, otherwise the config is fetched
            // and then shown by the observer.
            if (filterDialog?.isAdded == true) {
                dismissDialog()
            } else {
                viewModel?.requestPointGoodsFilter()
                activity?.showSubmitDialog()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * The parameter named activity picks the look: false dims the tabs to 0.2 and the search view
     * to 0.5 and sets the inactive background, while true restores full opacity.
     */
    private fun setFilterActive(activity: Boolean) {
        with(tabLayout.tabLayout) {
            val count = tabCount
            repeat(count) {
                getTabAt(it)?.customView?.alpha = if(activity) 1f else 0.2f
            }
        }
        searchView.alpha = if (activity) 1f else 0.5f
        val bgId = if (activity) {
            R.drawable.bg_goods_tab_active
        } else R.drawable.bg_goods_tab_inactive
        tabLayout.selectedView?.setSelectedBgResourceAndRefresh(bgId)
    }

    private fun showFilterDialog(items: List<PointFilterConfig.ItemBean>) {
        setFilterActive(false)
        // A dialog that is already shown is refreshed in place; otherwise a new one is built with
        // fresh bounds and shown by committing the transaction opened here, under the tag
        // GroupDialog.
        if (filterDialog?.isAdded == true) {
            filterDialog?.refreshData(items, pointSelected, sortSelected)
        } else {
            val args = computeDialogBounds()
            filterDialog = PointFilterDialog(args)
            filterDialog?.refreshData(items, pointSelected, sortSelected)
            activity?.apply {
                supportFragmentManager?.beginTransaction()?.run {
                    remove(filterDialog!!)
                }?.let {
                    filterDialog?.show(it, "GroupDialog")
                }

            }
            filterDialog?.listener = (object : PointFilterDialog.FilterSelectionListener {
                override fun onSelectionChanged(changed: Boolean) {
                    tabLayout.setFixedDrawableResource(
                        if (changed) R.drawable.point_ic_filter_selected else R.drawable.point_ic_filter_unselected
                    )
                }

                override fun onFilterConfirmed(
                    selectPoint: String,
                    selectSort: String,
                ) {
                    // Confirming the same point and sort again returns here, so the view model
                    // gets no duplicate Pair.
                    if (selectPoint == pointSelected && selectSort == sortSelected) return
                    pointSelected = selectPoint
                    sortSelected = selectSort
                    viewModel?.dealFilterLiveData?.value = Pair(selectPoint, selectSort)
                }

            })
            // Clearing the reference makes the next tap request the config again and build a new
            // dialog.
            filterDialog?.setOnDismissListener {
                filterDialog = null
                setFilterActive(true)
            }
        }
    }

    fun bindViewModel(pointCenterViewModel: PointCenterViewModel) {
        this.viewModel = pointCenterViewModel
        activity?.run {
            // Observes with the activity as lifecycle owner; a null config means the request
            // failed, so only a toast is shown.
            pointCenterViewModel.goodsFilterLiveData.observe(this) {
                activity?.hiddenSubmitDialog()
                if (it == null) {
                    ToastPlus.showShort(R.string.comm_operation_error)
                } else {
                    tabLayout.postDelayed({ showFilterDialog(it) }, 200L)
                }
            }
        }
    }

    fun detach() {
        layoutListener?.run {
            // removeOnGlobalLayoutListener throws on an observer that is no longer alive, hence
            // the isAlive check.
            if (viewTreeObserver.isAlive) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    }
}
