/*
 * Builds the station tab's mixed list from seven item providers, picking the provider for each
 * item by its type. The host fragment is given to the entrance provider, and its parent fragment
 * manager to the under-construction provider.
 */
package com.ralsadex.bmphotovoltaic.view.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.ralsadex.bmcomm.base.BaseFragment
import photovoltaic.station.ItemType

class PhotovoltaicTabAdapter(fragment: BaseFragment<*>) :
    BaseProviderMultiAdapter<ItemType>() {


    override fun getItemType(data: List<ItemType>, position: Int): Int {
        return if (position >= data.size) {
            0
        } else {
            data[position].type
        }
    }

    init {
        addItemProvider(PvEntranceProvider(fragment))
        addItemProvider(PowerOutputAdapter())
        addItemProvider(IncomePureAdapter())
        addItemProvider(IncomeManageProvider())
        // parentFragmentManager throws if the fragment is not attached, so this adapter has to be
        // built while the fragment is attached.
        addItemProvider(IncomeConstructingProvider(fragment.parentFragmentManager))
        addItemProvider(SocialContributionAdapter())
        addItemProvider(StationDetailAdapter())
    }

}
