/*
 * Hosts the two-level OTA tree in a RecyclerView inside a ConstraintLayout. One
 * TreeRecyclerAdapter in SHOW_EXPAND mode is attached at construction. Calling init turns each
 * first-level group into tree items and replaces the adapter's whole list, and refreshUI rebinds
 * every row. The element click listener is stored on the adapter's item manager, and the rows read
 * it only at tap time, so it can be set before or after init.
 */
package com.ralsadex.bmiot.widgets.scpgroup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.baozi.treerecyclerview.adpater.TreeRecyclerAdapter
import com.baozi.treerecyclerview.adpater.TreeRecyclerType
import com.baozi.treerecyclerview.item.TreeItem
import com.ralsadex.bmiot.databinding.IotScpOtaGroupViewBinding

import com.baozi.treerecyclerview.factory.ItemHelperFactory
import com.baozi.treerecyclerview.manager.ItemManager

class MccOtaGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val mBindingV = IotScpOtaGroupViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private var treeRecyclerAdapter: TreeRecyclerAdapter = TreeRecyclerAdapter(
        TreeRecyclerType.SHOW_EXPAND
    )

    // 数据列表
    private var items: List<TreeItem<*>>? = null

    init {
        mBindingV.popupRecyclerView.run {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator().apply {
                // Removals happen instantly, while additions and changes animate for 120 ms.
                addDuration = 120
                removeDuration = 0
                changeDuration = 120
            }
            adapter = treeRecyclerAdapter
        }
    }

    fun init(data: List<MccFirstOtaLevelGroup>) {
        treeRecyclerAdapter.itemManager.setAnimEnabled(false)
        // Each call builds a fresh item tree from data, so any earlier expand state is not carried
        // over.
        items = ItemHelperFactory.createItems(data)
        items?.run {
            treeRecyclerAdapter.itemManager.replaceAllItems(this)
        }
    }

    fun refreshUI() {
        // Rebinds every row from the current item data without rebuilding the tree.
        treeRecyclerAdapter.notifyDataSetChanged()
    }

    fun setElementViewClickListener(elementViewClickListener: ItemManager.OnElementViewClickListener) {
        treeRecyclerAdapter.itemManager.setElementViewClickListener(elementViewClickListener)
    }
}
