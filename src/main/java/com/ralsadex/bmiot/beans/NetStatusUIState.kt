/*
 * Closed set of device-adding UI states; only Adding and AddSuccessClosed carry a count, and the
 * rest are singletons.
 */
package com.ralsadex.bmiot.beans

sealed class NetStatusUIState {
    data class Adding(val count: Int) : NetStatusUIState()
    object AddSuccess : NetStatusUIState()
    data class AddSuccessClosed(val closedCount: Int) : NetStatusUIState()
    object AddCompletedWithWarning : NetStatusUIState()
    object AddFailed : NetStatusUIState()
}
