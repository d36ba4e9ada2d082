/*
 * Shows a grouped device list with three row types: titles (1), contents (2) and a top-margin
 * spacer (3). It measures the first laid-out title row and content row, and once both heights are
 * known it adds, one time only, a blank footer. The footer is sized so that the last group plus
 * the footer fill the list's height. The state isAddEmpty, titleItemHeight and contentItemHeight
 * links the layout listeners in onCreateViewHolder to checkCalc and calcEmpty.
 */
package com.ralsadex.bmservice2.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmservice2.R
import com.ralsadex.bmservice2.model.bean.OptionDeviceBeanWrapper

class OptionalDeviceItemAdapter : BaseMultiItemQuickAdapter<OptionDeviceBeanWrapper, BaseViewHolder>(null) {

    init {
        addItemType(1, R.layout.service2_opitional_title_item)
        addItemType(2, R.layout.service2_opitional_content_item)
        addItemType(3, R.layout.service2_optional_top_margin_layout)
    }

    override fun convert(holder: BaseViewHolder, item: OptionDeviceBeanWrapper) {
        when (item.itemType) {
            1 -> {
                holder.setText(R.id.tv_title, item.data.name)
            }

            2 -> {
                holder.setText(R.id.tv_content, item.data.name)
            }
        }

    }

    /**
     * Once set, new holders skip measuring and no second footer is added.
     */
    private var isAddEmpty = false
    internal var contentItemHeight: Int? = null
    internal var titleItemHeight: Int? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        if (isAddEmpty) {
            // do nothing
        } else {
            // Each holder created before the footer exists gets a one-shot listener. The measured
            // height includes the top and bottom margins.
            holder.itemView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // 获取子View的尺寸，并在这里可以对其进行操作
                    val height = holder.itemView.measuredHeight +
                            ((holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
                            ((holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                    // 测量完成后，移除监听器
                    if (height > 0) {
                        // The listener is removed only after a non-zero height is read, so layout
                        // passes that report zero keep it attached.
                        holder.itemView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        if (viewType == 1) {
                            titleItemHeight = height
                        } else if (viewType == 2) {
                            contentItemHeight = height
                        }
                        // Spacer rows (type 3) record no height but still call checkCalc.
                        checkCalc()
                    }
                }
            })
        }
        return holder
    }

    private fun calcEmpty() {
        var contentCount = 0
        var titleCount = 0
        var contentTitle: String? = null
        // 从末尾向前统计最后一组的标题数和内容数
        for (index in data.size - 1 downTo 0) {
            val wrapper: OptionDeviceBeanWrapper? = data[index]
            if (wrapper == null) continue
            if (wrapper.isTitle()) {
                val titleCover = wrapper.titleCover
                if (contentTitle == null) {
                    contentTitle = titleCover
                }
                if (contentTitle === titleCover) {
                    titleCount++
                } else {
                    break
                }
            } else if (contentTitle == null) {
                contentCount++
            }
        }
        val lineCount: Int = getLineCount()
        // This is a ceiling division of contents by span count: 5 items in 2 columns gives 2 + 1 =
        // 3 rows.
        val lineCountFor100 = contentCount / lineCount + if ((contentCount % lineCount) != 0) {
            1
        } else {
            0
        }
        // The non-null assertions rely on checkCalc, which calls this only after both heights are
        // set.
        val totalHeight = titleItemHeight!! * titleCount + contentItemHeight!! * lineCountFor100
        // With 1 title of 40 px, 3 rows of 60 px and a 1000 px list, the footer is 1000 - 220 =
        // 780 px tall and spans the full width.
        val emptyHeight = (recyclerView.height - totalHeight).coerceAtLeast(0)
        val view = View(context)
        view.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, emptyHeight)
        addFooterView(view)
    }

    /**
     * Runs after each measurement. The footer is added the first time both heights are known.
     */
    internal fun checkCalc() {
        if (titleItemHeight != null && contentItemHeight != null) {
            if (isAddEmpty) {
                // do nothing
            } else {
                calcEmpty()
                isAddEmpty = true
            }
        }
    }


    /**
     * Uses the grid's span count and falls back to 2 for any other layout manager.
     */
    private fun getLineCount(): Int {
        if (recyclerView.layoutManager is GridLayoutManager) {
            return ((recyclerView.layoutManager) as GridLayoutManager).spanCount
        }
        return 2
    }
}
