/*
 * Hosts two device pages in a ViewPager2, "my devices" at page 0 and "optional devices" at page 1,
 * kept in step with a title widget. Title clicks move the pager, and page changes update the
 * title's tab selection. The starting page is the saved index when one exists; otherwise it is 1
 * when the "type" argument is "install", and 0 in every other case. That index comes from onCreate
 * after process recreation, or from onDestroyView when only the view was torn down. The adapter
 * serves pages from fragmentList, which initViewModel rebuilds and then announces with
 * notifyDataSetChanged.
 */
package com.example.bmlogplatform.log.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.example.bmlogplatform.R
import com.example.bmlogplatform.databinding.FragmentFeedbackChoseDeviceBinding
import com.example.bmlogplatform.log.widget.ChoseDeviceTitle
import com.ralsadex.bmcomm.base.BaseDataBindingFragment
import feedback.ScanDeviceDialog

class FeedbackChooseDeviceFragment : BaseDataBindingFragment<FragmentFeedbackChoseDeviceBinding>() {

    /**
     * Built only on first access and needs an attached activity. Touching it in onDestroyView
     * creates it if it was never shown.
     */
    private val mScanDialog: ScanDeviceDialog by lazy(LazyThreadSafetyMode.NONE) {
        ScanDeviceDialog(requireActivity())
    }

    private val navController by lazy {
        NavHostFragment.findNavController(this)
    }

    companion object {
        const val REQUEST_KEY = "feedback_chose_device_request"
        private const val KEY_FROM = "from"
        private const val KEY_TYPE = "type"
        const val KEY_RESULT_DEVICE_SUGGESTION = "choseDeviceSuggestion"
        private const val KEY_VIEWPAGER_CURRENT_ITEM = "viewpager_current_item"
    }

    private var mAdapter: FragmentStateAdapter? = null
    private var mType: String? = null
    private var fragmentList: MutableList<Fragment> = mutableListOf()
    /**
     * -1 means no remembered page; any value of 0 or more overrides the type-based default.
     */
    private var savedCurrentItem: Int = -1

    override fun getLayoutId(): Int {
        return R.layout.fragment_feedback_chose_device
    }

    override fun initBinding() {
        mBinding.viewPager2.isSaveEnabled = false // Fragment可操作状态已经保存了 ViewPager2状态也就不需要保存了

        mBinding.choseDeviceTitle.setOnTitleClickListener(object :
            ChoseDeviceTitle.OnTitleClickListener {
            override fun onBackClick() {
                navController.navigateUp()
            }

            override fun onLeftClick() {
                mBinding.viewPager2.setCurrentItem(0, true)
            }

            override fun onRightClick() {
                mBinding.viewPager2.setCurrentItem(1, true)
            }
        })

        mAdapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                // Returns the instance held in the list rather than a new one, so list order alone
                // decides which page is which.
                return fragmentList[position]
            }

            override fun getItemCount(): Int {
                return fragmentList.size
            }
        }
        val viewPager2 = mBinding.viewPager2
        // A limit of 2 keeps both pages created even while the other one is on screen.
        viewPager2.offscreenPageLimit = 2
        viewPager2.adapter = mAdapter

        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Title tabs are numbered from 1, so page 0 selects tab 1 and page 1 selects tab
                // 2; any other position changes nothing.
                when (position) {
                    0 -> {
                        mBinding.choseDeviceTitle.setTabSelection(1)
                    }
                    1 -> {
                        mBinding.choseDeviceTitle.setTabSelection(2)
                    }
                }
            }
        })

        // Example: savedCurrentItem 0 with type "install" gives page 0; savedCurrentItem -1 with
        // type "install" gives page 1; with type null it gives page 0.
        val defPage = if (savedCurrentItem >= 0) {
            savedCurrentItem
        } else {
            if (mType == "install")
                1
            else
                0
        }
        // Passing false jumps straight to the page without a scroll animation.
        viewPager2.setCurrentItem(defPage, false)

    }


    override fun initViewModel() {
        // Clearing first keeps the list at exactly two pages however often this runs.
        fragmentList.clear()
        fragmentList.add(FeedbackMyDeviceFragment())
        fragmentList.add(FeedbackOptionalDeviceFragment())

        if (fragmentList.isNotEmpty()) {
            // mAdapter is null once the view is destroyed, and then the call is skipped.
            mAdapter?.notifyDataSetChanged()
        }
        showSuccess()
    }

    override fun loadData() {

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mType = arguments?.getString(KEY_TYPE)
        if (savedInstanceState != null) {
            // takeIf drops the -1 fallback and any negative value, leaving savedCurrentItem
            // unchanged.
            val currentItem =
                savedInstanceState.getInt(KEY_VIEWPAGER_CURRENT_ITEM, -1).takeIf { it >= 0 }
            if (currentItem != null) {
                savedCurrentItem = currentItem
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (mScanDialog.isShowing) {
            mScanDialog.dismiss()
        }
        // Remembers the page while the fragment itself survives, for example on the back stack, so
        // the next initBinding reopens it. The adapter is then detached and dropped.
        savedCurrentItem = mBinding.viewPager2.currentItem
        mBinding.viewPager2.adapter = null
        mAdapter = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // mAdapter is null after onDestroyView, so in that state no index is written and a
        // recreated fragment falls back to the type-based default.
        mAdapter?.let {
            outState.putInt(KEY_VIEWPAGER_CURRENT_ITEM, mBinding.viewPager2.currentItem)
        }
    }
}
