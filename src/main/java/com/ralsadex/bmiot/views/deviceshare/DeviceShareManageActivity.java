/*
 * Shows the accounts that a chosen set of devices, or a set of device groups, has been shared
 * with, and lets the user revoke a share after a confirm dialog. The two static starters put
 * either a device list or a group id list into the intent. initTitle reads them, picks the share
 * type, and closes the screen when both are absent; the other lifecycle hooks do nothing while the
 * type is still -1. Fetched users flow through handleServerData into mUserList, which is handed to
 * the adapter and decides whether the empty-state view shows.
 */
package com.ralsadex.bmiot.views.deviceshare;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.comm.DualClickListener;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.adapter.DeviceSharedUserAdapter;
import com.ralsadex.bmiot.databinding.IotActivityDeviceSharedUsersManagerBinding;
import com.ralsadex.bmiot.viewmodel.DeviceShareViewModel;
import com.ralsadex.bmiot.viewmodel.MobileShareViewModel;
import com.ralsadex.bmiotcommon.bean.ShareAccountInfo;
import com.ralsadex.bmiotcommon.interfaces.CallBack;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;

import page.PageTitle;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

@PageTitle("设备已分享用户管理")
public class DeviceShareManageActivity extends BaseDataBindingActivity<IotActivityDeviceSharedUsersManagerBinding> {

    private static final String TAG = "DeviceShareManageActivity";

    /**
     * Share-mode markers held in currentShareType; only their distinctness matters, and -1 there
     * means neither extra was supplied.
     */
    private static final int TYPE_SHARE_GROUP = 0x0111;
    private static final int TYPE_SHARE_DEVICE = 0x0112;


    /**
     * deviceShareViewModel fetches group users and sends every unshare request, while
     * mobileShareViewModel fetches the users of one device at a time.
     */
    private DeviceShareViewModel deviceShareViewModel;
    private MobileShareViewModel mobileShareViewModel;

    /**
     * Merged users from every response, deduplicated by userId; the self/type "1" filter and both
     * removal callbacks change it in place.
     */
    private List<ShareAccountInfo> mUserList = new ArrayList<>();
    private ArrayList<Device> curDeviceList;
    /**
     * Count of device responses handled so far in device mode, which is also the index of the next
     * device to query.
     */
    private int requestUserNum = 0;
    private DeviceSharedUserAdapter shareDevAdapter;

    /**
     * Group ids from the GROUPIDS extra, read only in group mode.
     */
    private ArrayList<String> groupIdList = null;

    private int currentShareType = -1;
    /**
     * Holds the id of the user being removed; the group unshare call reads it.
     */
    private String delUserId;

    /**
     * Opens the screen in device mode; the list travels as a parcelable extra and initTitle reads
     * it back with getParcelableArrayListExtra.
     */
    public static void enterDeviceShareManageActivity(Context context, ArrayList<Device> mSelectedDeviceList) {
        Intent intent = new Intent(context, DeviceShareManageActivity.class);
        intent.putExtra("DEVICES",mSelectedDeviceList);
        context.startActivity(intent);
    }

    /**
     * Opens the screen in group mode with the ids under the GROUPIDS key.
     */
    public static void enterGroupShareManageActivity(Context context, ArrayList<String> groupIds){
        Intent intent = new Intent(context, DeviceShareManageActivity.class);
        intent.putExtra("GROUPIDS", groupIds);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.iot_activity_device_shared_users_manager;
    }

    @Override
    protected void initBinding() {
        if (currentShareType == -1) {
            return;
        }
        // Stretches the background to fill its parent but pushes its top down by the status bar
        // height plus 44dp converted to pixels, so it starts below those bands.
        FrameLayout.LayoutParams f = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        f.topMargin = BarUtils.getStatusBarHeight() + AutoSizeUtils.dp2px(this, 44f);
        binding.sharedUserBg.setLayoutParams(f);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        curDeviceList = getIntent().getParcelableArrayListExtra("DEVICES");
        groupIdList = getIntent().getStringArrayListExtra("GROUPIDS");

        // With neither extra the screen closes and currentShareType stays -1, which is what makes
        // initBinding, initViewModel and loadData return early.
        if(curDeviceList == null && groupIdList == null){
            TLog.w(TAG, "data source all null");
            finish();
            return;
        }

        // If both extras are present, the device list wins and the screen runs in device mode.
        if(curDeviceList != null){
            currentShareType = TYPE_SHARE_DEVICE;
        }else{
            currentShareType = TYPE_SHARE_GROUP;
        }
        TitleBean titleBean = TitleBean.Build.newBuild()
                .setTitleColor(Color.BLACK)
                .setBgColor(Color.WHITE)
                .setLeftDrawableId(R.mipmap.ic_comm_back)
                .setLeftListener(v -> {
                    onBackPressed();
                }).setMainTitle(getString(R.string.iot_dev_have_shared_manage))
                .build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @Override
    protected void initViewModel() {
        if (currentShareType == -1) {
            return;
        }
        showSuccess();
        deviceShareViewModel = getActivityViewModelProvider().get(DeviceShareViewModel.class);
        deviceShareViewModel.init(this);

        mobileShareViewModel = getActivityViewModelProvider().get(MobileShareViewModel.class);
        mobileShareViewModel.init(this);
        // Device-mode user lists arrive through this LiveData and are merged by handleServerData,
        // the same path the group callback uses.
        mobileShareViewModel.getUserOfDeviceLiveData().observe(this, new Observer<List<ShareAccountInfo>>() {
            @Override
            public void onChanged(List<ShareAccountInfo> users) {
                handleServerData(users);
            }
        });
        if(currentShareType == TYPE_SHARE_GROUP){
            // The view model takes a plain array, so the ids are copied over; group mode fetches
            // users for all groups in a single request.
            String[] groudIds =new String[groupIdList.size()];
            for (int i = 0; i < groupIdList.size(); i++) {
                groudIds[i] = groupIdList.get(i);
            }
            deviceShareViewModel.getRecentShareGroupUser(groudIds, new CallBack<List<ShareAccountInfo>>() {
                @Override
                public void onSuccess(List<ShareAccountInfo> users) {
                    handleServerData(users);
                }

                @Override
                public void onFail(int errorCode, String errorMsg) {
                    TLog.w(TAG, "getRecentShareGroupUser fail code = " + errorCode + " msg = " + errorMsg);
                    ToastUtils.showShort(errorMsg);
                }
            });
        }
    }

    /**
     * Merges one response into mUserList, drops the signed-in account or a type "1" entry, and
     * refreshes the list and the empty state. In device mode it then chains the request for the
     * next device. It uses shareDevAdapter, so init() must have run before any result arrives.
     */
    private void handleServerData(List<ShareAccountInfo> users) {
        /**
         * 更新数据
         */
        TLog.d(TAG, "getUsersOfDeviceCallBack success users = " + users);
        // A null response is ignored entirely; in device mode this also ends the chain because
        // requestUserNum is not advanced.
        if(users == null) return;

        // Each incoming userId is compared against every entry already held, so a user shared on
        // several devices appears only once.
        for (int i = 0; i < users.size(); i++) {
            boolean isSameUser = false;
            for (int j = 0; j < mUserList.size(); j++) {
                //排除重复的用户
                if (mUserList.get(j).getUserId().equals(users.get(i).getUserId())) {
                    isSameUser = true;
                    break;
                }
            }
            if (!isSameUser) {
                mUserList.add(users.get(i));
            }
        }
        shareDevAdapter.setNewInstance(mUserList);

        // Removes only the first entry that is the signed-in user or has type "1". Breaking right
        // after remove stops the enhanced for loop from calling next() on a modified list, which
        // would throw ConcurrentModificationException.
        for (ShareAccountInfo user : mUserList) {

            String bindUserId = IotCommonUtils.getUserId();
            if (user.getUserId().equals(bindUserId) || TextUtils.equals(user.getType(),"1")) {
                mUserList.remove(user);
                break;
            }
        }
        shareDevAdapter.notifyDataSetChanged();
        refreshUi("getUsersForDeviceCallBack");
        // Example with three devices: loadData asks for index 0; the first response makes
        // requestUserNum 1 and loads index 1, the second makes it 2 and loads index 2, and the
        // third makes it 3, so the chain stops.
        if (currentShareType == TYPE_SHARE_DEVICE) {
            requestUserNum += 1;
            if (requestUserNum != curDeviceList.size() && requestUserNum < curDeviceList.size()) {
                mobileShareViewModel.loadUseOfDevice(curDeviceList.get(requestUserNum).getDeviceId());
            }
        }
    }

    @Override
    protected void loadData() {
        if (currentShareType == -1) {
            return;
        }
        // init() builds the adapter before any device request starts, since handleServerData needs
        // it.
        init();
        refreshUi("init()");
        TLog.d(TAG, "onCreate：call curDeviceList = " + curDeviceList);
        if (currentShareType == TYPE_SHARE_DEVICE) {
            // Only the first device is requested here; handleServerData asks for the rest one
            // after another.
            mobileShareViewModel.loadUseOfDevice(curDeviceList.get(0).getDeviceId());
        }
    }

    /***
     * RecycleView显示数据
     */
    private void init() {
        TLog.d(TAG, "init()");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.sharerRV.setLayoutManager(linearLayoutManager);
        // The empty-state layout starts visible until refreshUi sees users.
        binding.nodataLayout.setVisibility(View.VISIBLE);

        shareDevAdapter = new DeviceSharedUserAdapter(DeviceShareManageActivity.this, mUserList, "");
        binding.sharerRV.setAdapter(shareDevAdapter);

        /***
         * 取消对用户的设备分享回调
         */
        shareDevAdapter.setUnShareListener(new DeviceSharedUserAdapter.RemoveShareListener() {
            @Override
            public void onRemoveShare(String productId, String userId) {
                // Does nothing when userId is not a valid string per StringCheckUtils; productId
                // is not used.
                if (!StringCheckUtils.isValidString(userId)) {
                    return;
                }
                new CommonDialog.HorizontalOptionBuilder(getSupportFragmentManager())
                        .setContent(getString(R.string.iot_dev_remove_share))
                        .setLeftText("取消")
                        .setRightText("确认")
                        .setListener(new DualClickListener<CommonDialog>() {
                            @Override
                            public void onClickRight(CommonDialog dialog) {
                                TLog.i(TAG, "init->unShareDevice->dialog onClick");
                                if (currentShareType == TYPE_SHARE_DEVICE) {
                                    List<String> l = new ArrayList<>();
                                    l.add(userId);
                                    delUserId = userId;
                                    // The counters live in one-element arrays because the
                                    // anonymous callbacks may only capture effectively final
                                    // locals. Example with two devices: a success takes pending
                                    // from 2 to 1 and returns, and the next success takes it to 0
                                    // and removes the user. If either request fails, failed is set
                                    // and no success removes the user.
                                    final int[] pending = {curDeviceList.size()};
                                    final boolean[] failed = {false};
                                    // Sends one unshare request per device. The user is removed
                                    // from the list only after every request has answered and
                                    // none of them failed.
                                    for (int i = 0; i < curDeviceList.size(); i++) {
                                        deviceShareViewModel.unShareDevice(curDeviceList.get(i).getDeviceId(), l, false, new CallBack<String>() {
                                            @Override
                                            public void onSuccess(String s) {
                                                TLog.d(TAG, "callBack unShareDeviceCallBack 删除成功");
                                                pending[0]--;
                                                if (pending[0] > 0 || failed[0]) {
                                                    return;
                                                }
                                                // Uses the same first-match removal with break as
                                                // handleServerData, for the same iterator reason.
                                                for (ShareAccountInfo u : mUserList) {
                                                    if (u.getUserId().equals(userId)) {
                                                        mUserList.remove(u);
                                                        break;
                                                    }
                                                }
                                                shareDevAdapter.setNewInstance(mUserList);
                                                shareDevAdapter.notifyDataSetChanged();
                                                refreshUi("remove success");
                                            }

                                            @Override
                                            public void onFail(int code, String msg) {
                                                pending[0]--;
                                                failed[0] = true;
                                                TLog.w(TAG, "unShareDevice fail code = " + code + " msg = " + msg);
                                                ToastUtils.showShort(msg);
                                            }
                                        });
                                    }
                                }
                                // Group mode revokes the share for all selected groups in one
                                // request and removes the user only in its success callback.
                                if(currentShareType == TYPE_SHARE_GROUP){
                                    delUserId = userId;
                                    String[] groudIds = new String[groupIdList.size()];
                                    for (int i = 0; i < groupIdList.size(); i++) {
                                       groudIds[i] = groupIdList.get(i);
                                    }
                                    deviceShareViewModel.unShareGroupToOther(delUserId, groudIds, new CallBack<String>() {
                                        @Override
                                        public void onSuccess(String s) {
                                            TLog.d(TAG, "callBack unShareDeviceCallBack 删除成功");
                                            for (ShareAccountInfo u : mUserList) {
                                                if (u.getUserId().equals(userId)) {
                                                    mUserList.remove(u);
                                                    break;
                                                }
                                            }
                                            shareDevAdapter.setNewInstance(mUserList);
                                            shareDevAdapter.notifyDataSetChanged();
                                            refreshUi("remove success");
                                        }

                                        @Override
                                        public void onFail(int i, String s) {

                                        }
                                    });

                                }
                            }

                            @Override
                            public void onClickLeft(CommonDialog dialog) {

                            }
                        }).build().show();
            }
        });
    }

    /***
     * 更新布局，刷新UI
     */
    private void refreshUi(String tag) {
        TLog.d(TAG, "refreshUi: tag:" + tag);
        // Hides the empty-state layout whenever mUserList has entries and shows it otherwise, so
        // it is called after every change to the list.
        if (StringCheckUtils.isNotEmptyList(mUserList)) {
            binding.nodataLayout.setVisibility(View.GONE);
        } else {
            binding.nodataLayout.setVisibility(View.VISIBLE);
        }

    }

}
