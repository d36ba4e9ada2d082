/*
 * Shows one category of the user's message center as a paged list, with an optional device filter.
 * The launching intent supplies the category and device; initTitle reads them and sets the title.
 * getMessagePaging fetches one page of ten. A page at offset 0 either replaces the list or merges
 * new items at the top, and any other offset appends. Pushes arriving through an app-wide view
 * model trigger a merge fetch and, when the user has scrolled away from the top, a new-message
 * banner that also enables pull-to-refresh. Scroll position is tracked by summing scroll deltas in
 * totalDistance, which drives the banner, the back-to-top button and view reporting.
 */
package com.ralsadex.bmuser.user.ui.activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.NetworkUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiotcommon.bean.MessageBean;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmiotcommon.utils.CommVarUtils;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.bmpush.utils.MessageTrackUtils;
import com.ralsadex.bmpush.viewmodel.MsgForwardViewModel;
import com.ralsadex.bmpush.viewmodel.MsgLifeViewModel;
import com.ralsadex.bmuser.R;
import com.ralsadex.bmuser.databinding.MessageListActivityBinding;
import com.ralsadex.bmuser.user.ui.adapter.MessageListAdapter;
import com.ralsadex.bmuser.user.utils.SpeedyLinearLayoutManager;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.AppContextHolder;
import com.ralsadex.libbaseui.utils.ClickUtils;
import com.ralsadex.libcommonapi.utils.CommonApiProvider;
import com.ralsadex.librouter.JumpSupport;
import com.ralsadex.librouter.TclRouterMsgMap;
import com.tencent.mars.xlog.Log;

import event.dispatch.EventDispatcher;

import app.appinfo.db.DeviceCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Pair;

@Route(path = "/my/messageListActivity")
public class MessageListActivity extends BaseDataBindingActivity<MessageListActivityBinding> {
    private final String TAG = MessageListActivity.class.getSimpleName();
    /**
     * Intent extra keys read in initTitle; callers launching this screen must use them.
     */
    protected static final String DEVICE_ID = "device_id";
    protected static final String MESSAGE_TYPE = "message_type";

    /**
     * 分页偏移量
     */
    private int offset = 0;
    private MessageListAdapter messageListAdapter;
    private MsgLifeViewModel msgViewModel;
    private MsgForwardViewModel msgForwardViewModel;
    /**
     * 官方通知:1，活动通知：2，商城物流通知:3,设备消息：4，互动消息：5
     */
    private int messageType;
    private String title;

    /**
     * 用于更新 top
     */
    private int totalDistance;

    /**
     * 该设备的唯一标识
     */
    private String deviceId = "";
    /**
     * Handed to the adapter by setNewInstance; the click listener indexes it by adapter position
     * and the no-more-data check reads its size, so both rely on the adapter working on this same
     * list.
     */
    private List<MessageBean.MessageList> data = new ArrayList<>();
    /**
     * Distance in pixels under which the list counts as being at the top.
     */
    private int touchSlop;
    public static final int MESSAGE_TYPE_SYSTEM = 1;
    public static final int MESSAGE_TYPE_PROMOTION = 2;
    public static final int MESSAGE_TYPE_SHOP = 3;
    public static final int MESSAGE_TYPE_DEVICE = 4;
    public static final int MESSAGE_TYPE_INTERACTION = 5;

    /**
     * Set to the list's height once it is laid out; the back-to-top button appears after scrolling
     * past it.
     */
    private float maxDistance;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_list;
    }

    /**
     * The parameter offset shadows the field. offset 0 with refresh true replaces the list. offset
     * 0 with refresh false merges a new page at the head. Any other offset appends. For example,
     * the first load sends 0 and leaves the field at 1, so the next load-more sends 1 and leaves
     * it at 2.
     */
    public void getMessagePaging(boolean refresh, int offset) {
        Map<String, String> map = new HashMap<>();
        // getStringExtra leaves deviceId null when the extra is absent, and isEmpty covers both
        // null and "", so no device filter is sent in either case.
        if (!TextUtils.isEmpty(deviceId)) {
            map.put("deviceId", String.valueOf(deviceId));
        }
        map.put("type", String.valueOf(messageType));
        map.put("offset", String.valueOf(offset));
        map.put("pageSize", "10");
        msgViewModel.getMessageList(map, new LoadCallback<ApiResponse2<MessageBean>>() {
            @Override
            public void onLoadSuccess(ApiResponse2<MessageBean> response) {
                if (response != null && response.getData() != null) {
                    messageListAdapter.setCurrentTime(response.getData().getTime());
                    if (response.getData().getList() != null) {
                        for (MessageBean.MessageList list : response.getData().getList()) {
                            // Stamps each item with this screen's category so the adapter and
                            // tracking see it.
                            list.setMessageType(messageType);
                        }
                    }
                    if (offset == 0) {
                        if (refresh) {
                            MessageListActivity.this.offset++;
                            data.clear();
                            if (response.getData() != null && response.getData().getList() != null) {
                                data.addAll(response.getData().getList());
                            }
                            messageListAdapter.notifyDataSetChanged();
                            totalDistance = 0;
                            binding.recyclerview.scrollToPosition(0);
                        } else {
                            // 是否需要滚动到第一条
                            boolean needScroll = totalDistance < touchSlop;
                            if (response.getData().getList() != null && data != null) {
                                List<MessageBean.MessageList> list = new ArrayList<>();
                                // Keeps only messages whose msgId is not already shown, because
                                // the newest page usually overlaps what is on screen.
                                for (MessageBean.MessageList pushMessage : response.getData().getList()) {
                                    boolean isExist = false;
                                    for (int i = 0; i < data.size(); i++) {
                                        if (pushMessage.getMsgId().equals(data.get(i).getMsgId())) {
                                            isExist = true;
                                            break;
                                        }
                                    }
                                    if (!isExist) {
                                        list.add(pushMessage);
                                    }
                                }
                                // Inserts at index 0 so the new messages appear above the existing
                                // ones.
                                messageListAdapter.addData(0, list);
                            }
                            if (needScroll) {
                                totalDistance = 0;
                                binding.recyclerview.scrollToPosition(0);
                            }
                        }
                    } else {
                        // Load-more branch: advances the page counter, then appends only unseen
                        // msgIds.
                        MessageListActivity.this.offset++;
                        if (response.getData().getList() != null) {
                            List<MessageBean.MessageList> list = new ArrayList<>();
                            for (MessageBean.MessageList pageMessage : response.getData().getList()) {
                                boolean isExist = false;
                                for (int i = 0; i < data.size(); i++) {
                                    if (pageMessage.getMsgId().equals(data.get(i).getMsgId())) {
                                        isExist = true;
                                        break;
                                    }
                                }
                                if (!isExist) {
                                    list.add(pageMessage);
                                }
                            }
                            messageListAdapter.addData(list);
                        }
                    }
                    // For example, with total 23, load-more stays enabled after 10 and 20 items
                    // and is disabled once 23 are held.
                    binding.refreshLayout.setNoMoreData(data.size() >= response.getData().getTotal());
                    // 上报监控
                    binding.recyclerview.postDelayed(() -> trackPushNewsView(), 500);
                }
                // Runs even for a null response, so the pull or load spinner always stops.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                // Uses the adapter's data, so the empty view also updates after a null response.
                final boolean hasContent = !(messageListAdapter == null || messageListAdapter.getData().isEmpty());
                binding.noContentLayout.getRoot().setVisibility(hasContent ? View.GONE : View.VISIBLE);

            }

            @Override
            public void onLoadFailed(Throwable t) {
                // Passing false ends the refresh and load-more animations in their failed state.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh(false);
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore(false);
                }
                // A full error page is shown only when nothing is on screen. With data present, a
                // short "no network available" toast appears only when offline; other failures
                // stay silent.
                if (data == null || data.isEmpty()) {
                    showError();
                } else if (!NetworkUtils.isConnected()) {
                    ToastPlus.showShort("无可用网络");
                }
            }
        });
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject properties = new JSONObject();
        properties.put("$title", title);
        return properties;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initBinding() {
        // Read from ViewConfiguration so the at-top threshold scales with screen density.
        touchSlop = ViewConfiguration.get(this).getScaledTouchSlop();
        binding.setHandler(new ClickHandler());

        // Posted because the RecyclerView has no height until its first layout pass.
        binding.recyclerview.post(() -> {
            //recyclerView的最大滑动距离
            maxDistance = binding.recyclerview.getHeight();
        });
        //监听recyclerView的滚动事件
        binding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 上报监控
                trackPushNewsView();
                // dy is positive when scrolling down, so the sum estimates the offset from the
                // top. Code that jumps to position 0 resets it to 0 by hand.
                totalDistance += dy;
                binding.ivGoTop.setVisibility(totalDistance > maxDistance ? View.VISIBLE : View.GONE);
                // Back near the top, the banner hides and pull-to-refresh is disabled again.
                if (totalDistance < touchSlop) {
                    showNewMessageTip(false);
                }
            }
        });
        messageListAdapter = new MessageListAdapter();
        binding.recyclerview.setLayoutManager(new SpeedyLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerview.setAdapter(messageListAdapter);
        View emptyView = new View(this);
        // A 30dp blank footer that leaves space below the last message.
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, AutoSizeUtils.dp2px(this, 30)));
        messageListAdapter.onAttachedToRecyclerView(binding.recyclerview);
        messageListAdapter.addFooterView(emptyView);
        // Clicks on any of these child views in a row go to the single listener below.
        messageListAdapter.addChildClickViewIds(R.id.content_layout, R.id.ll_card, R.id.ll_notice, R.id.ll_text);
        messageListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            MessageBean.MessageList messageList = data.get(position);
            if (messageList != null) {
                // 上报监控
                MessageTrackUtils.reportPushNewsClick(binding.rootView, title, messageList, deviceId);
                if (messageList.getExtraAttribute() != null && messageList.getExtraAttribute().isActivityExpire()) {
                    return;
                }
                // 切换家
                if (messageType == MESSAGE_TYPE_DEVICE) {
                    // Stops silently when the device is no longer in the local cache.
                    Device device = DeviceCache.getInstance().findDeviceById(deviceId);
                    if (device == null) {
                        return;
                    }
                    if (device.getFamily() != null && !TextUtils.equals(CommVarUtils.familyId, device.getFamily().getFamilyId())) {
                        // Power value 3 on a shared device blocks the switch, and the tap then
                        // does nothing.
                        if (IotCommonUtils.isSharedDevice(device) && CommVarUtils.power == 3) {
                            return;
                        }
                        EventTransManager.getInstance().switchFamily(device.getFamily().getFamilyId());
                    }
                }
                // Converts the message's skip link into a route path and its parameters. The jump
                // labels its source as the message center and this activity.
                Pair<String, HashMap<String, String>> uri = TclRouterMsgMap.convertPath(messageList.getSkipLinks());
                JumpSupport.jumpByUrl(binding.rootView.getContext(), "消息中心", "MessageListActivity", uri.getFirst(), "", uri.getSecond(), null);
            }
        });

        messageListAdapter.setNewInstance(data);
        // Passes refresh true, but a non-zero offset still takes the append branch. If the first
        // load failed and the field is still 0, load-more instead reloads the list from scratch.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> getMessagePaging(true, offset));
        // Pull-to-refresh starts disabled and is enabled only while the new-message banner is
        // shown.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Resets paging so the reload replaces the whole list and restarts the page count.
            offset = 0;
            getMessagePaging(true, 0);
        });
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        //从Intent中获取参数
        deviceId = getIntent().getStringExtra(DEVICE_ID);
        // Defaults to 0, which matches no case below and leaves the title null.
        messageType = getIntent().getIntExtra(MESSAGE_TYPE, 0);
        TitleBean.Build titleBuilder = TitleBean.Build.newBuild();
        switch (messageType) {
            case MESSAGE_TYPE_SYSTEM:
                title = getResources().getString(R.string.system_notice);
                break;
            case MESSAGE_TYPE_PROMOTION:
                title = getResources().getString(R.string.active_notice);
                // Categories 2 and 3 swap in a different empty-state image.
                binding.noContentLayout.ivImg.setImageResource(R.drawable.base_no_collection);
                break;
            case MESSAGE_TYPE_SHOP:
                title = getResources().getString(R.string.shopping_notice);
                binding.noContentLayout.ivImg.setImageResource(R.drawable.base_no_message);
                break;
            case MESSAGE_TYPE_DEVICE: {
                title = getResources().getString(R.string.device_notice);
                // The right-hand action opens the device through an EventDispatcher looked up from
                // CommonApiProvider. The click is tracked on both the early-return path and the
                // normal path.
                titleBuilder.setRightTitle("查看设备").setRightListener(v -> {
                    // 查看设备，主要是跳到设备详情页
                    Device device = DeviceCache.getInstance().findDeviceById(deviceId);
                    if (device == null) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    EventDispatcher dispatcher = CommonApiProvider.getCommonApi2(AppContextHolder.getContext(), EventDispatcher.class);
                    if (dispatcher != null) {
                        dispatcher.dispatchSimpleEvent(deviceId, MessageListActivity.this);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
            break;
            case MESSAGE_TYPE_INTERACTION:
                title = "互动消息";
                break;
        }
        setTitle(title);
        TitleBean titleBean = titleBuilder
                .setMainTitle(title)
                .setLeftDrawableId(R.drawable.title_back_black)
                .setLeftListener(view -> {
                    onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                })
                .build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @SuppressLint("AutoDispose")
    @Override
    protected void initViewModel() {
        // Scoped to this activity, while the forward view model below comes from the app-wide
        // provider, so pushes forwarded anywhere in the app reach this screen.
        msgViewModel = getActivityViewModelProvider().get(MsgLifeViewModel.class);
        msgViewModel.init(this);
        msgForwardViewModel = getAppViewModelProvider().get(MsgForwardViewModel.class);
        msgForwardViewModel.getMsgForwardLiveData().observe(this, msg -> {
            // Push types arrive as strings and are compared with the numeric category as text.
            if (msg.getPushType().equals(String.valueOf(messageType))) {
                // 收到当前类型的新消息，拉取最新一页
                getMessagePaging(false, 0);
                // Device messages show the tip only when the push is for the device this screen is
                // filtered on.
                if (totalDistance > touchSlop) {
                    // 已滑离顶部时提示有新消息
                    if (messageType == MESSAGE_TYPE_DEVICE && deviceId.equals(msg.getDeviceId())) {
                        // 如果推送的当前设备的新信息
                        showNewMessageTip(true);
                    } else if (messageType != MESSAGE_TYPE_DEVICE) {
                        showNewMessageTip(true);
                    }
                }
            }
        });
    }

    @Override
    protected void loadData() {
        // Shows the content state first, so the empty or error views depend only on the load
        // result.
        showSuccess();
        getMessagePaging(true, offset);
    }

    public class ClickHandler {

        public void scrollToTop(View view) {
            // Smooth scrolling reports negative dy to the scroll listener, so totalDistance falls
            // back toward 0 along the way.
            binding.recyclerview.smoothScrollToPosition(0);
        }

        public void refresh(View view) {
            // Starts the refresh animation and the refresh listener set in initBinding, which
            // reloads from offset 0.
            binding.refreshLayout.autoRefresh();
        }
    }

    /**
     * Pull-to-refresh availability and banner visibility always change together.
     */
    private void showNewMessageTip(boolean show) {
        if (show) {
            binding.refreshLayout.setEnableRefresh(true);
            binding.llNewMessage.setVisibility(View.VISIBLE);
        } else {
            binding.refreshLayout.setEnableRefresh(false);
            binding.llNewMessage.setVisibility(View.GONE);
        }
    }

    /**
     * 上报消息监控
     */
    private void trackPushNewsView() {
        // Cast to LinearLayoutManager to read the range of visible positions.
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerview.getLayoutManager();
        if (layoutManager != null) {
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            // The first visible position is -1 when nothing is visible, hence the clamp to 0. The
            // size bound skips the footer, whose position equals the data size. For example, a
            // visible range of 3 to 10 over 10 messages reports items 3 through 9.
            for (int i = Math.max(firstVisibleItemPosition, 0); i <= lastVisibleItemPosition && i < messageListAdapter.getData().size(); i++) {
                Log.e(TAG, String.valueOf(i));
                MessageTrackUtils.reportPushNewsView(binding.rootView, title, messageListAdapter.getData().get(i), deviceId);
            }
        }
    }
}
