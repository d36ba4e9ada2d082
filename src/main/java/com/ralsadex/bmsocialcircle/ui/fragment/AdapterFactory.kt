/*
 * Creates a new AssociateGoodAdapter on each call, so it can serve as a lazy initializer.
 */
package com.ralsadex.bmsocialcircle.ui.fragment

import com.ralsadex.bmsocialcircle.ui.adapter.AssociateGoodAdapter

internal object AdapterFactory : () -> AssociateGoodAdapter {
    override fun invoke() = AssociateGoodAdapter()
}
