/*
 * Shows a bottom sheet with a ViewPager of two pages switched by tabs: one for asking about the
 * user's own devices and one for asking by product category. create stores the view model, which
 * initBinding later passes to both page fragments together with the dialog itself. initBinding
 * sizes the window, builds the pages, links the tabs to the pager and restyles tab text as the
 * selection changes. onStart then fixes the sheet height. On dismiss, each page fragment gets
 * onDestroy before the base class handles the dismissal.
 */
package com.galvavia.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ScreenUtils
import com.galvavia.R
import com.galvavia.adapter.ChatTopicPagerAdapter
import com.galvavia.base.BaseGalvaViaBottomDialog
import com.galvavia.base.BaseGalvaViaViewModel
import com.galvavia.databinding.DialogChatProductBinding
import com.galvavia.fragment.ChatMyDevicesAskFragment
import com.galvavia.fragment.ChatProCategoryAskFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class ChatProductBottomDialog : BaseGalvaViaBottomDialog<DialogChatProductBinding>() {
    /**
     * Null until create sets it, and passed as it is to both fragments, so a dialog built with the
     * plain constructor hands them null.
     */
    private var viewModel : BaseGalvaViaViewModel? = null
    /**
     * Empty until initBinding fills it, so a dismissal before then destroys nothing.
     */
    private var mFragmentList: List<Fragment> = emptyList()
    companion object {
        // In dp; onStart converts it to pixels to leave this gap between the sheet and the top of
        // the screen.
        private const val TO_TOP_DISTANCE = 173f
        fun create(vm : BaseGalvaViaViewModel)
        : ChatProductBottomDialog {
            return ChatProductBottomDialog().apply {
                viewModel = vm
            }
        }
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogChatProductBinding {
        return DialogChatProductBinding.inflate(inflater, container, false)
    }

    /**
     * Calls onDestroy on each page fragment directly instead of leaving it to a fragment manager.
     */
    private fun destroyFragmentList(){
        mFragmentList.forEach {
            it.onDestroy()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        destroyFragmentList()
        super.onDismiss(dialog)
    }

    /**
     * The window fills the screen and is anchored at the bottom. The !! throws if the dialog has
     * not been created yet, so this only works once it exists, as it does when initBinding calls
     * it.
     */
    private fun initDialog() {
        //初始化弹窗
        val wlp = WindowManager.LayoutParams().apply{
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
            gravity = Gravity.BOTTOM
        }
        val window = dialog!!.window
        window?.attributes = wlp
    }

    /**
     * Selected tabs get CustomTabTextAppearance and the others the disabled style. Both the
     * mediator and the selection listener go through here, so the two states use the same styles.
     */
    @SuppressLint("NewApi")
    private fun updateTabTextStyle(tabText: TextView, isSelected: Boolean) {
        if (isSelected) {
            tabText.setTextAppearance(R.style.CustomTabTextAppearance)
        } else {
            tabText.setTextAppearance(R.style.CustomTabTextDisAppearance)
        }
    }

    override fun initBinding() {
        initDialog()
        // The list order fixes the tab positions: index 0 is the device page and index 1 the
        // category page, matching the titles chosen in the mediator callback.
        mFragmentList = listOf(
            ChatMyDevicesAskFragment.newInstance(viewModel, this),
            ChatProCategoryAskFragment.create(viewModel, this),
        )

        binding.viewPager.adapter = ChatTopicPagerAdapter(requireActivity(), mFragmentList)
        // The callback runs once per page when attach is called. It inflates the custom tab view
        // and styles it by comparing its position with the pager's current item, so only the page
        // showing at that moment starts out selected.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setCustomView(R.layout.chat_send_device_tab)
            val tabText: TextView? = tab.customView?.findViewById(R.id.tabText)
            tabText?.let {
                updateTabTextStyle(tabText, position == binding.viewPager.currentItem)
                tabText.text = when (position) {
                    0 -> getString(R.string.chat_ask_questions_based_on_my_device)
                    1 -> getString(R.string.chat_ask_questions_by_product_category)
                    else -> ""
                }
            }
        }.attach()

        // After attach, selection changes arrive here: the old tab is restyled in onTabUnselected
        // and the new one in onTabSelected, so the text style follows the selection.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val tabText: TextView? = tab.customView?.findViewById(R.id.tabText)
                tabText?.let{
                    updateTabTextStyle(tabText, true)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val tabText: TextView? = tab.customView?.findViewById(R.id.tabText)
                tabText?.let {
                    updateTabTextStyle(tabText, false)
                }
            }

            // Reselecting the current tab changes nothing.
            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    override fun onStart() {
        super.onStart()
        // The height is ScreenUtils.getScreenHeight() minus TO_TOP_DISTANCE passed through SizeUtils.dp2px, which leaves that gap
        // above the sheet. Because the sheet can't hide and peek height equals the list container
        // height, the sheet opens at full size and can't be dragged shut.
        val height = ScreenUtils.getScreenHeight() - SizeUtils.dp2px(TO_TOP_DISTANCE)
        behavior!!.isHideable = false
        behavior!!.peekHeight = height
        binding.clDeviceList.layoutParams.height = height
    }
}
