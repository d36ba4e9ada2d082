package com.ralsadex.bmcardpager.ui.card

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.card.CardModel
import app.card.CardCommon
import service.CellClickSupport
import service.ServiceManager
import card.LayoutMetrics
import com.ralsadex.bmcardpager.ui.widget.TabPagerCellView
import com.ralsadex.bmcardpager.viewmodel.ChildLoadMoreViewModel
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.multicard.base.BaseCardView
import com.ralsadex.multicard.widget.TabSlideViewItem

/**
 * Card that holds one TabPagerCellView sized to fill the space left below the title, or the screen
 * area between the top and bottom offsets.
 */
class TabPagerCard(
    context: Context,
    serviceManager: ServiceManager?,
    model: CardModel
) : BaseCardView(context, serviceManager, model) {

    private var tabPagerCell: TabPagerCellView? = null
    private var cellClickSupport: CellClickSupport? = null

    init {
        this.cellClickSupport = serviceManager?.getService(CellClickSupport::class.java)
    }

    override fun getChildCellCount(): Int {
        return 0
    }

    /**
     * Only position 0 maps to a view, the cell's tab layout. It stays null until initCard has
     * created the cell.
     */
    override fun getChildCellView(position: Int): View? {
        if (position == 0) {
            return tabPagerCell?.getTabLayout()
        }
        return null
    }

    /**
     * Any parse failure, including a missing or empty value, gives transparent instead of
     * throwing. For example "#FF0000" gives 0xFFFF0000.
     */
    @ColorInt
    fun getColor(color: String?): Int {
        return try {
            Color.parseColor(color)
        } catch (e: Exception) {
            Color.TRANSPARENT
        }
    }

    override fun init(): Boolean {
        return true
    }

    override fun initCard() {
        super.initCard()
        tabPagerCell = TabPagerCellView(context)
        val parentRecyclerView =
            serviceManager?.getService(RecyclerView::class.java)
        val layoutMetrics = serviceManager?.getService(LayoutMetrics::class.java)
        val viewModel: ChildLoadMoreViewModel? =
            serviceManager?.getService(ChildLoadMoreViewModel::class.java)
        val height: Int
        // With a parent list, the pager takes its measured height minus the title height. This is
        // 0 or less if the parent has not been measured yet.
        if (parentRecyclerView != null) {
            height = parentRecyclerView.measuredHeight - (layoutMetrics?.titleHeight ?: 0)

        } else {
            // Without a parent list, screen height minus the top and bottom offsets, which default
            // to 44dp and 52dp. If those come to 132 px and 156 px, a 2400 px screen gives 2112
            // px.
            height = DensityUtils.getScreenHeight(getContext()) - (layoutMetrics?.topOffset
                ?: DensityUtils.dipToPx(44f)) - (layoutMetrics?.bottomOffset
                ?: DensityUtils.dipToPx(52f));
        }
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            height
        )
        // The non-null assertion holds because the cell was assigned at the start of this method.
        tabPagerCell!!.layoutParams = layoutParams
        tabPagerCell!!.parentRecyclerView = parentRecyclerView
        tabPagerCell!!.loadMoreViewModel = viewModel
        addViewToParent(tabPagerCell)
    }


    override fun setChildData() {
        val cardParam = cardModel.cardParam

        val common: CardCommon = cardParam.common
        val custom = cardParam.custom

        val list = cardData.dataList
        val tabSlideItemList = ArrayList<TabSlideViewItem.TabSlideItemBuilder>()
        // One builder per data item, in list order. Only the text differs, because every tab reads
        // the same style keys from custom. Missing numeric keys give 0, missing colours give
        // transparent, and selectedBold defaults to true.
        for (json in list) {
            val builder = TabSlideViewItem.TabSlideItemBuilder()
                .setText(json.optString("text"))
                .setDividerVisible(custom.optBoolean("showDivider"))
                .setDividerColor(getColor(custom.optString("dividerColor")))
                .setDividerHeight(dp2px(custom.optInt("dividerHeight")))
                .setDefaultTextColor(getColor(custom.optString("defaultColor")))
                .setSelectedTextColor(getColor(custom.optString("selectedColor")))
                .setDefaultTextSize(custom.optInt("defaultSize"))
                .setSelectedTextSize(custom.optInt("selectedSize"))
                .setBold2(custom.optBoolean("selectedBold", true))
                .setSelectedGradientStart(getColor(custom.optString("bgStartColor")))
                .setSelectedGradientEnd(getColor(custom.optString("bgEndColor")))
                .setSelectedHeight(dp2px(custom.optInt("bgSelectedHeight")))
                .setHorizontalPadding(dp2px(custom.optInt("bgSelectedSpace")))
            tabSlideItemList.add(builder)
        }
        // The builders and the raw list go in together, index for index. Nothing is built if
        // initCard has not run.
        tabPagerCell?.buildView(tabSlideItemList, common.leftSpace, common.rightSpace, getColor(common.bgColor), cardData.children, list,  serviceManager.getService(FragmentManager::class.java))
    }
}
