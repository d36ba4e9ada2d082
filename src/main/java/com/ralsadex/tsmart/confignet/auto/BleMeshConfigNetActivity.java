/*
 * Drives the screen that searches for BLE mesh devices under a gateway and adds the chosen ones,
 * turning view-model state into view changes. initBinding creates BleMeshConfigNetViewModel.
 * initViewModel subscribes to its progress, page-state, device-list and finish LiveData. loadData
 * calls initBundle, which resolves the gateway from DeviceCache, builds the three-column device
 * grid and starts the search with startConfigNet. Each page state is routed through
 * handleBleMeshConfigState to one show method, which toggles views in the included layout, the
 * progress view and a failure view inflated on first use. The back key and the title's cancel
 * button both open a confirmation dialog, and onDestroy releases the view model.
 */
package com.ralsadex.tsmart.confignet.auto;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmconfignet.R;
import com.ralsadex.bmconfignet.databinding.BleMeshConfigNetBinding;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.comm.DualClickListener;
import com.ralsadex.bmiot_device_search.beans.ManualNetwork;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.liblog.MultiLogKt;
import com.ralsadex.tsmart.confignet.adapter.BleMeshAdapter;
import com.ralsadex.tsmart.confignet.bean.BleMeshDeviceBean;
import com.ralsadex.tsmart.confignet.blemesh.BleItemDecoration;
import com.ralsadex.tsmart.confignet.util.ConfigNetUtils;
import com.ralsadex.tsmart.confignet.view.BleMeshConfigureProgressView;
import com.ralsadex.tsmart.confignet.vm.blemesh.BleMeshConfigNetViewModel;

import app.appinfo.db.DeviceCache;

public class BleMeshConfigNetActivity extends BaseDataBindingActivity<BleMeshConfigNetBinding> {

    /**
     * The "<BleMeshConfigNet>" prefix is also used by the success screen, so log lines from both
     * activities can be filtered together.
     */
    private final static String TAG = "<BleMeshConfigNet>" + BleMeshConfigNetActivity.class.getSimpleName();

    /**
     * Intent extra keys written by show; initBundle reads only the gateway id.
     */
    private static final String KEY_MANUAL = "manual_network";

    private static final String KEY_GW_ID = "gw_id";

    private BleMeshConfigNetViewModel mBleMeshConfigNetViewModel;

    /**
     * Assigned in initBundle, so it stays null until loadData has run and the gateway was found.
     */
    private BleMeshConfigureProgressView mBleMeshConfigureProgressView;
    /**
     * Stays null until the first showSearchFail inflates the failure stub; showSearchStart checks
     * for null before hiding it.
     */
    private View mFailView;
    /**
     * Created in initBuncle and shared with the view model through init(mAdapter); null before
     * that.
     */
    private BleMeshAdapter mAdapter;
    /**
     * Gateway id and its product key, kept so the failure view's retry can call startConfigNet
     * again with the same arguments.
     */
    private String mGatewayId;
    /**
     * Root of the main search layout, hidden on search failure and shown again when a search
     * starts.
     */
    private View mInclude_ble_mesh_confignet;
    private String mProductKey;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ble_mesh_config_net;
    }

    @Override
    protected void initBinding() {
        showSuccess();
        // The view model must exist here because initViewModel and initBundle use it without a
        // null check; setViewModel exposes it to the layout's binding expressions.
        mBleMeshConfigNetViewModel = getActivityViewModelProvider().get(BleMeshConfigNetViewModel.class);
        mBleMeshConfigNetViewModel.init(this);
        binding.setViewModel(mBleMeshConfigNetViewModel);
    }

    @Override
    protected void initTitle() {
        super.initTitle();

        TitleBean titleBean = TitleBean.Build.newBuild()
                .setMainTitle(getString(R.string.config_str_net_add_dev))
                .setLeftTitle(getString(R.string.config_cancel))

                .setLeftListener(v -> {
                    onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .setViewLineVisibility(View.VISIBLE)
                .build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @Override
    protected void initViewModel() {
        // Both progress LiveData carry boxed numbers that are cast to int before they reach the
        // progress view.
        mBleMeshConfigNetViewModel.getConfigProgress().observe(this, val -> updatePercentage((int) val));
        mBleMeshConfigNetViewModel.getValMaxProgress().observe(this, val -> updateMaxProgress((int) val));
        mBleMeshConfigNetViewModel.getPageState().observe(this, configPageState -> handleBleMeshConfigState(configPageState));
        // mAdapter is null until initBundle builds it. A list that arrives earlier is not shown,
        // but showSearchResult and checkChose still run.
        mBleMeshConfigNetViewModel.getBleMeshDevices().observe(this, list -> {
            if (mAdapter != null) {
                mAdapter.setList(list);
            }
            mBleMeshConfigNetViewModel.showSearchResult();
            checkChose();
        });
        // Only a true value closes the screen; false or repeated false emissions are ignored.
        mBleMeshConfigNetViewModel.getFinishEvent().observe(this, aBoolean -> {
            if (aBoolean)
                finish();
        });
    }

    @Override
    protected void loadData() {
        initBundle();
    }

    private void checkChose() {
        mBleMeshConfigNetViewModel.checkChose();
    }

    private void enableAppBarScroll(boolean enable) {
        // The included layout's appBarLayout is cast so its first child's scroll flags can be
        // changed.
        AppBarLayout appBarLayout = (AppBarLayout) binding.includeBleMeshConfignet.appBarLayout;
        // 获取到 AppBarLayout 的第一个子视图
        View child = appBarLayout.getChildAt(0);
        // 获取子视图的布局参数，用于修改滚动标志
        AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) child.getLayoutParams();

        // With SCROLL and EXIT_UNTIL_COLLAPSED the header collapses to its minimum height as the
        // grid scrolls; flags of 0 keep it fixed while searching.
        if (enable) {
            // 设置滚动标志，允许子视图随滚动折叠至最小高度
            layoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL |
                    AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        } else {
            // 禁用滚动标志
            layoutParams.setScrollFlags(0);
        }
        // 将修改后的布局参数设置给子视图
        child.setLayoutParams(layoutParams);
    }

    private void handleBleMeshConfigState(BleMeshConfigNetViewModel.ConfigPageState pageState) {
        // A null state leaves the views unchanged; any enum value not listed also falls through
        // with no effect.
        if (pageState == null) return;

        switch (pageState) {
            case STATE_SEARCHING:
                showSearchStart();
                break;
            case STATE_FOUND:
                showSearchFound();
                break;
            // STATE_SEARCH_FOUND ends the search animation, while STATE_FOUND only reveals the
            // list and keeps searching.
            case STATE_SEARCH_FOUND:
                showSearchFinish();
                break;
            case STATE_ADDING:
                showAdd();
                break;
            case STATE_SEARCH_FAIL:
                showSearchFail();
                break;
            case STATE_ADD_FAIL:
                showAddFail();
                break;
            case STATE_FINISH:
                showAddFinish();
                break;
        }
    }

    private void initBundle() {
        Intent intentExtras = getIntent();
        mGatewayId = intentExtras.getStringExtra(KEY_GW_ID);
        Device device = DeviceCache.getInstance().findDeviceById(mGatewayId);
        // An unknown gateway shows an error toast and closes the screen before any view, adapter
        // or search is set up.
        if (device == null) {
            ToastPlus.showShort(R.string.comm_operation_error);
            finish();
            return;
        }
        mProductKey = device.getProductKey();
        mBleMeshConfigureProgressView = findViewById(R.id.bleMeshConfigProgressView);
        mInclude_ble_mesh_confignet = findViewById(R.id.include_ble_mesh_confignet);
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        // The grid uses three columns, and BleItemDecoration below is given the same count so
        // spacing lines up.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        // The search time seeds the progress maximum; later getValMaxProgress emissions replace it
        // through updateMaxProgress.
        mBleMeshConfigureProgressView.setMaxProgress(mBleMeshConfigNetViewModel.getSearchTime());
        mBleMeshConfigureProgressView.startSearch();

        mAdapter = new BleMeshAdapter();
        recyclerView.setAdapter(mAdapter);
        recyclerView.addItemDecoration(new BleItemDecoration(3));

        // The adapter is handed over before startConfigNet so results from the search have a
        // target.
        mBleMeshConfigNetViewModel.init(mAdapter);

        mAdapter.setBleMeshItemClickCallback(new BleMeshItemClickCallback());
        mBleMeshConfigNetViewModel.startConfigNet(mGatewayId, mProductKey);

        // Runs once with the empty list so the selection state is set before any device arrives.
        checkChose();
    }

    private void updateMaxProgress(int maxProgress) {
        mBleMeshConfigureProgressView.setMaxProgress(maxProgress);
    }

    private void updatePercentage(int progress) {
        mBleMeshConfigureProgressView.updateProgressBar(progress);
    }

    /**
     * A non-static inner class, so the adapter's item taps reach this activity's view model, which
     * records the chosen device.
     */
    public final class BleMeshItemClickCallback {
        public void onItemClick(BleMeshDeviceBean itemBean) {
            mBleMeshConfigNetViewModel.choseDevice(itemBean);
        }
    }


    /**
     * Resets the page for a new search, including after a retry from the failure view: the list
     * and action buttons are hidden, the tip and progress text are shown, and the main layout
     * hidden by showSearchFail comes back.
     */
    private void showSearchStart() {
        MultiLogKt.d(TAG, "showSearchStart");
        binding.includeBleMeshConfignet.btnNext.setVisibility(View.GONE);
        binding.includeBleMeshConfignet.recyclerview.setVisibility(View.GONE);
        binding.includeBleMeshConfignet.tvCheckAll.setVisibility(View.GONE);
        binding.includeBleMeshConfignet.tvTips.setVisibility(View.VISIBLE);
        binding.includeBleMeshConfignet.tvProgress.setVisibility(View.VISIBLE);
        binding.includeBleMeshConfignet.tvTag.setText("搜索中 ");
        mInclude_ble_mesh_confignet.setVisibility(View.VISIBLE);
        if (mFailView != null && mFailView.getVisibility() == View.VISIBLE)
            mFailView.setVisibility(View.GONE);
        enableAppBarScroll(false);//禁止折叠
    }

    /**
     * Found devices bring back the grid, the next button and select-all, and the header may now
     * collapse while the list scrolls.
     */
    private void showSearchFound() {
        MultiLogKt.d(TAG, "showSearchFound");
        binding.includeBleMeshConfignet.btnNext.setVisibility(View.VISIBLE);
        binding.includeBleMeshConfignet.recyclerview.setVisibility(View.VISIBLE);
        binding.includeBleMeshConfignet.tvCheckAll.setVisibility(View.VISIBLE);
        binding.includeBleMeshConfignet.tvTips.setVisibility(View.GONE);
        enableAppBarScroll(true);
    }

    private void showSearchFinish() {
        MultiLogKt.d(TAG, "showSearchFinish");
        binding.includeBleMeshConfignet.bleMeshConfigProgressView.stopSearchView();
        binding.includeBleMeshConfignet.tvTag.setText("搜索完成");
        binding.includeBleMeshConfignet.tvProgress.setVisibility(View.GONE);
    }

    /**
     * Adding hides select-all and shows the progress text again while the progress view switches
     * to its adding display.
     */
    private void showAdd() {
        MultiLogKt.d(TAG, "showAdd");
        binding.includeBleMeshConfignet.tvTag.setText("添加中 ");
        binding.includeBleMeshConfignet.tvCheckAll.setVisibility(View.GONE);
        binding.includeBleMeshConfignet.tvProgress.setVisibility(View.VISIBLE);
        mBleMeshConfigureProgressView.showAdding();
    }

    private void showAddFinish() {
        MultiLogKt.d(TAG, "showAddFinish");
        binding.includeBleMeshConfignet.bleMeshConfigProgressView.stopSearchView();
        binding.includeBleMeshConfignet.tvTag.setText("添加完成");
        binding.includeBleMeshConfignet.tvProgress.setVisibility(View.GONE);
        mBleMeshConfigureProgressView.showSuc();
    }

    /**
     * The progress bar is hidden before the failure display is shown on the progress view.
     */
    private void showAddFail() {
        MultiLogKt.d(TAG, "showAddFail");
        binding.includeBleMeshConfignet.tvTag.setText("添加失败");
        binding.includeBleMeshConfignet.tvProgress.setVisibility(View.GONE);
        mBleMeshConfigureProgressView.hideProgressBar();
        mBleMeshConfigureProgressView.showAddFail();
    }

    private void showSearchFail() {
        MultiLogKt.d(TAG, "showSearchFail");
        // The stub is inflated only while the binding proxy still exposes it and either no
        // inflation is recorded or no view was kept; listeners are wired right after, on the
        // inflated root.
        if (binding.viewstubBleMeshConfignetFail.getViewStub() != null) {
            if (!binding.viewstubBleMeshConfignetFail.isInflated() || mFailView == null) {
                mFailView = binding.viewstubBleMeshConfignetFail.getViewStub().inflate();
                initFailView(mFailView);
            }
        }
        if (mFailView != null && mFailView.getVisibility() != View.VISIBLE)
            mFailView.setVisibility(View.VISIBLE);
        // Search failure swaps the main layout for the failure view.
        mInclude_ble_mesh_confignet.setVisibility(View.GONE);
    }

    private void initFailView(View root) {
        // Retry reuses the stored gateway id and product key.
        root.findViewById(R.id.btn_fail_re_search).setOnClickListener(v -> {
            mBleMeshConfigNetViewModel.startConfigNet(mGatewayId, mProductKey);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Exit goes through the same confirmation dialog as the back key.
        root.findViewById(R.id.btn_exit).setOnClickListener(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        root.findViewById(R.id.btn_diagnosis).setOnClickListener(v -> {
            // Opens feedback with an empty first argument and this activity's name as the source.
            ConfigNetUtils.openFeedbackAutoUpload("", "BleMeshConfigNetActivity");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * super.onBackPressed is never called, so back navigation leaves only through the dialog's
     * right button.
     */
    @Override
    public void onBackPressed() {
        new CommonDialog.HorizontalOptionBuilder(BleMeshConfigNetActivity.this)
                .setContent(getString(R.string.config_give_up_add_device))
                .setLeftText(getString(R.string.config_continue_add_device))
                .setRightText(getString(R.string.config_give_up_add))
                .setListener(new DualClickListener<CommonDialog>() {
                    @Override
                    public void onClickLeft(CommonDialog commonDialog) {

                    }

                    @Override
                    public void onClickRight(CommonDialog commonDialog) {
                        // Confirming notifies EventTransManager before this screen finishes; the
                        // left button does nothing beyond the dialog itself.
                        EventTransManager.getInstance().onFinishResetDevActivity();
                        finish();
                    }
                }).build().show();
    }

    /**
     * Launches the screen with the manual-network data and the gateway id that initBundle looks up
     * in DeviceCache.
     */
    public static void show(Context context, ManualNetwork manualNetwork, String gwId) {
        Intent intent = new Intent(context, BleMeshConfigNetActivity.class);
        intent.putExtra(KEY_MANUAL, manualNetwork);
        intent.putExtra(KEY_GW_ID, gwId);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MultiLogKt.d(TAG, "onDestroy");
        // Guarded because the view model is only assigned in initBinding.
        if (mBleMeshConfigNetViewModel != null) {
            mBleMeshConfigNetViewModel.release();
        }
    }
}
