/*
 * Base view holder for group-control detail rows, typed by the bean it shows; bind() and
 * recycled() are empty hooks that subclasses override.
 */
package com.ralsadex.bmiot.views.groupcontrol.adapter.viewholder

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlDetailsBase

abstract class BaseGroupControlDetailsVH<T : GroupControlDetailsBase>(view: View) :
    BaseViewHolder(view) {
    open fun bind(
        item: T,
        position: Int
    ) {
    }

    open fun recycled() {
    }
}
