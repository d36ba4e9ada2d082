/*
 * Shows the OTA upgrade history of one device, opened through the router path with a "deviceId"
 * extra. initBinding reads that id and sets up the record list, initViewModel observes the view
 * model's history LiveData, and loadData asks the view model to fetch history for the stored id,
 * so it needs both of the others to have run first. The observer fills the list or switches to the
 * empty state.
 */
package com.ralsadex.bmiot.views.setting;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmbase.loadsir.ErrorCallback;
import com.ralsadex.bmbase.loadsir.HttpErrorCallback;
import com.ralsadex.bmbase.loadsir.LoadingCallback;
import com.ralsadex.bmbase.loadsir.RedLoadingCallback;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.adapter.DeviceOtaHistoryAdapter;
import com.ralsadex.bmiot.beans.DeviceOtaHistoryBean;
import com.ralsadex.bmiot.databinding.DeviceOtaHistoryBinding;
import com.ralsadex.bmiot.viewmodel.DeviceOtaHistoryViewModel;
import com.ralsadex.bmiot.widgets.EmptyStateCallback;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;
import com.ralsadex.librouter.TclRouter;

import java.util.List;

import com.kingja.loadsir.core.LoadSir;

/**
 * This path must match the one built in start(), or navigation will not reach this screen.
 */
@Route(path = "/iot/ota_device_history")
public class DeviceOtaHistoryActivity extends BaseDataBindingActivity<DeviceOtaHistoryBinding> {

    private static final String TAG = "<DeviceOta>DeviceOtaHistoryActivity";

    private DeviceOtaHistoryViewModel mViewModel;
    private DeviceOtaHistoryAdapter mAdapter;
    private String mDeviceId;

    /**
     * The "deviceId" key written here is the same key initBinding reads back with getStringExtra.
     */
    public static void start(Context context, String deviceId) {
        TclRouter.getInstance().build("/iot/ota_device_history")
                .withString("deviceId", deviceId).navigation(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_ota_history;
    }

    @Override
    protected LoadSir getLoadSir() {
        // Only callbacks registered here can later be shown through mLoadService, so showEmpty
        // relies on EmptyStateCallback being in this list.
        return LoadSir.beginBuilder().addCallback(new ErrorCallback())
                .addCallback(new EmptyStateCallback())
                .addCallback(new HttpErrorCallback())
                .addCallback(new RedLoadingCallback())
                .addCallback(new LoadingCallback()).build();
    }

    @Override
    protected void initBinding() {
        // This is null when the screen is opened without the extra, and it is passed unchanged to
        // getDeviceOtaHistory.
        mDeviceId = getIntent().getStringExtra("deviceId");
        TLog.d(TAG, "deviceId =" + mDeviceId);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new DeviceOtaHistoryAdapter();
        binding.recyclerview.setAdapter(mAdapter);
        binding.recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Converted once per decoration: 9 dp becomes 27 px on a screen with density 3.
            private final int topOffset = SizeUtils.dp2px(9.0F);
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the item at adapter position 0 gets the extra top gap, so there is space
                // above the list but none between rows.
                if (parent.getAdapter() != null && parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = topOffset;
                }
            }
        });
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        TitleBean build = TitleBean.Build.newBuild()
                .setMainTitle(getString(R.string.iot_device_ota_history))
                .setLeftDrawableId(R.drawable.title_back_black)
                .setLeftListener((v) -> {
                    onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .setViewLineVisibility(View.GONE).build();
        toolbarViewModel.getTitleLiveData().setValue(build);
    }

    @Override
    protected void initViewModel() {
        mViewModel = getActivityViewModelProvider().get(DeviceOtaHistoryViewModel.class);
        mViewModel.init(this);
        // Only the first bean is used. A null list, an empty list, a null first bean or empty
        // records all fall through to showEmpty, even after showSuccess has run.
        mViewModel.getDeviceHistoryLiveData().observe(this, models -> {
            if (StringCheckUtils.isNotEmptyList(models)) {
                showSuccess();
                DeviceOtaHistoryBean model = models.get(0);
                if (model != null && StringCheckUtils.isNotEmptyList(model.getUpgradeRecordList())) {
                    mAdapter.setNewInstance(model.getUpgradeRecordList());
                    return;
                }
            }
            showEmpty();
        });
    }

    @Override
    protected void loadData() {
        // mDeviceId may be null here, and it is sent to the view model unchanged.
        mViewModel.getDeviceOtaHistory(mDeviceId);
    }

    @Override
    protected void showEmpty() {
        // Before the load service exists, this call shows nothing.
        if (mLoadService != null) {
            mLoadService.showCallback(EmptyStateCallback.class);
        }
    }
}
