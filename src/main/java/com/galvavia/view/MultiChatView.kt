/*
 * Builds a chat bubble from one MediaData record when it is constructed. A "txt" record shows its
 * trimmed content in a tip label. A "picture" record fills a two-column photo grid, and tapping an
 * item opens a full-size preview.
 */
package com.galvavia.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.galvavia.R
import com.galvavia.adapter.GalvaViaMultiPhotoAdapter
import com.galvavia.databinding.ItemChatTypeRobotMultiBinding
import com.galvavia.repository.bean.MediaData
import com.ralsadex.librouter.TclRouter

class MultiChatView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0, data : MediaData? = null
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Declared above the init block because properties and init blocks run in source order, so the
     * inflated views exist before initData runs.
     */
    private val mBindingV: ItemChatTypeRobotMultiBinding =
        ItemChatTypeRobotMultiBinding.inflate(LayoutInflater.from(context), this)


    /**
     * Lazy, so the adapter is built only for picture records. The click handler passes the whole
     * mediaInfo list plus the tapped position, so the preview opens at that image.
     */
    private val mAdapter: GalvaViaMultiPhotoAdapter by lazy {
        GalvaViaMultiPhotoAdapter(context, { view, position ->
            //图片详情 - 点击查看大图
            TclRouter.getInstance()
                .from(view)
                .withStringArrayList("imageDates", data?.mediaInfo)
                .withInt("imageIndex", position)
                .withBoolean("isNeedShare", false)
                .withTransition(R.anim.anim_open_enter, R.anim.anim_close_exit)
                .build("/discover/previewPicture")
                .navigation(context)
        })
    }


    init {
        initData(data)
    }


    private fun initData(data : MediaData?){
        val type = data?.type
        // A null record gives a null type and falls into the empty branch, so nothing is shown.
        when (type) {
            "txt" -> {
                mBindingV.tvTips.visibility = View.VISIBLE
                mBindingV.tvTips.text = data.content.trim()
            }
            "picture" -> {
                mBindingV.rvPhoto.visibility = View.VISIBLE
                mBindingV.rvPhoto.adapter = mAdapter
                mBindingV.rvPhoto.layoutManager = GridLayoutManager(context, 2)
                mAdapter.addDataListWithClear(data.mediaInfo)
            }
            else -> {

            }
        }

    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }
}
