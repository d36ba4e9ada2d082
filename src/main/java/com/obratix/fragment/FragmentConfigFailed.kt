/*
 * Shows the screen for a failed network setup: a title bar, a list of setup steps and a re-add
 * button. Step beans passed in the "process_state_list" argument are fed one by one into the
 * adapter. Tapping certain steps opens the help screen. The re-add button routes to
 * "/soundbar/config_net" with this fragment's arguments and closes the current activity. The title
 * is published through a view model scoped to the activity, so the activity's toolbar can read it.
 */
package com.obratix.fragment

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.obratix.R
import com.obratix.databinding.FragmentConfigFailedBinding
import com.ralsadex.bmcomm.base.BaseFragment
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmcomm.ui.lifecycler.ToolbarManager
import com.ralsadex.bmcomm.viewmodel.ToolbarViewModel
import com.ralsadex.librouter.TclRouter
import com.ralsadex.tsmart.confignet.adapter.ConfigProgressAdapter
import com.ralsadex.tsmart.confignet.auto.ConfigNetHelpActivity
import com.ralsadex.tsmart.confignet.bean.ConfigureProcessStateBean
import com.ralsadex.tsmart.confignet.util.ConfigNetUtils

class FragmentConfigFailed : BaseFragment<FragmentConfigFailedBinding>() {

    private val toolbarViewModel by activityViewModels<ToolbarViewModel>()
    /**
     * Step taps are routed here: a bean matching isStateId2 opens the help screen with 2, one
     * matching isStateId4 opens it with 1, and any other bean does nothing.
     */
    private val adapter = ConfigProgressAdapter { bean ->
        if (ConfigNetUtils.isStateId2(bean)) {
            ConfigNetHelpActivity.show(context, 2)
        } else if (ConfigNetUtils.isStateId4(bean)) {
            ConfigNetHelpActivity.show(context, 1)
        }
    }

    override fun initViewModel() {

    }

    override fun initBinding() {
        initTitle()
        showSuccess()
        initFailedButtons()
        initRecyclerView()
    }

    override fun loadData() {
        // Missing arguments or a missing key give null, and a null or empty list leaves the
        // adapter untouched.
        val list = arguments?.getParcelableArrayList<ConfigureProcessStateBean>("process_state_list")
        if (!list.isNullOrEmpty()) {
            // update is called once per bean, in list order.
            list.forEach { adapter.update(it) }
        }
    }

    private fun initFailedButtons() {
        with(mBinding.btnReAddLarge) {
            setOnClickListener(View.OnClickListener {
                // Block repeated taps until the delay has passed
                isClickable = false
                // The whole arguments bundle is passed on, so the setup screen receives the same
                // inputs as this one.
                TclRouter.getInstance().build("/soundbar/config_net").with(arguments).navigation()
                requireActivity().finish()
                // Clicks are allowed again 800 ms later.
                postDelayed(EnableClickRunnable(this), 800)
            })
        }
    }

    private fun initRecyclerView() {
        mBinding.apply {
            recyclerview.layoutManager = LinearLayoutManager(requireContext())
            recyclerview.adapter = adapter
        }
    }

    private fun initTitle() {
        // A new ToolbarManager observer is added to the activity lifecycle on every call.
        activity?.lifecycle?.addObserver(ToolbarManager())
        val bean: TitleBean = TitleBean.Build.newBuild()
            .setMainTitle(getString(R.string.soundbar_config_device))
            .setLeftDrawableId(R.drawable.title_back_black)
            .setLeftListener {
                activity?.finish()
            }
            .setViewLineVisibility(View.GONE)
            .build()
        // Assigning value directly, rather than posting it, must happen on the main thread.
        toolbarViewModel.getTitleLiveData().value = bean
    }

    class EnableClickRunnable(private val button: View) : Runnable {
        override fun run() {
            button.isClickable = true
        }
    }
}
