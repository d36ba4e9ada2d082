/*
 * Decides whether a media module holds at least one playable item, for use as a filter step.
 */
package com.ralsadex.bmscreen.model.repository

import com.ralsadex.bmscreen.model.bean.MediaModule

// 模块中有条目同时带有vid和sourceId，或带有url时保留
internal object HasPlayableItemPredicate : Function1<MediaModule, Boolean> {
    /**
     * Example: a module whose only item has vid "a", an empty sourceId and no url is rejected. A
     * null list gives false through `== true`, and an empty list gives false through any().
     */
    override fun invoke(p1: MediaModule): Boolean =
        p1.list?.any { !(it.vid.isNullOrEmpty() || it.sourceId.isNullOrEmpty()) || !it.url.isNullOrEmpty() } == true
}
