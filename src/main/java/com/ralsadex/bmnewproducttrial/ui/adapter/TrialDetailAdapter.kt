/*
 * Picks a row type by position for a multi-type list of TrialProductAdapterEntity. Position 0 uses
 * the header provider and position 1 the info provider. The last position uses the footer
 * provider, and every other position uses the content provider.
 */
package com.ralsadex.bmnewproducttrial.ui.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.ralsadex.bmnewproducttrial.model.bean.TrialProductAdapterEntity
import trialdetail.TrialContentProvider
import trialdetail.TrialFooterProvider
import trial.detail.TrialHeaderProvider
import trialdetail.TrialInfoProvider

internal class TrialDetailAdapter : BaseProviderMultiAdapter<TrialProductAdapterEntity>() {

    override fun getItemType(data: List<TrialProductAdapterEntity>, position: Int): Int {
        return if (position == 0) {
            addItemProvider(TrialHeaderProvider())
            3

        } else if (position == 1) {
            addItemProvider(TrialInfoProvider())
            0

        } else if (position == data.size - 1) {
            addItemProvider(TrialFooterProvider())
            2

        } else {
            addItemProvider(TrialContentProvider())
            1
        }
    }

}
