/*
 * Lists NormalFile rows with a type icon, a size-and-date line and a cast label. The row at the
 * selected position instead shows an in-progress label and a spinning icon. position and type are
 * adapter-wide state set by setSelect and setType. The icon therefore comes from the one shared
 * type, the same for every row, not from each file. A single ObjectAnimator is shared, so only the
 * most recently bound selected row spins, and cancelAnima stops it from outside.
 */
package com.ralsadex.bmscreen.ui.adapter

import android.animation.ObjectAnimator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmcomm.utils.DateUtils2
import com.ralsadex.bmscreen.R
import com.ralsadex.bmscreen.utils.FileUtils
import com.ralsadex.bmscreen.widget.filter.entity.NormalFile
import com.ralsadex.libbaseui.utils.StringCheckUtils
import ui.drawable.PlaceholderDrawable

/**
 * 文件列表Adapter
 */
class FileListAdapter : BaseQuickAdapter<NormalFile, BaseViewHolder>(R.layout.item_file_list) {

    /**
     * Shared rotation animator; startAnima replaces it each time a selected row is bound.
     */
    private var animator: ObjectAnimator? = null
    /**
     * Index of the selected row; -1 matches no row, so every row shows the normal cast label.
     */
    private var position: Int = -1
    private var type: String? = ""
    private val placeHolderDrawable by lazy { PlaceholderDrawable(context, 0xFFF4F5F7.toInt()) }

    override fun convert(holder: BaseViewHolder, item: NormalFile) {
        // Hides the divider on the last data row only.
        holder.setVisible(R.id.v_line,getItemPosition(item)<getDefItemCount()-1)
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_content, getMT(item))
        holder.setBackgroundResource(R.id.iv, getImg(type))
        holder.setGone(R.id.iv_ing, getItemPosition(item) != position)
        holder.setGone(R.id.iv_screen, getItemPosition(item) == position)
        if (getItemPosition(item) == position) {
            holder.setText(R.id.tv_screen,context.getString(R.string.str_file_screen_ing))
            startAnima(holder.getView(R.id.iv_ing))
        }else {
            holder.setText(R.id.tv_screen,context.getString(R.string.str_file_screen))
        }
    }

    /**
     * Compares type with the first four entries of FileUtils.previewExtensions, which map in order
     * to the ppt, pdf, word and excel icons. Any other value, null included, gets the txt icon.
     */
    private fun getImg(type: String?): Int {
        val arr = FileUtils.previewExtensions
        return when (type) {
            arr[0] -> R.drawable.ic_file_ppt
            arr[1] -> R.drawable.ic_file_pdf
            arr[2] -> R.drawable.ic_file_word
            arr[3] -> R.drawable.ic_file_excel
            else -> R.drawable.ic_file_txt
        }
    }

    /**
     * Builds "size · date", with the size formatted to 2 decimals. A size of 0 or less drops the
     * size part and leaves only the date. An empty date leaves the size followed by " · ".
     */
    private fun getMT(iMediaFile: NormalFile): String {
        var value = ""
        if(iMediaFile.size > 0L) {
            value = FileUtils.formatFileSize(iMediaFile.size, 2) + " · "
        }
        value += if (StringCheckUtils.isValidString(getTime(iMediaFile.time))) getTime(iMediaFile.time) else ""
        return value
    }

    /**
     * time is in seconds and is multiplied by 1000 to give milliseconds for the formatter. A null
     * result becomes "".
     */
    private fun getTime(time: Long): String {
        return DateUtils2.formatWithPattern(time * 1000, "yyyy/MM/dd") ?: ""
    }

    /**
     * cancelAnima always nulls the field first, so a new animator is built here on every call. It
     * targets the view just bound, and the old row stops rotating.
     */
    private fun startAnima(iv: ImageView) {
        cancelAnima()
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(iv, "rotation", 0f, 360f)
            animator?.repeatCount = ObjectAnimator.INFINITE
            // One full 0–360° turn every 600 ms at constant speed, repeating until cancelled.
            animator?.duration = 600
            animator?.interpolator = LinearInterpolator()
        }
        // 播放动画
        if (animator!=null && !animator!!.isRunning) {
            animator?.start()
        }
    }

    fun cancelAnima() {
        if (animator != null) { // 动画停止
            animator!!.cancel()
        }
        animator = null
    }

    /**
     * Stores the selected index and rebinds every row, so the old row goes back to the normal
     * label and the new one starts spinning.
     */
    fun setSelect(position: Int) {
        this.position = position
        notifyDataSetChanged()
    }

    /**
     * Does not refresh the list; the new icon shows only when rows are bound again.
     */
    fun setType(type: String?) {
        this.type = type
    }
}
