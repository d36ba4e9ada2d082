/*
 * Shows a three-column grid of picked images and reports taps back through an activity-scoped
 * ImageViewModel. The image list arrives through itemListLiveData, is copied into a local list and
 * pushed into ImagePreviewAdapter, or the empty tip is shown when there is nothing to show. Each
 * tap posts an ImageSelectBean to selectLiveData for other observers. Loading is lazy, and
 * loadData only clears the loading page, since the data comes from the shared view model.
 */
package com.ralsadex.bmscreen.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.ralsadex.bmbase.loadsir.ErrorCallback
import com.ralsadex.bmbase.loadsir.HttpErrorCallback
import com.ralsadex.bmbase.loadsir.LoadingCallback
import com.ralsadex.bmcomm.base.BaseDataBindingFragment
import com.ralsadex.bmcomm.ui.view.EmptyTipCallback
import com.ralsadex.bmscreen.R
import com.ralsadex.bmscreen.databinding.FragmentImageListBinding
import com.ralsadex.bmscreen.model.bean.ImageSelectBean
import com.ralsadex.bmscreen.ui.adapter.ImagePreviewAdapter
import com.ralsadex.bmscreen.viewmodel.ImageViewModel
import com.ralsadex.libbaseui.base.BaseViewBindingAdapter
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.DensityUtils
import com.zhihu.matisse.internal.entity.Item
import com.zhihu.matisse.internal.ui.widget.MediaGridInset
import com.kingja.loadsir.core.LoadSir

class ImageListFragment : BaseDataBindingFragment<FragmentImageListBinding>() {
    private val TAG = "ImageListFragment"
    private val itemList = mutableListOf<Item>()
    private val mAdapter by lazy { ImagePreviewAdapter() }
    /**
     * The first access calls init with the host activity, so the view model is initialised once
     * per fragment instance.
     */
    private val imageViewModel by lazy {
        activityViewModelProvider[ImageViewModel::class.java].apply {
            init(this@ImageListFragment.requireActivity())
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_image_list
    }

    override fun getLoadSir(): LoadSir {
        return LoadSir.beginBuilder()
            .addCallback(ErrorCallback())
            .addCallback(EmptyTipCallback(getString(R.string.base_empty), false, R.drawable.base_no_content))
            .addCallback(HttpErrorCallback())
            .addCallback(LoadingCallback())
            .build()
    }

    override fun isLazyLoad(): Boolean = true

    /**
     * No request is made here; the list is pushed in through itemListLiveData.
     */
    override fun loadData() {
        showSuccess()
    }

    override fun initBinding() {
        mBinding.rv.apply {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(context, 3)
            // The 2dp spacing is converted to pixels and the span count of 3 matches the grid's
            // columns.
            addItemDecoration(
                MediaGridInset(
                    3, DensityUtils.dipToPx(2f), false
                )
            )
            adapter = mAdapter
        }
    }

    override fun initViewModel() {
        mAdapter.setOnItemClickListener(object : BaseViewBindingAdapter.OnItemClickListener<Item> {
            override fun onItemClick(position: Int, bean: Item) {
                // Taps within 800 ms of the previous one on this fragment's view are dropped.
                if (ClickUtils.isFastClickViewWithin(view, 800)) return
                if (itemList.isEmpty()) return
                // The uri is sent only when the position lies inside itemList; for example,
                // position 5 with 5 items sends null but still passes the position.
                imageViewModel.selectLiveData.value = ImageSelectBean(
                    if (itemList.size > position) bean.uri else null,
                    false,
                    position
                )
            }
        })

        imageViewModel.itemListLiveData.observe(this) {
            // A null or empty list shows the empty tip but leaves itemList and the adapter as they
            // were.
            if (it == null || it.isEmpty()) {
                showEmpty()
            } else if (it.isNotEmpty()) {
                itemList.clear()
                itemList.addAll(it)
                dealPager()
            }
        }
    }

    /**
     * The adapter's rows are replaced with the current itemList contents, not appended.
     */
    private fun dealPager() {
        if (itemList.isEmpty()) {
            showEmpty()
        } else {
            showSuccess()
            mAdapter.addDataListWithClear(itemList)
        }
    }

    override fun showEmpty() {
        mLoadService?.showCallback(EmptyTipCallback::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Called before the base class creates the view.
        setVisibility(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
