/*
 * Creates one kind of row holder for DetailRecommend items and reacts when a row reports a
 * selection. The callback updates the view model's source and rebinds all rows. It then leaves the
 * screen when the hosting fragment is a MultiScreeGuessLikeFragment, and finally runs the caller's
 * block.
 */
package com.ralsadex.bmscreen.ui.adapter.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.viewbinding.ViewBinding
import com.syvitra.bmrecyclerview.base.BaseVBAdapter
import com.syvitra.bmrecyclerview.base.BaseVBViewHolder
import com.ralsadex.bmscreen.databinding.ScreenItemDetailPhotoCommBinding
import com.ralsadex.bmscreen.model.bean.DetailRecommend
import com.ralsadex.bmscreen.ui.adapter.detail.viewholder.ItemGuessLikeViewHolder
import com.ralsadex.bmscreen.ui.fragment.MultiScreeGuessLikeFragment
import com.ralsadex.bmscreen.viewmodel.MultiScreenDetailViewModel

class GuessLikeAdapter(
    private val context: Fragment,
    private val mViewModel: MultiScreenDetailViewModel,
    private val mNavigation: NavController?,
    private val block: () -> Unit

) : BaseVBAdapter<DetailRecommend, BaseVBViewHolder<in DetailRecommend, out ViewBinding>>() {

    /**
     * requireContext throws if the fragment is not attached, so the first holder must be created
     * while it is attached.
     */
    private val mInflate: LayoutInflater by lazy { LayoutInflater.from(context.requireContext()) }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseVBViewHolder<in DetailRecommend, out ViewBinding> {

        val mBinding: ScreenItemDetailPhotoCommBinding =
            ScreenItemDetailPhotoCommBinding.inflate((mInflate), parent, false)
        return ItemGuessLikeViewHolder(mBinding, context).apply {
            // The steps run in order: view model first, then notifyDataSetChanged, then
            // navigation, then block. A null s1 skips only the view model update, and navigateUp
            // is skipped when mNavigation is null.
            notifyViewHolder = { s1, s2 ->
                if (s1 != null) {
                    mViewModel.setSourceId(s1, s2)
                }
                notifyDataSetChanged()
                if (context is MultiScreeGuessLikeFragment) {
                    mNavigation?.navigateUp()
                }
                block.invoke()

            }
        }

    }
}
