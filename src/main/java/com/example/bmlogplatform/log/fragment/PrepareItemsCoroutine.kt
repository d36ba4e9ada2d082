/*
 * Turns the feedback image beans into preview items, then opens the selected-item preview at the
 * given position on the main dispatcher. invokeSuspend must run inside a coroutine, and the list
 * is built on whichever dispatcher the caller uses.
 */
package com.example.bmlogplatform.log.fragment

import com.example.bmlogplatform.log.bean.BlePostImageBean
import com.ralsadex.bmcomm.utils.MediaUtils2
import com.zhihu.matisse.internal.entity.Item
import com.zhihu.matisse.internal.ui.SelectedPreviewActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Builds preview items from the image beans and opens the preview on the main thread.
 */
internal class PrepareItemsCoroutine(
    private val imageBeans: List<BlePostImageBean>,
    private val fragment: FeedbackSubmitFragment,
    private val position: Int
) {
    suspend fun invokeSuspend() {
        val items = ArrayList<Item>()
        // The loop index becomes the item id, so a skipped bean leaves a gap in the ids.
        for ((i, bean) in imageBeans.withIndex()) {
            val url = bean.imgCompressUrl
            // Beans with no compressed path are skipped, so items can be shorter than imageBeans.
            if (url != null) {
                val f = File(url)
                items.add(
                    Item(
                        i.toLong(),
                        MediaUtils2.getMimeType(url),
                        bean.imgLocalUri,
                        f.length(),
                        MediaUtils2.getDuration(fragment.context, url)
                    )
                )
            }
        }
        withContext(Dispatchers.Main) {
            SelectedPreviewActivity.showPreview(fragment.context, items, position, true, false)
        }
    }
}
