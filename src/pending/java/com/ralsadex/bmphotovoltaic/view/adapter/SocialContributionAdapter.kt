package com.ralsadex.bmphotovoltaic.view.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmphotovoltaic.R
import com.ralsadex.bmphotovoltaic.databinding.PhotovoltaicViewSocialContributionBinding
import com.ralsadex.bmphotovoltaic.model.bean.PhotovoltaicItemSocialContribution
import photovoltaic.station.ItemType
import com.chad.library.adapter.base.provider.BaseItemProvider

class SocialContributionAdapter() : BaseItemProvider<ItemType>() {

    /**
     * View type 14. There is no click handling, so this card is display-only.
     */
    private val itemViewType = 14
    private val layoutId = R.layout.photovoltaic_view_social_contribution

    override fun getItemViewType(): Int = itemViewType

    override fun getLayoutId(): Int = layoutId

    /**
     * Only PhotovoltaicItemSocialContribution is bound. The three values are shown exactly as the
     * item holds them, with no unit set here.
     */
    override fun convert(helper: BaseViewHolder, item: ItemType) {
        if (item !is PhotovoltaicItemSocialContribution) {
            return
        }
        PhotovoltaicViewSocialContributionBinding.bind(helper.itemView).apply {
            pvScSavingData.text = item.savingCoal
            pvScCo2Data.text = item.co2Reduction
            pvScTreesData.text = item.equivalentTrees
        }
    }
}
