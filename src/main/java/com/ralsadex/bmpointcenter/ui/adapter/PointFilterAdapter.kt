/*
 * Renders a filter list of title rows and selectable option rows from one list of
 * PointFilterConfig.ItemBean. Each item's itemType picks one of three registered providers: 0 for
 * a title, and 1 or 2 for an option. Both option providers inherit FilterItemProvider's layout and
 * binding, so they differ only in their view type number. The selected flag on each bean decides
 * how an option row is drawn.
 */
package com.ralsadex.bmpointcenter.ui.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmcomm.utils.getColor
import com.ralsadex.bmpointcenter.R
import com.ralsadex.bmpointcenter.model.bean.PointFilterConfig

class PointFilterAdapter : BaseProviderMultiAdapter<PointFilterConfig.ItemBean>() {

    /**
     * Provider view types must match the itemType values found in the data, or the multi-adapter
     * has no provider for that row.
     */
    init {
        addItemProvider(TitleItemProvider())
        addItemProvider(FilterStyleOneProvider())
        addItemProvider(FilterStyleTwoProvider())
    }

    override fun getItemType(
        data: List<PointFilterConfig.ItemBean>,
        position: Int,
    ): Int {
        // A position outside the list falls back to 0, the title type, instead of indexing past
        // the end.
        return if (position in 0 until data.size) {
            data[position].itemType
        } else {
            0
        }
    }

    class TitleItemProvider(
        private val itemType: Int = 0,
        private val layoutRes: Int = R.layout.view_point_filter_title,
    ) : BaseItemProvider<PointFilterConfig.ItemBean>() {

        override val itemViewType: Int
            get() = itemType

        override val layoutId: Int
            get() = layoutRes

        /**
         * Title rows only show the item name.
         */
        override fun convert(helper: BaseViewHolder, item: PointFilterConfig.ItemBean) {
            helper.setText(R.id.txt_filter_dialog_title, item.name)
        }

    }

    abstract class FilterItemProvider(private val layoutRes: Int = R.layout.view_point_filter_item) :
        BaseItemProvider<PointFilterConfig.ItemBean>() {

        override val layoutId: Int
            get() = layoutRes

        /**
         * Background, text color and typeface are set in both the selected and unselected branch
         * on every bind. This keeps a recycled view from carrying over the look of a previously
         * selected item.
         */
        override fun convert(helper: BaseViewHolder, item: PointFilterConfig.ItemBean) {
            val textView = helper.getView<TextView>(R.id.txt_filter_dialog_item)

            textView.text = item.name

            val selectedBg =
                if (item.selected) R.drawable.bg_filter_item_selected else R.drawable.bg_filter_item_normal
            textView.setBackgroundResource(selectedBg)

            val selectedColor =
                if (item.selected) R.color.color_default_theme else R.color.color_212126_80
            textView.setTextColor(textView.getColor(selectedColor))

            val selectedBold = if (item.selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            textView.typeface = selectedBold
        }
    }

    /**
     * Default type 1 option provider; passing another itemType changes which items it handles.
     */
    class FilterStyleOneProvider(
        private val itemType: Int = 1,
    ) : FilterItemProvider() {

        override val itemViewType: Int
            get() = itemType
    }

    /**
     * Default type 2 option provider, drawn exactly like type 1.
     */
    class FilterStyleTwoProvider(
        private val itemType: Int = 2,
    ) : FilterItemProvider() {

        override val itemViewType: Int
            get() = itemType

    }

}
