/*
 * Lists firmware upgrade state for several devices and drives upgrades from it. The view model
 * pushes the list, item updates, the auto-upgrade flag, the bottom button state and detail-page
 * jumps through LiveData that this screen observes. The header checkbox and the bottom button send
 * user actions back to the view model. A return from the detail page or a restart reloads the
 * data, and closing the screen asks for a device list refresh.
 */
package com.ralsadex.bmiot.views.setting;

import android.content.Intent;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.adapter.MultiDeviceUpgradeAdapter;
import com.ralsadex.bmiot.beans.DeviceOtaItem;
import com.ralsadex.bmiot.beans.DeviceOtaJumpDetailPageData;
import com.ralsadex.bmiot.databinding.MultiDeviceUpgradeBinding;
import com.ralsadex.bmiot.viewmodel.MultiDeviceUpgradeViewModel;
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper;
import com.ralsadex.librouter.TclRouter;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 设备固件升级
 */
@Route(path = "/iot/multi_device_ota")
public class MultiDeviceUpgradeActivity extends BaseDataBindingActivity<MultiDeviceUpgradeBinding> {

    private MultiDeviceUpgradeAdapter mAdapter;
    private MultiDeviceUpgradeViewModel mDeviceUpgradeViewModel;
    private CheckBox mAutoCheck;
    /**
     * True while the checkbox is being set from loaded data, so that change is not sent back as a
     * user action.
     */
    private boolean mSyncingAutoCheck;
    private View mHeader;

    @Override
    protected void initBinding() {
        mAdapter = new MultiDeviceUpgradeAdapter();

        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // With no item animator, item updates from updateItems rebind in place without animation.
        binding.recyclerview.setItemAnimator(null);
        binding.recyclerview.setAdapter(mAdapter);
        binding.recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int pos = parent.getChildAdapterPosition(view);
                // Titles get 20dp above them except at adapter position 1.
                if (mAdapter.isTitle(pos) && pos != 1) {
                    outRect.top = AutoSizeUtils.dp2px(view.getContext(), 20);
                }
                // Set after the title rule, so for an item that matches both the 10dp margin wins.
                if (mAdapter.needMargin(pos)) {
                    outRect.top = AutoSizeUtils.dp2px(view.getContext(), 10);

                }

                if (mAdapter.isLast(pos)) {
                    outRect.bottom = AutoSizeUtils.dp2px(view.getContext(), 20);
                }
            }
        });

        mAdapter.setOnDeviceStateClickListener(new MultiDeviceUpgradeAdapter.OnDeviceStateClickListener() {
            @Override
            public void onItemStateClick(DeviceOtaItem item) {
                mDeviceUpgradeViewModel.handleClick(item);
            }

            @Override
            public void onButtonStateChange(int state) {
                binding.btnBottom.setState(state);
            }
        });
        binding.btnBottom.setOnClickListener(v -> {
            // The button's own state picks the action: upgrade every listed item, or fetch version
            // info again.
            if (binding.btnBottom.isUpgradeAll()) {
                mDeviceUpgradeViewModel.upgrade(mAdapter.getData());
            } else if (binding.btnBottom.isCheckNewVersion()) {
                mDeviceUpgradeViewModel.requestDeviceOtaInfoArray();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        addHeadView();
        addEmptyView();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_multi_device_upgrade;
    }

    @Override
    protected void loadData() {
        // The loading state ends only in the auto-upgrade observer, which shows success or error.
        showLoading();

        mDeviceUpgradeViewModel.requestAutoUpgradeInfo();
        mDeviceUpgradeViewModel.requestDeviceOtaInfoArray();
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        TitleBean titleBean = TitleBean.Build.newBuild()
                .setMainTitle("固件升级")
                .setLeftDrawableId(R.mipmap.ic_comm_back)
                .setLeftListener(v -> {
                    onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @Override
    protected void initViewModel() {
        mDeviceUpgradeViewModel = getActivityViewModelProvider().get(MultiDeviceUpgradeViewModel.class);
        mDeviceUpgradeViewModel.init(this);
        mDeviceUpgradeViewModel.getDeviceOtaLiveData().observe(this, data -> {
            if (data != null) {
                // An empty list still goes to the adapter, which then shows the empty view with
                // the header; only a null list shows the page-level empty state.
                mAdapter.setNewInstance(data);
                if (!data.isEmpty()) {
                    binding.btnBottom.setVisibility(View.VISIBLE);
                } else {
                    binding.btnBottom.setVisibility(View.GONE);
                }
            } else {
                showEmpty();
            }
        });

        mDeviceUpgradeViewModel.getDeviceOtaListLiveData().observe(this, items -> mAdapter.updateItems(items));
        mDeviceUpgradeViewModel.getDeviceAutoUpgradeLiveData().observe(this, b -> {
            if (b != null) {
                showSuccess();
                // The flag keeps the header's change listener from passing the loaded value on
                // to handleCheck.
                mSyncingAutoCheck = true;
                mAutoCheck.setChecked(b);
                mSyncingAutoCheck = false;
            } else {
                showError();
            }
        });

        mDeviceUpgradeViewModel.getGroupOperatorStateLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer state) {
                binding.btnBottom.setState(state);
                // When the state equals 2 the adapter also refreshes its group-checking state.
                if (state.intValue() == 2) {
                    mAdapter.updateGroupCheckingState();
                }
            }
        });

        mDeviceUpgradeViewModel.getJumpDetailLiveData().observe(this, new Observer<DeviceOtaJumpDetailPageData>() {
            @Override
            public void onChanged(DeviceOtaJumpDetailPageData deviceOtaJumpDetailPageData) {
                Device device = deviceOtaJumpDetailPageData.getDevice();
                boolean isUpgrading = deviceOtaJumpDetailPageData.isUpgrading();
                TclRouter.getInstance().build("/iot/device_ota").withString("deviceId", device.getDeviceId())
                        .withString("productKey", device.getProductKey())
                        .withString("versionAvailable", device.getNewFirmwareVersionAvailable())
                        .withBoolean("upgrading", isUpgrading)
                        .navigation(MultiDeviceUpgradeActivity.this, 100);
            }
        });
    }

    private void addEmptyView() {
        if (!mAdapter.hasEmptyView()) {
            mAdapter.setEmptyView(R.layout.iot_ota_item_empty_view);
        }
    }

    private void addHeadView() {
        mHeader = LayoutInflater.from(this).inflate(R.layout.iot_ota_item_head_operator, null);
        mAutoCheck = mHeader.findViewById(R.id.iot_device_ota_check);
        mAutoCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (mSyncingAutoCheck) {
                return;
            }
            mDeviceUpgradeViewModel.handleCheck(isChecked);
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        mAdapter.setHeaderView(mHeader);
        // Keeps the auto-upgrade header visible when the list is empty.
        mAdapter.setHeaderWithEmptyEnable(true);
    }

    private void notifyDevListRefresh() {
        IotDeviceEventHelper.refreshDeviceList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for any result code, not only success.
        if (requestCode == 100) {
            loadData();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads both the auto-upgrade flag and the device list each time the screen comes back
        // from the stopped state.
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Asks for a device list refresh once this screen is closed, so upgrade results made here
        // can show.
        notifyDevListRefresh();
    }
}
