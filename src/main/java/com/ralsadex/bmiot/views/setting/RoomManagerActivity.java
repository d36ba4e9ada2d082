/*
 * Shows one family's rooms in a list, lets the user delete rooms that have no devices, opens the
 * room-create page, and reorders rooms by dragging while in edit mode. initTitle reads the intent
 * extras that initBinding and loadData rely on. loadData fetches rooms from HomeManageViewModel,
 * counts each room's devices from DeviceCache and refills the list shared with the adapter. The
 * right title button toggles edit mode: entering attaches an ItemTouchHelper, and leaving detaches
 * it and sends the new order through RoomViewModel.sortRoomList. A listener registered in
 * initViewModel reloads the list on refresh events and is removed in onDestroy.
 */
package com.ralsadex.bmiot.views.setting;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.comm.DualClickListener;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.adapter.HomeManageAdapter;
import com.ralsadex.bmiot.databinding.IotActivityRoomManagerBinding;
import com.ralsadex.bmiot.utils.IotUtils;
import com.ralsadex.bmiot.viewmodel.HomeManageViewModel;
import com.ralsadex.bmiot.viewmodel.RoomViewModel;
import com.ralsadex.bmiotcommon.bean.RoomLocationBean;
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.ClickUtils;
import com.ralsadex.liblog.TLog;
import com.ralsadex.librouter.TclRouter;

import page.PageTitle;

import java.util.ArrayList;
import java.util.List;

import app.appinfo.db.DeviceCache;

import me.jessyan.autosize.utils.AutoSizeUtils;

@PageTitle(value = "房间信息页")
@Route(path = "/iot/room_manager")
public class RoomManagerActivity extends BaseDataBindingActivity<IotActivityRoomManagerBinding> {
    private static final String TAG = "RoomManagerActivity";

    private TitleBean titleBean;
    private HomeManageViewModel mViewModel;
    private RoomViewModel roomViewModel;
    private HomeManageAdapter mAdapter;
    /**
     * Cleared and refilled in place rather than reassigned; this same reference is handed to the
     * adapter in initBinding and to the room-create route.
     */
    private ArrayList<RoomLocationBean> mRoomLocationBeans = new ArrayList<>();
    private boolean isNormal;
    private String familyId;
    /**
     * Index of the room awaiting a delete result; -1 means none has been requested, and the delete
     * observer returns early in that case.
     */
    private int currentDeletePosition = -1;
    private boolean mIsEditing;
    private ItemTouchHelper mHelper;
    /**
     * Fires on any refreshRoomList event, including the one this activity broadcasts after a
     * successful delete, so a delete also triggers a full reload.
     */
    private DefaultEventTransListener mEventTransListener = new DefaultEventTransListener() {
        @Override
        public void refreshRoomList() {
            TLog.d(TAG, "refreshRoomList");
            loadData();
        }
    };
    //拖动属性
    private ItemTouchHelper.Callback mCallback = new ItemTouchHelper.Callback() {

        /*
         * 设置滑动类型的标记：
         * 第一个参数是dragFlags，表示拖动的方向；就是其他flag标记的集合
         * 第二个参数swipeFlags，表示滑动的方向：就是其他支持滑动的flag标记的集合
         */
        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            /*
             * 拖拽标记：只支持上下拖动
             */
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            //侧滑标记设置为0表示不支持侧滑
            final int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);//将flag进行合并标记
        }

        /**
         * 当拖动item从旧位置移动到新的位置的时候，这个方法会被调用；
         * 当这个方法返回true的时候，代表物理上的拖动被成功处理；
         */
        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            // Adapter positions of the dragged row and the row it is over.
            int fromPosition = viewHolder.getAdapterPosition();
            int toPosition = target.getAdapterPosition();
            if (mAdapter != null) {
                // Hovering over its own slot produces equal positions, which are skipped.
                if (fromPosition != toPosition) {
                    mAdapter.onMove(fromPosition, toPosition);//移动数据，调用Adapter的onMove()方法；
                }
            }
            // Returning true tells ItemTouchHelper the move was handled, even when mAdapter is
            // null.
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

        }

        /**
         * 选中RecyclerView.ViewHolder item；
         */
        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            //高亮展示
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                // Assumes every holder in this list is a HomeManageViewHolder. The highlight is
                // shown only when a drag starts (state not idle), and clearView hides it again.
                HomeManageAdapter.HomeManageViewHolder viewHolder1 = (HomeManageAdapter.HomeManageViewHolder) viewHolder;
                viewHolder1.getBind().iotRoomItemBg.setVisibility(View.VISIBLE);
                viewHolder1.getBind().iotRoomDivideLineDrag.setVisibility(View.VISIBLE);
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        /**
         * 手指松开，取消选中item；
         */
        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            HomeManageAdapter.HomeManageViewHolder viewHolder1 = (HomeManageAdapter.HomeManageViewHolder) viewHolder;
            viewHolder1.getBind().iotRoomItemBg.setVisibility(View.GONE);
            viewHolder1.getBind().iotRoomDivideLineDrag.setVisibility(View.GONE);
            if (mAdapter != null) {
                // After the drop, every row is rebound so it reflects the adapter's reordered
                // data.
                mAdapter.notifyDataSetChanged();//同步数据，强制列表界面进行刷新
            }
        }
    };

    /**
     * A room counts as empty when its device count is null, empty or "0". For example, "" and "0"
     * give true, and "3" gives false.
     */
    private boolean isEmptyRoom(String count) {
        return TextUtils.isEmpty(count) || "0".equals(count);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.iot_activity_room_manager;
    }

    /**
     * The extra keys must match the ones initTitle reads back.
     */
    public static void start(Context context, boolean isNormal, String familyId) {
        Intent intent = new Intent(context, RoomManagerActivity.class);
        intent.putExtra("isNormal", isNormal);
        intent.putExtra("familyId", familyId);
        context.startActivity(intent);
    }

    @Override
    protected void initBinding() {
        // Depends on isNormal and familyId having already been read from the intent in initTitle;
        // otherwise they are false and null.
        binding.setIsNormal(isNormal);
        mAdapter = new HomeManageAdapter(this, mRoomLocationBeans, isNormal, familyId);
        mAdapter.setHasStableIds(true);
        // The adapter reports a row position, and a confirm dialog is shown; only the right button
        // acts.
        mAdapter.setOnHomeItemClickListener(position -> new CommonDialog.HorizontalOptionBuilder(RoomManagerActivity.this)
                .setContent(getString(R.string.iot_room_delete_sure))
                .setLeftText("取消")
                .setRightText("确定")
                .setListener(new DualClickListener<CommonDialog>() {
                    @Override
                    public void onClickLeft(CommonDialog dialog) {

                    }

                    @Override
                    public void onClickRight(CommonDialog dialog) {
                        // The count checked here is the one loadData computed, so a room with any
                        // counted device is refused with a toast.
                        if (isEmptyRoom(mRoomLocationBeans.get(position).getDeviceCount())) {
                            // Stored so the asynchronous result knows which row to remove.
                            currentDeletePosition = position;
                            roomViewModel.deleteRoom(mRoomLocationBeans.get(position).getLocationId(), familyId)
                                    .observe(RoomManagerActivity.this, aBoolean -> {
                                        if (aBoolean) {
                                            ToastPlus.showShort(R.string.iot_delete_success);
                                            // Broadcasts the refresh to other listeners. This
                                            // activity's own listener also reloads the list as a
                                            // result.
                                            EventTransManager.getInstance().refreshRoomList();

                                            if (currentDeletePosition == -1) return;
                                            // The row is removed locally first. Rebinding from
                                            // that index to the end updates the rows that shifted
                                            // up. For example, deleting index 1 of 4 leaves 3
                                            // rows, and rows 1 and 2 are rebound.
                                            mRoomLocationBeans.remove(currentDeletePosition);
                                            mAdapter.notifyItemRemoved(currentDeletePosition);
                                            mAdapter.notifyItemRangeChanged(currentDeletePosition, mAdapter.getItemCount());
                                        } else {
                                            ToastPlus.showShort("删除失败");
                                        }
                                    });
                        } else {
                            ToastPlus.showShort(R.string.iot_cant_delete_for_dev);
                        }
                    }
                })
                .build()
                .show());
        binding.addRoomBtn.setOnClickListener(view -> {
            // Ignores rapid repeat taps so the route is not opened twice.
            if (ClickUtils.isFastClick()) {
                return;
            }
            // Passes the current rooms and family id to the create page.
            TclRouter.getInstance()
                    .from(view)
                    .build("/iot/home_room_create")
                    .withParcelableArrayList("keyLocationBeans", mRoomLocationBeans)
                    .withString("familyId", familyId)
                    .navigation();
        });
        binding.roomManagerList.setLayoutManager(new LinearLayoutManager(this));
        binding.roomManagerList.setAdapter(mAdapter);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        // A missing extra defaults to false, which gives the variant with the Edit button.
        isNormal = getIntent().getBooleanExtra("isNormal", false);
        familyId = getIntent().getStringExtra("familyId");
        // The isNormal variant has no right title, so it offers no sorting.
        if (isNormal) {
            titleBean = TitleBean.Build.newBuild()
                    .setMainTitle(getString(R.string.iot_home_manage))
                    .setBgColor(ContextCompat.getColor(this, R.color.color_white))
                    .setTitleColor(ContextCompat.getColor(this, R.color.color_black))
                    .setLeftDrawableId(R.drawable.title_back_black)
                    .setViewLineVisibility(View.VISIBLE)
                    .setLeftListener(v -> {
                        onBackPressed();
                    })
                    .build();
        } else {
            titleBean = TitleBean.Build.newBuild()
                    .setMainTitle(getString(R.string.iot_home_manage))
                    .setBgColor(ContextCompat.getColor(this, R.color.color_white))
                    .setTitleColor(ContextCompat.getColor(this, R.color.color_black))
                    .setLeftDrawableId(R.drawable.title_back_black)
                    .setViewLineVisibility(View.VISIBLE)
                    .setLeftListener(v -> {
                        onBackPressed();
                    })
                    .setRightTitle(getString(R.string.iot_home_edit))
                    .setRightTextColor(getResources().getColor(R.color.color_2D3132))
                    .setRightListener(v -> {
                        rightTextClick();
                    })
                    .build();
        }
        toolbarViewModel.getTitleLiveData().postValue(titleBean);

        // 根布局下移状态栏与标题栏的高度
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // Pushes the content below the status bar plus a 44dp title bar. For example, a 72px
        // status bar and 44dp converting to 132px give a 204px top margin.
        layoutParams.topMargin = BarUtils.getStatusBarHeight() + AutoSizeUtils.dp2px(this, 44.0F);
        binding.rootView.setLayoutParams(layoutParams);
    }

    @Override
    protected void initViewModel() {
        // Both view models are activity-scoped and initialised with this activity before use.
        mViewModel = getActivityViewModelProvider().get(HomeManageViewModel.class);
        mViewModel.init(this);
        roomViewModel = getActivityViewModelProvider().get(RoomViewModel.class);
        roomViewModel.init(this);
        // Must be paired with the unregister call in onDestroy.
        EventTransManager.getInstance().registerListener(mEventTransListener);
    }

    @Override
    protected void loadData() {
        showSuccess();
        // A null list is logged and ignored, which leaves the previously shown rooms in place.
        mViewModel.getFamilyRoomList(familyId).observe(this, locationBeans -> {
            if (locationBeans == null) {
                TLog.w(TAG, "room list is null");
                return;
            }
            mRoomLocationBeans.clear();
            // The device count for each room is derived from the cached device list.
            List<Device> allDevices = DeviceCache.getInstance().getAllDevicesOrLoad();
            for (int i = 0; i < locationBeans.size(); i++) {
                RoomLocationBean roomLocationBean = locationBeans.get(i);
                // When the cache returns null, the rooms keep the counts they arrived with.
                if (allDevices != null) {
                    int deviceCount = 0;
                    for (int j = 0; j < allDevices.size(); j++) {
                        Device device = allDevices.get(j);
                        // Devices without a family are skipped. A device is counted only when its
                        // location matches, its type is not "2" and its family id equals familyId.
                        // For example, three devices in the room, one of type "2" and one from
                        // another family, give 1.
                        if (device.getFamily() != null) {
                            if (roomLocationBean.getLocationId().equals(device.getLocationId()) && !"2".equals(device.getType()) && TextUtils.equals(familyId, device.getFamily().getFamilyId())) {
                                // Devices that IotCommonUtils reports as third-party are never
                                // counted.
                                if (!IotCommonUtils.isThirdDevice(device)) {
                                    deviceCount++;
                                }
                            }
                        }
                    }
                    // Stored as a string because isEmptyRoom parses it that way.
                    roomLocationBean.setDeviceCount(deviceCount + "");
                }
                mRoomLocationBeans.add(roomLocationBean);
            }

            // Mirrors the freshly loaded rooms, with their counts, into the shared static list.
            IotUtils.currentRoomList.clear();
            IotUtils.currentRoomList.addAll(locationBeans);
            mAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventTransManager.getInstance().unRegisterListener(mEventTransListener);
    }

    /**
     * 点击编辑/完成时：
     * 如果为编辑，按钮文字变换为完成，进入排序状态
     * 如果为完成，按钮文字变换为编辑，退出排序状态并提交排序结果
     */
    public void rightTextClick() {
        // The current mode is inferred from the title text. If it still reads Edit, editing
        // starts; otherwise the tap means Finish.
        if (TextUtils.equals(titleBean.rightTitle, getString(R.string.iot_home_edit))) {
            mIsEditing = true;
            mAdapter.setInEditing(true);
            titleBean.setRightTitle(getString(R.string.iot_room_sort_finish));
            titleBean.rightTextColor = getResources().getColor(R.color.color_default_theme);
            toolbarViewModel.getTitleLiveData().postValue(titleBean);
            binding.addRoomBtn.setVisibility(View.GONE);
            // Created once and reused, then re-attached each time editing starts.
            if (mHelper == null) {
                mHelper = new ItemTouchHelper(mCallback);//创建ItemTouchHelper
            }
            mHelper.attachToRecyclerView(binding.roomManagerList);//将ItemTouchHelper和列表进行绑定
        } else {
            // Edit mode is exited first, then the ids are collected in the order the adapter now
            // holds.
            setSortStatusNormal();
            List<String> ids = new ArrayList<>();
            for (RoomLocationBean roomLocationBean : mAdapter.getSortedDataList()) {
                ids.add(roomLocationBean.getLocationId());
            }
            // On success, the shared room list takes the sorted order and a device-list refresh is
            // broadcast. On failure, only a toast is shown.
            roomViewModel.sortRoomList(ids, familyId).observe(RoomManagerActivity.this, isSuccess -> {
                if (isSuccess) {
                    if (mAdapter.getSortedDataList() != null) {
                        IotUtils.currentRoomList.clear();
                        IotUtils.currentRoomList.addAll(mAdapter.getSortedDataList());
                        IotDeviceEventHelper.refreshDeviceList();
                    }
                } else {
                    ToastPlus.showShort("修改失败");
                }
            });
        }
    }

    /**
     * Detaching with null stops dragging. The add button returns only in the non-normal variant,
     * and the title goes back to Edit with its default color.
     */
    private void setSortStatusNormal() {
        mIsEditing = false;
        mAdapter.setInEditing(false);
        if (mHelper != null) {
            mHelper.attachToRecyclerView(null);
        }
        binding.addRoomBtn.setVisibility(isNormal ? View.GONE : View.VISIBLE);
        titleBean.setRightTitle(getString(R.string.iot_home_edit));
        titleBean.rightTextColor = getResources().getColor(R.color.color_2D3132);
        toolbarViewModel.getTitleLiveData().postValue(titleBean);
    }
}
