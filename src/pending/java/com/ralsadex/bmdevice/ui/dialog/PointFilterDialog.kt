package com.ralsadex.bmdevice.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.ralsadex.bmcomm.utils.RecyclerDecoration
import com.ralsadex.bmdialog.comm.BaseDialogFragment
import com.ralsadex.bmpointcenter.R
import com.ralsadex.bmpointcenter.databinding.DialogGroupFilterBinding
import com.ralsadex.bmpointcenter.model.bean.PointFilterConfig
import com.ralsadex.bmpointcenter.ui.adapter.PointFilterAdapter
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.libsensors.report.Report2024

class PointFilterDialog : BaseDialogFragment<DialogGroupFilterBinding> {

    var listener:FilterSelectionListener?= null

    /**
     * 记录 积分筛选数据
     */
    private var filterData:List<PointFilterConfig.ItemBean>?=null


    /**
     * 筛选选择的一个高度数组，第一个为起始 Y 坐标，第二个为占位 holder 的高度，第三个为实际 View 的高度
     */
    private var heightList:Array<Int>?=null
    /**
     * Items of view type 0 span all FILTER_MAX_COLUMN columns as a full row. Every other item
     * takes one of the three cells.
     */
    private fun getMultiGridLayoutManager(groupListAdapter: BaseProviderMultiAdapter<*>): GridLayoutManager {
        val gridLayoutManager = GridLayoutManager(context, FILTER_MAX_COLUMN)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (groupListAdapter.getItemViewType(position) == 0) {
                    FILTER_MAX_COLUMN
                } else {
                    1
                }
            }
        }
        return gridLayoutManager
    }

    /**
     * heightList must hold at least INDEX_HEIGHT_SIZE entries, because indices 0 to 2 are read
     * with !! when the layout is applied.
     */
    constructor(heightList: Array<Int>) : super() {
        this.heightList = heightList
    }
    companion object{
        /**
         * 积分筛选一行最多显示个数
         */
        private const val FILTER_MAX_COLUMN = 3;

        /**
         * 初始化布局 Y轴的高度
         */
        const val INDEX_START_Y = 0

        /**
         * 初始化 holder 的高度
         */
        const val INDEX_HOLDER_HEIGHT = 1

        /**
         * 实际的View 显示的高度
         */
        const val INDEX_VIEW_HEIGHT = 2

        /**
         * 一个数组的大小
         */
        const val INDEX_HEIGHT_SIZE = 3

    }
    interface FilterSelectionListener {
        fun onSelectionChanged(isSelected: Boolean)
        fun onFilterConfirmed(pointSelected: String, sortSelected: String)
    }


    override fun initBinding() {
        canceledOnTouchOutside()
        refreshLayoutParams(heightList!!)
        /**
         * 设置 Dialog 状态监听
         */
        dialog!!.setOnCancelListener {
            dismiss()
            Report2024.pageClickPointMall("筛选", "确认")
        }

        // 点击蒙层返回，800ms 内防止重复点击
        val vBackgroupBottom = binding.vBackgroupBottom
        // A mask tap closes the dialog, and dismiss still confirms the current selection.
        vBackgroupBottom.setOnClickListener {
            vBackgroupBottom.isClickable = false
            dismiss()
            vBackgroupBottom.postDelayed({ vBackgroupBottom.isClickable = true }, 800L)
        }
        val txtFilterReset = binding.txtFilterReset
        txtFilterReset.setOnClickListener {
            txtFilterReset.isClickable = false
            Report2024.pageClickPointMall("筛选","重置")
            // Reset only clears the items and the selection flag. Listeners get the empty choice
            // through onFilterConfirmed only on dismiss.
            filterData?.forEach {
                it.selected = false
            }
            filterAdapter.setList(filterData)
            listener?.onSelectionChanged(false)
            txtFilterReset.postDelayed({ txtFilterReset.isClickable = true }, 800L)
        }
        val txtFilterConfirm = binding.txtFilterConfirm
        txtFilterConfirm.setOnClickListener {
            txtFilterConfirm.isClickable = false
            Report2024.pageClickPointMall("筛选","确认")
            dismiss()
            txtFilterConfirm.postDelayed({ txtFilterConfirm.isClickable = true }, 800L)
        }

        binding.filterRecycler.adapter = this.filterAdapter
        binding.filterRecycler.layoutManager = getMultiGridLayoutManager(this.filterAdapter)
        binding.filterRecycler.addItemDecoration(
            RecyclerDecoration(
                intervalVMargin = DensityUtils.dipToPx(12f)
            )
        )
        filterAdapter.setList(filterData)
        filterAdapter.setOnItemClickListener { _, _, position ->
            val adapterData = filterAdapter.getItem(position)
            adapterData.selected = !adapterData.selected
            filterAdapter.notifyItemChanged(position)
            onSelect()
        }

    }
    private val filterAdapter: PointFilterAdapter = PointFilterAdapter()

    /**
     * 积分筛选确定后的 条件回调
     */
    private fun onComplete() {
        // Selected ids are split by itemType: 1 goes to points and 2 to sort, and other types are
        // dropped. For example, ids 4 and 7 of type 1 give "4,7". No selection gives "".
        val pointSelected = StringBuilder()
        val sortSelected = StringBuilder()
        filterAdapter.data.forEach {
            // 已选择的类型
            if (it.selected) {
                if (it.itemType == 1) {
                    pointSelected.append(it.id).append(",")
                } else if (it.itemType == 2) {
                    sortSelected.append(it.id).append(",")
                }
            }
        }
        // 删除最后一个 逗号
        if (pointSelected.isNotEmpty()) {
            pointSelected.deleteCharAt((pointSelected.length - 1))
        }

        if (sortSelected.isNotEmpty()) {
            sortSelected.deleteCharAt((sortSelected.length - 1))
        }
        listener?.onFilterConfirmed(pointSelected.toString(), sortSelected.toString())
    }

    /**
     * 是否选择了其中一个数据项
     */
    private fun onSelect() {

        // Only a selected item with a non-empty id counts as a selection.
        filterAdapter.data.forEach {
            if (it.selected){
                if(it.id.isNotEmpty()){
                    listener?.onSelectionChanged(true)
                    return
                }
            }
        }
        listener?.onSelectionChanged(false)
    }



    /**
     * Every close path reports the filter before the window goes away.
     */
    override fun dismiss() {
        onComplete()
        super.dismiss()
    }
    override fun initLayoutParams(): WindowManager.LayoutParams? {

        val window = dialog?.window ?: return null
        // With TOP gravity, layoutParams.y is an offset from the top edge, taken from
        // INDEX_START_Y.
        window.setGravity(Gravity.TOP or Gravity.LEFT)
        val layoutParams = window.attributes
        // FLAG_NOT_TOUCH_MODAL lets touches outside this window reach the windows behind it.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        )
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = heightList!![INDEX_VIEW_HEIGHT]
        layoutParams.y = heightList!![INDEX_START_Y]
        dialog?.window?.setWindowAnimations(-1)

        return layoutParams
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.GroupDialogTheme)
    }
    fun refreshData(data:List<PointFilterConfig.ItemBean>,
                    pointSelected: String?,
                    sortSelected: String?){
        this.filterData = data
        // An id found in either list selects the item whatever its type. A null string selects
        // nothing, and an empty id never matches.
        val pointIds = pointSelected?.split(",")
        val sortIds = sortSelected?.split(",")
        this.filterData?.forEach {
            val selected = it.id.isNotEmpty() && (pointIds?.contains(it.id) == true || sortIds?.contains(it.id) == true)
            if(selected) {
                it.selected = true
            }else{
                it.selected = false
            }
        }

    }

    /**
     * 刷新当前 Dialog 的位置和窗口相关显示信息
     */
    fun refreshLayoutParams(heightList: Array<Int>) {
        // Requires the dialog and binding to exist already, because both are dereferenced here.
        this.heightList = heightList
        val window = dialog!!.window
        window?.attributes = initLayoutParams()
        val layoutParams = binding.vBackgroupTop.layoutParams
        layoutParams.height = heightList[INDEX_HOLDER_HEIGHT]
    }

}
