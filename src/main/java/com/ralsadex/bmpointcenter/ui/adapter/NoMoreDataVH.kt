/*
 * Row holder that inflates the end-of-list layout without attaching it to the parent.
 * SignHistoryAdapter creates it for items whose signStatus is 2.
 */
package com.ralsadex.bmpointcenter.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralsadex.bmpointcenter.databinding.PointcenterItemNomoreBinding
import com.ralsadex.libbaseui.base.BaseViewBindingVH
import points.model.SignReward2

class NoMoreDataVH(parent: ViewGroup) :
    BaseViewBindingVH<SignReward2, PointcenterItemNomoreBinding>(
        PointcenterItemNomoreBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) {
    /**
     * Nothing is bound here, so every such row looks the same whatever the bean holds.
     */
    override fun bindUI(bean: SignReward2, position: Int, count: Int) {

    }
}
