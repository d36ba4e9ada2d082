/*
 * When invoked, switches the view model's status dialog to AddSuccessClosed with the value 3.
 */
package com.ralsadex.bmiot.viewmodel

import com.ralsadex.bmiot.beans.NetStatusUIState

internal class ShowAddSuccessClosedAction(
    private val viewModel: QuickSearchGlobalViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.updateStatusDialog(
            NetStatusUIState.AddSuccessClosed(3)
        )
    }
}
