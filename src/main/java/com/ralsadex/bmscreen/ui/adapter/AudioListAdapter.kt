/*
 * Binds AudioFile rows into item_audio_list with title, content and a thumbnail, and maps between
 * list positions and the first pinyin letter for an alphabetical index. getCharForInt and
 * getIntForChar both read the adapter's current data list in its present order, so their results
 * follow whatever sorting the caller applied before setting the data.
 */
package com.ralsadex.bmscreen.ui.adapter

import android.graphics.drawable.BitmapDrawable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmscreen.R
import com.ralsadex.bmscreen.widget.filter.entity.AudioFile
import util.FileNames

class AudioListAdapter : BaseQuickAdapter<AudioFile, BaseViewHolder>(R.layout.item_audio_list) {

    override fun convert(holder: BaseViewHolder, item: AudioFile) {
        holder.setText(R.id.tv_title,item.title)
        holder.setText(R.id.tv_content,item.content)

        // When getThumbnail returns null, the image is cleared and abnormal_icon is set as the
        // background instead.
        if (FileNames.getThumbnail(context,item.path,item.fileName)!=null){
            holder.setImageDrawable(R.id.iv,BitmapDrawable(context.resources,FileNames.getThumbnail(context,item.path,item.fileName)))
        }else {
            holder.setImageDrawable(R.id.iv,null)
            holder.setBackgroundResource(R.id.iv,R.drawable.abnormal_icon)
        }

    }

    /**
     * Gives the first pinyin character of the row at position, and "A" for any position at or past
     * the end of the list.
     */
    fun getCharForInt(position: Int): String {
        return if (position < data.size) {
            data[position].pinyin.substring(0, 1)
        } else "A"
    }

    /**
     * Scans from the top and returns the index of the first row whose one-character pinyin prefix
     * contains the given char, which amounts to an exact, case-sensitive match, or -1 when no row
     * matches.
     */
    fun getIntForChar(string: Char): Int {
        for (bean in data) {
            val sortStr = bean.pinyin.substring(0, 1)
            if (sortStr.contains(string)) {
                return data.indexOf(bean)
            }
        }
        return -1
    }
}
