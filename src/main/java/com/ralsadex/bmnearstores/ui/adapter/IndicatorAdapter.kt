/*
 * Shows a column of letter strings and highlights the one that matches check, ignoring case.
 * setCheck changes that letter and redraws every row.
 */
package com.ralsadex.bmnearstores.ui.adapter

import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmnearstores.R
import com.ralsadex.libbaseui.utils.StringCheckUtils

class IndicatorAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_letter_indicator) {

    private var check: String? = ""

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv,item)
        holder.setTextColor(R.id.tv,getColor(item,getItemPosition(item)))
    }

    /**
     * A null or empty check gives every letter the strong color. Otherwise only a letter equal to
     * check, ignoring case, gets it; for example, check "b" highlights "B".
     */
    private fun getColor(s: String, pos:Int):Int{
        return context.resources.getColor(if ((StringCheckUtils.isValidString(s)
                        && s.equals(check, true))||TextUtils.isEmpty(check)) R.color.color_333300 else R.color.color_333333_60)
    }

    fun setCheck(check:String?){
        this.check=check
        notifyDataSetChanged()
    }
}
