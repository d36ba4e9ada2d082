package trialdetail

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmnewproducttrial.R
import com.ralsadex.bmnewproducttrial.model.bean.TrialProductAdapterEntity

/**
 * The trial detail list's title row above the product's detail pictures (row type 0).
 */
class TrialInfoProvider : BaseItemProvider<TrialProductAdapterEntity>() {
    override val itemViewType: Int
        get() = TrialProductAdapterEntity.TYPE_TITLE

    override val layoutId: Int
        get() = R.layout.trial_item_detail_title

    override fun convert(helper: BaseViewHolder, item: TrialProductAdapterEntity) {
    }
}
