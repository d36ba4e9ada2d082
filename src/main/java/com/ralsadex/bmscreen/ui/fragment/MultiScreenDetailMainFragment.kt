/*
 * Shows a video item's detail page: header info, an episode list, recommended items, the collect
 * state, and a button that casts the selected episode to a TV. loadData starts a refresh.
 * Observers registered in initViewModel bind the header (bindUIWithHead) and the episode list
 * (bindUIWithAlbum), and playData moves the selected episode. The chosen source is kept in mSource
 * and the selected episode position in mIndex; both feed the history record and the cast call in
 * screenCastPlay. isManualConnect picks one of two cast flows: a search dialog where the user
 * picks a device, or automatic browse-and-connect. In both, isConnectPlay marks that a play must
 * be sent once the connection succeeds.
 */
package com.ralsadex.bmscreen.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.ralsadex.bmcomm.base.BaseFragment
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmcomm.utils.ImageDownloader
import com.ralsadex.bmcomm.utils.ResultCallback2
import com.ralsadex.bmcomm.viewmodel.ToolbarViewModel
import com.ralsadex.bmiot_object_model.tv.tvcast.TvMediaManager
import com.ralsadex.bmscreen.R
import com.ralsadex.bmscreen.databinding.ScreenFragmentDetailMainBinding
import com.ralsadex.bmscreen.model.bean.DetailDataBean
import com.ralsadex.bmscreen.model.bean.DetailPlayListDataBean
import com.ralsadex.bmscreen.model.bean.DetailSource
import com.ralsadex.bmscreen.model.bean.HistoryData
import com.ralsadex.bmscreen.model.bean.PlayListBean
import com.ralsadex.bmscreen.ui.adapter.detail.AlbumListAdapter
import com.ralsadex.bmscreen.ui.adapter.detail.GuessLikeAdapter
import com.ralsadex.bmscreen.ui.dialog.TvConnectDialog
import com.ralsadex.bmscreen.ui.dialog.TvSearchDialog
import com.ralsadex.bmscreen.utils.BitmapColorExtractor
import com.ralsadex.bmscreen.utils.CastStatistics
import com.ralsadex.bmscreen.utils.DetailViewUtils
import com.ralsadex.bmscreen.utils.SensorsReporter
import com.ralsadex.bmscreen.viewmodel.MultiScreenDetailViewModel
import com.ralsadex.bmscreen.viewmodel.MultiScreenHistoryViewModel
import com.ralsadex.bmscreen.widget.tvcast.TvCastUtil
import com.ralsadex.bmscreen.widget.tvcast.TvCommManager
import com.ralsadex.bmscreen.widget.tvcast.TvCommViewModel
import com.ralsadex.bmscreen.widget.tvcast.TvScreenViewModel
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.librouter.TclRouter
import com.ralsadex.tcastsdk.mediacontroller.bean.TCLDeviceInfo
import ui.drawable.PlaceholderDrawable
import notice.NoticeEvent
import notice.ReportNotice
import page.PageTitle

/**
 * Overrides the BaseFragment hooks initBinding, initViewModel and loadData. The loading state runs
 * from showLoading in loadData to showSuccess or showError, which also reconfigure the shared
 * toolbar title.
 */
@PageTitle("影视详情")
class MultiScreenDetailMainFragment : BaseFragment<ScreenFragmentDetailMainBinding>() {
    private val mNavController by lazy { NavHostFragment.findNavController(this) }
    /**
     * Initialised with the host activity on first access. It supplies the detail, the episode
     * list, play and clear events, the back event and the manual-connect mode read throughout this
     * fragment.
     */
    private val mViewModel: MultiScreenDetailViewModel by lazy {
        getActivityViewModelProvider().get(MultiScreenDetailViewModel::class.java).apply { init(requireActivity()) }
    }
    /**
     * Handles the collect state and history writes. getCollectState is queried again on load, on
     * pull-to-refresh, on a clear event and from the recommendation adapter callback.
     */
    private val mHisViewModel: MultiScreenHistoryViewModel by lazy {
        getActivityViewModelProvider().get(MultiScreenHistoryViewModel::class.java).apply { init(requireActivity()) }
    }
    private val mAlbumListAdapter by lazy { AlbumListAdapter(requireActivity(), mViewModel) }
    /**
     * Set before a connection attempt so that a connection observer sends the play once connected.
     * screenCastPlay resets it to false before sending.
     */
    var isConnectPlay = false
    /**
     * Position of the selected episode. It is used to scroll the episode row and is passed to the
     * dialog as dialogIndex for the album view.
     */
    private var mIndex = 0
    /**
     * The chosen source. Its link holds the current episode link, which is sent to the TV and
     * stored as the history play URL.
     */
    private var mSource = DetailSource()
    /**
     * Number of sources, passed to the dialog for the source-choice view. It stays 1 unless a
     * detail with more than one source has been bound.
     */
    private var mSourceSize = 1
    /**
     * Local copy of the collected state shown by the like icon. The collectFlag observer sets it,
     * and the icon click flips it.
     */
    private var mIsCollectFlag = false
    /**
     * Set when the user picks a device to control rather than to play on. The manual-mode
     * connection observer clears it and opens the TV control route.
     */
    var isJumpControl = false
    /**
     * Filled from the detail data and the matching source. It is written to history when
     * collecting and after each cast.
     */
    private val mHistoryData = HistoryData()//播放历史
    /**
     * Lets onViewCreated run the base setup only once per fragment instance.
     */
    private var isNavigationInit = false

    /**
     * The last argument is a callback the adapter can invoke to query the collect state again for
     * the current vid, using an empty string when there is no detail param.
     */
    private val mGuessLikeAdapter by lazy {
        GuessLikeAdapter(
            this,
            mViewModel,
            mNavController
        ) { mHisViewModel.getCollectState(mViewModel.mDetailParam?.vid ?: "") }
    }
    /**
     * One dialog instance serves the album, brief and source-choice views. showDialog replaces its
     * arguments before each show.
     */
    private val mDialog by lazy { MultiScreenDetailDialogFragment() }
    private val mTvCastManager by lazy { TvCommManager }
    val mTvCommViewModel: TvCommViewModel by lazy {
        getActivityViewModelProvider().get(TvCommViewModel::class.java)
    }

    /**
     * Exposure and leave events go through this notice. Its listener is registered by
     * SensorsReporter.reportFragmentNotice at the end of initBinding, and every call uses a safe
     * call in case no listener is present.
     */
    private val reportNotice by lazy { ReportNotice() }

    /**
     * Device picker used only in manual-connect mode. The first callback connects in order to cast
     * and sets isConnectPlay; the second connects in order to control and sets isJumpControl. Both
     * ignore fast repeated clicks and set currentDevice before calling connectTv.
     */
    private val searchDialog by lazy {
        TvSearchDialog.create({ connectTvItem ->
            if (ClickUtils.isFastClick()) return@create
            CastStatistics.INSTANCE.reportSelectTvDialogPage()
            isConnectPlay = true
            mTvCastManager.currentDevice = connectTvItem.device
            mTvCastManager.connectTv()
        }, { connectTv ->
            if (ClickUtils.isFastClick()) return@create
            isJumpControl = true
            mTvCastManager.currentDevice = connectTv.device
            mTvCastManager.connectTv()
        })
    }

    private val mToolBarViewModel by lazy { getActivityViewModelProvider().get(ToolbarViewModel::class.java) }

    override fun initBinding() {
        // In manual-connect mode any earlier device is dropped, so a device must be picked in the
        // search dialog before casting.
        if (mViewModel.isManualConnect == true) mTvCastManager.currentDevice = null
        mBinding.clAlbumList.layoutTop.apply {
            tvMore.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white_60))
            tvMore.setOnClickListener {
                if (!ClickUtils.isFastClickView(it)) {
                    SensorsReporter.trackDetailPageClick("更多内容")
                    showDialog("album")
                }
            }
            tvTitle.text = tvTitle.resources.getText(R.string.str_album_list)
            tvTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white))
        }
        mBinding.clGuessLike.layoutTop.apply {
            tvMore.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white_60))
            tvMore.setOnClickListener {
                if (!ClickUtils.isFastClickView(it)) {
                    reportNotice.getListener()?.onNotice(NoticeEvent.ON_LEAVE)
                    mNavController.navigate(
                        R.id.action_detailMainFragment_to_guessLikeFragment,
                        null,
                        getNavOptions()
                    )
                }
            }
            tvTitle.text = tvTitle.resources.getText(R.string.str_guess_like)
            tvTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white))
        }
        // When already collected, the icon switches to the empty version, the history entry for
        // this vid is deleted, and false is stored. Otherwise the icon fills, the history record
        // is written with flag 1, and true is stored. The local flag changes at once, without
        // waiting for the collectFlag observer.
        mBinding.llDetailTitle.ivLike.setOnClickListener {
            if (!ClickUtils.isFastClickView(it)) {
                mIsCollectFlag = if (mIsCollectFlag) {
                    SensorsReporter.trackDetailPageClick("取消收藏")
                    mBinding.llDetailTitle.ivLike.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.screen_icon_like
                        )
                    );mHisViewModel.deleteHistory(arrayListOf(mHistoryData.vid), 1, 0);false
                } else {
                    SensorsReporter.trackDetailPageClick("收藏")
                    mBinding.llDetailTitle.ivLike.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.screen_icon_liked
                        )
                    );mHisViewModel.updateHistory(mHistoryData, 1);true
                }
            }
        }
        // The back arrow finishes the whole activity instead of popping the navigation stack.
        mBinding.llDetailTitle.ivLeftIcon.setOnClickListener {
            if (!ClickUtils.isFastClickView(it)) {
                requireActivity().finish()
            }
        }
        // Episodes scroll horizontally in a single row, while recommendations use a three-column
        // grid.
        val mAlbumManager = LinearLayoutManager(requireActivity())
        mAlbumManager.orientation = LinearLayoutManager.HORIZONTAL
        mBinding.clAlbumList.rvContent.adapter = mAlbumListAdapter
        mBinding.clAlbumList.rvContent.layoutManager = mAlbumManager

        val mGuessLikeManager = GridLayoutManager(requireContext(), 3)
        mBinding.clGuessLike.rvContent.adapter = mGuessLikeAdapter
        mBinding.clGuessLike.rvContent.layoutManager = mGuessLikeManager
        mBinding.clDetailHead.llBrief.setOnClickListener {
            if (!ClickUtils.isFastClickView(it)) {
                showDialog("brief")
            }
        }
        // Pull-to-refresh queries the collect state and the detail again. The spinner is stopped
        // by finishRefresh in the detailData and detailPlayListData observers.
        mBinding.refreshLayout.setOnRefreshListener{
            mHisViewModel.getCollectState(mViewModel.mDetailParam?.vid ?: "")
            mViewModel.reFresh()
        }

        // The title bar fades in after the first 24dp of scrolling: alpha is (scrollY -
        // transHeight) / transHeight, floored at 0 and not capped. With transHeight at 72px,
        // scrollY 108 gives 0.5 and scrollY 144 gives 1.
        val transHeight  = DensityUtils.dipToPx(24f)
        mBinding.nsvContent.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val absY = maxOf(scrollY - transHeight, 0)
            val alpha = absY.toFloat() / transHeight
            mBinding.llDetailTitle.vBg.alpha = alpha
            mBinding.llDetailTitle.tvTitle.alpha = alpha
        })

        // 注册埋点: 页面展示
        SensorsReporter.reportFragmentNotice(this, reportNotice)
    }

    override fun initViewModel() {
        mTvCommViewModel.init(this)
        // The like icon is hidden in manual-connect mode, so collecting is offered only in the
        // other mode.
        mBinding.llDetailTitle.ivLike.isVisible = mViewModel.isManualConnect != true
        // A null value means loading failed, so the error state is shown and any open dialog is
        // dismissed. Otherwise the refresh spinner stops and the header is bound. The episode-list
        // observer below follows the same rule.
        mViewModel.detailData.observe(this) { detailDataBean ->
            if (detailDataBean == null) {//加载错误
                showError()
                mDialog.dismiss()
                return@observe
            }
            mBinding.refreshLayout.finishRefresh()
            bindUIWithHead(detailDataBean)
        }
        mViewModel.detailPlayListData.observe(this) { detailPlayListBean ->
            if (detailPlayListBean == null) {
                showError()
                mDialog.dismiss()
                return@observe
            }
            mBinding.refreshLayout.finishRefresh()
            bindUIWithAlbum(detailPlayListBean)
        }
        // Each emitted episode becomes the selected one and supplies the link for the next cast.
        mViewModel.playData.observe(this) {//切换播放的集数
            notifyItemIndexChange(it)
        }
        // A non-null clear event resets the page before new data arrives. It empties both
        // adapters, rebuilds the episode row, restores the default background colours, removes the
        // header image and gradient, and queries the collect state again.
        mViewModel.isClearData.observe(this) {
            it ?: return@observe
            mAlbumListAdapter.singleClear()
            mGuessLikeAdapter.singleClear()
            mBinding.clAlbumList.rvContent.apply {
                removeAllViews()
                adapter = mAlbumListAdapter
            }
            mBinding.clDetailMain.setBackgroundColor(-0xf5e7da)
            mBinding.llDetailTitle.vBg.setBackgroundColor(-0xf2e3d5)
            mBinding.ivHeadBg.setImageBitmap(null)
            mBinding.vCoverTop.background = null
            mHisViewModel.getCollectState(mViewModel.mDetailParam?.vid ?: "")
        }
        // Automatic-connect flow: when the app-level connection state becomes true while a play is
        // pending, a toast is shown and the cast is sent.
        getAppViewModelProvider()[TvScreenViewModel::class.java].connectLiveData.observe(this) {
            if (isConnectPlay) {
                if (it) {
                    ToastPlus.showShort("已发送投屏")
                    screenCastPlay()
                }
            }
        }

        // Manual-connect flow: only status value 1 is handled. A pending play takes precedence.
        // Otherwise a pending control jump opens the TV control route with the current device id,
        // clearing isJumpControl first so the jump happens once.
        if(mViewModel.isManualConnect == true){
            mTvCastManager.castViewModel.tvConnectedLiveData.observe(this) {
                it ?: return@observe
                val (_, status) = it
                when ((status.second as Int)) {
                    1 -> if (isConnectPlay) screenCastPlay()
                    else if (isJumpControl) {
                        isJumpControl = false
                        TclRouter.getInstance().build("/screen/tvControl")
                            .withString("deviceId", mTvCastManager.currentDevice?.deviceId).navigation()
                    }
                }
            }
        }
        // Keeps the icon and mIsCollectFlag in step with the stored collect state for this vid.
        mHisViewModel.collectFlag.observe(this) { flag ->
            if (flag) {
                mIsCollectFlag = true
                mBinding.llDetailTitle.ivLike.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.screen_icon_liked
                    )
                )
            } else {
                mIsCollectFlag = false
                mBinding.llDetailTitle.ivLike.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.screen_icon_like
                    )
                )
            }
        }
        // Every back event reports a leave notice.
        mViewModel.backData.observe(this) {
            reportNotice.getListener()?.onNotice(NoticeEvent.ON_LEAVE)
        }
        // 绑定搜索到的TV设备
        if(mViewModel.isManualConnect == true){
            // Each search result map is turned into connect items and redrawn in the search
            // dialog.
            mTvCastManager.castViewModel.searchLiveData.observe(this) { map: Map<String, TCLDeviceInfo>? ->
                searchDialog.setDevices(TvCastUtil.buildConnectItems(map))
                searchDialog.refreshData()
            }
        }

    }

    /**
     * Results arrive through the observers registered in initViewModel, which end the loading
     * state.
     */
    override fun loadData() {
        showLoading()
        mHisViewModel.getCollectState(mViewModel.mDetailParam?.vid ?: "")
        mViewModel.reFresh()
    }

    /**
     * Runs on every onStart, so returning to this page reports exposure again.
     */
    override fun onStart() {
        super.onStart()
        reportNotice.getListener()?.onNotice(NoticeEvent.ON_EXPOSURE)
    }

    /**
     * super.onViewCreated runs only on the first call. Later view creations for the same instance
     * skip it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!isNavigationInit) {
            super.onViewCreated(view, savedInstanceState)
            isNavigationInit = true
        }
    }

    /**
     * Selection works by equality. The item previously marked selected loses both its isSelect and
     * isPlaying marks, mIndex becomes indexOf(label), the equal item is marked selected, and the
     * row scrolls there before a full redraw.
     */
    private fun notifyItemIndexChange(label: PlayListBean) {
        mSource.link = label.link
        val oldItem = mAlbumListAdapter.data.firstOrNull { it.isSelect }
        oldItem?.apply {
            this.isSelect = false
            this.isPlaying = false
        }
        mAlbumListAdapter.apply {
            mIndex = data.indexOf(label)
            data.firstOrNull { it == label }?.isSelect = true
            if (mIndex > data.size - 1) {
                mIndex = data.size - 1
            }
        }
        mBinding.clAlbumList.rvContent.smoothScrollToPosition(mIndex)
        mAlbumListAdapter.notifyDataSetChanged()

    }


    /**
     * Keeps the current selection when the adapter already holds a selected item, checking the old
     * data before it is replaced. Otherwise the first episode is selected and its link taken.
     * Example: with mIndex 5 and a new list of 3, no item is marked because 3 is not greater than
     * 5, and mIndex is clamped to 2. An empty list gives 0.
     */
    private fun bindUIWithAlbum(list: DetailPlayListDataBean) {
        mAlbumListAdapter.setType(list.listStyle)
        list.playList?.let {
            if (!mAlbumListAdapter.data.any { item -> item.isSelect }) {
                mSource.link = it.firstOrNull()?.link
                mIndex = 0
            }
            if (it.size > mIndex) {
                it[mIndex].isSelect = true
            }
            mAlbumListAdapter.addDataListWithClear(it)
            if (mIndex > it.size - 1) {
                mIndex = maxOf(it.size - 1, 0)
            }
        }

        mBinding.clAlbumList.rvContent.smoothScrollToPosition(mIndex)
    }

    /**
     * Fills the history record, loads the header image and derives the page colours from it, binds
     * the matching source, sets the cast button, fills the recommendations and metadata, and loads
     * the cover.
     */
    @SuppressLint("SetTextI18n")
    private fun bindUIWithHead(data: DetailDataBean) {
        // With no horizontal picture, the loading state ends here. Otherwise showSuccess waits for
        // the header image download to finish.
        if (data.horizontalPicUrl.isNullOrEmpty()) {//竖图,需要处理为空情况
            showSuccess()
        }
        // Null fields are stored as empty strings.
        mHistoryData.acrossCoverUrl = data.horizontalPicUrl ?: ""
        mHistoryData.contentName = data.title ?: ""
        mHistoryData.coverUrl = data.pictureUrl ?: ""
        // An empty horizontal URL falls back to pictureUrl. A null one leaves imgUrl null, so no
        // header image is loaded. In the empty case showSuccess runs above and again from the
        // download callback.
        val imgUrl =
            if (data.horizontalPicUrl == "") {
                data.pictureUrl
            } else {
                data.horizontalPicUrl
            }

        // Glide shows the image, while ImageDownloader fetches a separate bitmap for colour
        // extraction. Both success and failure of the download end the loading state.
        imgUrl?.apply {
            //加载片头的背景图和对应的截图
            Glide.with(this@MultiScreenDetailMainFragment).asBitmap().load(this)
                .into(mBinding.ivHeadBg)
            //加载片头运行时根据截图的主色去设置背景颜色
            ImageDownloader.downloadImage(
                requireContext(),
                this,
                object : ResultCallback2<Bitmap> {
                    override fun onSuccess(result: Bitmap?) {
                        showSuccess()
                        // The first extracted colour fills the page and title-bar backgrounds. The
                        // gradient over the cover uses that same colour, rising from alpha 0x85 at
                        // the top to fully opaque 0xFF at the bottom.
                        result?.let { bmp ->
                            BitmapColorExtractor.from(bmp)
                                .extractAsync { intArray ->
                                    // 加载结束，更改背景色和渐变色
                                    mBinding.clDetailMain.setBackgroundColor(intArray[0])
                                    mBinding.llDetailTitle.vBg.setBackgroundColor(intArray[0])
                                    val gradientDrawable = GradientDrawable(
                                        GradientDrawable.Orientation.TOP_BOTTOM,
                                        intArrayOf(
                                            ColorUtils.setAlphaComponent(intArray[0], 0x85),
                                            ColorUtils.setAlphaComponent(intArray[0], 0xC2),
                                            ColorUtils.setAlphaComponent(intArray[0], 0xF5),
                                            ColorUtils.setAlphaComponent(intArray[0], 0xFF)
                                        )
                                    )
                                    mBinding.vCoverTop.background = gradientDrawable
                                }
                        }
                    }

                    override fun onFailed(message: String) {
                        showSuccess()
                    }
                })

        }
        // Only sources whose sourceId matches the requested one are used. Each match first
        // receives the current mSource.link, so the selected episode link is kept, then becomes
        // mSource and fills the history fields. If several match, the last wins; if none match,
        // mSource and the history play fields stay unchanged.
        data.source?.let { list ->
            list.filter {
                it.sourceId == mViewModel.mDetailParam?.sourceId
            }.forEach {
                it.link = mSource.link
                mSource = it
                mHistoryData.playUrl = it.link ?: ""
                mHistoryData.sourceId = it.sourceId ?: ""
                mHistoryData.vid = it.coverId ?: ""
                Glide.with(this).load(it.icon)
                    .placeholder(
                        PlaceholderDrawable(
                            requireContext(),
                            Color.parseColor("#F2F4F8"),
                            8f,
                            false
                        )
                    )
                    .into(mBinding.clDetailHead.ivSource)
                mBinding.clDetailHead.tvSourceName.text = it.name
            }
        }
        // The branches are checked in order. An identified device only shows a toast. Manual mode
        // opens the search dialog. Otherwise the cast is sent at once when connected; if not
        // connected, a play is marked pending, browsing starts with a callback that forwards its
        // argument to getDevExpandInfo, and the connect dialog opens. The connectLiveData observer
        // then sends the play.
        mBinding.clDetailHead.clScreenPlay.setOnClickListener { view ->
            if (!ClickUtils.isFastClickView(view)) {
                when{
                    TvCommManager.isCurrentDeviceIdentified() -> {
                        ToastPlus.showShort("虚拟体验中，如需使用请连接电视")
                    }
                    mViewModel.isManualConnect == true ->{
                        CastStatistics.INSTANCE.reportHotDetailPage()
                        searchDialog.showNow(childFragmentManager, "DetailTvConnectDialog")
                    }
                    else -> {
                        if (TvMediaManager.isConnected()) {
                            SensorsReporter.trackDetailPageClick("投屏播放", mViewModel.detailData.value)
                            ToastPlus.showShort("已发送投屏")
                            screenCastPlay()
                        } else {
                            isConnectPlay = true
                            mTvCastManager.startBrowseAndConnect { mTvCommViewModel.getDevExpandInfo(it) }
                            TvConnectDialog.create().show(childFragmentManager, "DetailTvConnectDialog")
                        }
                    }
                }
            }

        }
        mBinding.llDetailTitle.tvTitle.text = data.title
        // For channelId "004" the section shows up to six albums converted by toRecommendList,
        // under the past-albums title. Other channels show up to six recommendations. In both
        // cases the section is hidden when the list is null or empty.
        if (data.channelId == "004") {
            if (!data.albums.isNullOrEmpty()) {
                mBinding.clGuessLike.layoutTop.tvTitle.text = resources.getText(R.string.str_past_albums)
                mBinding.clGuessLike.clItemUnified.setVisibility(View.VISIBLE)
                mGuessLikeAdapter.addDataListWithClear(DetailViewUtils.toRecommendList(data.albums).take(6))
            } else {
                mBinding.clGuessLike.clItemUnified.setVisibility(View.GONE)
            }
        } else {
            if (!data.recommend.isNullOrEmpty()) {
                mBinding.clGuessLike.clItemUnified.setVisibility(View.VISIBLE)
                mGuessLikeAdapter.addDataListWithClear(data.recommend.take(6))
            } else {
                mBinding.clGuessLike.clItemUnified.setVisibility(View.GONE)
            }
        }
        // 构造年份、地域、类型
        val parts = mutableListOf<String>()
        data.year?.let { if (it.isNotEmpty()) parts.add(it) }
        data.region?.let { if (it.isNotEmpty()) parts.add(it) }
        data.cate?.let { if (it.isNotEmpty()) parts.add(it) }
        mBinding.clDetailHead.apply {
            tvTitle.text = data.title
            // The score and its icon are filled only when the score is non-empty.
            data.score?.let {
                if (it.isNotEmpty()) {
                    tvScore.text = it
                    ivScore.visibility = View.VISIBLE
                }
            }
            // 类型
            tvType.text = DetailViewUtils.joinWithSlash(parts)
            // The switch icon and chooser click appear only when there is more than one source,
            // and mSourceSize is set then. With one or no sources the icon is hidden and
            // mSourceSize keeps its previous value. A null list changes nothing.
            data.source?.let {
                if (it.size > 1) {
                    ivSwitch.visibility = View.VISIBLE
                    mSourceSize = it.size
                    clSourceSwitch.setOnClickListener { view ->
                        if (!ClickUtils.isFastClickView(view)) {
                            showDialog("choose")
                        }
                    }
                } else ivSwitch.visibility = View.GONE
            }



            data.desc?.apply {
                DetailViewUtils.setDescription(this, mBinding.clDetailHead.tvDesc1, mBinding.clDetailHead.tvDesc2)
            }
            // 加载封面图
            Glide.with(this@MultiScreenDetailMainFragment)
                .load(data.pictureUrl)
                .placeholder(
                    PlaceholderDrawable(
                        requireContext(),
                        Color.parseColor("#F2F4F8"),
                        8f,
                        false
                    )
                )
                .transform(CenterCrop(), RoundedCorners(DensityUtils.dipToPx(8f)))
                .into(ivPicture)
        }

    }

    /**
     * Clears the pending flag, then sends the name, sourceId and link of mSource. It also stores
     * the link as the history play URL, marks the selected episode as playing, and writes the
     * history with flag 0.
     */
    private fun screenCastPlay() {
        isConnectPlay = false
        val source = mSource
        mTvCastManager.playOnlineVideo(source.name, source.sourceId, source.link)
        mHistoryData.playUrl = source.link ?: ""
        mAlbumListAdapter.data.find { it.isSelect }?.isPlaying = true
        mAlbumListAdapter.notifyDataSetChanged()
        mHisViewModel.updateHistory(mHistoryData, 0)
    }

    /**
     * The dialog type is always passed. The index is added only for "album" and the source count
     * only for "choose", so each view reads just its own extra.
     */
    private fun showDialog(action: String) {
        val bundle = Bundle()
        bundle.putString("dialogType", action)
        if (action == "album") {
            bundle.putInt("dialogIndex", mIndex)
        }
        if (action == "choose") {
            bundle.putInt("dialogSourceSize", mSourceSize)
        }
        mDialog.arguments = bundle
        mDialog.show(childFragmentManager, "mDialog")
    }

    /**
     * On error the shared toolbar gets a back icon that finishes the activity, plus a background
     * colour.
     */
    override fun showError() {
        super.showError()
        val titleBean = TitleBean.Build.newBuild()
            .setLeftDrawableId(R.drawable.title_back_black)
            .setLeftListener {
                requireActivity().finish()
            }
            .setBgColor(-0x1)
            .build()
        mToolBarViewModel.titleLiveData.value = titleBean
    }

    /**
     * On success the shared toolbar title gets alpha 0, leaving the in-layout title bar whose
     * alpha follows the scroll.
     */
    override fun showSuccess() {
        super.showSuccess()
        val titleBean = TitleBean.Build.newBuild()
            .setAlpha(0f)
            .build()
        mToolBarViewModel.titleLiveData.value = titleBean
    }

}
