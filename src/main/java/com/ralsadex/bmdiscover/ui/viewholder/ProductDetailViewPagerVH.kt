/*
 * Shows the two product detail pages (all and recommended) as a tabbed pager inside a list item,
 * plus the view model they share with the activity. Construction fetches the view model first and
 * then wires the pager, its adapter and the tab strip. Selecting a page records that page's child
 * recycler view and publishes its index to the view model. After layout, the root is sized to the
 * content area minus the parent header. Callers can read the current fragment, the child recycler
 * views and the tab layout.
 */
package com.ralsadex.bmdiscover.ui.viewholder

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmdiscover.R
import com.ralsadex.bmdiscover.databinding.ItemProductDetailVpBinding
import com.ralsadex.bmdiscover.model.bean.ProductListBean
import com.ralsadex.bmdiscover.ui.adapter.ProductDetailVPAdapter
import com.ralsadex.bmdiscover.ui.base.BaseBindingViewHolder
import com.ralsadex.bmdiscover.ui.comment.ProductDetailChildFragment
import com.ralsadex.bmdiscover.ui.comment.ProductDetailParentFragment
import com.ralsadex.bmdiscover.viewmodel.ProductDetailPCViewModel
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.libbaseui.view.ChildRecyclerView

open class ProductDetailViewPagerVH(private val inflater: LayoutInflater, parent: ViewGroup, private val mFragmentManager: FragmentManager) :
    BaseBindingViewHolder<ProductListBean, ItemProductDetailVpBinding>(ItemProductDetailVpBinding.inflate(inflater, parent, false)) {

    private val mColorDrawable: ColorDrawable = ColorDrawable(Color.WHITE)
    private val mContext: Context = inflater.context
    private val mTitles: List<String> = listOf(inflater.context.getString(R.string.discover_all), inflater.context.getString(R.string.discover_v_recommend))
    private val screenHeight = (mContext as? Activity)?.window?.decorView?.findViewById<View>(android.R.id.content)?.height
    private var mCurrentRecyclerView: ChildRecyclerView? = null
    private val tablayoutheight = DensityUtils.dipToPx(56f)
    /**
     * Built once per holder in the same order as mTitles, so pager position, tab position and list
     * index all refer to the same fragment (0 or 1).
     */
    private val mFragments: List<ProductDetailChildFragment> =
        listOf(
            ProductDetailChildFragment.newInstance(0, mTitles[0]),
            ProductDetailChildFragment.newInstance(1, mTitles[1]),
        )
    private var productDetailPCViewModel: ProductDetailPCViewModel? = null

    init {
        // The view model must be set before iniUI so the page and tab callbacks it registers can
        // write curChildIndex; when it is null, those writes do nothing.
        initViewModel()
        iniUI()
    }

    override fun bindUI(data: ProductListBean, pos: Int) {
        // Ignores data and pos; every bind sets childReload to true so observers of the shared
        // view model are told to reload the child pages.
        productDetailPCViewModel?.childReload?.value = true
    }

    private fun changeTabSelected(tab: TabLayout.Tab, isSelected: Boolean) {
        // The custom tab layout is inflated only once per tab, and later calls only restyle it.
        if (tab.customView == null) {
            tab.setCustomView(R.layout.discover_tab)
        }
        // Looks up the text view by android.R.id.text1 in the custom layout; if that id is
        // missing, the call changes nothing.
        val textView = tab.customView?.findViewById<TextView>(android.R.id.text1)
        textView?.run {
            if (isSelected) {
                TextViewCompat.setTextAppearance(this, R.style.TabLayoutSelectedDetailTextSize)
            } else {
                TextViewCompat.setTextAppearance(this, R.style.TabLayoutUnSelectedDetailTextSize)
            }
        }
    }


    /**
     * Fragments whose recycler view is still null are skipped, so the list can hold 0, 1 or 2
     * entries.
     */
    fun getAllChildRecyclerView(): List<ChildRecyclerView> {
        val list: MutableList<ChildRecyclerView> = ArrayList<ChildRecyclerView>()
        for (fragment in mFragments) {
            fragment.getRecyclerView()?.apply {
                list.add(this)
            }
        }
        return list
    }

    /**
     * currentItem is 0 or 1 here, matching the two entries in mFragments.
     */
    fun getCurChildFragment() = mFragments[binding.vpContent.currentItem]

    /**
     * Null until the posted default selection runs or a page is selected.
     */
    fun getCurrentChildRecyclerView() = mCurrentRecyclerView

    fun getTopLayout() = binding.tabLayout

    fun iniUI() {

        binding.vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                if (mFragments.isNotEmpty()) {
                    mCurrentRecyclerView = mFragments[position].getRecyclerView()
                    productDetailPCViewModel?.curChildIndex?.value = position
                    // Setting the current value back re-emits it, so observers run again for the
                    // newly selected page even though the data has not changed.
                    productDetailPCViewModel?.parentChildData?.value?.run {
                        productDetailPCViewModel?.parentChildData?.value = this
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        binding.vpContent.adapter = ProductDetailVPAdapter(mFragmentManager, mFragments.toMutableList(), mTitles)

        //设置tablayout
        binding.tabLayout.apply {
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab) {
                }

                @SensorsDataInstrumented
                override fun onTabSelected(tab: TabLayout.Tab) {
                    changeTabSelected(tab, true)
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    changeTabSelected(tab, false)
                }
            })
            // setupWithViewPager rebuilds the tabs from the adapter's titles, which is why the
            // initial styling below is applied after this call and not before.
            setupWithViewPager(binding.vpContent)
        }
        // Styles the rebuilt tabs directly so the first tab looks selected and the second
        // unselected before any selection event arrives.
        binding.tabLayout.getTabAt(0)?.run {
            changeTabSelected(this, true)
        }
        binding.tabLayout.getTabAt(1)?.run {
            changeTabSelected(this, false)
        }
        //默认选中第一页
        binding.vpContent.post {
            binding.vpContent.currentItem = 0
            productDetailPCViewModel?.curChildIndex?.value = 0
            mCurrentRecyclerView = mFragments[0].getRecyclerView()
        }

        //根据内容区高度设置根布局高度
        val screenHeight =( mContext as? Activity)?.window?.decorView?.findViewById<View>(android.R.id.content)?.height
        // screenHeight is read before this post runs and stays null when the context is not an
        // Activity, which leaves the height unchanged; e.g. content 2000 px with a 300 px header
        // gives a root height of 1700 px.
        binding.root.post {
            screenHeight?.run {
                binding.root.apply {
                    layoutParams = layoutParams.apply {
                        height = this@run - ProductDetailParentFragment.getHeaderHeight()
                    }
                }
            }
        }

    }

    fun initViewModel() {
        // Null unless the context is a BaseDataBindingActivity; the view model then comes from
        // that activity's provider.
        productDetailPCViewModel = (mContext as? BaseDataBindingActivity<*>)?.activityViewModelProvider?.get(ProductDetailPCViewModel::class.java)
    }

    fun setBgNoRepeat(view: View, mDrawable: Drawable) {
        // The view's tag holds the last drawable applied, so passing the same drawable again skips
        // resetting the background; this replaces whatever tag the view had before.
        if (view.tag != mDrawable) {
            view.background = mDrawable
            view.tag = mDrawable
        }
    }

    fun setHeadProgress(progress: Float) {
        // Works as a threshold, not a fade: any progress below 1 (e.g. 0.99) hides the line, and 1
        // or more shows it.
        if (progress < 1f) {
            binding.viewLine.alpha = 0f
        } else {
            binding.viewLine.alpha = 1f
        }
    }
}
