/*
 * Chooses a row holder for each sign-in record by the record's signStatus. A status of 1 or any
 * unknown value gives a history row, 2 gives an end-of-list row and 3 gives an empty-state row.
 * All the holders it creates bind the same SignReward2 type.
 */
package com.ralsadex.bmpointcenter.ui.adapter

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ralsadex.libbaseui.base.BaseViewBindingAdapter
import com.ralsadex.libbaseui.base.BaseViewBindingVH
import points.model.SignReward2

class SignHistoryAdapter : BaseViewBindingAdapter<SignReward2, BaseViewBindingVH<in SignReward2, out ViewBinding>>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewBindingVH<SignReward2, ViewBinding> {
        return when (viewType) {
            1 -> {
                return SignHistoryVH(parent) as BaseViewBindingVH<SignReward2, ViewBinding>
            }

            2 -> {
                return NoMoreDataVH(parent) as BaseViewBindingVH<SignReward2, ViewBinding>
            }

            3 -> {
                return EmptyDataVH(parent) as BaseViewBindingVH<SignReward2, ViewBinding>
            }

            else -> {
                return SignHistoryVH(parent) as BaseViewBindingVH<SignReward2, ViewBinding>
            }

        }
    }

    /**
     * signStatus is used directly as the view type read by onCreateViewHolder; for example, a
     * record with signStatus 2 becomes a NoMoreDataVH.
     */
    override fun getItemViewType(position: Int): Int {
        return data[position].signStatus

    }
}
