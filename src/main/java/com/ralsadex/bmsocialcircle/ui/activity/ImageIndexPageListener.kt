/*
 * Keeps the image counter label in step with the image pager, showing the one-based page over the
 * image count.
 */
package com.ralsadex.bmsocialcircle.ui.activity

import com.ralsadex.bmsocialcircle.databinding.LayoutPostDetailMiddleBinding
import com.ralsadex.bmsocialcircle.model.bean.CircleTopicListBean
import com.ralsadex.bmsocialcircle.utils.CustomPageChangeListener

internal class ImageIndexPageListener(
    private val binding: LayoutPostDetailMiddleBinding,
    private val bean: CircleTopicListBean
) : CustomPageChangeListener() {
    override fun onPageSelected(position: Int) {
        // For example, position 0 with three images shows 1/3; a null imageList gives a total of
        // 0.
        binding.tvImageIndex.text = (position + 1).toString() + "/" + (bean.imageList?.size ?: 0)
    }
}
