/*
 * Builds the home media list by choosing a view holder for each module from its style, and passes
 * two of those holders callbacks that reach shared view models. getItemViewType turns each
 * MediaModule's style into a view type, and onCreateViewHolder maps that type back to a holder
 * class. Styles it does not know become -999 and fall through to NoTypeVH. The activity owner
 * backs the video view model and the fragment owner backs the main media view model, so the two
 * lookups are scoped differently.
 */
package com.ralsadex.bmscreen.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewbinding.ViewBinding
import com.ralsadex.bmscreen.model.bean.HistoryData
import com.ralsadex.bmscreen.model.bean.MediaModule
import com.ralsadex.bmscreen.viewmodel.MainMediaViewModel
import com.ralsadex.bmscreen.viewmodel.ScreenPlayVideoViewModel
import com.ralsadex.libbaseui.base.BaseViewBindingAdapter
import com.ralsadex.libbaseui.base.BaseViewBindingVH

class MediaTemplateAdapter(
    val context: Context,
    private val viewModelOwnerActivity: ViewModelStoreOwner,
    private val viewModelOwnerFragment: ViewModelStoreOwner,
) :
    BaseViewBindingAdapter<MediaModule, BaseViewBindingVH<in MediaModule, out ViewBinding>>() {

    /**
     * Created once from the context and shared by every holder this adapter inflates.
     */
    private val layoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewBindingVH<MediaModule, out ViewBinding> {
        return when (viewType) {
            1,
            2 -> UnifiedVH(layoutInflater, parent)

            0 -> CarouselVH(layoutInflater, parent)

            // Setting videoInfoLiveData hands the clicked item to observers of the activity-scoped
            // ScreenPlayVideoViewModel. Each nullable field falls back to an empty string, but
            // source is passed as it is.
            21 -> ImmersionCarouselVH(layoutInflater, parent) { info ->
                getActivityViewModelProvider(viewModelOwnerActivity).get(ScreenPlayVideoViewModel::class.java)
                    .videoInfoLiveData.value = HistoryData(
                    type = "ONLINE_VIDEO",
                    source = info.source,
                    acrossCoverUrl = info.horizontalPoster ?: "",
                    contentName = info.title ?: "",
                    playUrl = info.link ?: "",
                    sourceId = info.sourceId ?: "",
                    vid = info.vid ?: ""
                )
            }

            5 -> SlideVH(layoutInflater, parent)

            // The renewal request goes to the fragment-scoped MainMediaViewModel with the module
            // and the position the holder was bound at.
            13 -> RenewalVH(layoutInflater, parent) { bean, position ->
                getFragmentViewModelProvider(viewModelOwnerFragment).get(MainMediaViewModel::class.java)
                    .getRenewalInfo(bean, position)
            }


            else -> NoTypeVH(layoutInflater, parent)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // styles 1 and 2 share the same view type
        return when (data[position].style) {
            0 -> 0
            1 -> 1
            2 -> 1
            5 -> 5
            13 -> 13
            21 -> 21
            else -> -999
        }
    }
}
