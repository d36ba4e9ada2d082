/*
 * Fills the social contribution card from a PhotovoltaicItemSocialContribution entry, under view
 * type 14. It shows three figures: coal saved, CO2 reduced and the equivalent number of trees.
 * These are plain text with no click handling.
 */
package com.ralsadex.bmphotovoltaic.view.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmphotovoltaic.R
import com.ralsadex.bmphotovoltaic.databinding.PhotovoltaicViewSocialContributionBinding
import com.ralsadex.bmphotovoltaic.model.bean.PhotovoltaicItemSocialContribution
import photovoltaic.station.ItemType
import com.chad.library.adapter.base.provider.BaseItemProvider

class SocialContributionAdapter() : BaseItemProvider<ItemType>() {

    private val viewType = 14
    private val layoutRes = R.layout.photovoltaic_view_social_contribution

    override val itemViewType: Int get() = viewType

    override val layoutId: Int get() = layoutRes

    override fun convert(helper: BaseViewHolder, item: ItemType) {
        // A row whose item is of another type is left untouched.
        if (item !is PhotovoltaicItemSocialContribution) {
            return
        }
        PhotovoltaicViewSocialContributionBinding.bind(helper.itemView).apply {
            // The strings are shown as given and are not formatted here, so any unit must already
            // be part of the value.
            pvScSavingData.text = item.savingCoal
            pvScCo2Data.text = item.co2Reduction
            pvScTreesData.text = item.equivalentTrees
        }
    }
}
