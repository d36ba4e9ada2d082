/*
 * Drives the IoT home device list: it turns device-list pushes into room tabs and a paged set of
 * device lists, and keeps that data current from several background sources. Device data arrives
 * through dataEvent. onDeviceListDataChanged filters it, stores it in dataSource and builds a
 * DeviceSummary. updateTabChange then either rebuilds the ViewPager2 adapter and TabLayout or just
 * pushes dataSource to the existing adapter. The LiveData observers registered in initRegister all
 * end in updateSourceData. Calls must follow a fixed order: constructor, then init, then
 * initDeviceList. release undoes the registrations, and the isRelease flag makes late callbacks
 * no-ops.
 */
package com.ralsadex.bmiot.views.iotfragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmcomm.utils.NetworkUtils2;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiot.R.color;
import com.ralsadex.bmiot.adapter.DeviceListFragmentAdapter;
import com.ralsadex.bmiot.beans.ConsumableValue;
import com.ralsadex.bmiot.beans.DeviceLogBean;
import com.ralsadex.bmiot.beans.TimeTaskCountBean;
import com.ralsadex.bmiot.databinding.IotFragmentBinding;
import com.ralsadex.bmiot.dialog.MoreFunctionPopup;
import com.ralsadex.bmiot.service.IotFragmentLifecycle;
import com.ralsadex.bmiot.utils.IotUtils;
import com.ralsadex.bmiot.viewmodel.ConsumableViewModel;
import com.ralsadex.bmiot.viewmodel.DeviceListViewModel;
import com.ralsadex.bmiot.viewmodel.PhotoVoltaicViewModel;
import com.ralsadex.bmiot.viewmodel.QuestionnaireViewModel;
import com.ralsadex.bmiot.viewmodel.TimeTaskViewModel;
import com.ralsadex.bmiot.views.DeviceSortActivity;
import com.ralsadex.bmiot.views.VirtualDeviceListActivity;
import com.ralsadex.bmiot.views.setting.RoomManagerActivity;
import com.ralsadex.bmiot_device_search.beans.DevExpandInfoList;
import com.ralsadex.bmiot_object_model.tv.tvcast.TvCastViewModel;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmiotcommon.utils.CommVarUtils;
import com.ralsadex.bmiotcommon.utils.DeviceExpandInfoUtils;
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libsensors.report.TclSensorsReport;

import app.iot.api.DeviceListEditActionListener;
import app.iot.api.RefreshListener;
import app.iot.api.SelectAllListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.appinfo.db.DeviceCache;

import org.json.JSONException;
import org.json.JSONObject;

import app.device2.DeviceListListener;
import app.device2.PushListener;

import app.iot.report.IotReport;

import app.infrared.IrEmitter;

/**
 * IoT首页列表界面的管理类
 */
public class DeviceListManager implements IotFragmentLifecycle, RefreshListener, DeviceListEditActionListener, SelectAllListener {

    /**
     * TAG is also the key passed to IotDeviceEventHelper when registering and unregistering the
     * push and data listeners, so both calls must use this same string.
     */
    private static final String TAG = "IotFragment -- DeviceListManager";

    /**
     * Assigned only in init; the listeners, initDeviceList and release all dereference it, so init
     * must run before any of them.
     */
    private IotFragmentBinding mBinding;
    private Fragment fragment;

    // 主页所有列表
    private DeviceListFragmentAdapter deviceListFragmentAdapter;
    // 快捷检索
    private QuickSearchAllManager quickSearchManager;
    // 编辑管理
    private IotFragmentEditManager iotFragmentEditManager;
    // 无设备管理类
    private NoDeviceManager noDeviceManager;
    // 主页更多功能弹窗
    private MoreFunctionPopup mIotMoreFunctionPopupDialog;
    /**
     * Start time of the current tab visit. It is set in initData and onTabSelected, and read in
     * onTabUnselected to compute how long the tab was shown.
     */
    private long mStarTime;

    // 选中tab的字体颜色
    private final int activeColor = Color.parseColor("#212126");
    // 未选中tab的字体颜色
    private final int normalColor = Color.parseColor("#9a212126");

    // tab的所有数据
    public static final String DEFAULT_TAB = "设备";
    /**
     * updateTabChange inserts GROUP_TAB at index 1, and isGroupControlTab looks for it at exactly
     * that index.
     */
    public static final String GROUP_TAB = "全屋";
    public static final String SHARED_TAB = "共享设备";
    public static final String THIRD_DEVICE_TAB = "第三方设备";

    // 当前tab的所有数据
    private final List<String> currentTabs = new CopyOnWriteArrayList<>();
    /**
     * Last summary passed to updateTabChange. consumableValueObserver changes its groupFlag and
     * can feed it back into updateTabChange.
     */
    private DeviceSummary currentTabResult;

    // 是否有设备
    private boolean haveDevice = false;
    // 当前展示的房间
    private String currentRoom = DEFAULT_TAB;
    // 是否退出页面了
    private boolean isRelease = true;

    private PhotoVoltaicViewModel photoVoltaicViewModel;
    private TimeTaskViewModel timeTaskViewModel;
    private ConsumableViewModel consumableViewModel;
    // 设备数据管理类
    private DeviceListViewModel deviceListViewModel;
    // 问卷逻辑ViewModel
    private QuestionnaireViewModel questionnaireViewModel;

    //所有数据源
    private final List<Device> dataSource = new ArrayList<>();
    // 选中tab的大小
    private static final int TAB_SELECTED_SIZE = 20;
    // tab的默认大小
    private static final int TAB_UNSELECTED_SIZE = 17;
    // 当前选中tab的位置
    private int mTabPosition = 0;
    // 移除房间列表观察者
    private Runnable familyRoomCleanup;

    /**
     * The LiveData observers below are registered with observeForever, so they are not bound to
     * any lifecycle and stay active until release removes them.
     */
    private final Observer<List<String>> multiTemplateObserver = list -> {
        TLog.d(TAG, "multiTemplateObserver done");
        updateSourceData();
    };

    private final Observer<List<DeviceLogBean>> eventLogObserver = list -> updateSourceData();

    private final Observer<Boolean> lockTypeObserver = b -> {
        TLog.d(TAG, "lockTypeObserver");
        updateSourceData();
    };

    /**
     * A null payload, or a payload with null devices, is stored as an empty list. The resulting
     * MAC list then goes to the TV cast filter and the quick search before the search is
     * restarted. quickSearchManager is created in init, so this observer needs init to have run.
     */
    private final Observer<DevExpandInfoList> mUpdateExpandInfoObserver = list -> {
        TLog.d(TAG, "mUpdateExpandInfoObserver done");
        if (list == null) {
            DeviceExpandInfoUtils.setHasBindDevExpandInfo(new ArrayList<>());
        } else {
            DeviceExpandInfoUtils.setHasBindDevExpandInfo(list.getDevices() == null ? new ArrayList<>() : list.getDevices());
        }
        TvCastViewModel.getInstance().noticeUpdateBySetFilter(DeviceExpandInfoUtils.getMacList());
        updateSourceData();
        quickSearchManager.noticeUpdateBySetFilter(DeviceExpandInfoUtils.getMacList());
        quickSearchManager.startSearchOrRefresh();
    };

    private final Observer<String> mGroupStatusObserver = s -> updateSourceData();
    private final Observer<TimeTaskCountBean> mTimeCountObserver = bean -> updateSourceData();

    /**
     * 全局布局监听
     * 控制更多按钮阴影是否显示
     */
    private final ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {

            // Converts the tab strip width to dp and compares it with 872 px in dp minus 20. For
            // example, at density 2 the threshold is 436 - 20 = 416 dp, so a 900 px strip (450 dp)
            // shows the shadow.
            int tabLayoutWidth = px2dip(BaseApplication.getInstance(), mBinding.iotTabLayout.getWidth());

            boolean need = tabLayoutWidth > px2dip(BaseApplication.getInstance(), 872f) - 20;
            mBinding.iotMoreBtnShadow.setVisibility(need ? View.VISIBLE : View.GONE);
        }
    };

    /**
     * Divides pixels by the display density and adds 0.5 before the int cast, which rounds
     * positive results to the nearest integer. At density 3, 100 px gives 33.33 + 0.5, which
     * truncates to 33.
     */
    public static int px2dip(Context context, float pixels) {
        float scale = context.getResources().getDisplayMetrics().density;

        return (int) (pixels / scale + 0.5f);
    }

    /**
     * 吸附顶部变化监听
     */
    private final ConsecutiveScrollerLayout.OnStickyChangeListener stickyChangeListener = (preSticky, currSticky) -> {
        // Treated as sticky only when no view was stuck before and one is stuck now. Any other
        // transition, including one sticky view replacing another, sets the non-sticky colours.
        boolean isSticky = (preSticky == null && currSticky != null);
        mBinding.iotTabLayoutShelter.setBackgroundResource(isSticky ? color.color_white : color.comm_transparent);
        mBinding.statusBar.setBackgroundResource(isSticky ? color.color_white : color.comm_transparent);

        mBinding.setIsSticky(isSticky);
    };

    /**
     * AppBarLayout 偏移监听
     */
    private final AppBarLayout.OnOffsetChangedListener appBarLayoutListener = (appBarLayout, verticalOffset) -> {
        // verticalOffset is zero or negative as the bar scrolls away. With a height of 300 and an
        // offset of -300 the sum is 0, so the bar counts as fully hidden and sticky.
        boolean isSticky = (verticalOffset + appBarLayout.getHeight() <= 0);
        mBinding.iotTabLayoutShelter.setBackgroundResource(isSticky ? color.color_white : color.comm_transparent);
        mBinding.statusBar.setBackgroundResource(isSticky ? color.color_white : color.comm_transparent);

        mBinding.setIsSticky(isSticky);
    };

    /**
     * tab选中监听器
     */
    private final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        @SensorsDataInstrumented
        public void onTabSelected(TabLayout.Tab tab) {
            // The tracking helper is called on both exit paths, so a null tab is still reported
            // before returning.
            if (tab == null) {
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                return;
            }
            mTabPosition = tab.getPosition();
            mStarTime = System.currentTimeMillis();
            TextView view = (TextView) tab.getCustomView();
            if (view != null) {
                // A stroke of 0.7 with FILL_AND_STROKE thickens the glyphs to mark the selected
                // tab; onTabUnselected restores a stroke of 0 and FILL.
                view.getPaint().setStrokeWidth(0.7f);
                view.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
                IotReport.reportPageView(view.getText().toString());
            }
            SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            if (tab == null) {
                return;
            }
            TextView view = (TextView) tab.getCustomView();
            if (view != null) {
                view.getPaint().setStrokeWidth(0);
                view.getPaint().setStyle(Paint.Style.FILL);
                // Copied into a local so the background task measures from the start time in
                // effect at unselect time, not a value a later selection writes into mStarTime.
                final long startTime = mStarTime;
                // Runs on the RxJava io scheduler. It looks up the tab's page by its text and
                // returns silently when the adapter, the page or its list is missing or empty, so
                // empty tabs produce no dwell report.
                io.reactivex.Completable.fromAction(() -> {
                    String tabName = view.getText().toString();
                    if (deviceListFragmentAdapter == null) {
                        return;
                    }
                    DeviceListView fragment = deviceListFragmentAdapter.getFragmentByTab(tabName);
                    if (fragment == null) {
                        return;
                    }
                    List<Device> deviceList = fragment.getListData();
                    if (deviceList == null || deviceList.isEmpty()) {
                        return;
                    }
                    IotReport.reportIotTabPageView(tabName, deviceList, System.currentTimeMillis() - startTime);
                }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe();
            }
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    private final PushListener msgEvent = new PushListener() {
        @Override
        public void onMqttMessagedArrived(String topic, String msg) {
            TLog.d(TAG, "onMqttMessagedArrived topic = " + topic + ", payload = " + msg);
            // Only topics that contain both "event" and "post" but not "property" trigger a reload
            // of event logs, for every cached device. The result reaches the UI through
            // eventLogObserver.
            if (topic.contains("event") && topic.contains("post") && !topic.contains("property")) {
                TLog.d(TAG, "update log data");
                //更新真实设备事件日志
                deviceListViewModel.getDeviceLogs(DeviceCache.getInstance().getAllDevices());
            }
        }

        @Override
        public void onMqttMessagedArrived(Context context, String topic, String msg) {
            // Property pushes go straight to the adapter, with no tab rebuild.
            if (deviceListFragmentAdapter != null) {
                deviceListFragmentAdapter.updatePropertyData(topic, msg);
            }
        }
    };

    //设备数据更新观察者，如果有数据更新，则刷新所有依赖数据
    private final DeviceListListener<Device> dataEvent = new DeviceListListener<Device>() {
        // Only hides the loading indicator and clears isLoadDataMode, which a manual pullToRefresh
        // sets to true.
        @Override
        public void deviceListUpdate(boolean hasLoadedCache, @NonNull List<Device> deviceList) {
            //数据回来，关闭加载提示
            EventTransManager.getInstance().iotHomeShowLoading(false);
            CommVarUtils.isLoadDataMode = false;
        }

        @Override
        public void setLiveDataDeviceList(@NonNull CopyOnWriteArrayList<Device> result) {
            // The refresh spinner is stopped before the isRelease check, so it finishes even when
            // the result is then ignored.
            if (mBinding.iotSmartRefreshLayout.isRefreshing()) {
                mBinding.iotSmartRefreshLayout.finishRefresh();
            }
            if (isRelease) {
                TLog.w(TAG, "mUpdateDeviceListObserver isRelease");
                return;
            }
            TLog.d(TAG, "mUpdateDeviceListObserver done, result size is " + result.size());
            if (fragment.getContext() == null) {
                return;
            }
            // Only ever sets the network flag to true here; nothing on this path sets it back to
            // false.
            if (NetworkUtils2.isNetworkAvailable(fragment.getContext())) {
                mBinding.setIsNetAvailable(true);
            }

            // Tabs and dataSource are updated first. The related requests follow, and their
            // LiveData results call updateSourceData against the data just stored.
            onDeviceListDataChanged(result);
            handleDeviceRelateApi(result);
        }

        @Override
        public void changeQuickSearch(boolean deviceListChanged) {
            quickSearchManager.startSearchOrRefresh();
        }
    };

    /**
     * Only the MAC-list request uses the filtered list. App info uses the cached device list, and
     * the remaining requests use the unfiltered result.
     */
    private void handleDeviceRelateApi(List<Device> result) {
        List<Device> deviceList = IotUtils.filterDeviceList(result);
        //获取缓存的设备列表
        List<Device> irList = DeviceCache.getInstance().getCachedDevicesOrLoad();

        //获取appInfo
        deviceListViewModel.loadAppInfo(irList);
        //拉取多模板数据
        deviceListViewModel.loadMultiTemplate(result);
        deviceListViewModel.loadDeviceMacList(deviceList);

        deviceListViewModel.getGroupStatus(result);
        deviceListViewModel.getDeviceLogs(result);
        deviceListViewModel.getLockDeviceType(result);
        timeTaskViewModel.getTimeCount();
    }

    /**
     * 根据页面滑动调整tab字体大小，并记录当前房间
     */
    private final ViewPager2.OnPageChangeCallback changeCallback = new ViewPager2.OnPageChangeCallback() {

        // Holds the positionOffsetPixels from the previous callback, starting at -1. Comparing the
        // new value with it decides which branch runs.
        private int currentPosition = -1;
        // Equal to TAB_SELECTED_SIZE minus TAB_UNSELECTED_SIZE, so the interpolated sizes stay
        // between 17 and 20 dp.
        private final int translateSize = 3;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            TabLayout tabLayout = mBinding.iotTabLayout;
            int tabCount = tabLayout.getTabCount();

            // An offset of 0 means the pager has settled on a page, so only the pixel position is
            // recorded and no text is resized.
            if (positionOffset == 0) {
                currentPosition = positionOffsetPixels;
            } else if (currentPosition < positionOffsetPixels) {
                // 向右移动
                TextView textTab = null;
                // In this branch the tab at position must exist. It shrinks via setRightTranslate
                // while the tab at position + 1 grows via setLeftTranslate.
                TabLayout.Tab tabAt = tabLayout.getTabAt(position);
                if (tabAt == null) {
                    return;
                }
                TextView rightText = (TextView) tabAt.getCustomView();
                if (rightText == null) {
                    return;
                }
                if ((position + 1) <= tabCount) {
                    TabLayout.Tab tab = tabLayout.getTabAt(position + 1);
                    if (tab != null) {
                        textTab = (TextView) tab.getCustomView();
                    }
                }

                final TextView leftView = textTab;
                if (leftView != null) {
                    // Resizing is posted to each view's message queue rather than applied directly
                    // inside the scroll callback.
                    leftView.post(() -> setLeftTranslate(leftView, positionOffset));
                }
                rightText.post(() -> setRightTranslate(rightText, positionOffset));

            } else {

                // In this branch the tab at position + 1 must exist. The same formulas apply as in
                // the other branch: position gets 20 - 3 × offset and position + 1 gets 17 + 3 ×
                // offset, so an offset of 0.5 gives both tabs 18.5 dp.
                TabLayout.Tab tabAt = tabLayout.getTabAt(position + 1);
                if (tabAt == null) {
                    return;
                }
                TextView rightText = (TextView) tabAt.getCustomView();
                if (rightText == null) {
                    return;
                }

                TextView leftView = null;
                if (position <= tabCount) {
                    TabLayout.Tab tab = tabLayout.getTabAt(position);
                    if (tab != null) {
                        leftView = (TextView) tab.getCustomView();
                    }
                }
                // 向左移动
                if (leftView != null) {
                    TextView finalLeftView = leftView;
                    leftView.post(() -> setRightTranslate(finalLeftView, positionOffset));
                }
                rightText.post(() -> setLeftTranslate(rightText, positionOffset));
            }

            currentPosition = positionOffsetPixels;
        }

        @Override
        public void onPageSelected(int position) {
            TLog.d(TAG, "onPageSelected position = " + position);
            // Guards against positions beyond currentTabs, which release can empty while the pager
            // still has pages. currentRoom is later used to restore the selection and as the
            // target of chooseAllOrNot.
            if (position >= currentTabs.size()) {
                return;
            }
            currentRoom = currentTabs.get(position);
        }

        // Grows from 17 dp at scale 0 to 20 dp at scale 1.
        private void setLeftTranslate(TextView view, float scale) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TAB_UNSELECTED_SIZE + translateSize * scale);
        }

        // Shrinks from 20 dp at scale 0 to 17 dp at scale 1.
        private void setRightTranslate(TextView view, float scale) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TAB_SELECTED_SIZE - translateSize * scale);
        }
    };

    /**
     * 耗材数据变化监听
     * 群控条件变化时刷新tab
     */
    private final Observer<ConsumableValue> consumableValueObserver = value -> {
        TLog.d(TAG, "consumableValueObserver : " + value);
        //如果结果都没有，这里忽略
        if (currentTabResult == null) {
            return;
        }
        //有结果，但是release已经把currentTabs clear了，这里忽略并且把结果置空
        if (currentTabs.isEmpty()) {
            currentTabResult = null;
            return;
        }
        try {
            // needsGroupTab is read before and after groupFlag changes, and tabs are rebuilt only
            // when the answer flips. For example, groupFlag false with a new count of 3 becomes
            // true, and a rebuild happens only if that changes needsGroupTab.
            boolean needsGroupTab = currentTabResult.needsGroupTab();
            if (value == null) {
                currentTabResult.groupFlag = false;
            } else {
                currentTabResult.groupFlag = value.getAllDeviceCount() > 0;
            }

            //如果需要群控tab和原结果不一样了，则需要更新tab
            if (needsGroupTab != currentTabResult.needsGroupTab()) {
                TLog.d(TAG, "consumableValueObserver : updateTabChange ");
                updateTabChange(currentTabResult);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    };

    /**
     * Obtains the view models from the shared provider and initialises most of them with
     * lifecycleOwner, but PhotoVoltaicViewModel with the activity. It then registers this object
     * with the owner's lifecycle, so the IotFragmentLifecycle callbacks follow that owner.
     */
    public DeviceListManager(ViewModelProvider viewModelProvider, LifecycleOwner lifecycleOwner, FragmentActivity fragmentActivity) {
        // 初始化ViewModel和添加生命周期监听
        deviceListViewModel = viewModelProvider.get(DeviceListViewModel.class);
        deviceListViewModel.init(lifecycleOwner);
        questionnaireViewModel = viewModelProvider.get(QuestionnaireViewModel.class);
        questionnaireViewModel.init(lifecycleOwner);
        timeTaskViewModel = viewModelProvider.get(TimeTaskViewModel.class);
        timeTaskViewModel.init(lifecycleOwner);
        photoVoltaicViewModel = viewModelProvider.get(PhotoVoltaicViewModel.class);
        photoVoltaicViewModel.init(fragmentActivity);

        noDeviceManager = new NoDeviceManager();
        iotFragmentEditManager = new IotFragmentEditManager(viewModelProvider, lifecycleOwner);
        iotFragmentEditManager.setDeviceListActionListener(this);

        consumableViewModel = viewModelProvider.get(ConsumableViewModel.class);

        lifecycleOwner.getLifecycle().addObserver(this);
    }

    /**
     * Sends a single profile attribute, {"card_size": type}; a JSONException is only printed.
     */
    public static void setProfileSet(String type) {
        try {
            JSONObject objAttributes = new JSONObject();
            objAttributes.put("card_size", type);
            TclSensorsReport.profileSet(objAttributes);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run before initDeviceList. It stores the binding and fragment used by every listener
     * and creates quickSearchManager, which the expand-info and data observers call.
     */
    public void init(IotFragmentBinding iotFragmentBinding, Fragment fragment) {
        this.mBinding = iotFragmentBinding;
        this.fragment = fragment;

        noDeviceManager.init(iotFragmentBinding, fragment);
        quickSearchManager = new QuickSearchAllManager(fragment);
        iotFragmentEditManager.init(fragment.getContext(), fragment, iotFragmentBinding);
    }

    /**
     * 初始化列表部分界面
     */
    public void initDeviceList() {
        // The flag is cleared before registering and loading, so results delivered during initData
        // are not discarded by the isRelease checks.
        isRelease = false;
        initRegister();
        initData();
    }

    /**
     * Every registration here has a matching removal in release; adding one without the other
     * would leave a forever observer attached.
     */
    private void initRegister() {
        mBinding.iotViewPager2.registerOnPageChangeCallback(changeCallback);
        mBinding.consecutiveLayout.setOnStickyChangeListener(stickyChangeListener);
        mBinding.iotTabLayout.addOnTabSelectedListener(tabSelectedListener);
        //设备数据主动上报监听
        IotDeviceEventHelper.registerDeviceMsgEvent(TAG, msgEvent);
        //设备列表数据变化监听
        IotDeviceEventHelper.registerDeviceDataEvent(TAG, dataEvent);
        deviceListViewModel.getMultiTemplateLiveData().observeForever(multiTemplateObserver);
        deviceListViewModel.getDevExpandInfoLiveData().observeForever(mUpdateExpandInfoObserver);
        deviceListViewModel.getGroupStatusLiveData().observeForever(mGroupStatusObserver);
        deviceListViewModel.getEventLogLiveData().observeForever(eventLogObserver);
        deviceListViewModel.getLockTypeLiveData().observeForever(lockTypeObserver);
        timeTaskViewModel.getTimeCountLiveData().observeForever(mTimeCountObserver);
        mBinding.iotTabLayout.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);

        consumableViewModel.getQuitConsumableResult().observeForever(consumableValueObserver);

    }

    private void initData() {
        mStarTime = System.currentTimeMillis();
        // 预加载
        List<Device> list = IotDeviceEventHelper.getLiveDataDeviceList();
        IotDeviceEventHelper.refreshDeviceList();
        onDeviceListDataChanged(list);

        deviceListViewModel.getDeviceLogs(list);
        deviceListViewModel.getLockDeviceType(list);

        iotFragmentEditManager.initData();
        photoVoltaicViewModel.getStationList();
        if (quickSearchManager != null) {
            quickSearchManager.resetFirstAppLoading();
        }
    }

    /**
     * True only when the second tab is GROUP_TAB and it is the selected tab; the more-functions
     * popup receives this at creation.
     */
    private boolean isGroupControlTab() {
        //拿到Iot房间list并且多余1个，并且第二个是全屋
        return currentTabs.size() > 1 &&
                GROUP_TAB.equals(currentTabs.get(1)) && mTabPosition == 1;
    }

    /**
     * 收到设备列表数据，更新房间tab
     */
    @SuppressLint("ClickableViewAccessibility")
    private void onDeviceListDataChanged(List<Device> input) {
        // Null input is ignored without touching tabs or dataSource.
        if (input == null) {
            TLog.w(TAG, "onDeviceListDataChanged result is null");
            return;
        }
        List<Device> result = IotUtils.filterDeviceList(input);

        TLog.d(TAG, "onDeviceListDataChanged result size is " + result.size());

        if (result.isEmpty()) {
            // An empty filtered list shows the add button and clears the tabs, but only on devices
            // without IR support. With IR support it falls through and builds tabs, which always
            // include at least DEFAULT_TAB.
            if (!IrEmitter.INSTANCE.isIrSupported(fragment.requireContext())) {
                //删除完所有设备，展示添加设备按钮
                noDeviceManager.updateLoginState(true);
                mBinding.iotVirtualDeviceListAddButton.setVisibility(View.VISIBLE);
                mBinding.iotVirtualDeviceListAddButton.setText("添加设备");
                haveDevice = false;
                currentTabs.clear();
                return;
            }
        }

        // 有设备了隐藏
        mBinding.iotVirtualDeviceListAddButton.setVisibility(View.GONE);
        haveDevice = true;
        mBinding.iotMoreBtn.setVisibility(View.VISIBLE);

        // dataSource is refilled in place. This same list object is handed to the adapter's
        // constructor and to updateSourceData.
        dataSource.clear();
        dataSource.addAll(result);

        DeviceSummary summary = DeviceSummary.summarize(result);

        // 更新tab，已有房间列表时按房间顺序过滤
        TLog.d(TAG, "currentRoomList size is " + IotUtils.currentRoomList.size());
        // Without a cached room order, tabs are first shown in summary order. When the family room
        // list arrives once, they are reordered to follow it, keeping only rooms that have
        // devices. For example, rooms [Kitchen, Bedroom, Study] with devices in Study and Kitchen
        // give Kitchen then Study.
        if (IotUtils.currentRoomList.isEmpty()) {
            updateTabChange(summary);
            observeFamilyRoomList(deviceListViewModel.getFamilyRoomList(), roomResponseBean -> {
                if (roomResponseBean == null) {
                    return;
                }
                IotUtils.currentRoomList.clear();
                IotUtils.currentRoomList.addAll(roomResponseBean);
                final List<String> filter = new ArrayList<>();
                for (int i = 0; i < IotUtils.currentRoomList.size(); i++) {
                    final String name = IotUtils.currentRoomList.get(i).getLocationName();
                    if (IotUtils.listContain(summary.locationNames, name)) {
                        filter.add(name);
                    }
                }
                // Reuses the flags of the summary captured when the request was made, not of any
                // later update.
                updateTabChange(new DeviceSummary(filter, summary.flags));
            });
        } else {
            // A room order is already cached, so the same ordering filter is applied
            // synchronously.
            List<String> newList = new ArrayList<>();
            for (int i = 0; i < IotUtils.currentRoomList.size(); i++) {
                String name = IotUtils.currentRoomList.get(i).getLocationName();
                if (IotUtils.listContain(summary.locationNames, name)) {
                    newList.add(name);
                }
            }
            DeviceSummary newSumary = new DeviceSummary(newList, summary.flags);
            updateTabChange(newSumary);
        }

    }

    /**
     * Keeps at most one pending room-list request: any earlier wrapper is removed first. The
     * wrapper ignores nulls, detaches itself on the first non-null value and clears
     * familyRoomCleanup before delivering that value.
     */
    private <T> void observeFamilyRoomList(LiveData<T> liveData, Observer<T> observer) {
        if (familyRoomCleanup != null) {
            familyRoomCleanup.run();
        }
        Observer<T> wrapper = new Observer<T>() {
            @Override
            public void onChanged(T value) {
                if (value == null) {
                    return;
                }
                liveData.removeObserver(this);
                familyRoomCleanup = null;
                observer.onChanged(value);
            }
        };
        // The cleanup is stored before observeForever, because observeForever can deliver an
        // existing value immediately; the wrapper then sets the field to null and that must not be
        // overwritten afterwards.
        familyRoomCleanup = () -> liveData.removeObserver(wrapper);
        liveData.observeForever(wrapper);
    }

    @Override
    public void pullToRefresh(boolean manual) {
        TLog.d(TAG, "pullToRefresh");
        if (manual) {
            IotDeviceEventHelper.refreshDeviceList();
            CommVarUtils.isLoadDataMode = true;
        } else {
            noDeviceManager.refreshData();
        }
    }

    public void onDragging() {
        TLog.d(TAG, "onDragging");

    }

    @Override
    public void onResume() {
        TLog.d(TAG, "onResume");
        timeTaskViewModel.getTimeCount();
        photoVoltaicViewModel.getStationList();
        if (quickSearchManager != null) {
            quickSearchManager.onResume();
        }
    }

    @Override
    public void onDestroy() {
        TLog.d(TAG, "onDestroy");
        release();
    }

    /**
     * The add-button reset runs on every call, even when already released; everything after the
     * isRelease check runs once per initDeviceList.
     */
    public void release() {
        //统一恢复悬浮按钮为默认
        noDeviceManager.updateLoginState(false);
        mBinding.iotVirtualDeviceListAddButton.setVisibility(View.VISIBLE);
        mBinding.iotVirtualDeviceListAddButton.setText("立即登录");

        if (isRelease) {
            TLog.w(TAG, "current is already release");
            return;
        }
        TLog.i(TAG, "release");
        isRelease = true;

        mBinding.iotTabLayoutShelter.setBackgroundResource(color.comm_transparent);
        mBinding.statusBar.setBackgroundResource(color.comm_transparent);

        iotFragmentEditManager.release();
        IotDeviceEventHelper.unRegisterDeviceMsgEvent(TAG);
        IotDeviceEventHelper.unRegisterDeviceDataEvent(TAG);
        deviceListViewModel.getMultiTemplateLiveData().removeObserver(multiTemplateObserver);
        deviceListViewModel.getDevExpandInfoLiveData().removeObserver(mUpdateExpandInfoObserver);
        deviceListViewModel.getGroupStatusLiveData().removeObserver(mGroupStatusObserver);
        deviceListViewModel.getEventLogLiveData().removeObserver(eventLogObserver);
        deviceListViewModel.getLockTypeLiveData().removeObserver(lockTypeObserver);
        timeTaskViewModel.getTimeCountLiveData().removeObserver(mTimeCountObserver);
        consumableViewModel.getQuitConsumableResult().removeObserver(consumableValueObserver);
        // Drops any pending one-shot room-list observer so it cannot fire after release.
        if (familyRoomCleanup != null) {
            familyRoomCleanup.run();
            familyRoomCleanup = null;
        }
        mBinding.iotTabLayout.removeOnTabSelectedListener(tabSelectedListener);
        mBinding.iotTabLayout.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
        // Emptying the tabs makes the next updateTabChange see a difference and rebuild the
        // adapter; consumableValueObserver also uses an empty list to discard its stored summary.
        currentTabs.clear();
        mBinding.iotViewPager2.unregisterOnPageChangeCallback(changeCallback);
        mBinding.iotTabLayout.setBackgroundResource(color.comm_transparent);
        if (quickSearchManager != null) {
            quickSearchManager.loginOutResetFirstAppLoading();
        }
    }

    /**
     * Forwards to the view model, always passing true as the third argument.
     */
    public void executeScene(String property, boolean boolValue, String messageId) {
        deviceListViewModel.executeScene(property, boolValue, true, messageId);
    }

    /**
     * Synchronized together with updateSourceData, so a rebuild and a data push on this object do
     * not interleave.
     */
    @SuppressLint("ClickableViewAccessibility")
    private synchronized void updateTabChange(DeviceSummary result) {
        // Copies the location names so adding the fixed tabs does not modify the summary's list.
        List<String> newTabs = new ArrayList<>(result.locationNames);

        this.currentTabResult = result;

        try {
            // DEFAULT_TAB is always at index 0. Flag 4 inserts GROUP_TAB at index 1, flag 1
            // appends SHARED_TAB and flag 2 appends THIRD_DEVICE_TAB. For example, locations
            // [Kitchen] with flags 4 and 1 give [DEFAULT_TAB, GROUP_TAB, Kitchen, SHARED_TAB].
            if (!newTabs.contains(DEFAULT_TAB)) {
                newTabs.add(0, DEFAULT_TAB);
            }

            // 插入特殊的可操作tab
            if (result.hasFlag(4) && !newTabs.contains(GROUP_TAB)) {
                newTabs.add(1, GROUP_TAB);
            }
            if (result.hasFlag(1) && !newTabs.contains(SHARED_TAB)) {
                newTabs.add(SHARED_TAB);
            }
            if (result.hasFlag(2) && !newTabs.contains(THIRD_DEVICE_TAB)) {
                newTabs.add(THIRD_DEVICE_TAB);
            }

            // 找寻当前默认选择tab
            mTabPosition = 0;
            for (int i = 0; i < newTabs.size(); i++) {
                if (currentRoom.equals(newTabs.get(i))) {
                    mTabPosition = i;
                    break;
                }
            }

            TLog.d(TAG, "currentTabs = " + Arrays.toString(currentTabs.toArray()));
            TLog.d(TAG, "newTabs = " + Arrays.toString(newTabs.toArray()));

            // Only a different tab list rebuilds the adapter and mediator; an identical list just
            // pushes the new dataSource to the existing pages.
            if (!IotUtils.bothListEqual(newTabs, currentTabs)) {
                currentTabs.clear();
                currentTabs.addAll(newTabs);
                deviceListFragmentAdapter = new DeviceListFragmentAdapter(fragment.getChildFragmentManager(),
                        fragment.getLifecycle(), currentTabs, dataSource);
                deviceListFragmentAdapter.setDeviceListEditListener(this);
                mBinding.iotViewPager2.setAdapter(deviceListFragmentAdapter);

                // The page is selected without animation before the mediator attaches, so the tab
                // strip starts on the restored room.
                mBinding.iotViewPager2.setCurrentItem(mTabPosition, false);
                // Each tab gets a custom TextView coloured by selected state (activeColor,
                // otherwise normalColor). The tab at mTabPosition starts at 20 dp and the rest at
                // 17 dp, matching the scroll interpolation.
                new TabLayoutMediator(mBinding.iotTabLayout, mBinding.iotViewPager2.getViewPager2(), (tab, position) -> {
                    TLog.d(TAG, "tab text = " + tab.getText() + ", position = " + position);

                    TextView textView = new TextView(fragment.getContext());
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.gravity = Gravity.CENTER;
                    textView.setLayoutParams(params);

                    int[][] state = new int[2][];
                    state[0] = new int[]{android.R.attr.state_selected};
                    state[1] = new int[]{};

                    int[] colors = new int[]{activeColor, normalColor};

                    ColorStateList colorStateList = new ColorStateList(state, colors);
                    textView.setText(currentTabs.get(position));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TAB_UNSELECTED_SIZE);
                    if (mTabPosition == position) {
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TAB_SELECTED_SIZE);
                    }
                    textView.setTextColor(colorStateList);
                    tab.setCustomView(textView);

                }).attach();

                // 为每个tab子视图设置不拦截事件的触摸监听
                LinearLayout viewTabGroup = (LinearLayout) mBinding.iotTabLayout.getChildAt(0);
                for (int i = 0; i < viewTabGroup.getChildCount(); i++) {
                    View child = viewTabGroup.getChildAt(i);
                    child.setOnTouchListener((v, event) -> false);
                }
            } else {
                updateSourceData();
            }

        } catch (Exception e) {
        }

    }

    /**
     * Does nothing after release or before the first adapter exists; otherwise the adapter
     * re-reads dataSource.
     */
    public synchronized void updateSourceData() {
        if (isRelease) {
            TLog.w(TAG, "mGroupStatusObserver isRelease");
            return;
        }
        if (deviceListFragmentAdapter != null) {
            deviceListFragmentAdapter.updateSourceData(dataSource);
        }
    }

    /**
     * A new popup is created on every call, so haveDevice and the group-tab state are fixed at the
     * moment it opens.
     */
    public void showMoreFuncPopWindow(View anchorView) {
        mIotMoreFunctionPopupDialog = new MoreFunctionPopup(fragment.getContext(),
                haveDevice, isGroupControlTab());
        mIotMoreFunctionPopupDialog.setClickListener(new MoreFunctionPopup.MoreFunctionListener() {
            @Override
            public void onEditScreen() {
                EventTransManager.getInstance().onEditModeChange(2);
                EventTransManager.getInstance().onDeviceChoose(3, null,
                        false, -1);
                IotReport.reportElementClick("更多功能—编辑屏幕");
            }

            @Override
            public void onDeviceClassify() {
                DeviceSortActivity.start(fragment.getContext());
                IotReport.reportElementClick("更多功能—设备分类");
            }

            @Override
            public void onRoomManage() {
                // Room management opens with a boolean that is true only when CommVarUtils.power
                // equals 1, plus the current family id.
                RoomManagerActivity.start(fragment.getContext(), CommVarUtils.power == 1, CommVarUtils.familyId);
                IotReport.reportElementClick("更多功能—房间管理");
            }

            @Override
            public void onEditVirtual() {
                Intent intent = new Intent(fragment.getContext(), VirtualDeviceListActivity.class);
                fragment.getContext().startActivity(intent);
            }
        });
        mIotMoreFunctionPopupDialog.showAnchored(anchorView);
    }

    @Override
    public void chooseAllOrNot(boolean isChoice) {
        if (deviceListFragmentAdapter != null) {
            deviceListFragmentAdapter.toChooseAll(currentRoom, isChoice);
        }
    }
}
