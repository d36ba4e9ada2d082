/*
 * Shows the recommendation list for the detail screen as a three-column vertical grid, fed by the
 * activity-scoped MultiScreenDetailViewModel that the other detail fragments also share.
 * initBinding sets the shared toolbar title and wires up the adapter. initViewModel turns each
 * detailData emission into grid items, and loadData shows the loading state until one arrives. A
 * ReportNotice registered with SensorsReporter gets an exposure event on onStart, and leave events
 * from the adapter callback and from backData.
 */
package com.ralsadex.bmscreen.ui.fragment

import android.graphics.Color
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralsadex.bmcomm.base.BaseFragment
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmcomm.viewmodel.ToolbarViewModel
import com.ralsadex.bmscreen.R
import com.ralsadex.bmscreen.databinding.ScreenFragmentDetailGuessLikeBinding
import com.ralsadex.bmscreen.ui.adapter.detail.GuessLikeAdapter
import com.ralsadex.bmscreen.utils.DetailViewUtils
import com.ralsadex.bmscreen.utils.SensorsReporter
import com.ralsadex.bmscreen.viewmodel.MultiScreenDetailViewModel
import com.ralsadex.libbaseui.utils.ClickUtils
import notice.NoticeEvent
import notice.ReportNotice

class MultiScreeGuessLikeFragment : BaseFragment<ScreenFragmentDetailGuessLikeBinding>() {

    private val mNavController: NavController by lazy {
        NavHostFragment.findNavController(this)
    }

    private val mToolBarViewModel: ToolbarViewModel by lazy {
        getActivityViewModelProvider().get(ToolbarViewModel::class.java)
    }

    private val mViewModel: MultiScreenDetailViewModel by lazy {
        // Runs init on the shared view model the first time this fragment touches it, so that
        // first access must happen while an activity is attached.
        getActivityViewModelProvider().get(MultiScreenDetailViewModel::class.java).also {
            it.init(requireActivity())
        }
    }

    private val mGuessLikeAdapter: GuessLikeAdapter by lazy {
        GuessLikeAdapter(
            this,
            mViewModel,
            mNavController
        ) {
            // Callback handed to the adapter: whenever the adapter invokes it, a leave event is
            // sent, but only if a listener has been set on reportNotice.
            reportNotice.getListener()?.onNotice(NoticeEvent.ON_LEAVE)
        }
    }

    private val reportNotice: ReportNotice by lazy {
        ReportNotice()
    }

    override fun initBinding() {
        initTitle()
        mBinding.apply {
            rvGuessLike.adapter = mGuessLikeAdapter
            rvGuessLike.layoutManager = GridLayoutManager(requireContext(), 3,
                RecyclerView.VERTICAL,false)
        }
        SensorsReporter.reportFragmentNotice(this, reportNotice)
    }

    private fun initTitle() {
        val builder = TitleBean.Build.newBuild()
            .setMainTitle(resources.getString(R.string.str_guess_like))
            .setLeftDrawableId(R.drawable.title_back_black)
            .setLeftListener {
                // Taps within 1000 ms of the previous one are ignored, so a double tap cannot
                // navigate up twice.
                if (!ClickUtils.isFastClickWithin(1000)) {
                    mNavController.navigateUp()
                }
            }
            .setBgColor(Color.WHITE)
            .build()
        mToolBarViewModel.titleLiveData.value = builder
    }

    override fun initViewModel() {
        mViewModel.detailData.run {
            observe(this@MultiScreeGuessLikeFragment) {
                // Channel "004" takes its items from albums, converted with toRecommendList, and
                // every other channel uses recommend as is. showSuccess runs only when the chosen
                // list is non-null, so a null list leaves the loading state showing.
                when (it?.channelId) {
                    "004" -> {
                        it.albums?.also { list ->
                            mGuessLikeAdapter.addDataList(DetailViewUtils.toRecommendList(list))
                            showSuccess()
                        }
                    }
                    else -> {
                        it?.recommend?.also { list ->
                            mGuessLikeAdapter.addDataList(list)
                            showSuccess()
                        }
                    }
                }

            }
        }
        mViewModel.backData.run {
            observe(this@MultiScreeGuessLikeFragment) {
                reportNotice.getListener()?.onNotice(NoticeEvent.ON_LEAVE)
            }
        }
    }

    override fun loadData() {
        showLoading()
        // Reading the property forces the lazy view model to be created and initialized; the list
        // itself arrives through the observer set in initViewModel.
        mViewModel.detailData
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // When the view goes away, the shared toolbar gets a title with alpha 0, so the title from
        // initTitle is no longer its current value.
        val builder = TitleBean.Build.newBuild()
            .setAlpha(0.0f)
            .build()
        mToolBarViewModel.titleLiveData.value = builder
    }

    override fun onStart() {
        super.onStart()
        reportNotice.getListener()?.onNotice(NoticeEvent.ON_EXPOSURE)
    }
}
