package trialdetail

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmnewproducttrial.R
import com.ralsadex.bmnewproducttrial.model.bean.TrialProductAdapterEntity

/**
 * The blank last row, so that the last picture can scroll above the page's bottom bar (row type 2).
 */
class TrialFooterProvider : BaseItemProvider<TrialProductAdapterEntity>() {
    override val itemViewType: Int
        get() = TrialProductAdapterEntity.TYPE_PLACEHOLDER

    override val layoutId: Int
        get() = R.layout.trial_item_detail_placeholder

    override fun convert(helper: BaseViewHolder, item: TrialProductAdapterEntity) {
    }
}
