/*
 * Shows a swipeable pager of images held in an activity-scoped ImageViewModel and keeps the pager
 * and the view model in step. loadData copies the item list from the view model, inflates a pool
 * of page views for ImagePagerAdapter, then moves to the selected position. Later selections
 * arrive through selectLiveData, and rotations arrive through orientationData. Each page change
 * resets the zoom and rotation of the adapter's current view and publishes the new item's uri
 * through pagerChangeLiveData. itemList and viewMutableList are handed to the adapter, so they are
 * cleared and refilled in place and never reassigned.
 */
package com.ralsadex.bmscreen.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
import com.ralsadex.bmcomm.base.BaseDataBindingFragment
import com.ralsadex.bmscreen.R
import com.ralsadex.bmscreen.databinding.FragmentImageScreenBinding
import com.ralsadex.bmscreen.databinding.ItemImageScreenBinding
import com.ralsadex.bmscreen.model.bean.ImageSelectBean
import com.ralsadex.bmscreen.ui.adapter.ImagePagerAdapter
import com.ralsadex.bmscreen.viewmodel.ImageViewModel
import com.zhihu.matisse.internal.entity.Item

class ImageScreenFragment : BaseDataBindingFragment<FragmentImageScreenBinding>() {
    private val TAG = "ImageScreenFragment"


    private val itemList = mutableListOf<Item>()
    private var position = 0
    /**
     * Taken from the activity's provider, so this fragment shares selection, orientation and
     * page-change data at activity scope; init runs once, on first access.
     */
    private val imageViewModel: ImageViewModel by lazy {
        getActivityViewModelProvider().get(ImageViewModel::class.java).apply {
            init(requireActivity())
        }
    }


    /**
     * Pool of page views handed to the adapter and filled by dealPagerView.
     */
    private val viewMutableList = mutableListOf<View>()

    private val mAdapter: ImagePagerAdapter by lazy {
        ImagePagerAdapter(
            imageViewModel,
            viewMutableList, itemList
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_image_screen
    }

    override fun initBinding() {
        mBinding.viewPager.adapter = mAdapter
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                if (mAdapter.currentView != null) {
                    val imageView = mAdapter.currentView!!.findViewById<SubsamplingScaleImageView>(R.id.iv_image)
                    imageView?.resetScaleAndCenter()
                    imageView?.orientation = SubsamplingScaleImageView.ORIENTATION_0
                }
                // Skips publishing when a page index lies beyond the copied list, for example when
                // a page is selected before loadData has filled itemList.
                if (position < itemList.size) {
                    imageViewModel.pagerChangeLiveData.value = itemList.get(position).uri
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        mBinding.viewPager.currentItem = position
        mBinding.viewPager.offscreenPageLimit = 1
    }

    override fun initViewModel() {
        // Rotation requests apply only to the adapter's current view; if it has none, the request
        // is dropped.
        imageViewModel.orientationData.observe(this) {
            if (mAdapter.currentView != null) {
                val imageView = mAdapter.currentView!!.findViewById<SubsamplingScaleImageView>(R.id.iv_image)
                imageView?.orientation = it as Int
            }
        }

        imageViewModel.selectLiveData.observe(this) {
            (it as ImageSelectBean?)?.let {
                position = it.position
                setCurrent()
            }
        }
    }

    override fun loadData() {
        showSuccess()
        // A missing value, or one that is not a List, yields null, and an empty list is skipped,
        // so in either case itemList keeps its previous contents.
        val list = imageViewModel.itemListLiveData.value as? List<Item>
        if (list != null) {
            if (list.isNotEmpty()) {
                itemList.clear()
                itemList.addAll(list)
                dealPagerView()
            }
        }
        // Reads the selection already stored in the view model so that the pager opens on it.
        val pos = (imageViewModel.selectLiveData.value as? ImageSelectBean?)?.position
        if (pos != null) {
            position = pos
            setCurrent()
        }
    }


    override fun isLazyLoad(): Boolean {
        return true
    }
    private fun dealPagerView() {
        if (itemList.size < 1) {
            return
        }
        viewMutableList.clear()
        // Inflates exactly five page views (0..4), and setCurrent compares the target position
        // against this count.
        for (i in 0..4) {
            val binding = ItemImageScreenBinding.inflate(LayoutInflater.from(requireContext()))
            viewMutableList.add(binding.root)
        }
        mBinding.viewPager.adapter?.notifyDataSetChanged()
    }

    private fun setCurrent() {
        // Positions outside 0 until the adapter's count are ignored.
        if (position > -1 && position < mAdapter.count) {
            // Example: with five pooled views, position 10 first jumps without animation to 7 and
            // then animates to 10, while positions 0 through 5 jump straight there.
            if (position > viewMutableList.size) {
                // Jump close to the target first so the animated move stays short
                mBinding.viewPager.setCurrentItem(position - 3, false)
                mBinding.viewPager.setCurrentItem(position, true)
            } else {
                mBinding.viewPager.setCurrentItem(position, false)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setVisibility(true)
        // The base result is asserted non-null to fit the non-null return type, so a null here
        // throws.
        return super.onCreateView(inflater, group, savedInstanceState)!!
    }
}
