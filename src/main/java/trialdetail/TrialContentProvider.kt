/*
 * Binds the image rows of the trial detail list: for a content entity, Glide loads its image URL
 * into the row's picture.
 */
package trialdetail

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmnewproducttrial.R
import com.ralsadex.bmnewproducttrial.model.bean.TrialProductAdapterEntity
import com.ralsadex.bmnewproducttrial.model.bean.TrialProductContentEntity

/**
 * One of the product's detail pictures, shown at the list's full width (row type 1).
 */
class TrialContentProvider : BaseItemProvider<TrialProductAdapterEntity>() {
    override val itemViewType: Int
        get() = TrialProductAdapterEntity.TYPE_IMG

    override val layoutId: Int
        get() = R.layout.trial_item_detail_img

    override fun convert(helper: BaseViewHolder, item: TrialProductAdapterEntity) {
        // Only TrialProductContentEntity carries an image URL; any other item bound to this row
        // type is left untouched.
        if (item !is TrialProductContentEntity) return
        val imageView = helper.getView<ImageView>(R.id.iv_detail_img)
        // Loading into a view cancels that view's earlier request, so a recycled row shows only
        // its current picture.
        Glide.with(imageView).load(item.imgUrl).into(imageView)
    }
}
