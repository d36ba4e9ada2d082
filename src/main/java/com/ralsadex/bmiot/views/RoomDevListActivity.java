/*
 * Shows one room's details: its name and icon, and a two-column grid of its devices with a count
 * line. onCreate injects the route extras before super.onCreate, so mLocationBean and familyId are
 * set before any creation code reads them. The view model is then obtained there, and the device
 * observer is attached before the views are built. Rename, icon change and the toolbar delete
 * action are offered only when mLocationBean.canDelete() is true. Deletion goes to the view model
 * only when the room's device count is empty. A successful rename or delete signals a room-list
 * refresh, and a successful delete also closes the screen.
 */
package com.ralsadex.bmiot.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmcomm.utils.HostUrlConfig;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.comm.DualClickListener;
import com.ralsadex.bmdialog.dialog.EditDialogUtils;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.databinding.RoomDevListBinding;
import com.ralsadex.bmiot.utils.IotUtils;
import com.ralsadex.bmiot.viewmodel.RoomViewModel;
import com.ralsadex.bmiotcommon.bean.RoomLocationBean;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.ClickUtils;
import com.ralsadex.librouter.TclRouter;

import dialog.DialogClickListener;
import ui.drawable.PlaceholderDrawable;
import page.PageTitle;

import me.jessyan.autosize.utils.AutoSizeUtils;

@PageTitle("房间信息")
@Route(path = "/iot/home_room_info")
public class RoomDevListActivity extends BaseDataBindingActivity<RoomDevListBinding> {
    private BaseQuickAdapter<Device, BaseViewHolder> mListAdapter;
    private RoomViewModel mViewModel;
    /**
     * Base URL captured in initBinding; getEntityUrl prefixes every device image URL with it.
     */
    private String mCurrentEnvironment;
    @Autowired(name = KEY_ROOM)
    RoomLocationBean mLocationBean;
    @Autowired(name = FAMILY_ID)
    String familyId;

    private static final String KEY_ROOM = "key_room";
    private static final String FAMILY_ID = "familyId";

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_room_devlist;
    }

    @Override
    protected void initBinding() {
        mCurrentEnvironment = HostUrlConfig.getIoBaseUrl();
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        TitleBean title = TitleBean.Build.newBuild()
                .setMainTitle(getString(R.string.iot_room_info))
                .setLeftDrawableId(com.example.liblocation.R.mipmap.ic_comm_back)
                .setViewLineVisibility(View.VISIBLE)
                .setLeftListener(v -> {
                    onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .build();

        // The delete action is added only for rooms that allow deletion, so other rooms get a
        // title with no right-hand action.
        if (mLocationBean.canDelete()) {
            title.setRightTitle(getString(R.string.iot_str_delete));
            title.setRightListener(v -> {
                showConfirmDelete();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        toolbarViewModel.getTitleLiveData().postValue(title);

        FrameLayout.LayoutParams mLayoutParams =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Pushes the content down by the status-bar height plus 12dp converted to pixels.
        mLayoutParams.topMargin = BarUtils.getStatusBarHeight() + AutoSizeUtils.dp2px(this, 12);
        binding.llRoomRootView.setLayoutParams(mLayoutParams);
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void loadData() {
        // Switches out of the loading state immediately; the device grid and count are filled
        // later by the observer in subscribeUi.
        showSuccess();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the "keyUpdateIcon" extra matters here; the request and result codes are not
        // consulted, and a missing icon leaves the room unchanged.
        if (data == null) {
            return;
        }
        String icon = data.getStringExtra("keyUpdateIcon");
        if (icon != null) {
            // The bean is updated as well as the view, so a later rename sends the new icon.
            mLocationBean.setIcon(icon);
            Glide.with(getApplicationContext()).load(icon).into(binding.roomIcon);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate so that mLocationBean and familyId are already set for
        // anything the creation path reads, such as initTitle's canDelete check.
        TclRouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        mViewModel = getActivityViewModelProvider().get(RoomViewModel.class);
        mViewModel.init(this);
        // subscribeUi runs before initView creates mListAdapter; this works because LiveData
        // delivers to an owner only once it reaches STARTED, after onCreate returns.
        subscribeUi();
        initView();
    }

    private void initView() {
        setupRecyclerView();
        binding.roomName.setText(IotUtils.formatMaxText(mLocationBean.getLocationName(), 10));
        // The arrows and click listeners follow canDelete, so rooms that cannot be deleted show
        // their name and icon read-only.
        binding.roomNameArrow.setVisibility(mLocationBean.canDelete() ? View.VISIBLE : View.GONE);
        if (mLocationBean.canDelete()) {
            binding.roomNameView.setOnClickListener(v -> {
                showModifyNameDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        binding.roomIconArrow.setVisibility(mLocationBean.canDelete() ? View.VISIBLE : View.GONE);
        if (mLocationBean.canDelete()) {
            binding.roomIconView.setOnClickListener(v -> {
                startRoomIconsActivity();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        Glide.with(getApplicationContext()).load(mLocationBean.getIcon()).into(binding.roomIcon);
    }

    /**
     * True for null, "" or "0"; because the comparison is on strings, "00" counts as not empty.
     */
    private boolean isEmptyRoom(String roomCount) {
        return TextUtils.isEmpty(roomCount) || "0".equals(roomCount);
    }

    private void setupRecyclerView() {
        RecyclerView devList = binding.devList;
        // Each cell shows the device name and loads its image from getEntityUrl, with a
        // placeholder drawable while loading.
        mListAdapter = new BaseQuickAdapter<Device, BaseViewHolder>(R.layout.user_item_dev_list) {
            @Override
            protected void convert(BaseViewHolder helper, Device item) {
                helper.setText(R.id.tv_dev_name, item.getDeviceName());
                Glide.with(getApplication())
                        .load(getEntityUrl(item))
                        .placeholder(new PlaceholderDrawable(RoomDevListActivity.this))
                        .into((ImageView) helper.getView(R.id.iv_dev_icon));
            }
        };
        devList.setLayoutManager(new GridLayoutManager(this, 2));
        devList.setAdapter(mListAdapter);
    }

    /**
     * A null device yields an empty URL; otherwise, for example, base "B" and product key "K" give
     * "B/v1/resource/pre/K/img/material-object.png".
     */
    private String getEntityUrl(Device device) {
        if (device == null) {
            return "";
        }
        return String.format("%s/v1/resource/pre/%s/img/%s.png",
                mCurrentEnvironment,
                device.getProductKey(),
                "material-object");
    }

    private void showConfirmDelete() {
        new CommonDialog.HorizontalOptionBuilder(getSupportFragmentManager())
                .setContent(getString(R.string.iot_really_delete_room))
                .setLeftText(getString(R.string.comm_cancel))
                .setRightText(getString(R.string.iot_str_delete))
                .setListener(new DualClickListener<CommonDialog>() {
                    @Override
                    public void onClickRight(CommonDialog baseDialog) {
                        // The delete request is sent only when the bean's device count is null,
                        // empty or "0"; any other count shows a toast and nothing is deleted.
                        if (isEmptyRoom(mLocationBean.getDeviceCount())) {
                            mViewModel.deleteRoom(mLocationBean.getLocationId(), familyId)
                                    .observe(RoomDevListActivity.this, this::onDeleteResult);
                        } else {
                            ToastPlus.showShort(R.string.iot_cant_delete_for_dev);
                        }
                    }

                    @Override
                    public void onClickLeft(CommonDialog baseDialog) {
                    }

                    private void onDeleteResult(Boolean aBoolean) {
                        // On success the room list is refreshed and the screen finishes; on
                        // failure the screen stays open with a toast.
                        if (aBoolean) {
                            ToastUtils.showShort(R.string.iot_delete_success);
                            EventTransManager.getInstance().refreshRoomList();
                            RoomDevListActivity.this.finish();
                        } else {
                            ToastPlus.showShort("删除失败");
                        }
                    }
                })
                .build()
                .show();
    }

    private void showModifyNameDialog() {
        // The dialog opens prefilled with the current full name, not the truncated text shown on
        // screen.
        EditDialogUtils.createEditDialog(this, mLocationBean.getLocationName(), getString(R.string.iot_room), new DialogClickListener() {
            @Override
            public void onClickCancel() {

            }

            @Override
            public void onClickSure(String newName) {
                updateLocationName(newName);
            }
        });
    }

    /**
     * Uses the same route path and extra keys that the injector reads, so mLocationBean and
     * familyId arrive populated.
     */
    public static void start(Context context, RoomLocationBean locationBean, String familyId) {
        TclRouter.getInstance().build("/iot/home_room_info")
                .withParcelable(KEY_ROOM, locationBean)
                .withString(FAMILY_ID, familyId)
                .navigation();
    }

    private void startRoomIconsActivity() {
        // Repeated taps inside the fast-click window are ignored so the icon screen is not opened
        // twice.
        if (ClickUtils.isFastClick()) {
            return;
        }
        RoomIconSetActivity.start(this, mLocationBean, familyId);
    }

    private void subscribeUi() {
        mViewModel.loadDevicesByLocationId(mLocationBean.getLocationId(), familyId).observe(this, devices -> {
            // A null list is ignored, while an empty list sets the empty flag and shows a count of
            // zero.
            if (devices == null) {
                return;
            }
            binding.setEmpty(devices.isEmpty());
            // setNewInstance replaces the adapter's data, so each emission shows the latest device
            // list instead of appending.
            mListAdapter.setNewInstance(devices);
            binding.tvDevCount.setText(String.format(getString(R.string.iot_str_devcount_bylocation), devices.size()));
        });
    }

    private void updateLocationName(String newName) {
       // The current icon is sent unchanged, so only the name changes on the server.
       mViewModel.alterRoomDetail(mLocationBean.getLocationId(), newName, mLocationBean.getIcon(), familyId)
               .observe(this, bean -> {
                   if (bean.isSuccess()) {
                       ToastPlus.showShort(R.string.iot_str_modify_success);
                       // Both the room list and the device list are refreshed.
                       EventTransManager.getInstance().refreshRoomList();
                       IotDeviceEventHelper.refreshDeviceList();
                       binding.roomName.setText(IotUtils.formatMaxText(newName, 10));
                       // The full name is stored in the bean while only the truncated form is
                       // displayed, so the next rename dialog starts from the full name.
                       mLocationBean.setLocationName(newName);
                   } else {
                       ToastPlus.showShort(bean.getFailMes());
                   }
               });
    }
}
