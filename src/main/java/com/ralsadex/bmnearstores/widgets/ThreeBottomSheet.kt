/*
 * Wraps a bottom sheet inside a CoordinatorLayout, drives its BottomSheetBehavior and passes sheet
 * events and tab picks on to an OnSheetChangeListener. Each state change first reaches the
 * listener, then toggles the expand, center and location icons. While dragging is disabled, the
 * sheet is also forced back to half-expanded. The type view's tab switch controls that lock: the
 * distance tab pins the sheet half-expanded and disables dragging. The data setters only forward
 * to the type view. Until setOnChangeListener is called, clicks and sheet events are dropped.
 */
package com.ralsadex.bmnearstores.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ralsadex.bmnearstores.R
import com.ralsadex.bmnearstores.databinding.IncludeBottomSheetBinding
import com.ralsadex.bmnearstores.model.bean.CityBean
import com.ralsadex.bmnearstores.model.bean.StoresBean
import com.ralsadex.bmnearstores.model.bean.AreaBean
import listener.OnSheetChangeListener
import listener.BottomSheetListener
import listener.OnTypeChangeListener

class ThreeBottomSheet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToRoot true, so the included layout becomes this view's child. It is
     * declared before init, which needs it when wiring clicks and the behavior.
     */
    private val mBinding: IncludeBottomSheetBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.include_bottom_sheet, this, true)
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var onChangeListener: OnSheetChangeListener? = null
    private var lastState = -1
    /**
     * Returns the current BottomSheetBehavior state constant, or null while the behavior has not
     * been created.
     */
    fun getBehavior(): Int? {
        return bottomSheetBehavior?.state
    }
    init {
        // The location icon only forwards the click; nothing happens while no listener is set.
        mBinding.ivLocation.setOnClickListener(OnClickListener { v ->  // 定位
            onChangeListener?.onLocationClick()
        })
        initBehavior()
    }
    private fun initBehavior() {
        // BottomSheetBehavior.from throws if the sheet view's layout params carry no
        // BottomSheetBehavior, so the included layout must declare one.
        bottomSheetBehavior = BottomSheetBehavior.from(mBinding.bottomSheet)
        bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                onChangeListener?.onStateChanged(newState)
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING, BottomSheetBehavior.STATE_SETTLING -> {
                        mBinding.ivExpand.setVisibility(View.GONE)
                        mBinding.ivCenter.setVisibility(View.VISIBLE)
                        // Hides the location icon when the sheet nears the top. For example, with
                        // height 1000 a top of 350 is below 400, so the icon is hidden; a top of
                        // 500 shows it.
                        if (bottomSheet.top < bottomSheet.height * 0.4) {
                            mBinding.ivLocation.setVisibility(View.GONE)
                        } else {
                            mBinding.ivLocation.setVisibility(View.VISIBLE)
                        }
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        mBinding.ivExpand.setVisibility(View.VISIBLE)
                        mBinding.ivCenter.setVisibility(View.GONE)
                        mBinding.ivLocation.setVisibility(View.GONE)
                    }
                    BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        mBinding.ivExpand.setVisibility(View.GONE)
                        mBinding.ivCenter.setVisibility(View.VISIBLE)
                        mBinding.ivLocation.setVisibility(View.VISIBLE)
                    }
                }
                // While dragging is locked, any other state is pushed back to half-expanded. The
                // callback that follows for HALF_EXPANDED fails this test, so the loop stops
                // there.
                if (bottomSheetBehavior != null && !bottomSheetBehavior!!.isDraggable() && newState != BottomSheetBehavior.STATE_HALF_EXPANDED) {
                    bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_HALF_EXPANDED)
                }
                lastState = newState
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Reports the sheet's top edge in pixels rather than slideOffset, so the listener
                // can lay things out against the sheet's actual position.
                onChangeListener?.onSlide(bottomSheet.getTop())
            }
        })
        // The sheet starts half-expanded; the distance-tab lock below uses the same resting state.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        // The state is set before dragging is disabled. Choosing the distance tab pins the sheet;
        // any other tab unlocks dragging again without moving it.
        mBinding.typeView.onChangeTypeListener = { isDistance ->
            if (isDistance) {
                if (getBehavior() == null || getBehavior() != BottomSheetBehavior.STATE_HALF_EXPANDED) {
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                }
            }
            bottomSheetBehavior?.setDraggable(!isDistance)
        }
    }
    fun selectTab(index: Int) {
        mBinding.typeView.selectTab(index)
    }
    fun setAreaData(areaData: List<CityBean?>?) {
        // Null entries are dropped, and a null list is passed on as null.
        mBinding.typeView.setAreaData(areaData?.filterNotNull())
    }
    fun setDistanceSelect() {
        mBinding.typeView.setDistanceSelect()
    }
    fun setFragmentManager(fm: FragmentManager) {
    }
    fun setOnChangeListener(onChangeListener: OnSheetChangeListener) {
        this.onChangeListener = onChangeListener
        // The tabs' picks reach the page through the sheet listener's store, city and distance callbacks.
        mBinding.typeView.onChangeListener = (onChangeListener as? BottomSheetListener)?.let { l ->
            object : OnTypeChangeListener {
                override fun onNavigationClick(item: StoresBean) = l.onStoreSelected(item)
                override fun onCityChanged(item: CityBean) = l.onCitySelected(item)
                override fun onDistanceChanged(item: AreaBean) = l.onAreaSelected(item)
            }
        }
    }
    fun setStoresData(stores: List<StoresBean>?) {
        mBinding.typeView.setStoresData(stores)
    }
    fun showDistance(isShowItem: Boolean, position: Int) {
        mBinding.typeView.showDistance(isShowItem, position)
    }
}
