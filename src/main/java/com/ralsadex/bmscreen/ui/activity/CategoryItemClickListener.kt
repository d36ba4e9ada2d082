/*
 * Routes a tapped category item to the video list screen.
 */
package com.ralsadex.bmscreen.ui.activity

import com.ralsadex.bmscreen.model.bean.ConfigFunction
import com.ralsadex.libbaseui.base.BaseViewBindingAdapter
import com.ralsadex.librouter.TclRouter

class CategoryItemClickListener : BaseViewBindingAdapter.OnItemClickListener<ConfigFunction> {
    override fun onItemClick(position: Int, bean: ConfigFunction) {
        // Position is unused; functionName and functionId travel as the channelName and channelId
        // string extras.
        TclRouter.getInstance().build("/bmscreen/videoList")
            .withString("channelName", bean.functionName)
            .withString("channelId", bean.functionId)
            .navigation()
    }

}
