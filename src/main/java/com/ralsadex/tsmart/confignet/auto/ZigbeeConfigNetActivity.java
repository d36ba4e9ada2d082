/*
 * Runs the screen that adds Zigbee sub-devices through a gateway: it reads the gateway id from the
 * launching intent, looks up that gateway's product key in the device cache, and starts pairing
 * through ZigbeeConfigNetViewModel. The view model drives the screen through LiveData. Progress
 * and maximum progress feed the progress view, a page state picks which layout section is visible,
 * each found device replaces the grid's contents, and a finish event closes the activity. User
 * actions flow back the other way: item taps choose devices, while deleting and giving up both go
 * through confirmation dialogs. The view model is created in initBinding, must exist before
 * initViewModel and loadData use it, and is released in onDestroy.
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
import com.ralsadex.bmconfignet.databinding.ZigbeeConfigNetBinding;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.comm.DualClickListener;
import com.ralsadex.bmiot_device_search.beans.ManualNetwork;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.liblog.MultiLogKt;
import com.ralsadex.tsmart.confignet.adapter.ZigbeeAdapter;
import com.ralsadex.tsmart.confignet.util.ConfigNetUtils;
import com.ralsadex.tsmart.confignet.view.BleMeshConfigureProgressView;
import com.ralsadex.tsmart.confignet.vm.zigbee.ZigbeeConfigNetViewModel;
import com.ralsadex.bmiotcommon.bean.SubBindResult;
import com.ralsadex.tsmart.confignet.zigbee.SubBindItemListener;

import java.util.ArrayList;
import java.util.List;

import app.appinfo.db.DeviceCache;

public class ZigbeeConfigNetActivity extends BaseDataBindingActivity<ZigbeeConfigNetBinding> {

    /**
     * Intent extra key for the gateway id, written by show and read by initBundle.
     */
    private static final String KEY_GW_ID = "gw_id";
    private static final String KEY_MANUAL = "manual_network";
    /**
     * Created in initBinding; every observer and action below goes through it, so it is null until
     * then.
     */
    private ZigbeeConfigNetViewModel mZigbeeConfigNetViewModel;
    private BleMeshConfigureProgressView mBleMeshConfigureProgressView;
    /**
     * Gateway id and its product key are kept so a retry from the fail view can restart pairing
     * with the same values.
     */
    private String mGatewayId;
    private String mProductKey;
    private static final String TAG = "<BleMeshConfigNet>ZigbeeConfigNetActivity";
    private ZigbeeAdapter mAdapter;
    /**
     * Inflated lazily from a ViewStub on the first failure, so it stays null until a search fails;
     * showSearchStart checks for null before hiding it.
     */
    private View mFailView;
    /**
     * Holds the included pairing section, which is shown while searching and hidden when the fail
     * view takes over.
     */
    private View mInclude_ble_mesh_confignet;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zigbee_config_net;
    }

    @Override
    protected void initBinding() {
        showSuccess();
        mZigbeeConfigNetViewModel = getActivityViewModelProvider().get(ZigbeeConfigNetViewModel.class);
        // init is called here with the activity and again in initBundle with the adapter, once the
        // grid exists.
        mZigbeeConfigNetViewModel.init(this);
        binding.setViewModel(mZigbeeConfigNetViewModel);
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
        // Observers are bound to the activity lifecycle; each casts the LiveData value to int
        // before forwarding it to the progress view.
        mZigbeeConfigNetViewModel.getConfigProgress().observe(this, aInt -> updatePercentage((int) aInt));
        mZigbeeConfigNetViewModel.getValMaxProgress().observe(this, aInt -> updateMaxProgress((int) aInt));
        mZigbeeConfigNetViewModel.getPageState().observe(this, this::handleBleMeshConfigState);
        // Each found device is wrapped in a fresh one-element list, so the grid shows only the
        // latest result rather than accumulating. The adapter is null if this fires before
        // initBundle built it, or after initBundle bailed on a missing gateway, but the view model
        // is still told to show results and re-check the selection.
        mZigbeeConfigNetViewModel.getZigbeeDevice().observe(this, subBindResult -> {
            List<SubBindResult> list = new ArrayList<>();
            list.add(subBindResult);
            if (mAdapter != null) {
                mAdapter.setList(list);
            }
            mZigbeeConfigNetViewModel.showSearchResult();
            mZigbeeConfigNetViewModel.checkChose();
        });
        // Only a true value closes the screen; false is ignored.
        mZigbeeConfigNetViewModel.getFinishEvent().observe(this, aBoolean -> {
            if (aBoolean) {
                finish();
            }
        });
    }

    @Override
    protected void loadData() {
        // All view wiring happens in initBundle, since it first needs the gateway from the intent.
        initBundle();
    }


    private void checkChose() {
        mZigbeeConfigNetViewModel.checkChose();
    }

    /**
     * Maps each page state onto one show method; a null state is ignored, and any constant not
     * named in the switch leaves the screen unchanged. For example, STATE_SEARCH_FOUND leads to
     * showSearchFinish, while STATE_FOUND leads to showSearchFound.
     */
    private void handleBleMeshConfigState(ZigbeeConfigNetViewModel.ConfigPageState pageState) {
        if (pageState == null) {
            return;
        }
        switch (pageState) {
            case STATE_SEARCHING: {
                showSearchStart();
            }
            break;
            case STATE_SEARCH_FAIL: {
                showSearchFail();
            }
            break;
            case STATE_FOUND: {
                showSearchFound();
            }
            break;
            case STATE_SEARCH_FOUND: {
                showSearchFinish();
            }
            break;
            case STATE_FINISH: {
                showAddFinish();
            }
            break;
        }
    }

    private void initBundle() {
        mGatewayId = getIntent().getStringExtra(KEY_GW_ID);
        // The gateway must already be in the local device cache. Without it there is no product
        // key to pair with, so the screen shows an error toast and closes before any view or
        // adapter is set up.
        Device device = DeviceCache.getInstance().findDeviceById(mGatewayId);
        if (device == null) {
            ToastPlus.showShort(R.string.comm_operation_error);
            finish();
            return;
        }
        mProductKey = device.getProductKey();
        mBleMeshConfigureProgressView = findViewById(R.id.bleMeshConfigProgressView);
        mInclude_ble_mesh_confignet = findViewById(R.id.include_zigbee_confignet);
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        // Three-column grid for found devices.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The maximum comes from the view model's search time and is set before the search
        // animation starts; later maximum values arrive through updateMaxProgress.
        mBleMeshConfigureProgressView.setMaxProgress(mZigbeeConfigNetViewModel.getSearchTime());
        mBleMeshConfigureProgressView.startSearch();
        mAdapter = new ZigbeeAdapter(true);
        recyclerView.setAdapter(mAdapter);
        // The adapter is handed to the view model and given the click callback before pairing
        // starts, so results produced after startConfigNet already have somewhere to go.
        mZigbeeConfigNetViewModel.init(mAdapter);
        mAdapter.setBleMeshItemClickCallback(zigbeeItemClickCallback);
        mZigbeeConfigNetViewModel.startConfigNet(mGatewayId, mProductKey);
        // Initial selection check right after starting, before any device has been found.
        checkChose();
    }

    /**
     * A tap selects a device through the view model; a delete asks for confirmation first.
     */
    SubBindItemListener zigbeeItemClickCallback = new SubBindItemListener() {
        @Override
        public void onItemClick(SubBindResult subBindResult) {
            mZigbeeConfigNetViewModel.choseDevice(subBindResult);
        }

        @Override
        public void onItemDelete(SubBindResult subBindResult) {
            new CommonDialog.HorizontalOptionBuilder(ZigbeeConfigNetActivity.this)
                    .setContent(getString(R.string.config_delete_zigbee_device))
                    .setLeftText(getString(R.string.config_cancel))
                    .setRightText(getString(R.string.config_delete))
                    .setRightColor(getResources().getColor(R.color.color_default_theme))
                    .setListener(new DualClickListener<CommonDialog>() {
                        // Only the right-hand delete button removes the device; the left-hand
                        // cancel does nothing here.
                        @Override
                        public void onClickRight(CommonDialog dialog) {
                            mZigbeeConfigNetViewModel.deleteDevice(subBindResult);
                        }

                        @Override
                        public void onClickLeft(CommonDialog dialog) {

                        }
                    })
                    .build()
                    .show();
        }

    };

    /**
     * Wires the three buttons of the inflated fail view; called right after inflation in
     * showSearchFail.
     */
    private void initFailView(View view) {
        view.findViewById(R.id.btn_fail_re_search)
                .setOnClickListener(v -> {
                    // Retries pairing with the gateway id and product key kept from initBundle;
                    // the resulting searching state hides this view again in showSearchStart.
                    mZigbeeConfigNetViewModel.startConfigNet(mGatewayId, mProductKey);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
        view.findViewById(R.id.btn_exit).setOnClickListener(v -> {
            // Exit goes through the same give-up confirmation as the back key rather than closing
            // directly.
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        view.findViewById(R.id.btn_diagnosis).setOnClickListener(v -> {
            // Opens the feedback upload, tagged with this screen's name.
            ConfigNetUtils.openFeedbackAutoUpload("", "ZigbeeConfigNetActivity");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Back never closes the screen directly, since super is not called; the user must confirm
     * giving up in the dialog.
     */
    @Override
    public void onBackPressed() {
        new CommonDialog.HorizontalOptionBuilder(this)
                .setContent(getString(R.string.config_give_up_add_device))
                .setLeftText(getString(R.string.config_continue_add_device))
                .setRightText(getString(R.string.config_give_up_add))
                .setListener(new DualClickListener<CommonDialog>() {
                    @Override
                    public void onClickRight(CommonDialog dialog) {
                        // Giving up tells the view model to delete what was added, notifies the
                        // event manager through onFinishResetDevActivity, then closes this
                        // activity.
                        mZigbeeConfigNetViewModel.realDelete();
                        EventTransManager.getInstance().onFinishResetDevActivity();
                        ZigbeeConfigNetActivity.this.finish();
                    }

                    @Override
                    public void onClickLeft(CommonDialog dialog) {

                    }
                })
                .build()
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MultiLogKt.d(TAG, "onDestroy");
        // The view model is null if the activity is destroyed before initBinding ran; otherwise it
        // is released here.
        if (mZigbeeConfigNetViewModel != null) {
            mZigbeeConfigNetViewModel.release();
        }
    }

    /**
     * Static entry point that packs the manual network extra and the gateway id into the intent
     * and starts this activity from the given context.
     */
    public static void show(Context context, ManualNetwork manExtra, String id) {
        Intent intent = new Intent(context, ZigbeeConfigNetActivity.class);
        intent.putExtra(KEY_MANUAL, manExtra);
        intent.putExtra(KEY_GW_ID, id);
        context.startActivity(intent);
    }

    /**
     * Both progress helpers forward view model values to the progress view located in initBundle.
     */
    private void updateMaxProgress(int progress) {
        mBleMeshConfigureProgressView.setMaxProgress(progress);
    }

    private void updatePercentage(int percentage) {
        mBleMeshConfigureProgressView.updateProgressBar(percentage);
    }


    /**
     * Searching layout: hides the next button and grid, shows the tips and progress text with the
     * adding label, brings the pairing section back and hides any failure view left from an
     * earlier attempt.
     */
    private void showSearchStart() {
        MultiLogKt.d(TAG, "showSearchStart");
        binding.includeZigbeeConfignet.btnNext.setVisibility(View.GONE);
        binding.includeZigbeeConfignet.recyclerview.setVisibility(View.GONE);
        binding.includeZigbeeConfignet.tvTips.setVisibility(View.VISIBLE);
        binding.includeZigbeeConfignet.tvProgress.setVisibility(View.VISIBLE);
        binding.includeZigbeeConfignet.tvTag.setText("添加中 ");
        mInclude_ble_mesh_confignet.setVisibility(View.VISIBLE);
        if (mFailView != null) {
            if (mFailView.getVisibility() == View.VISIBLE) {
                mFailView.setVisibility(View.GONE);
            }
        }
        // The app bar is pinned while searching, so the header stays fixed while there is no grid
        // to scroll.
        enableAppBarScroll(false);
    }

    /**
     * Toggles scrolling of the app bar's first child. When enabled, it uses SCROLL with
     * EXIT_UNTIL_COLLAPSED, so the child scrolls off until it reaches its collapsed minimum
     * height.
     */
    private void enableAppBarScroll(boolean enable) {
        View barLayoutChild = binding.includeZigbeeConfignet.appBarLayout.getChildAt(0);
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) barLayoutChild.getLayoutParams();

        if (enable) {
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                    | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        } else {
            // 去除滑动标志（Scroll Flags），确保滑动功能被取消
            params.setScrollFlags(0);
        }

        // 将修改后的布局参数设置回子视图
        barLayoutChild.setLayoutParams(params);
    }

    /**
     * Found layout: shows the grid and next button, hides the tips, and lets the header collapse
     * as the grid scrolls.
     */
    private void showSearchFound() {
        MultiLogKt.d(TAG, "showSearchFound");
        binding.includeZigbeeConfignet.btnNext.setVisibility(View.VISIBLE);
        binding.includeZigbeeConfignet.recyclerview.setVisibility(View.VISIBLE);
        binding.includeZigbeeConfignet.tvTips.setVisibility(View.GONE);
        enableAppBarScroll(true);
    }

    private void showSearchFail() {
        MultiLogKt.d(TAG, "showSearchFail");
        // The ViewStub is inflated only on the first failure. The data binding proxy stops handing
        // out the stub after inflation, so later failures skip this block and reuse mFailView, and
        // the button listeners are attached only once.
        if (binding.viewstubBleMeshConfignetFail.getViewStub() != null) {
            if (!binding.viewstubBleMeshConfignetFail.isInflated() || mFailView == null) {
                mFailView = binding.viewstubBleMeshConfignetFail.getViewStub().inflate();
                initFailView(mFailView);
            }
        }
        if (mFailView != null) {
            if (mFailView.getVisibility() != View.VISIBLE) {
                mFailView.setVisibility(View.VISIBLE);
            }
        }
        // The failure view replaces the pairing section instead of overlaying it.
        mInclude_ble_mesh_confignet.setVisibility(View.GONE);
    }

    /**
     * Both finish states stop the search animation, set the done label and hide the progress text;
     * only showAddFinish also switches the progress view to its success display.
     */
    private void showSearchFinish() {
        MultiLogKt.d(TAG, "showSearchFinish");
        binding.includeZigbeeConfignet.bleMeshConfigProgressView.stopSearchView();
        binding.includeZigbeeConfignet.tvTag.setText("添加完成");
        binding.includeZigbeeConfignet.tvProgress.setVisibility(View.GONE);
    }

    private void showAddFinish() {
        MultiLogKt.d(TAG, "showAddFinish");
        binding.includeZigbeeConfignet.bleMeshConfigProgressView.stopSearchView();
        binding.includeZigbeeConfignet.tvTag.setText("添加完成");
        binding.includeZigbeeConfignet.tvProgress.setVisibility(View.GONE);
        mBleMeshConfigureProgressView.showSuc();
    }
}
