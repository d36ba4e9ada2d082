/*
 * Shows the screen for a successful network setup, with a title bar and a continue button. The
 * system back press, the title's back arrow and the continue button all end in jumpToNext. That
 * method first opens the OTA update route when the "isJumpOTAPage" argument is true, then always
 * finishes the activity.
 */
package com.obratix.fragment

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.fragment.app.activityViewModels
import com.obratix.R
import com.obratix.databinding.FragmentConfigSuccessBinding
import com.ralsadex.bmcomm.base.BaseFragment
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmcomm.ui.lifecycler.ToolbarManager
import com.ralsadex.bmcomm.viewmodel.ToolbarViewModel
import com.ralsadex.librouter.TclRouter

class FragmentConfigSuccess : BaseFragment<FragmentConfigSuccessBinding>() {

    private val toolbarViewModel by activityViewModels<ToolbarViewModel>()

    override fun initViewModel() {}

    override fun initBinding() {
        initTitle()
        showSuccess()
        initSuccessButton()
        addCallback()

    }

    override fun loadData() {

    }

    private fun addCallback() {
        val dispatcher: OnBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        // Registering with this fragment as lifecycle owner ties the callback to the fragment's
        // lifecycle. Because it is created enabled, it takes over system back presses.
        dispatcher.addCallback(this, onBackPressedCallback)
    }

    /**
     * The property is initialised during construction, so it already exists when addCallback
     * registers it.
     */
    private var onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            jumpToNext()
        }
    }

    private fun initSuccessButton() {
        with(mBinding.btnSuccessContinue) {
            setOnClickListener {
                // Block repeated taps until the delay has passed
                isClickable = false
                jumpToNext()
                // The button is clickable again after 800 ms, so quick double taps cannot call
                // jumpToNext twice.
                postDelayed(EnableClickRunnable(this), 800)
            }
        }
    }

    private fun initTitle() {
        activity?.lifecycle?.addObserver(ToolbarManager())
        val bean: TitleBean = TitleBean.Build.newBuild()
            .setMainTitle(getString(R.string.soundbar_config_success))
            .setLeftDrawableId(R.drawable.title_back_black)
            .setLeftListener {
                jumpToNext()
            }
            .setViewLineVisibility(View.GONE)
            .build()
        toolbarViewModel.getTitleLiveData().value = bean
    }

    private fun jumpToNext() {
        // Missing arguments or a missing key read as not true, so the OTA route is skipped.
        if (arguments?.getBoolean("isJumpOTAPage") == true) {
            TclRouter.getInstance().build("/ota/update_process_soundbar").with(arguments)
                .navigation();
        }
        // Runs on every path, so this screen always closes.
        requireActivity().finish()
    }

    class EnableClickRunnable(private val button: View) : Runnable {
        override fun run() {
            button.isClickable = true
        }
    }
}
