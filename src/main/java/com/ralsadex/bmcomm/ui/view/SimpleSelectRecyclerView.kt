/*
 * Shows a vertical list of text options, each with a check box, and tracks which ones are
 * selected. It builds its own BaseQuickAdapter over CusPair rows whose second value is the
 * selected flag. setData, setSelect and row clicks write that flag, and getSelectData reads it
 * back as indices. lastPosition is shared by setData and the click handler and holds the last
 * clicked or preselected row. XML attributes choose single or multiple selection, the check box
 * background, a divider and the row height.
 */
package com.ralsadex.bmcomm.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralsadex.bmcomm.R
import com.ralsadex.bmcomm.bean.CusPair
import com.ralsadex.bmcomm.databinding.SimpleSelectItemBinding
import com.ralsadex.bmcomm.utils.SimpleDividerDecoration
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.DensityUtils

class SimpleSelectRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RecyclerView(context, attrs, defStyleAttr) {
    /**
     * Assigned in init and passed to super.setAdapter. The other methods reach the adapter through
     * this field rather than through the RecyclerView getter.
     */
    lateinit var adapter: BaseQuickAdapter<CusPair<String, Boolean>, BaseDataBindingHolder<SimpleSelectItemBinding>>
    /**
     * A value of -1 means no row yet. A click on the row equal to lastPosition is ignored, so in
     * multi mode a row cannot be toggled again until another row is clicked.
     */
    var lastPosition = -1//上一个点击位置
    var listener: OnItemSelectListener? = null
    var singleModel = false//单选还是多选
    var showUnSelectBtn = false//是否显示未选中按钮
    private var showDivideLine = false//显示分隔线

    /**
     * Pixel height applied to each row's layout params when the row is bound.
     */
    private var showItemHeight = DensityUtils.dipToPx(50f).toFloat() //item 高度

    init {
        if (null != attrs) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.SimpleSelectRecyclerView,
            )
            singleModel =
                typedArray.getBoolean(R.styleable.SimpleSelectRecyclerView_select_model_single, false)
            showUnSelectBtn =
                typedArray.getBoolean(R.styleable.SimpleSelectRecyclerView_show_un_select_btn, false)
            showDivideLine =
                typedArray.getBoolean(R.styleable.SimpleSelectRecyclerView_show_divide_line, false)
            // Falls back to 50dp when the attribute is absent. Without any XML attributes this
            // keeps its 50dp default.
            showItemHeight =
                typedArray.getDimension(R.styleable.SimpleSelectRecyclerView_show_item_height,
                    DensityUtils.dipToPx(50f).toFloat()
                )
            typedArray.recycle()
        }

        adapter =
            object : BaseQuickAdapter<CusPair<String, Boolean>, BaseDataBindingHolder<SimpleSelectItemBinding>>(
                R.layout.simple_select_item
            ) {
                @SuppressLint("NotifyDataSetChanged")
                override fun convert(
                    holder: BaseDataBindingHolder<SimpleSelectItemBinding>,
                    item: CusPair<String, Boolean>
                ) {
                    val dataBind = holder.dataBinding
                    dataBind?.apply {
                        // Set on every bind so recycled rows always take the configured height.
                        rootView.layoutParams.height = showItemHeight.toInt()
                        tvOptionContent.text = item.first

                        cbOption.isChecked = item.second
                        // showUnSelectBtn only chooses which selector drawable backs the check
                        // box.
                        if (showUnSelectBtn) {
                            cbOption.background =
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.simple_list_item_selector
                                )
                        } else {
                            cbOption.background =
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.simple_list_un_check_item_selector
                                )
                        }

                        root.setOnClickListener {
                            ClickUtils.disableClickTemporarily(it)
                            if (lastPosition != holder.layoutPosition) {
                                if (singleModel && lastPosition >= 0) {
                                    // In single mode the previous row's flag is cleared and all
                                    // rows are refreshed; the newly clicked row is toggled just
                                    // below.
                                    adapter.data[lastPosition].second = false
                                    adapter.notifyDataSetChanged()
                                }

                                lastPosition = holder.layoutPosition

                                // The toggled state is written back to the item so getSelectData
                                // and later binds see it.
                                cbOption.isChecked = !cbOption.isChecked
                                item.second = cbOption.isChecked

                                // The listener receives only the position, not whether the row is
                                // now checked.
                                listener?.onItemSelected(holder.layoutPosition)
                            }

                        }
                    }

                }

            }

        if (showDivideLine) {
            addItemDecoration(
                SimpleDividerDecoration(
                    context,
                    ContextCompat.getColor(context, R.color.color_E2E5EB),
                    DensityUtils.dipToPx(0.33f)
                )
            )
        }
        layoutManager = LinearLayoutManager(context)
        // Installs the adapter on the RecyclerView itself; assigning the field above does not do
        // this.
        super.setAdapter(adapter)
    }

    /**
     * 获取选中的数据
     */
    fun getSelectData(): List<Int> {
        val resList = ArrayList<Int>()

        // Example: rows A checked, B unchecked and C checked give [0, 2].
        for (i in 0 until adapter.data.size) {
            if (adapter.data[i].second) {
                resList.add(i)
            }
        }

        return resList
    }

    /**
     * 设置数据
     */
    fun setData(data: List<String>?, selectedPosition: ArrayList<Int>?) {
        lastPosition = -1
        val list = ArrayList<CusPair<String, Boolean>>().apply {
            data?.forEach {
                add(CusPair(it, false))
            }
        }

        // Example: with three items and a null selection, row 0 is checked and lastPosition
        // becomes 0. A selection of [1, 2] checks rows 1 and 2 and leaves lastPosition at 2. An
        // empty list checks nothing. Each index must be below the data size, or the list access
        // throws.
        if (selectedPosition == null && list.isNotEmpty()) {
            list[0].second = true
            lastPosition = 0
        }

        selectedPosition?.forEach {
            list[it].second = true
            lastPosition = it
        }

        // setList replaces the existing rows, so the indices above match the shown list.
        adapter.setList(list)
    }

    /**
     * 监听选中
     */
    fun setOnSelectListener(listener: OnItemSelectListener) {
        this.listener = listener
    }

    /**
     *  设置选中项
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setSelect(selectedPosition: List<Int>) {
        // Only sets flags to true, so rows that are already checked stay checked and lastPosition
        // is unchanged. Indices must be within the current data.
        adapter.data.apply {
            selectedPosition.forEach {
                this[it].second = true
            }
        }

        adapter.notifyDataSetChanged()
    }

    fun setSingle(isSingle: Boolean) {
        // Affects only later clicks; rows that are already checked are left as they are.
        this.singleModel = isSingle
    }

    interface OnItemSelectListener {
        fun onItemSelected(position: Int)
    }

}
