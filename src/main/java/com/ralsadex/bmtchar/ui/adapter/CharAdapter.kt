/*
 * Recycler adapter for chat items with two view types, the user's own messages and the other
 * party's, each registered to its own layout in init. onCreateViewHolder and convert both branch
 * on the same type constants. A new item type therefore needs a layout registration plus a branch
 * in each method, and an unmatched type gets no extra setup in either method.
 */
package com.ralsadex.bmtchar.ui.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmtchar.R
import com.ralsadex.bmtchar.model.bean.CharBean

class CharAdapter constructor(useEmpty: Boolean) :
    BaseMultiItemQuickAdapter<CharBean, BaseViewHolder>() {
    override fun convert(baseViewHolder: BaseViewHolder, bean: CharBean) {


        when (bean.itemType) {
            CharBean.TYPE_MY -> {
                loadMyData(baseViewHolder, bean)
            }
            CharBean.TYPE_OTHER -> {
                loadOtherData(baseViewHolder, bean)
            }
        }
    }

    private fun loadMyData(baseViewHolder: BaseViewHolder, bean: CharBean) {

    }

    private fun loadOtherData(baseViewHolder: BaseViewHolder,bean: CharBean){

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val baseViewHolder: BaseViewHolder = super.onCreateViewHolder(parent, viewType)
        when (viewType) {
            CharBean.TYPE_MY -> {
                initMyView(baseViewHolder)
            }
            CharBean.TYPE_OTHER -> {
                initOtherView(baseViewHolder)
            }
        }
        return baseViewHolder
    }
    private fun initMyView(baseViewHolder: BaseViewHolder){}

    private fun initOtherView(baseViewHolder: BaseViewHolder){}
    /**
     * Layouts are registered per type before any holder is created; the superclass inflates by the
     * itemType that CharBean reports.
     */
    init {
        addItemType(CharBean.TYPE_MY, R.layout.item_char_my)
        addItemType(CharBean.TYPE_OTHER, R.layout.item_char_other)
    }

}
