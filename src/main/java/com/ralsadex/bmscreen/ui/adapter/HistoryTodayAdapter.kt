/*
 * Shows history entries as cards with a cover and a title, in one of two modes chosen by editFlag.
 * In edit mode, tapping a card flips the entry's isSelect flag, redraws its check icon and runs
 * block. Otherwise, tapping reports the click and routes to the detail screen with the entry's
 * ids. Selection state lives on the HistoryData objects, not in the adapter, so it survives
 * rebinding. Changing editFlag rebinds every row, and each holder reads the mode again in bindUI.
 */
package com.ralsadex.bmscreen.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.syvitra.bmrecyclerview.base.BaseVBAdapter
import com.syvitra.bmrecyclerview.base.BaseVBViewHolder
import com.ralsadex.bmscreen.R
import com.ralsadex.bmscreen.databinding.ScreenItemDetailPhotoCommBinding
import com.ralsadex.bmscreen.model.bean.HistoryData
import com.ralsadex.bmscreen.utils.SensorsReporter
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.librouter.TclRouter
import ui.drawable.PlaceholderDrawable

class HistoryTodayAdapter(
        private val context: Context, private val block: () -> Unit
) : BaseVBAdapter<HistoryData, BaseVBViewHolder<HistoryData, ViewBinding>>() {

    /**
     * Built from the constructor context on the first onCreateViewHolder call and reused for every
     * row after that.
     */
    private val mInflate: LayoutInflater by lazy {
        LayoutInflater.from(context)
    }

    /**
     * 是否处于编辑模式
     */
    var editFlag: Boolean = false
        set(value) {
            // Every bound row must switch its click listener and icon together, so the setter
            // rebinds the whole list rather than single items.
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVBViewHolder<HistoryData, ViewBinding> {
        // The holder is typed with its concrete binding class, so it has to be cast to the
        // adapter's ViewBinding-typed holder parameter.
        return HistoryViewHolder(ScreenItemDetailPhotoCommBinding.inflate(mInflate, parent, false)) as BaseVBViewHolder<HistoryData, ViewBinding>
    }

    inner class HistoryViewHolder(private val mBinding: ScreenItemDetailPhotoCommBinding) :
        BaseVBViewHolder<HistoryData, ScreenItemDetailPhotoCommBinding>(mBinding) {

        override fun bindUI(data: HistoryData, position: Int) {
            // The tag is reset on every bind, so it always holds the entry currently shown by this
            // recycled view.
            mBinding.llContent.tag = data
            // Hides the check icon first, so a holder reused after edit mode does not keep showing
            // it in normal mode.
            initUI()
            mBinding.tvGuessLike.text = data.contentName
            mBinding.tvGuessLike.setTextColor(mBinding.root.context.getColor(R.color.color_212126))
            // Falls back to acrossCoverUrl only when coverUrl equals the empty string; any other
            // value is loaded as given.
            val coverUrl = if (data.coverUrl == "") data.acrossCoverUrl else data.coverUrl
            // Center-crops the cover and rounds it at 8dp, showing a placeholder drawable while it
            // loads.
            Glide.with(mBinding.root.context)
                    .load(coverUrl)
                    .placeholder(PlaceholderDrawable(mBinding.root.context, Color.parseColor("#F2F4F8"), 8f, false))
                    .transform(CenterCrop(), RoundedCorners(DensityUtils.dipToPx(8f)))
                    .into(mBinding.ivGuessLike)

            if (editFlag) {
                // Restores the icon from the entry's stored flag, so a recycled row shows this
                // entry's selection and not the previous one's.
                clickUI(data.isSelect)
                mBinding.ivSelect.visibility = View.VISIBLE
                // The listener is replaced on every bind, so only the listener for the current
                // mode is ever attached.
                mBinding.llContent.setOnClickListener {
                    data.isSelect = !data.isSelect
                    clickUI(data.isSelect)
                    // block takes no arguments, so the owner has to read the selection back from
                    // the data list after each toggle.
                    block()
                }
            } else {
                mBinding.llContent.setOnClickListener {
                    // The fast-click check drops repeated taps on the same view, so one tap sends
                    // one report and one navigation.
                    if (!ClickUtils.isFastClickView(it)) {
                        SensorsReporter.trackHistoryPageClick("内容点击", data)
                        // The entry's sourceId and vid are passed as string extras under the keys
                        // the detail route reads.
                        TclRouter.getInstance()
                                .build("/screen/detail")
                                .withString("detailSourceId", data.sourceId)
                                .withString("detailVID", data.vid)
                                .navigation()
                    }
                }
            }
        }

        /**
         * 更新勾选状态
         */
        private fun clickUI(isSelect: Boolean) {
            // Setting the icon visible here keeps the method usable on its own, without relying on
            // the edit branch.
            mBinding.ivSelect.visibility = View.VISIBLE
            if (isSelect) {
                mBinding.ivSelect.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.screen_icon_selected))
            } else {
                mBinding.ivSelect.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.screen_icon_not_selected))
            }
        }

        /**
         * 初始化
         */
        private fun initUI() {
            //因为ViewHolder在复用，必须初始化一次才行
            mBinding.ivSelect.visibility = View.GONE
        }
    }

}
