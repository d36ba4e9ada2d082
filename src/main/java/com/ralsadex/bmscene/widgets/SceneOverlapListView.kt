/*
 * Draws a row of overlapping round icons, one per item. Each showOverlappedIcons call clears the
 * row and builds it again. When the list is longer than the limit, the last visible slot shows a
 * "more" marker instead of an icon.
 */
package com.ralsadex.bmscene.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.scene.SceneUtils
import com.ralsadex.bmcomm.ui.view.BaseWidget
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.databinding.SceneOverLaplistViewBinding
import com.ralsadex.libbaseui.utils.DensityUtils
import com.yalantis.ucrop.view.widget.rcimage.RCImageView

/**
 * 类描述: 重叠的布局
 */
class SceneOverlapListView : BaseWidget<SceneOverLaplistViewBinding> {

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )

    override fun getLayoutId(): Int {
        return R.layout.scene_over_laplist_view
    }

    override fun initData() {
    }

    fun showOverlappedIcons(icons: List<Any>, maxItemViews: Int) {
        // Removes the views from any earlier call, so repeated calls do not stack icons on top of
        // old ones.
        mBinding.rootView.removeAllViews()
        // 设置重叠图标的大小、边框厚度和重叠偏移间距
        val iconWidth: Int = DensityUtils.dp2px(28f)
        val strokeWidth: Int = DensityUtils.dp2px(1f)
        val paddingOffset: Int = DensityUtils.dp2px(4f)

        // 如果图标列表大小大于最大显示数量，则只显示前maxItemViews个图标
        val showMore = maxItemViews != -1 && icons.size > maxItemViews
        val displayedIcons = if (showMore) icons.subList(0, maxItemViews) else icons
        var leftMargin = 0
        // 生成重叠图标View对象，并添加到根布局中
        for (i in displayedIcons.indices) {
            val params = ConstraintLayout.LayoutParams(iconWidth, iconWidth)
            val imageView = RCImageView(mContext)
            imageView.setBackgroundResource(R.drawable.comm_f0f3f8_14_bg)
            SceneUtils.loadImageWithBackground(imageView, displayedIcons[i])
            params.startToStart =  mBinding.rootView.id
            params.marginStart = leftMargin
            // String sources get 4dp of padding on each side; other sources get a 1dp border.
            if(displayedIcons[i] is String){
                imageView.setPadding(paddingOffset,paddingOffset,paddingOffset,paddingOffset)
            }else{
                imageView.setPadding(strokeWidth,strokeWidth,strokeWidth,strokeWidth)
            }
            // Each slot starts 24dp right of the previous one, but icons are 28dp wide, so
            // neighbours overlap by 4dp. The start offsets run 0, 24, 48dp.
            leftMargin += DensityUtils.dp2px(24f)
            if (i == displayedIcons.size - 1 && showMore) {
                // 最后一个位置且需要显示更多时，添加表示更多的View
                val moreView = LayoutInflater.from(mContext).inflate(
                    R.layout.scene_icon_more_view,
                    mBinding.rootView,
                    false
                )
                // The more view uses this slot's 28dp size and the same start offset.
                mBinding.rootView.addView(moreView, params)
            } else {
                mBinding.rootView.addView(imageView, params)
            }
        }

    }

}
