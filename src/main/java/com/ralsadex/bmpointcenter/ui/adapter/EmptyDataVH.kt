/*
 * Row holder that inflates the empty-list layout without attaching it to the parent and shows no
 * data. SignHistoryAdapter creates it for items whose signStatus is 3.
 */
package com.ralsadex.bmpointcenter.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralsadex.bmpointcenter.databinding.PointcenterItemEmptyBinding
import com.ralsadex.libbaseui.base.BaseViewBindingVH
import points.model.SignReward2

class EmptyDataVH(parent: ViewGroup) :
    BaseViewBindingVH<SignReward2, PointcenterItemEmptyBinding>(
        PointcenterItemEmptyBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) {
    /**
     * Left empty because the layout is static, so the bean, position and count are all ignored.
     */
    override fun bindUI(bean: SignReward2, position: Int, count: Int) {

    }
}
