/*
 * A grid of checkable DeviceLockSettingBean items with single choice, built on a quick adapter.
 * The constructors read the column count and build the adapter and grid. setItems then supplies
 * the list and a selection callback. Selection is held in two places, each bean's check flag and
 * selectedPosition, and the click handler and binding keep them in step. getSelectData reads the
 * item at selectedPosition.
 */
package com.ralsadex.bmiot.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmcomm.ui.view.BaseWidget
import com.ralsadex.bmiot.R
import com.ralsadex.bmiot.beans.DeviceLockSettingBean
import com.ralsadex.bmiot.databinding.SingleSelectCheckViewBinding
import com.ralsadex.liblog.TLog

class SingleSelectCheckView : BaseWidget<SingleSelectCheckViewBinding> {

    private lateinit var adapter: BaseQuickAdapter<DeviceLockSettingBean, BaseViewHolder>
    private var layoutManager: GridLayoutManager? = null
    /**
     * Column count from the spanCount attribute. It is also the width in spans of every item after
     * the first row.
     */
    private var spanCount: Int = 0
    /**
     * Called with the tapped item after the selection has changed; set by setItems.
     */
    private var onSelectListener: ((DeviceLockSettingBean) -> Unit)? = null
    /**
     * Index of the checked item. It starts at 0 and is updated when items are set, on tap and
     * whenever a checked item is bound.
     */
    private var selectedPosition: Int = 0

    constructor(context: Context) : this(context, null)
    /**
     * Reads spanCount (default 2) and builds the list.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.SingleSelectCheckView)
        spanCount = ta.getInt(R.styleable.SingleSelectCheckView_spanCount, 2)
        TLog.i("SingleSelectCheckView", "spanCount:$spanCount")
        ta.recycle()
        initRecyclerView()
    }
    /**
     * Repeats the setup of the two-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.SingleSelectCheckView)
        spanCount = ta.getInt(R.styleable.SingleSelectCheckView_spanCount, 2)
        TLog.i("SingleSelectCheckView", "spanCount:$spanCount")
        ta.recycle()
        initRecyclerView()
    }

    override fun initData() {

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initEvent() {

    }

    override fun initBinding() {

    }

    protected override fun getLayoutId(): Int = R.layout.single_select_check_view

    @SuppressLint("NotifyDataSetChanged")
    private fun initRecyclerView() {
        adapter = object : BaseQuickAdapter<DeviceLockSettingBean, BaseViewHolder>(R.layout.item_device_lock_setting ){
            override fun convert(holder: BaseViewHolder, item: DeviceLockSettingBean) {
                if (item.check) {
                    selectedPosition = holder.layoutPosition
                }
                holder.getView<CheckBox>(R.id.cb_check).isChecked = item.check
                holder.getView<TextView>(R.id.tv_time).text = item.name
            }
        }
        layoutManager = GridLayoutManager(context, spanCount).apply {
            orientation = RecyclerView.VERTICAL
        }
        layoutManager?.spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    TLog.i("SingleSelectCheckView", "getSpanSize:$position")
                    // The first spanCount positions take one span each and share a row; every
                    // later item fills a whole row. With spanCount 2, items 0 and 1 sit side by
                    // side, and items 2, 3 and onward each take a full row.
                    return if (position < spanCount) 1 else spanCount
                }
            }
        mBinding.rvList.layoutManager = layoutManager
        mBinding.rvList.adapter = adapter

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            // The tapped item is checked first. The previous item is unchecked only if it differs,
            // so tapping the checked item leaves it checked. notifyDataSetChanged rebinds every
            // row so both check boxes redraw.
            item.check = true
            if (position != selectedPosition) {
                adapter.data[selectedPosition].check = false
            }
            selectedPosition = position
            adapter.notifyDataSetChanged()
            // The callback runs after the data and views are updated, so getSelectData called
            // inside it returns the tapped item.
            onSelectListener?.invoke(item)
        }
    }

    fun setItems(items: MutableList<DeviceLockSettingBean>, onSelect: ((DeviceLockSettingBean) -> Unit)?) {
        // With no checked item, indexOfFirst gives -1, which becomes 0. The first item is then
        // treated as selected, though its flag stays false until it is tapped.
        selectedPosition = items.indexOfFirst { it.check }.coerceAtLeast(0)
        adapter.setNewInstance(items)
        onSelectListener = onSelect
    }

    /**
     * Reads from selectedPosition rather than the check flags, so it returns item 0 when nothing
     * was checked.
     */
    fun getSelectData(): DeviceLockSettingBean = adapter.data[selectedPosition]

    companion object
}
