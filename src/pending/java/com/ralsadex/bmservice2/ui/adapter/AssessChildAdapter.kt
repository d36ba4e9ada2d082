package com.ralsadex.bmservice2.ui.adapter

import android.view.ViewGroup
import com.ralsadex.bmservice2.model.bean.AssessChild
import com.ralsadex.libbaseui.base.BaseViewBindingAdapter

/**
 * Multi-select answers. selectList holds the selected items in the order they were tapped.
 */
class AssessChildAdapter : BaseViewBindingAdapter<AssessChild, AssessChildVH>() {

    var childChangeListener: ((list: List<AssessChild>) -> Unit)? = null

    val selectList: MutableList<AssessChild> = mutableListOf()

    init {
        setOnItemClickListener(object : BaseViewBindingAdapter.OnItemClickListener<AssessChild> {
            override fun onItemClick(position: Int, item: AssessChild) {
                item.apply {
                    isSelected = !item.isSelected
                    notifyItemChanged(position)
                    if (isSelected) {
                        selectList.add(item)
                    } else {
                        selectList.remove(item)
                    }
                }
                // The listener gets the live selectList, not a copy, so later taps change what it
                // holds.
                childChangeListener?.invoke(selectList)
            }
        })
    }

    override fun addDataListWithClear(dataList: List<AssessChild>) {
        // The listener hears about the empty selection before the old items' flags are reset and
        // the data is replaced.
        selectList.clear()
        childChangeListener?.invoke(selectList)
        data.forEach { it.isSelected = false }
        super.addDataListWithClear(dataList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssessChildVH {
        return AssessChildVH(parent)
    }
}
