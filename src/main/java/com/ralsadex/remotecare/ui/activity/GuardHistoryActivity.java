/*
 * Shows a device's recorded guard events as a paginated grid with filter chips above it, and plays
 * the selected clip in an ExoPlayer pane that can also download it. Requests go to
 * GuardHistoryViewModel, and LiveData observers registered in observeData feed the results back
 * into the adapter and the player. The shared fields page, eventType, currentItem and mediaSource
 * link the parts: filter taps, list-refresh events and new intents reset page to 1 and reload,
 * while currentItem decides which cell animates and what gets downloaded. The player is built in
 * onStart or onResume and released in onStop or onPause, depending on SDK level, and keeps its
 * position across a release.
 */
package com.ralsadex.remotecare.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.TimeBar;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmcomm.ui.view.RoundProgressBar;
import com.ralsadex.bmcomm.utils.DensityUtils;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.comm.DualClickListener;
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmiotcommon.utils.CommVarUtils;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;
import com.ralsadex.remotecare.R;
import com.ralsadex.remotecare.bean.CheckBean;
import com.ralsadex.remotecare.bean.MessageDetailBean;
import com.ralsadex.remotecare.bean.VideoRecordBean;
import com.ralsadex.remotecare.databinding.GuardHistoryBinding;
import com.ralsadex.remotecare.ui.RecordAdapter;
import com.ralsadex.remotecare.ui.view.CustomGridLayoutManager;
import com.ralsadex.remotecare.ui.view.CustomItemDecorator;
import com.ralsadex.remotecare.ui.view.CustomLoadMoreView;
import com.ralsadex.remotecare.ui.view.CustomTimeBar;
import com.ralsadex.remotecare.ui.view.HorizontalDividerDecoration;
import com.ralsadex.remotecare.utils.VideoAlbumHelper;
import com.ralsadex.remotecare.viewmodel.GuardHistoryViewModel;

import app.appinfo.db.DeviceCache;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import me.jessyan.autosize.utils.AutoSizeUtils;

import page.PageTitle;

/**
 * Screen registered under the router path /remoteCare/history. It takes a device id plus an
 * optional serialized record or message id from its intent, and routes clicks from the data-bound
 * layout and player overlay through onClick.
 */
@PageTitle("守护范围设置页面")
@Route(path = "/remoteCare/history")
public class GuardHistoryActivity extends CareTVBaseActivity<GuardHistoryBinding> implements View.OnClickListener {
    private static final String TAG = "GuardHistoryActivity";
    //播放器控制器
    private SimpleExoPlayer player;
    /**
     * Last source handed to the player; initializePlayer re-prepares it after the player is
     * rebuilt, so clearing it stops an outdated clip from coming back.
     */
    private MediaSource mediaSource;
    /**
     * These three fields are filled by releasePlayer and read by initializePlayer, so playback
     * resumes at the same window, position and play state after a stop/start cycle.
     */
    private boolean playWhenReady = true;
    private int currentWindow = 0;
    private long playbackPosition = 0;
    private GuardHistoryViewModel viewModel;
    //页数
    private int page = 1;
    //事件类型
    private String eventType;
    //列表适配器
    private RecordAdapter recordAdapter;
    private CustomTimeBar customTimeBar;
    private LinearLayout playControlLayout;
    private RoundProgressBar downingprogress;
    private ImageView readyDownImg;
    private ImageView fullScreenImg;
    /**
     * Chip models for the filter row; index 0 is the unfiltered entry and is pre-checked in
     * initFilterView.
     */
    private List<CheckBean> mCheckBeans;
    //是否全屏
    private boolean isFullScreen;
    //当前播放的记录ID
    private String currentRecordId;
    //滑动播放进行
    private int disX;
    private int downX;
    private int upX;
    /**
     * Seek target in milliseconds, computed during ACTION_MOVE and applied on ACTION_UP.
     */
    private long newTime;
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
    //设备id和消息id
    private String deviceId;
    /**
     * When set, currentItem was built from message details rather than taken from the list; the
     * download branch of onClick swaps it for the matching list entry.
     */
    private String iotMsgId;
    private FrameLayout downingView;


    /**
     * Record currently loaded in the player, or null; it drives the cell highlight, the date label
     * and the download target.
     */
    private VideoRecordBean.Item currentItem;
    /**
     * Position sentinel passed with a play-URL request so the observer prepares the clip without
     * starting it; -1 and real list positions start playback.
     */
    private static final int POSITION_INVALID = -2;

    /**
     * Binds this activity as the layout's handler object, so data-bound clicks (back, manager,
     * reload) arrive in onClick.
     */
    @Override
    protected void initBinding() {
        binding.setHandlers(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exception_history;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventTransManager.getInstance().unRegisterListener(transListener);
    }

    /**
     * The view model is scoped to the activity; initData calls it right away, so it must already
     * be non-null by then.
     */
    @Override
    protected void initViewModel() {
        viewModel = getActivityViewModelProvider().get(GuardHistoryViewModel.class);
        viewModel.init(this);
    }

    @Override
    protected void loadData() {
        //页面成功只需要调用一次，不要重复回调
        showSuccess();
    }

    /**
     * The event listener registered here is removed in onDestroy. Requests fired in initData may
     * complete before observeData runs, but LiveData replays the latest value to a new observer,
     * so those results are still delivered.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventTransManager.getInstance().registerListener(transListener);
        initData();
        initViews();
        observeData();
    }

    /**
     * Reads the intent in a fixed order: device id first, because checkFamily and the list request
     * need it. Then an optional serialized record, played immediately with position -1. Then an
     * optional message id, resolved into an item by the message-detail observer. Finally the first
     * page is requested with eventType still null, meaning no filter.
     */
    private void initData() {
        deviceId = getIntent().getStringExtra("deviceId");
        checkFamily();
        currentItem = (VideoRecordBean.Item) getIntent().getSerializableExtra("record_data");
        if (currentItem != null) {
            currentRecordId = currentItem.getRecordId();
            viewModel.getVideoUrlForPlayByRecordId(currentRecordId, -1);
        }
        iotMsgId = getIntent().getStringExtra("iotMsgId");
        if (StringCheckUtils.isValidString(iotMsgId)) {
            viewModel.getMessageDetailById(iotMsgId);
        }
        viewModel.getRecordsList(deviceId, eventType, page);
    }

    /**
     * Looks up views inside the player overlay, wires horizontal swipe-to-seek on the player view,
     * and builds the record grid with load-more and the filter row.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initViews() {
        setStatusBar(false, 0);
        playControlLayout = ((GuardHistoryBinding) binding).playerView.findViewById(R.id.play_control_layout);
        downingprogress = ((GuardHistoryBinding) binding).playerView.findViewById(R.id.downloading_progress);
        downingView = ((GuardHistoryBinding) binding).playerView.findViewById(R.id.downloading);
        readyDownImg = ((GuardHistoryBinding) binding).playerView.findViewById(R.id.ready_downing);
        readyDownImg.setOnClickListener(this);
        fullScreenImg = ((GuardHistoryBinding) binding).playerView.findViewById(R.id.iv_fullscreen);
        fullScreenImg.setOnClickListener(this);
        ((GuardHistoryBinding) binding).playerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int evX = (int) event.getRawX();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = evX;
                        break;
                    case MotionEvent.ACTION_UP:
                        ((GuardHistoryBinding) binding).handmove.setVisibility(View.GONE);
                        // Only a gesture that crossed the 30 px threshold seeks on release. disX
                        // is reset so the next plain tap does not repeat the seek. Returning true
                        // consumes the event so the controller does not also toggle.
                        if (disX > 30) {
                            player.seekTo(newTime);
                            player.setPlayWhenReady(true);
                            playControlLayout.setVisibility(View.VISIBLE);
                            ((GuardHistoryBinding) binding).tvDateShow.setVisibility(View.VISIBLE);
                            ((GuardHistoryBinding) binding).toolbarBackImg.setVisibility(View.VISIBLE);
                            disX = 0;
                            return true;
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        //获取移动时的X轴坐标
                        upX = (int) event.getRawX();
                        //根据坐标的不同更新前进后退
                        if (upX > downX) {
                            disX = upX - downX;
                        } else {
                            disX = downX - upX;
                        }
                        // Offsets are always added to the position at each move event, while disX
                        // is measured from the original down point.
                        long position = player.getCurrentPosition();
                        long duration = player.getDuration();
                        int width = getWidth();
                        // Below the threshold the event falls through to return false, so taps
                        // still reach the player view's own controller handling.
                        if (disX > 30) {
                            player.setPlayWhenReady(false);
                            if (upX > downX) {
                                //前进
                                newTime = position + disX * duration / width;
                            } else {
                                //后退
                                newTime = position - disX * duration / width;
                            }
                            //如果拖动后的时间超出视频的总时长，就默认最大值
                            if (newTime > duration) {
                                // Clamps the target into the range 0 to duration, so a long drag
                                // pins to the clip's start or end.
                                newTime = duration;
                            } else if (newTime < 0) {
                                //如果拖动后的时间小于0，就默认0
                                newTime = 0;
                            }
                            ((GuardHistoryBinding) binding).handmoveText.setText(getTimeFormat(newTime) + "/" + getTimeFormat(duration));
                            ((GuardHistoryBinding) binding).handmoveBar.setProgress(((int) newTime) * 100 / (int) duration);
                            ((GuardHistoryBinding) binding).handmove.setVisibility(View.VISIBLE);
                            // While previewing, the controls, date and back button are hidden;
                            // they are shown again in the ACTION_UP branch.
                            playControlLayout.setVisibility(View.GONE);
                            ((GuardHistoryBinding) binding).tvDateShow.setVisibility(View.GONE);
                            ((GuardHistoryBinding) binding).toolbarBackImg.setVisibility(View.GONE);
                            return true;
                        }
                }
                return false;
            }
        });
        customTimeBar = ((GuardHistoryBinding) binding).playerView.findViewById(R.id.exo_progress);
        // Swaps in a larger scrubber drawable while the time bar is being dragged and restores the
        // normal one when dragging stops.
        customTimeBar.addListener(new TimeBar.OnScrubListener() {
            @Override
            public void onScrubStart(TimeBar timeBar, long position) {
                customTimeBar.setScrubberDrawable(getDrawable(R.drawable.icon_scrubber_big));
            }

            @Override
            public void onScrubMove(TimeBar timeBar, long position) {

            }

            @Override
            public void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
                customTimeBar.setScrubberDrawable(getDrawable(R.drawable.icon_scrubber));
            }
        });
        // Grid with span count 2. Only the screenshot child view is registered for clicks, so a
        // tap elsewhere on a cell does nothing.
        recordAdapter = new RecordAdapter(this, 0);
        ((GuardHistoryBinding) binding).recordList.setLayoutManager(new CustomGridLayoutManager(this, 2));
        ((GuardHistoryBinding) binding).recordList.setAdapter(recordAdapter);
        ((GuardHistoryBinding) binding).recordList.addItemDecoration(new CustomItemDecorator(this, null));
        recordAdapter.addChildClickViewIds(R.id.iv_screenshot);
        recordAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                checkNetwork();
                VideoRecordBean.Item item = recordAdapter.getItem(position);
                String recordId = item.getRecordId();
                if (view.getId() == R.id.iv_screenshot) {
                    currentItem = item;
                    // Resets the player so the previous clip stops while the new URL is fetched.
                    // The list position is passed along and is not POSITION_INVALID, so the new
                    // clip starts playing.
                    player.stop(true);
                    currentRecordId = recordId;
                    viewModel.getVideoUrlForPlayByRecordId(currentRecordId, position);
                }
            }
        });
        recordAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Requests the page number held in page, which the record observer advances only after a
        // full page arrives.
        recordAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                viewModel.getRecordsList(deviceId, eventType, page);
            }
        });
        initFilterView();
    }

    /**
     * Builds the wrapping chip row. Labels come from filter_array, and the event-type values sent
     * to the view model come from filter_type.
     */
    private void initFilterView() {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        ((GuardHistoryBinding) binding).filterList.setLayoutManager(flexboxLayoutManager);
        //设置间距
        ((GuardHistoryBinding) binding).filterList.addItemDecoration(new HorizontalDividerDecoration(this));
        BaseQuickAdapter adapter = new BaseQuickAdapter<CheckBean, BaseViewHolder>(R.layout.item_filter) {
            @Override
            protected void convert(BaseViewHolder holder, CheckBean checkBean) {
                TextView tv = holder.getView(R.id.filter_name);
                tv.setText(checkBean.getFilterName());
                if (checkBean.isCheck()) {
                    tv.setTextColor(getResources().getColor(R.color.color_5971E5));
                } else {
                    tv.setTextColor(getResources().getColor(R.color.color_40_2D3132));
                }
            }
        };

        // Single selection: re-tapping the checked chip is ignored; otherwise the old chip is
        // unchecked and the new one checked. Chip 0 means all events, so other chips map to
        // filter_type shifted by one; for example, chip 2 sends filter_type[1]. Paging restarts at
        // 1 for the new filter.
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            if (mLastCheckPosition == position) {
                return;
            }
            mCheckBeans.get(position).setCheck(true);
            mCheckBeans.get(mLastCheckPosition).setCheck(false);
            mLastCheckPosition = position;
            adapter.notifyDataSetChanged();
            String[] filter = getResources().getStringArray(R.array.filter_type);
            page = 1;
            if (position == 0) {
                eventType = null;
                viewModel.getRecordsList(deviceId, eventType, page);
            } else {
                eventType = filter[position - 1];
                viewModel.getRecordsList(deviceId, eventType, page);
            }
        });
        ((GuardHistoryBinding) binding).filterList.setAdapter(adapter);
        // Every chip starts unchecked except the first, matching mLastCheckPosition's default of
        // 0.
        String[] filter = getResources().getStringArray(R.array.filter_array);
        mCheckBeans = new ArrayList<>();
        for (String s : filter) {
            mCheckBeans.add(new CheckBean(s, false));
        }
        mCheckBeans.get(0).setCheck(true);
        adapter.setList(mCheckBeans);
        ((GuardHistoryBinding) binding).tvManager.setVisibility(isShared() ? View.GONE : View.VISIBLE);
    }

    /**
     * Index of the checked chip; its default 0 corresponds to the pre-checked first chip.
     */
    private int mLastCheckPosition;

    /**
     * When the event bus reports a list of record ids, and one of them matches the current item's
     * id, the item and its source are cleared. This keeps the reloaded list from re-highlighting
     * that item and keeps a rebuilt player from preparing it again. The list is always reloaded
     * from page 1.
     */
    private DefaultEventTransListener transListener = new DefaultEventTransListener() {
        @Override
        public void loadRecordList(List<String> ids) {
            super.loadRecordList(ids);
            for (String id : ids) {
                if (currentItem != null) {
                    if (currentItem.getId().equals(id)) {
                        mediaSource = null;
                        currentItem = null;
                        break;
                    }
                }
            }
            page = 1;
            viewModel.getRecordsList(deviceId, eventType, page);
        }
    };

    /**
     * Lazily converts a fixed 160 dp to pixels and caches it in width. This value is the
     * denominator of the swipe-to-seek mapping.
     */
    private int getWidth() {
        if (width == 0) {
            width = AutoSizeUtils.dp2px(this, 160);
        }
        return width;
    }

    private int width;

    /**
     * Formats whole seconds after a fixed "00:" prefix, padding single digits: 7500 ms gives
     * "00:07" and 42000 ms gives "00:42".
     */
    public String getTimeFormat(long time) {
        int num = (int) time / 1000;
        if (num < 10) {
            return "00:0" + num;
        } else {
            return "00:" + num;
        }
    }

    /**
     * Registers one observer per view-model stream: download result, record pages, list failure,
     * play URL, download URL, download progress and message detail.
     */
    private void observeData() {
        //下载成功的观察
        viewModel.getDownloadSuccess().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer errCode) {
                // Result codes: 0 shows a success toast, -1 and -2 show single-button prompts, and
                // any other code offers a retry dialog. The retry button re-clicks the download
                // icon, which runs the download branch of onClick again.
                if (errCode == 0) {
                    ToastPlus.showShort(R.string.save_success);
                } else if (errCode == -1) {
                    //空间不足
                    showPromptDialog(R.string.save_fail_out_space, R.string.confirm, null);
                } else if (errCode == -2) {
                    //视频不存在
                    showPromptDialog(R.string.save_fail_no_video, R.string.confirm, null);
                } else {
                    new CommonDialog.HorizontalOptionBuilder(getSupportFragmentManager())
                            .setContent(getString(R.string.save_fail_network_error))
                            .setLeftText(getString(R.string.cancel))
                            .setRightText(getString(R.string.re_save))
                            .setListener(new DualClickListener<CommonDialog>() {
                                @Override
                                public void onClickLeft(CommonDialog commonDialog) {

                                }

                                @Override
                                public void onClickRight(CommonDialog commonDialog) {
                                    readyDownImg.performClick();
                                }
                            }).build().show();
                }
            }
        });
        //列表以及分页的监听
        viewModel.getRecordItems().observe(this, new Observer<Object[]>() {
            @Override
            public void onChanged(Object[] objects) {
                // Load-more is re-enabled on every delivery. A null payload is treated as a failed
                // page.
                recordAdapter.getLoadMoreModule().setEnableLoadMore(true);
                if (objects == null) {
                    recordAdapter.getLoadMoreModule().loadMoreFail();
                } else {
                    // The payload is an array holding the record list at index 0 and a count at
                    // index 1; setList replaces the adapter data with the whole list received.
                    CopyOnWriteArrayList<VideoRecordBean.Item> list = (CopyOnWriteArrayList<VideoRecordBean.Item>) objects[0];
                    int size = (int) objects[1];
                    recordAdapter.setList(list);
                    // A count of 10 or more is treated as a full page and advances page for the
                    // next load-more; a smaller count ends paging. For example, 10 records move
                    // page from 1 to 2, while 7 show the end footer.
                    if (size >= 10) {
                        recordAdapter.getLoadMoreModule().loadMoreComplete();
                        page++;
                    } else {
                        recordAdapter.getLoadMoreModule().loadMoreEnd();
                    }
                    // An empty result clears the playback state, shows the no-event text and stops
                    // any existing player.
                    if (list.size() == 0) {
                        //设置当前item和mediaSource为空,停止播放器
                        currentItem = null;
                        mediaSource = null;
                        ((GuardHistoryBinding) binding).recordList.setVisibility(View.GONE);
                        ((GuardHistoryBinding) binding).tvNoEvent.setVisibility(View.VISIBLE);
                        if (player != null) {
                            player.stop(true);
                        }
                    } else {
                        ((GuardHistoryBinding) binding).recordList.setVisibility(View.VISIBLE);
                        ((GuardHistoryBinding) binding).tvNoEvent.setVisibility(View.GONE);
                        // If the current item is still in the list, its cell is highlighted. If it
                        // is missing, the highlight is left as it was. With no current item,
                        // playback stops and every highlight is cleared.
                        if (currentItem != null) {
                            if (checkCurrentItemExits()) {
                                showAnimation();
                            }
                        } else {
                            // 为空情况
                            if (player != null) {
                                player.stop(true);
                            }
                            cancelAnimation();
                        }
                    }
                }
            }
        });
        //加载列表失败的监听
        viewModel.getLoadRecordsFail().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                TLog.d(TAG, "加载数据失败：" + s);
                recordAdapter.getLoadMoreModule().setEnableLoadMore(true);
                recordAdapter.getLoadMoreModule().loadMoreFail();
            }
        });

        //播放地址监听;视频被删除时加载列表第一个事件的视频,但不自动播放
        viewModel.getVideoUrlForPlay().observe(this, new Observer<Object[]>() {
            @Override
            public void onChanged(Object[] objs) {
                try {
                    String url = (String) objs[0];
                    if (TextUtils.equals(url, "not_exist")) {
                        //当前的视频已经被删除，显示资源已经被删除
                        ToastPlus.showShort(R.string.video_was_deleted);
                        if (recordAdapter.getData().size() > 0) {
                            VideoRecordBean.Item firstItem = recordAdapter.getItem(0);
                            viewModel.getVideoUrlForPlayByRecordId(firstItem.getRecordId(), POSITION_INVALID);
                        }
                    } else if (TextUtils.equals(url, "error")) {
                        //当前视频链接出错,显示加载失败
                        showVideoError();
                        hideVideoLoading();
                    } else {
                        hideVideoError();
                        showVideoLoading();
                        // The source is kept in mediaSource so initializePlayer can prepare it
                        // again after the player has been released and rebuilt.
                        mediaSource = buildMediaSource(Uri.parse(url));
                        player.setMediaSource(mediaSource);
                        player.prepare();
                        int position = (int) objs[1];
                        //当为-2的时候，表示当前的视频被删除，播放列表第一个按钮的时候
                        player.setPlayWhenReady(position == POSITION_INVALID ? false : true);
                    }
                } catch (Exception e) {
                    TLog.d("GuardHistory", "守护历史列表发生异常：" + e.getLocalizedMessage());
                }
            }
        });

        //下载的监听
        viewModel.getVideoUrlForDownload().observe(this, new Observer<Object[]>() {
            @Override
            public void onChanged(Object[] objs) {
                String url = (String) objs[0];
                String path = VideoAlbumHelper.buildMoviePath(GuardHistoryActivity.this, (String) objs[2], (Long) objs[3]);
                viewModel.downloadVideo(url, path, (Integer) objs[1]);
            }
        });

        //下载的进度监听
        viewModel.getProgressChanged().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer progress) {
                // Reaching 100 restores the download button and resets the ring to 0 through
                // showDownloadingResource(false).
                downingprogress.setProgress(progress);
                if (progress == 100) {
                    showDownloadingResource(false);
                }
            }
        });

        //消息监听
        viewModel.getMessageDetailBean().observe(this, new Observer<MessageDetailBean>() {
            @Override
            public void onChanged(MessageDetailBean detailBean) {
                if (detailBean != null) {
                    currentItem = new VideoRecordBean.Item();
                    currentItem.setDuration(detailBean.getDuration());
                    currentItem.setEventType(detailBean.getEventType());
                    currentItem.setRecordId(detailBean.getRecordId());
                    currentItem.setId(detailBean.getEventId());
                    currentItem.setTime(detailBean.getTime());
                    currentItem.setTitle(detailBean.getDetailTitle());
                    currentRecordId = currentItem.getRecordId();
                    viewModel.getVideoUrlForPlayByRecordId(currentRecordId, -1);
                }
            }
        });
    }

    private void hideVideoError() {
        ((GuardHistoryBinding) binding).tvNotReady.setVisibility(View.GONE);
        ((GuardHistoryBinding) binding).tvRelaod.setVisibility(View.GONE);
    }

    private void showVideoError() {
        ((GuardHistoryBinding) binding).tvNotReady.setVisibility(View.VISIBLE);
        ((GuardHistoryBinding) binding).tvRelaod.setVisibility(View.VISIBLE);
    }

    /**
     * The Lottie animation is started only when it is not already running, so repeated buffering
     * callbacks do not restart it.
     */
    private void showVideoLoading() {
        ((GuardHistoryBinding) binding).lottieProgress.setVisibility(View.VISIBLE);
        ((GuardHistoryBinding) binding).tvLoading.setVisibility(View.VISIBLE);
        ((GuardHistoryBinding) binding).lottieProgress.setAnimation("tcl_refresh_header_light.json");
        if (!((GuardHistoryBinding) binding).lottieProgress.isAnimating()) {
            ((GuardHistoryBinding) binding).lottieProgress.playAnimation();
        }
    }

    private void hideVideoLoading() {
        ((GuardHistoryBinding) binding).lottieProgress.setVisibility(View.GONE);
        ((GuardHistoryBinding) binding).tvLoading.setVisibility(View.GONE);
        ((GuardHistoryBinding) binding).lottieProgress.cancelAnimation();
    }

    /**
     * True shows the progress ring and hides the download button, so a second download cannot be
     * started mid-transfer. False resets the ring to 0 and brings the button back.
     */
    private void showDownloadingResource(boolean isDown) {
        if (isDown) {
            downingView.setVisibility(View.VISIBLE);
            readyDownImg.setVisibility(View.GONE);
        } else {
            downingprogress.setProgress(0.0F);
            downingView.setVisibility(View.GONE);
            readyDownImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Wraps the URL as a progressive (single-file) source, fetched through a data source factory
     * with a fixed user-agent string.
     */
    private MediaSource buildMediaSource(Uri uri) {

        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, "Mozilla/5.0");
        return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
    }

    /**
     * Does nothing if a player already exists. The load control keeps between 5 and 30 seconds
     * buffered, starts playback once 1 second is buffered, and needs 5 seconds after a rebuffer.
     */
    private void initializePlayer() {
        if (player == null) {
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(/* context= */ this);
            trackSelector.setParameters(trackSelector.getParameters().buildUpon());
            DefaultLoadControl loadControl = new DefaultLoadControl.Builder().setBufferDurationsMs(5000, 30000, 1000, 5000).build();
            player = new SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).setLoadControl(loadControl).build();
            ((GuardHistoryBinding) binding).playerView.setPlayer(player);
            ((GuardHistoryBinding) binding).playerView.setKeepScreenOn(true);
            player.setPlayWhenReady(playWhenReady);
            player.addListener(new Player.EventListener() {
                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    Log.d("Player", "播放器状态：" + playbackState);
                    //对播放器的状态进行处理
                    if (playbackState == Player.STATE_BUFFERING) {
                        showVideoLoading();
                        showAnimation();
                        hideVideoError();
                    } else if (playbackState == Player.STATE_READY) {
                        hideVideoLoading();
                        if (currentItem != null) {
                            String date = simpleDateFormat.format(currentItem.getTime());
                            ((GuardHistoryBinding) binding).tvDateShow.setText(date);
                        }
                        showAnimation();
                        hideVideoError();
                    } else if (playbackState == Player.STATE_ENDED) {
                        ((GuardHistoryBinding) binding).tvDateShow.setText("");
                        hideVideoLoading();
                        cancelAnimation();
                        hideVideoError();
                    } else if (playbackState == Player.STATE_IDLE) {
                        if (!checkNetwork()) {
                            showVideoError();
                        }
                        hideVideoLoading();
                        cancelAnimation();
                    }
                }
            });
            ((GuardHistoryBinding) binding).playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
                @Override
                public void onVisibilityChange(int visibility) {
                    ((GuardHistoryBinding) binding).tvDateShow.setVisibility(visibility);
                    ((GuardHistoryBinding) binding).toolbarBackImg.setVisibility(visibility);
                    playControlLayout.setVisibility(visibility);
                }
            });
            // Restores the saved source only when online. prepare resets position and state, so
            // the following seekTo is what restores the saved window and offset.
            if (checkNetwork()) {
                ((GuardHistoryBinding) binding).playerView.showController();
                if (mediaSource != null) {
                    player.prepare(mediaSource, true, true);
                    player.seekTo(currentWindow, playbackPosition);
                }
            }
        }
    }

    /**
     * Returns whether currentItem's id matches a record's id in the adapter. An empty id never
     * matches. Callers check currentItem for null before calling.
     */
    private boolean checkCurrentItemExits() {
        if (recordAdapter == null) {
            TLog.d(TAG, "recordAdapter不能为空");
            return false;
        }
        boolean takeEffect = false;
        for (int i = 0; i < recordAdapter.getData().size(); i++) {
            VideoRecordBean.Item item = recordAdapter.getData().get(i);
            if (!TextUtils.isEmpty(currentItem.getId()) && currentItem.getId().equals(item.getId())) {
                takeEffect = true;
                break;
            }
        }
        return takeEffect;
    }

    /**
     * Marks only the cell whose id equals the current item's id, clears every other cell, then
     * refreshes the whole grid.
     */
    private void showAnimation() {
        if (recordAdapter == null || currentItem == null) {
            TLog.d(TAG, "recordAdapter和currentItem不能为空");
            return;
        }
        for (int i = 0; i < recordAdapter.getData().size(); i++) {
            VideoRecordBean.Item item = recordAdapter.getData().get(i);
            if (!TextUtils.isEmpty(currentItem.getId()) && currentItem.getId().equals(item.getId())) {
                item.setShowAnimation(true);
            } else {
                item.setShowAnimation(false);
            }
        }
        recordAdapter.notifyDataSetChanged();
    }

    private void cancelAnimation() {
        if (recordAdapter == null) {
            TLog.d(TAG, "recordAdapter不能为空");
            return;
        }
        for (VideoRecordBean.Item item : recordAdapter.getData()) {
            item.setShowAnimation(false);
        }
        recordAdapter.notifyDataSetChanged();
    }

    /**
     * Saves position, window and play state before releasing, so initializePlayer can rebuild the
     * player where it stopped.
     */
    private void releasePlayer() {
        if (player != null) {
            playbackPosition = player.getCurrentPosition();
            currentWindow = player.getCurrentWindowIndex();
            playWhenReady = player.getPlayWhenReady();
            player.release();
            player = null;
        }
    }

    /**
     * Immersive sticky mode: the status and navigation bars stay hidden and reappear only
     * temporarily after a swipe from an edge.
     */
    @SuppressLint("InlinedApi")
    private void hideSystemUi() {
        ((GuardHistoryBinding) binding).playerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * Shows the system bars again while keeping a stable layout, so content does not jump when the
     * bars appear.
     */
    private void showSystemUi() {
        ((GuardHistoryBinding) binding).playerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * Above SDK 23 the player lives from onStart to onStop; at or below 23 it lives from onResume
     * to onPause. The paired checks mean each visible cycle creates and releases it exactly once.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (Util.SDK_INT > 23) {
            initializePlayer();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reapplies the system-UI flags on each resume, since returning to the screen can bring the
     * bars back while fullscreen is still on.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isFullScreen) {
            hideSystemUi();
        } else {
            showSystemUi();
        }
        if (Util.SDK_INT <= 23) {
            initializePlayer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (Util.SDK_INT <= 23) {
            releasePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT > 23) {
            releasePlayer();
        }
    }

    /**
     * Only the message id is re-read; deviceId and the serialized record from the first intent are
     * kept. The list always reloads from page 1.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        iotMsgId = intent.getStringExtra("iotMsgId");
        if (StringCheckUtils.isValidString(iotMsgId)) {
            viewModel.getMessageDetailById(iotMsgId);
        }
        page = 1;
        viewModel.getRecordsList(deviceId, eventType, page);
    }

    /**
     * Landscape sets fullscreen window flags, gives the player the real display height, widens the
     * control padding, uses fixed-height resizing and removes the download button's right margin.
     * Portrait clears the flags, fixes the player at 211 dp, uses zoom resizing and restores a 26
     * dp margin.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ((GuardHistoryBinding) binding).playerVideoLayout.getLayoutParams();
        FrameLayout full = (FrameLayout) playControlLayout.findViewById(R.id.iv_download);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) full.getLayoutParams();
        full.getLayoutParams();
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            //设置相对布局的宽高
            DisplayMetrics d = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getRealMetrics(d);
            layoutParams.height = (int) d.heightPixels;
            //上下的空隙
            int paddingVertical = DensityUtils.dp2px(this, 36.0F);
            int paddingHorizontal = DensityUtils.dp2px(this, 30.0F);
            playControlLayout.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
            ((GuardHistoryBinding) binding).playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
            lp.rightMargin = 0;
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            layoutParams.height = DensityUtils.dp2px(this, 211.0F);
            //上下的空隙
            int paddingVertical = DensityUtils.dp2px(this, 10.0F);
            int paddingHorizontal = DensityUtils.dp2px(this, 16.0F);
            playControlLayout.setPadding(paddingHorizontal, paddingVertical * 2, paddingHorizontal, paddingVertical);
            ((GuardHistoryBinding) binding).playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
            lp.rightMargin = DensityUtils.dp2px(this, 26.0F);
        }
    }

    @Override
    protected void initTitle() {
    }

    /**
     * Every branch, including the early returns, reports the click to the analytics tracker before
     * leaving.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Entering fullscreen hides the fullscreen icon and forces landscape; the back-button
        // branch is where the icon is shown again.
        if (view.getId() == R.id.iv_fullscreen) {
            if (isFullScreen) {
                isFullScreen = false;
                showSystemUi();
                // If we are in the full screen mode we switch to the portrait
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                isFullScreen = true;
                hideSystemUi();
                fullScreenImg.setVisibility(View.GONE);
                // If we are in the portrait mode we switch to the full screen
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        } else if (view.getId() == R.id.ready_downing) {
            if (currentItem == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // An item built from message details is swapped for the list record with the same
            // recordId, if one is loaded. iotMsgId is then cleared so this lookup happens only
            // once.
            if (StringCheckUtils.isValidString(iotMsgId)) {
                boolean isFind = false;
                VideoRecordBean.Item to = null;
                List<VideoRecordBean.Item> list = recordAdapter.getData();
                for (VideoRecordBean.Item from : list) {
                    if (TextUtils.equals(currentItem.getRecordId(), from.getRecordId())) {
                        isFind = true;
                        to = from;
                        break;
                    }
                }
                if (isFind) {
                    currentItem = to;
                    iotMsgId = null;
                }
            }
            // Duration is converted from seconds to whole milliseconds; for example, 12.5 becomes
            // 12500.
            if (currentItem != null) {
                showDownloadingResource(true);
                //获取下载地址,需要recordId、时长、标题、时间
                viewModel.getVideoUrlForDownloadByRecordId(currentItem.getRecordId(), (int) (currentItem.getDuration() * 1000.0),
                        currentItem.getTitle(), currentItem.getTime());
            }
        } else if (view.getId() == R.id.toolbar_back_img) {
            // In fullscreen, back first returns to portrait and shows the icon again; only outside
            // fullscreen does it close the screen.
            if (isFullScreen) {
                isFullScreen = false;
                showSystemUi();
                fullScreenImg.setVisibility(View.VISIBLE);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                finish();
            }
        } else if (view.getId() == R.id.tv_manager) {
            // Passes the whole loaded record list, the device id and the active filter to the
            // management screen.
            Intent intent = new Intent(this, GuardHistoryManagerActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("record_data", (Serializable) recordAdapter.getData());
            bundle.putString("deviceId", deviceId);
            bundle.putString("eventType", eventType);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (view.getId() == R.id.tv_relaod) {
            // The reload prompt re-requests the URL for currentRecordId only when online, and
            // shows the loading state until the observer answers.
            if (!checkNetwork()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            viewModel.getVideoUrlForPlayByRecordId(currentRecordId, -1);
            hideVideoError();
            showVideoLoading();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Switches the app's active family to the device's family when the two differ. The exception
     * is a shared device while CommVarUtils.power is 3, which stays in the current family. Nothing
     * happens without a device id or when the device is not in DeviceCache.
     */
    private void checkFamily() {
        if (deviceId == null) {
            return;
        }
        Device device = DeviceCache.getInstance().findDeviceById(deviceId);
        if (device != null && device.getFamily() != null && (!TextUtils.equals(CommVarUtils.familyId, device.getFamily().getFamilyId()))) {
            if (IotCommonUtils.isSharedDevice(device) && CommVarUtils.power == 3) {
                //分享联系人不需要切换家庭
                return;
            }
            EventTransManager.getInstance().switchFamily(device.getFamily().getFamilyId());
        }
    }
}
