/*
 * Shows a list of stores alongside a drop-down filter panel that offers distance and area choices,
 * and swaps between the two when tvArea is tapped. The host feeds data in through setAreaData and
 * setStoresData and hears about choices through onChangeListener. onChangeTypeListener reports
 * each time the panel opens or closes. The showType flag records which side is visible: changType
 * flips it, and setStoresData forces it back to the list. Distance options are built here at init,
 * area options come from the host with an unlimited entry placed first, and every tap is tracked
 * before the listener is called.
 */
package com.ralsadex.bmnearstores.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.ralsadex.bmnearstores.R
import com.ralsadex.bmnearstores.databinding.IncludeAreaTypeViewBinding
import com.ralsadex.bmnearstores.model.bean.AreaBean
import com.ralsadex.bmnearstores.model.bean.CityBean
import com.ralsadex.bmnearstores.model.bean.HistoryCityBean
import com.ralsadex.bmnearstores.model.bean.StoresBean
import com.ralsadex.bmnearstores.ui.adapter.AreaAdapter
import com.ralsadex.bmnearstores.ui.adapter.DistanceAdapter
import com.ralsadex.bmnearstores.ui.adapter.StoresAdapter
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.librouter.TclRouter
import listener.OnTypeChangeListener
import jaldemex.CalbeMexTracker
import jaldemex.StoreUtils

class AreaTypeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr) {

    private var storesAdapter: StoresAdapter? = null
    private var areaAdapter: AreaAdapter? = null
    private var distanceAdapter: DistanceAdapter? = null
    private var scrollable: Boolean = true
    /**
     * This is the copy the click handlers index with adapter positions, so it must match what the
     * stores adapter shows.
     */
    private val storesList: MutableList<StoresBean> = mutableListOf()
    private val distanceList: MutableList<AreaBean> = mutableListOf()
    /**
     * After setAreaData runs, index 0 is the unlimited entry and host cities follow it.
     */
    private val areaList: MutableList<CityBean> = mutableListOf()

    private val mBinding: IncludeAreaTypeViewBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.include_area_type_view,
            this,
            true
        )
    /**
     * True while the filter panel (clType, llRight) is shown and clStore is hidden.
     */
    private var showType = false


    /**
     * mBinding's initializer is declared above this block and Kotlin runs initializers in order,
     * so the binding is ready here.
     */
    init {
        initBinding(context)
        initListener()
    }


    var onChangeListener: OnTypeChangeListener? = null
    /**
     * Called with true when the filter panel opens and false when the store list comes back.
     */
    var onChangeTypeListener: ((isVisible: Boolean) -> Unit)? = null


    /**
     * When returning to the list, the empty hint follows storesList, so an empty list shows
     * tvEmpty. The arrow icon is set to match the new state.
     */
    private fun changType() {
        showType = !showType
        if (showType) {
            mBinding.clType.visibility = VISIBLE
            mBinding.llRight.visibility = VISIBLE
            mBinding.clStore.visibility = GONE
        } else {
            mBinding.clType.visibility = GONE
            mBinding.llRight.visibility = GONE
            mBinding.clStore.visibility = VISIBLE
            mBinding.tvEmpty.visibility =
                if (storesList.isNotEmpty()) GONE else VISIBLE
        }
        onChangeTypeListener?.invoke(showType)
        mBinding.ivArea.setImageResource(if (showType) R.drawable.ic_area_up else R.drawable.ic_area_down)
    }

    /**
     * Each entry pairs a label with a kilometre value stored as a string, e.g. 500m maps to "0.5"
     * and unlimited maps to "15".
     */
    private fun getDistanceList(): MutableList<AreaBean> {
        val areaList = mutableListOf<AreaBean>()
        areaList.add(AreaBean(context.getString(R.string.str_unlimited), "15"))
        areaList.add(AreaBean("500m", "0.5"))
        areaList.add(AreaBean("1km", "1"))
        areaList.add(AreaBean("3km", "3"))
        areaList.add(AreaBean("5km", "5"))
        areaList.add(AreaBean("10km", "10"))
        return areaList
    }

    private fun initBinding(context: Context) {
        // The distance tab starts out selected.
        selectTab(TYPE_DISTANCE)
        mBinding.inDistance.tvTitle.text = context.getString(R.string.str_distance)
        mBinding.inArea.tvTitle.text = context.getString(R.string.str_area)
        storesAdapter = StoresAdapter().also {
            it.apply {
                // Clicks are routed by view id. The navigation icon, after a per-view fast-click
                // check, sends the item to onNavigationClick. The row container opens store detail
                // with the whole list and the position. The pos checks skip positions beyond
                // storesList.
                setOnItemChildClickListener { adapter, view, pos ->
                    if (view.id == R.id.iv_navigation) {
                        if (!ClickUtils.isFastClickView(view) && pos < storesList.size) {
                            val item = storesList[pos]
                            CalbeMexTracker.instance.trackStoresPage("导航",item.shopName,item.disStr)
                            onChangeListener?.onNavigationClick(item)
                        }
                    } else if (view.id == R.id.cl) {
                        if (pos < storesList.size) {
                            val item = storesList[pos]
                            CalbeMexTracker.instance.trackStoresPage("门店",item.shopName,item.disStr)
                            StoreUtils.openStoreDetail(context, storesList, pos)
                        }
                    }
                }
            }
        }
        mBinding.rv.apply {
            isNestedScrollingEnabled = scrollable
            layoutManager = LinearLayoutManager(context)
            adapter = storesAdapter
        }
        areaAdapter = AreaAdapter().also {
            it.apply {
                // An area tap reports the city, writes its name into tvArea, marks the row
                // selected and closes the panel through changType.
                setOnItemClickListener { adapter, view, pos ->
                    if (areaList.isNotEmpty() && areaList.size > pos) {
                        val item = areaList[pos]
                        CalbeMexTracker.instance.trackStoresPage("区域选择","",item.cityNameExt)
                        onChangeListener?.onCityChanged(item)
                        mBinding.tvArea.text = item.cityNameExt
                        it.setSelectPos(pos)
                        changType()
                    }
                }

            }
        }
        mBinding.rvArea.apply {
            isNestedScrollingEnabled = scrollable
            layoutManager = LinearLayoutManager(context)
            adapter = areaAdapter
        }
        distanceAdapter = DistanceAdapter().also {
            it.apply {
                // Works like the area handler, but tvArea shows the distance title, so tvArea
                // always holds whichever filter was picked last.
                setOnItemClickListener { adapter, view, pos ->
                    if (distanceList.isNotEmpty() && distanceList.size > pos) {
                        val item = distanceList[pos]
                        CalbeMexTracker.instance.trackStoresPage("距离","",item.title)
                        onChangeListener?.onDistanceChanged(item)
                        mBinding.tvArea.text = item.title
                        distanceAdapter?.setSelectPos(pos)
                        changType()
                    }
                }
            }
        }
        mBinding.rvDistance.apply {
            isNestedScrollingEnabled = scrollable
            layoutManager = LinearLayoutManager(context)
            adapter = distanceAdapter
        }
        // Distance options are fixed and loaded once here; later calls only move the selection.
        distanceList.clear()
        distanceList.addAll(getDistanceList())
        distanceAdapter?.setList(distanceList)

    }

    private fun initListener() {
        // Tab headers only swap which option list is visible; nothing is reported to the listener
        // until an option is tapped.
        mBinding.inDistance.llTop.setOnClickListener {
               selectTab(TYPE_DISTANCE)
        }
        mBinding.inArea.llTop.setOnClickListener {
              selectTab(TYPE_AREA)
        }
        // Opens store search through the router and passes needLogin as the string "true".
        mBinding.search.rootClickListener = {
            TclRouter.getInstance().from(mBinding.root)
                .build("/bmnearstores/searchStores")
                .withString("needLogin", "true")
                .navigation(context)
        }

        mBinding.tvArea.setOnClickListener {
            changType()
        }
    }

    fun setScrollable(scrollable: Boolean) {
    }

    /**
     * 是否到达顶部
     */
    fun isScrollTop(): Boolean {
        // Checks whichever list is visible: with the panel open, the distance list if it is shown
        // and otherwise the area list; with it closed, the store list. canScrollVertically(-1) is
        // false at the top, so the result is true there.
        return if (mBinding.clType.visibility == VISIBLE) {
            if (mBinding.rvDistance.visibility == VISIBLE) !mBinding.rvDistance.canScrollVertically(
                -1
            )
            else !mBinding.rvArea.canScrollVertically(-1)
        } else !mBinding.rv.canScrollVertically(-1)
    }

    /**
     * 选择导航tab
     */
    fun selectTab(type: Int) {
        // Any value other than TYPE_DISTANCE selects the area tab.
        if (TYPE_DISTANCE == type) {
            mBinding.rvArea.visibility = GONE
            mBinding.rvDistance.visibility = VISIBLE
            mBinding.inDistance.shadow.visibility = VISIBLE
            mBinding.inArea.shadow.visibility = GONE
            mBinding.inDistance.tvTitle.setTextColor(context.resources.getColor(R.color.color_default_theme))
            mBinding.inArea.tvTitle.setTextColor(context.resources.getColor(R.color.main_text_color_60))
        } else {
            mBinding.rvArea.visibility = VISIBLE
            mBinding.rvDistance.visibility = GONE
            mBinding.inDistance.shadow.visibility = GONE
            mBinding.inArea.shadow.visibility = VISIBLE
            mBinding.inDistance.tvTitle.setTextColor(context.resources.getColor(R.color.main_text_color_60))
            mBinding.inArea.tvTitle.setTextColor(context.resources.getColor(R.color.color_default_theme))
        }
    }


    fun setAreaData(list: List<CityBean>?) {
        // Nothing happens if the adapter has not been created yet.
        val adapter = areaAdapter ?: return
        areaList.clear()
        val value = context.getString(R.string.str_unlimited)
        // The unlimited entry always comes first, so a null or empty host list still yields one
        // selectable row.
        areaList.add(HistoryCityBean(value, ""))
        if (list?.isNotEmpty() == true) {
            areaList.addAll(list)
        }
        if (areaList.isNotEmpty()) {
            adapter.setList(areaList)
        }
        //默认选中第0个,同时也需要把地址文本状态还原
        adapter.setSelectPos(0)
        mBinding.tvArea.text = value
    }

    /**
     * 重置距离默认状态
     */
    fun setDistanceSelect() {
        // Only moves the highlight to the first option ("unlimited"); tvArea and the listener are
        // left alone.
        distanceAdapter?.setSelectPos(0)
    }

    /**
     * 更新
     */
    fun setStoresData(list: List<StoresBean>?) {
        // Nothing happens if the adapter is missing; otherwise the contents of list are copied, so
        // changes the caller makes afterwards do not reach this view.
        val adapter = storesAdapter ?: return
        storesList.clear()
        if (list?.isNotEmpty() == true) {
            storesList.addAll(list)
        }
        mBinding.clStore.visibility = VISIBLE
        mBinding.clType.visibility = GONE
        mBinding.llRight.visibility = GONE
        // The panel is always closed and listeners get false, even if it was already closed.
        showType = false
        onChangeTypeListener?.invoke(false)
        // Sets the down arrow through Glide, whereas changType sets the resource directly.
        Glide.with(context).load(R.drawable.ic_area_down).into(mBinding.ivArea)

        if (storesList.isNotEmpty()) {
            adapter.setList(storesList)
            mBinding.rv.visibility = VISIBLE
            mBinding.tvEmpty.visibility = GONE
        } else {
            mBinding.rv.visibility = GONE
            mBinding.tvEmpty.visibility = VISIBLE
        }
    }


    /**
     * 显示或隐藏距离tab,并选中指定tab
     */
    fun showDistance(show: Boolean, type: Int) {
        // Only the distance header's visibility differs between the two branches; selectTab runs
        // in both with the given type.
        if (show) {
            mBinding.inDistance.llTop.visibility = VISIBLE
            selectTab(type)
        } else {
            mBinding.inDistance.llTop.visibility = GONE
            selectTab(type)
        }
    }

    /**
     * Tab ids used by selectTab and showDistance.
     */
    companion object {
        val TYPE_DISTANCE = 0
        val TYPE_AREA = 1
    }


}
