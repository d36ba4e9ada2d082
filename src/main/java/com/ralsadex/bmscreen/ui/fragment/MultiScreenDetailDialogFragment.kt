/*
 * Bottom dialog on the detail screen that shows one of three panels, chosen by the "dialogType"
 * argument: the episode list ("album"), the description ("brief") or the video source switches
 * ("choose"). initLayoutParams reads the arguments and stores the type, and initBinding and both
 * bind methods then branch on it. Content comes from the activity-scoped
 * MultiScreenDetailViewModel: detailData feeds bindUIWithHead, detailPlayListData feeds
 * bindUIWithAlbum, and playData moves the selection marker through notifyItemIndexChange.
 */
package com.ralsadex.bmscreen.ui.fragment

import android.annotation.SuppressLint
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralsadex.bmdialog.comm.BaseDialogFragment
import com.ralsadex.bmscreen.R
import com.ralsadex.bmscreen.databinding.ScreenFragmentDetailDailogBinding
import com.ralsadex.bmscreen.model.bean.DetailDataBean
import com.ralsadex.bmscreen.model.bean.DetailPlayListDataBean
import com.ralsadex.bmscreen.model.bean.PlayListBean
import com.ralsadex.bmscreen.ui.adapter.detail.AlbumListDialogAdapter
import com.ralsadex.bmscreen.utils.DetailViewUtils
import com.ralsadex.bmscreen.viewmodel.MultiScreenDetailViewModel
import com.ralsadex.bmscreen.widget.ScreenItemSourceSwitch
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.PxConvert

class MultiScreenDetailDialogFragment :
    BaseDialogFragment<ScreenFragmentDetailDailogBinding>() {

    /**
     * Set only in initLayoutParams; until then it matches none of the panel types.
     */
    private var mType = ""

    private val mViewModel: MultiScreenDetailViewModel by lazy {
        getActivityViewModelProvider().get(MultiScreenDetailViewModel::class.java).also {
            it.init(requireActivity())
        }
    }

    private val mAdapter: AlbumListDialogAdapter by lazy {
        AlbumListDialogAdapter(requireActivity(), mViewModel)
    }

    override fun initLayoutParams(): WindowManager.LayoutParams {
        // Height in dp. For example, a "choose" dialog with 4 sources gets 0 instead of 486, while
        // one with 6 sources keeps 486. Null arguments leave mType unset, and arguments without a
        // dialogType key make it "album".
        var height = 486f
        arguments?.also {
            mType = it.getString("dialogType", "album")
            val size = it.getInt("dialogSourceSize", 1)
            if (mType == "choose" && size < 6) {
                height = 0f
            }
        }
        return setBottomHeightLp(PxConvert.dp2px(height))
    }

    override fun initViewModel() {
        mViewModel.detailData.run {
            observe(this@MultiScreenDetailDialogFragment) { bean: DetailDataBean? ->
                if (bean != null) {
                    bindUIWithHead(bean)
                }
            }
        }

        mViewModel.detailPlayListData.run {
            observe(this@MultiScreenDetailDialogFragment) { bean: DetailPlayListDataBean? ->
                if (bean != null) {
                    bindUIWithAlbum(bean)
                }
            }
        }

        mViewModel.playData.run {
            observe(this@MultiScreenDetailDialogFragment) { notifyItemIndexChange(it) }
        }
    }

    override fun initBinding() {
        when (mType) {
            "choose" -> {
                initChoose()
            }
            "album" -> {
                initAlbumUI()
            }
            "brief" -> {
                initBrief()
            }
        }

        binding.ivClose.setOnClickListener {
            if (!ClickUtils.isFastClickView(it)){
                dismiss()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindUIWithAlbum(bean: DetailPlayListDataBean) {
        val rv = binding.rvContent
        DetailViewUtils.clearViews(rv)
        rv.adapter = mAdapter
        // Position of the entry to mark as selected, read from "dialogIndex", and 0 when absent.
        val index = arguments?.getInt("dialogIndex", 0) ?: 0
        if (mType == "album") {
            // listStyle 3 lays out five entries per row, with the series title and a count built
            // from the play list size; any other style uses one vertical column. Only the "album"
            // type sets a layout manager here.
            if (bean.listStyle == 3) {
                rv.layoutManager = GridLayoutManager(requireContext(),5,RecyclerView.VERTICAL,false)
                binding.tvTitle.text = resources.getString(R.string.str_series)
                binding.tvSeries.visibility = View.VISIBLE
                binding.tvSeries.text = "更新至${bean.playList?.size}集"
            } else {
                rv.layoutManager = LinearLayoutManager(requireActivity()).apply {
                    orientation = RecyclerView.VERTICAL
                }
                binding.tvTitle.text = resources.getString(R.string.str_album_list)
            }
        }
        // The style is passed on before the list checks, so it changes even when the method
        // returns early below.
        mAdapter.setType(bean.listStyle)
        val list = bean.playList ?: return
        // An index past the end keeps the adapter's previous data: for example, 3 entries with
        // dialogIndex 3 return here without adding anything.
        if (list.size <= index) return
        mAdapter.addDataListWithClear(list)
        notifyItemIndexChange(list[index])
    }

    private fun bindUIWithHead(bean: DetailDataBean) {
        val rv = binding.rvContent
        // Every call re-attaches the adapter with a single-column layout, replacing any layout
        // manager bindUIWithAlbum set.
        rv.adapter = mAdapter
        rv.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = RecyclerView.VERTICAL
        }
        if (mType == "brief") {
            binding.nsvContent.visibility = View.VISIBLE
            binding.tvBrief.text = bean.desc
        }
        if (mType == "choose") {
            binding.nsvContent2.visibility = View.VISIBLE
            // Cleared first so repeated detailData emissions do not stack duplicate switches; each
            // switch gets a callback that dismisses this dialog.
            binding.llSourceSwitch.removeAllViews()
            bean.source?.forEach {
                val llSource = binding.llSourceSwitch
                llSource.addView(
                    ScreenItemSourceSwitch(requireContext(), it, mViewModel) {
                        this.dismiss()
                    }
                )
            }
        }
    }

    private fun initAlbumUI() {
        mViewModel.getAlbumList()
    }

    private fun initBrief() {
        // Binds the current detail value straight away if there is one; later values reach
        // bindUIWithHead through the detailData observer.
        mViewModel.detailData.value?.let { bindUIWithHead(it) }
        binding.rvContent.visibility = View.GONE
        binding.tvBrief.visibility = View.VISIBLE
        binding.tvTitle.text = resources.getString(R.string.str_brief)
    }

    private fun initChoose() {
        mViewModel.detailData.value?.let { bindUIWithHead(it) }
        binding.rvContent.visibility = View.GONE
        binding.llSourceSwitch.visibility = View.VISIBLE
        binding.tvTitle.text = resources.getString(R.string.str_video_source)
    }

    private fun notifyItemIndexChange(bean: PlayListBean) {
        // Moves the selection by equality rather than by position. For example, with [A, B, C], A
        // selected and bean C, A is cleared, C is marked and the list scrolls to 2. If no entry
        // equals bean, the old selection is still cleared and nothing scrolls; the whole list is
        // redrawn either way.
        mAdapter.data.find { it.isSelect }?.isSelect = false
        mAdapter.data.find { it == bean }?.isSelect = true
        val index = mAdapter.data.indexOfFirst {
            it == bean
        }
        if (index != -1) {
            binding.rvContent.smoothScrollToPosition(index)
        }
        mAdapter.notifyDataSetChanged()
    }

}
