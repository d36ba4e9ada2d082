/*
 * Shows one image of a preview gallery, with a page label built from the fragment arguments.
 */
package com.ralsadex.bmdiscover.ui.comment

import android.annotation.SuppressLint

import com.ralsadex.bmcomm.base.BaseDataBindingFragment
import com.ralsadex.bmcomm.utils.ImageLoader2
import com.ralsadex.bmdiscover.R
import com.ralsadex.bmdiscover.databinding.FragmentPreviewPictureBinding

class PreviewPictureFragment : BaseDataBindingFragment<FragmentPreviewPictureBinding>() {

    private var index = 0
    private var total = 0
    private var imageUrl = ""

    companion object{
        const val INDEX = "index"
        const val TOTAL = "total"
        const val IMAGE_URL = "imageUrl"
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_preview_picture;
    }

    override fun initViewModel() {
    }

    @SuppressLint("SetTextI18n")
    override fun initBinding() {
        // The !! calls throw if there are no arguments. An absent int key reads as 0, while an
        // absent imageUrl throws.
        index = arguments?.getInt(INDEX)!!
        total = arguments?.getInt(TOTAL)!!
        imageUrl = arguments?.getString(IMAGE_URL)!!

        // The image loads only while a context is attached. For index 2 and total 5, the label
        // reads "2 / 5".
        context?.let {
            ImageLoader2.loadPlaceholderImage(it, imageUrl, mBinding.ivImage)
        }
        mBinding.tvPage.text = "$index / $total"
    }

    override fun loadData() {
        showSuccess()
    }
}
