/*
 * Runs the points center screen: a collapsing header with the user's points, sign-in and task
 * sections, and a tabbed goods list. initBinding builds four helpers (sign, task, goods list,
 * filter) on parts of the binding, and initViewModel later hands them the shared
 * PointCenterViewModel, so initBinding must run before initViewModel. The app bar offset plus the
 * list's scroll offset decide whether the scroll-to-top button shows. The same offset drives the
 * fade of the shared titleBean, which is published again to toolbarViewModel on every change.
 * onResume and onPause bracket the page-view timing, tag and tab reports, and the module carousel.
 */
package com.ralsadex.bmpointcenter.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obbebex.viewmodel.UserInfoViewModel;
import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmbase.loadsir.EmptyCallback;
import com.ralsadex.bmbase.loadsir.ErrorCallback;
import com.ralsadex.bmbase.loadsir.HttpErrorCallback;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmcomm.ui.view.TabSortView;
import com.ralsadex.bmpointcenter.R;
import com.ralsadex.bmpointcenter.databinding.ActivityPointCenterBinding;
import com.ralsadex.bmpointcenter.ui.fragment.PointMallModuleFragment;
import com.ralsadex.bmpointcenter.ui.view.PointCenterLoadingCallback;
import com.ralsadex.bmpointcenter.utils.PointGoodsAllHelper;
import com.ralsadex.bmpointcenter.utils.PointGoodsFilterHelper;
import com.ralsadex.bmpointcenter.utils.PointModuleHelper;
import com.ralsadex.bmpointcenter.utils.PointNavigator;
import com.ralsadex.bmpointcenter.utils.PointSensorsTrack;
import com.ralsadex.bmpointcenter.utils.SignHelper;
import com.ralsadex.bmpointcenter.utils.TaskHelper;
import com.ralsadex.bmpointcenter.viewmodel.PointCenterViewModel;
import com.ralsadex.bmpointtask.viewmodel.TaskViewModel;
import com.ralsadex.libbaseui.utils.ClickUtils;
import com.ralsadex.libbaseui.utils.DensityUtils;
import com.ralsadex.librouter.TclRouter;
import com.ralsadex.libsensors.report.Report2024;

import java.util.HashSet;
import java.util.Set;

@Route(path = "/bmpointcenter/main")
public class PointCenterActivity extends BaseDataBindingActivity<ActivityPointCenterBinding> {

    /**
     * Key under which Report2024 tab, page and tag events for this screen are filed.
     */
    private final String moduleName = "PointCenterActivity";

    private PointCenterViewModel pointCenterViewModel;
    /**
     * pageName and pageUrl are passed together to every PointSensorsTrack call in this class.
     */
    private final String pageName = "积分中心页";
    private final String pageUrl = PointCenterActivity.class.getName();
    /**
     * Set from elapsedRealtime in onResume; onPause subtracts it to get the seconds the page was
     * visible.
     */
    private long startTime;
    /**
     * Module names reported as one string in onPause and then cleared; being a set, a repeated
     * name is reported once.
     */
    private final Set<String> moduleViewReport = new HashSet<>();

    private SignHelper signHelper;
    private TaskHelper taskHelper;
    private PointGoodsAllHelper goodsAllHelper;
    private PointGoodsFilterHelper filterHelper;
    private TitleBean titleBean;
    private PointMallModuleFragment moduleFragment;
    /**
     * Pixels the app bar has collapsed, kept positive by negating the listener's offset, which is
     * zero or negative.
     */
    private int appBarVerticalOffset = 0;

    // Shows the scroll-to-top button once the combined scroll distance passes the threshold
    private void refreshScrollState() {
        // Example: app bar collapsed by 100 px and list scrolled by 300 px gives 400, which is
        // compared with the banner height.
        int scrollHeight = appBarVerticalOffset + binding.recyclerview.computeVerticalScrollOffset();
        int offset = PointModuleHelper.BANNER_HEIGHT;
        // Strictly greater, so a distance exactly equal to the banner height keeps the button
        // hidden.
        binding.imgScrollTop.setVisibility(scrollHeight > offset ? View.VISIBLE : View.GONE);
    }

    /**
     * Reloads point info, the task list and the goods list; shared by loadData, pull-to-refresh
     * and onNewIntent.
     */
    private void requestData() {
        pointCenterViewModel.requestPointInfo();
        pointCenterViewModel.requestTaskList();
        goodsAllHelper.refresh();
    }

    private void startModuleCarousel() {
        // moduleFragment stays null until initViewModel creates it, so the check skips the call
        // before then.
        if (moduleFragment != null) {
            moduleFragment.startModuleCarousel();
        }
    }

    private void stopModuleCarousel() {
        if (moduleFragment != null) {
            moduleFragment.stopModuleCarousel();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_point_center;
    }

    @Override
    protected com.kingja.loadsir.core.LoadSir getLoadSir() {
        // PointCenterLoadingCallback must be registered here because showLoading asks the load
        // service for that class.
        return com.kingja.loadsir.core.LoadSir.beginBuilder()
                .addCallback(new ErrorCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new HttpErrorCallback())
                .addCallback(new PointCenterLoadingCallback())
                .build();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initBinding() {

        // Resets both parts of the combined scroll distance: the list goes back to its first item
        // and the app bar expands.
        binding.imgScrollTop.setOnClickListener(v -> {
            binding.recyclerview.smoothScrollToPosition(0);
            binding.layoutAppBar.setExpanded(true, true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                refreshScrollState();
            }
        });

        // After starting the reloads, posts true to the view model's refresh flag so observers
        // know a pull-to-refresh is running.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            requestData();
            this.pointCenterViewModel.getIsRefresh().postValue(true);
        });

        this.signHelper = new SignHelper(this, getLifecycle(), binding.layoutPointInfo, new SignHelper.SignCallback() {
            @Override
            public void onSuccess() {
                // Calls the base class state methods, so a successful sign-info load ends the
                // loading state that loadData shows.
                PointCenterActivity.super.showSuccess();
            }

            @Override
            public void onFailure() {
                PointCenterActivity.super.showError();
            }
        });

        this.taskHelper = new TaskHelper(this, getLifecycle(), binding.layoutTaskList);

        // The goods helper receives both refresh layouts plus the tabs and the list it fills.
        this.goodsAllHelper = new PointGoodsAllHelper(this, getLifecycle(), binding.smartRefreshLayout, binding.refreshLayout, binding.tabLayout, binding.recyclerview);

        // filterHelper holds this view tree observer until onDetachedFromWindow calls detach.
        this.filterHelper = new PointGoodsFilterHelper(binding.layoutAppBar, binding.tabLayout, binding.pointSearchEntrance, binding.recyclerview, getContentView().getViewTreeObserver());

        // Only the outer refreshLayout offers pull-to-refresh; load-more is off on it and the
        // inner smartRefreshLayout has refresh turned off.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(true);
        binding.smartRefreshLayout.setEnableRefresh(false);

        // Each helper's view setup runs here; the matching initViewModel calls come later in
        // initViewModel.
        signHelper.initBinding();
        taskHelper.initBinding();
        goodsAllHelper.initBinding();

        // The title bar fades in over the first 44 dp of collapse.
        int barHeight = DensityUtils.dipToPx(44.0F);
        // Fades the title bar in as the app bar collapses
        binding.layoutAppBar.addOnOffsetChangedListener((appBarLayout, offset) -> {
            appBarVerticalOffset = -offset;
            refreshScrollState();

            // Example: barHeight 132 px and offset -66 give 66/132 = 0.5; offset 0 gives 0, and
            // anything past barHeight is clamped to 1.
            float alphaF = (float) offset / (float) -barHeight;
            if (alphaF < 0) {
                alphaF = 0;
            }
            if (alphaF > 1) {
                alphaF = 1;
            }
            // At 0.5 this is 127.5, cast to 127, a half-transparent white background.
            float alphaI = 255 * alphaF;
            titleBean.setBgColor(Color.argb((int) alphaI, 255, 255, 255));
            // The title divider shows only once some background is drawn.
            titleBean.setViewLineVisibility(alphaF == 0 ? View.GONE : View.VISIBLE);
            // The background image fades out as the title fades in.
            binding.flBg.setAlpha(1 - alphaF);

            // Fully collapsed: the top area turns white with its own line shown, the tab shadow is
            // hidden, and the title divider set just above is hidden again.
            if (Math.abs(offset) == appBarLayout.getTotalScrollRange()) {
                binding.layoutPointTop.setBackgroundColor(Color.WHITE);
                binding.linePointTop.setVisibility(View.VISIBLE);
                binding.tabShadow.setVisibility(View.GONE);
                titleBean.setViewLineVisibility(View.GONE);
            } else {
                binding.layoutPointTop.setBackgroundColor(Color.TRANSPARENT);
                binding.linePointTop.setVisibility(View.GONE);
                binding.tabShadow.setVisibility(View.VISIBLE);
            }

            // titleBean is the same object each time, so it is set again for the toolbar to pick
            // up the changed color and divider.
            toolbarViewModel.getTitleLiveData().setValue(titleBean);

        });

        // The fast-click check skips navigation and page tracking on quick repeat taps, but
        // trackViewOnClick still runs on every tap.
        binding.layoutPointInfo.clFreezePoint.setOnClickListener(v -> {
            if (!ClickUtils.isFastClick()) {
                PointNavigator.openPointsFreeze();
                PointSensorsTrack.trackPageClick(pageUrl, pageName, "", "积分明细", "");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // This and the user-point area below both open the points detail page with the same
        // tracking label.
        binding.layoutPointInfo.clTotalPoint.setOnClickListener(v -> {
            if (!ClickUtils.isFastClick()) {
                PointNavigator.openPointsDetail();
                PointSensorsTrack.trackPageClick(pageUrl, pageName, "", "积分明细", "");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.layoutPointInfo.clUserPoint.setOnClickListener(v -> {
            if (!ClickUtils.isFastClick()) {
                PointNavigator.openPointsDetail();
                PointSensorsTrack.trackPageClick(pageUrl, pageName, "", "积分明细", "");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.layoutPointInfo.btnRule.setOnClickListener(v -> {
            if (!ClickUtils.isFastClick()) {
                PointNavigator.openPointsRule();
                PointSensorsTrack.trackPageClick(pageUrl, pageName, "", "FAQ", "");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.layoutPointInfo.clExpire.setOnClickListener(v -> {
            if (!ClickUtils.isFastClick()) {
                PointNavigator.openOverduePoints();
                PointSensorsTrack.trackPageClick(pageUrl, pageName, "", "过期积分", "");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The search entrance opens search without a page-click tracking event.
        binding.pointSearchEntrance.setOnClickListener(v -> {
            if (!ClickUtils.isFastClick()) {
                PointNavigator.openSearch();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }


    @Override
    protected void initTitle() {

        super.initTitle();

        // The title starts with a fully transparent background and no divider, matching an alpha
        // of 0 while the app bar is expanded.
        titleBean = TitleBean.Build.newBuild()
                .setMainTitle(getResources().getString(R.string.point_center))
                .setLeftDrawableId(R.drawable.title_back_black)
                .setLeftListener(v -> {
                    onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .setRightTitle(getResources().getString(R.string.point_center_my_exchange))
                .setBgColor(Color.argb(0, 255, 255, 255))
                .setViewLineVisibility(View.GONE)
                .setRightListener(v -> {
                    TclRouter.getInstance().from(v).build("/point/exchangeList").navigation();
                    PointSensorsTrack.trackPageClick(pageUrl, pageName, "", "兑换记录", "");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @Override
    protected void initViewModel() {

        // Activity-scoped, so the same instance is handed to each helper below.
        this.pointCenterViewModel = getActivityViewModelProvider().get(PointCenterViewModel.class);
        this.pointCenterViewModel.init(this);

        this.moduleFragment = new PointMallModuleFragment();
        // Adds the module fragment into its container; startModuleCarousel and stopModuleCarousel
        // reach it through moduleFragment.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_point_mall, moduleFragment).commit();

        // The sign helper also gets the app-scoped user info view model, and the task helper an
        // activity-scoped TaskViewModel.
        this.signHelper.initViewModel(this.pointCenterViewModel, getAppViewModelProvider().get(UserInfoViewModel.class), getSupportFragmentManager());
        this.taskHelper.initViewModel(this.pointCenterViewModel, getActivityViewModelProvider().get(TaskViewModel.class));
        this.goodsAllHelper.initViewModel(this.pointCenterViewModel);

        this.filterHelper.bindViewModel(this.pointCenterViewModel);

        Glide.with(this)
                .load(R.drawable.ic_point_avatar_bg)
                .into(binding.layoutPointInfo.ivAvatarBg);

    }

    @Override
    protected void loadData() {
        requestData();
        // Loading stays on screen until something switches the state, such as the SignHelper
        // callbacks set in initBinding.
        showLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends the filter helper's link to the view tree observer it received in initBinding.
        filterHelper.detach();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent for the running activity reloads all data instead of creating a new screen.
        this.requestData();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Closes the tab view report for the selected tab, if any tab is selected.
        TabSortView.TabSortItemView curTabView = binding.tabLayout.getSelectedView();
        if (curTabView != null) {
            Report2024.tabViewEnd(moduleName, curTabView.getItem().getName(), null);
        }
        if (!moduleViewReport.isEmpty()) {
            Report2024.tagViewEnd("PointModule", moduleName, Report2024.getString(moduleViewReport), null);
        }
        // Cleared after reporting so the next resume starts with no modules recorded.
        moduleViewReport.clear();
        signHelper.onPause();

        long endTime = SystemClock.elapsedRealtime();
        try {
            // Integer division gives whole seconds: 2500 ms becomes 2.
            long duration = (endTime - startTime) / 1000;
            PointSensorsTrack.trackPageView(pageUrl, pageName, (int) duration);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The carousel stops while paused and is restarted in onResume.
        stopModuleCarousel();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The page view start is reported only once the tab layout has at least one tab.
        if (binding.tabLayout.getTabLayout().getTabCount() > 0) {
            Report2024.pageViewStart(moduleName);
        }

        Report2024.tagViewStart("PointModule");
        startTime = SystemClock.elapsedRealtime();

        // The task list is requested again on every resume, separately from requestData.
        pointCenterViewModel.requestTaskList();

        startModuleCarousel();

    }

    @Override
    public void showLoading() {
        // Without a load service there is nothing to show, so the call does nothing.
        if (mLoadService != null) {
            mLoadService.showCallback(PointCenterLoadingCallback.class);
        }
    }

}
