/*
 * Supplies the shared TvCastViewModel.instance as the lazy initializer for QuickSearchAllManager's
 * TV view model.
 */
package com.ralsadex.bmiot.views.iotfragment

import com.ralsadex.bmiot_object_model.tv.tvcast.TvCastViewModel

internal object TvSearchViewModelProvider : () -> TvCastViewModel {
  override fun invoke(): TvCastViewModel = TvCastViewModel.instance
}
