/*
 * Shows cities grouped by first letter, with a letter header and a divider at the start of each
 * group, and tints the headers by the current check letter. Each row is compared only with the row
 * before it, so the list must already be ordered with equal firstCase values next to each other.
 */
package com.ralsadex.bmnearstores.ui.adapter

import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmnearstores.R
import com.ralsadex.bmnearstores.model.bean.CityBean
import com.ralsadex.libbaseui.utils.StringCheckUtils

import jaldemex.StoreUtils

class LetterCityAdapter : BaseQuickAdapter<CityBean, BaseViewHolder>(R.layout.item_city_letter) {

    private var check: String? = ""

    override fun convert(holder: BaseViewHolder, item: CityBean) {
        holder.setText(R.id.tv_title,item.cityNameExt)
        holder.setText(R.id.tv_letter,item.firstCase)
        // The position comes from looking the bean up in data. The first row (pos 0) never shows
        // the divider.
        val pos=getItemPosition(item)

        // Only the first city of each letter group shows the letter header
        if (StringCheckUtils.isValidString(item.firstCase) && pos>0){
            // Example with firstCase values A, A, B: row 1 matches row 0 and hides its header,
            // while row 2 differs and shows both its letter and the divider.
            if (StringCheckUtils.isValidString(data[pos-1].firstCase) && item.firstCase ==  data[pos-1].firstCase){
                holder.setVisible(R.id.view_line,false)
                holder.setVisible(R.id.tv_letter,false)
            }else{
                holder.setVisible(R.id.view_line,pos>0)
                holder.setVisible(R.id.tv_letter,true)
                holder.setTextColor(R.id.tv_letter,getColor(item.firstCase ?: ""))
            }
        }else{
            // Reached for the first row, or for any row without a valid firstCase. Such a row
            // always shows its own header.
            holder.setVisible(R.id.view_line,pos>0)
            holder.setVisible(R.id.tv_letter,true)
            holder.setTextColor(R.id.tv_letter,getColor(item.firstCase ?: ""))
        }
        StoreUtils.bindCityClick(holder.getView(R.id.cl_root),item)
    }

    /**
     * A null or empty check keeps all headers at full color. Otherwise only the matching letter,
     * ignoring case, gets full color.
     */
    private fun getColor(s: String):Int{
        return context.resources.getColor(if ((StringCheckUtils.isValidString(s)
                        && s.equals(check, true))||TextUtils.isEmpty(check)) R.color.color_2D3132 else R.color.color_2D3132_60)
    }

    fun setCheck(check:String?){
        this.check=check
        notifyDataSetChanged()
    }
}
