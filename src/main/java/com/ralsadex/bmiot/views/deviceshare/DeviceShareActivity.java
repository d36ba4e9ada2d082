/*
 * Shows a screen for sharing either a list of devices or a list of group ids with other accounts;
 * which one depends on the extras in the launching intent. initTitle reads those extras, sets
 * currentShareType and builds the title bar. initViewModel observes the view model's recent-sharer
 * LiveData and rebuilds the list adapter from it, and onResume asks the view model to reload that
 * list. Clearing the list, deleting a listed user or sharing with one all go through the view
 * model with callbacks; a successful clear or delete triggers a reload, which refreshes the list
 * through the observer. The handler bound to the layout opens phone-number or QR-code sharing, and
 * the title's right button opens the share management screen.
 */
package com.ralsadex.bmiot.views.deviceshare;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.comm.DualClickListener;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.adapter.RecentShareUserAdapter;
import com.ralsadex.bmiot.databinding.IotDevActivityShareBinding;
import com.ralsadex.bmiot.utils.DialogUtils;
import com.ralsadex.bmiot.viewmodel.DeviceShareViewModel;
import com.ralsadex.bmiotcommon.bean.ShareAccountInfo;
import com.ralsadex.bmiotcommon.interfaces.CallBack;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;
import com.ralsadex.bmaddress.util.ItemSlideHelper;

import page.PageTitle;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import app.iot.report.IotReport;

@PageTitle(value = "设备分享")
@Route(path = "/iot/share")
public class DeviceShareActivity extends BaseDataBindingActivity<IotDevActivityShareBinding> {

    /**
     * Puts the devices under the "DEVICES" key, which initTitle reads, and sets no "GROUPIDS"
     * extra, so the screen opens in device mode; passing a null list leaves initTitle with neither
     * extra, and it finishes the screen.
     */
    public static void enterDeviceShareActivity(Context context, ArrayList<Device> curDeviceList) {
        Intent intent = new Intent(context, DeviceShareActivity.class);
        intent.putParcelableArrayListExtra("DEVICES", curDeviceList);
        context.startActivity(intent);
    }

    /**
     * Replaced with a new adapter in the LiveData observer each time it rebuilds; it is never
     * reused across rebuilds.
     */
    private RecentShareUserAdapter adapter;
    private ArrayList<Device> curDeviceList = null;
    private DeviceShareViewModel deviceShareViewModel;
    /**
     * Holds the list last delivered by the view model's LiveData; the observer replaces it on
     * every emission.
     */
    private List<ShareAccountInfo> shareList = new ArrayList<>();

    /**
     * Size of the list at the last adapter rebuild; the observer compares each new size against
     * it.
     */
    private int recentSharerCnt = 0;
    private static final String TAG = "DeviceShareActivity";
    /**
     * Group ids from the "GROUPIDS" extra; when non-null, share actions also take the group path.
     */
    private ArrayList<String> groupIdList = null;

    // 分享对象
    private static final int TYPE_SHARE_GROUP = 0x111;
    /**
     * Distinct markers that are compared only against currentShareType.
     */
    private static final int TYPE_SHARE_DEVICE = 0x112;
    /**
     * Stays -1 when initTitle finds neither extra, and initViewModel and onResume then return
     * before touching the view model.
     */
    private int currentShareType = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.iot_dev_activity_share;
    }

    @Override
    protected void initBinding() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.clearShare.setOnClickListener(view -> {
            onClear();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        binding.sharerRV.setLayoutManager(layoutManager);
        // Swipe-to-reveal support for the sharer rows, so a row can slide open to expose its
        // delete control.
        binding.sharerRV.addOnItemTouchListener(
                new ItemSlideHelper(this, new ItemSlideHelper.SlideViewProvider() {
                    @Override
                    public void updateItem() {
                    }

                    @Override
                    public View findTargetView(float x, float y) {
                        return binding.sharerRV.findChildViewUnder(x, y);
                    }

                    @Override
                    public int getHorizontalRange(RecyclerView.ViewHolder holder) {
                        // Only LinearLayout rows can slide; for them the range is the declared
                        // width of the second child, e.g. a child 80px wide gives an 80px slide,
                        // and any other row gets 0 and stays fixed.
                        if (holder.itemView instanceof LinearLayout) {
                            ViewGroup vg = (ViewGroup) holder.itemView;
                            return vg.getChildAt(1).getLayoutParams().width;
                        }
                        return 0;
                    }

                    @Override
                    public RecyclerView.ViewHolder getChildViewHolder(View view) {
                        return binding.sharerRV.getChildViewHolder(view);
                    }
                }));
        binding.setHandler(new ShareHandler());
        // The QR-code entry is shown only in device mode; with group ids alone it stays hidden.
        binding.qrCodeLayout.setVisibility(currentShareType == TYPE_SHARE_DEVICE ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        curDeviceList = getIntent().getParcelableArrayListExtra("DEVICES");
        groupIdList = getIntent().getStringArrayListExtra("GROUPIDS");

        // With no devices and no group ids there is nothing to share, so the screen closes before
        // the title or mode is set up.
        if (curDeviceList == null && groupIdList == null) {
            // 没有传递任何设备
            finish();
            return;
        }
        // 1、传递设备为 TYPE_SHARE_DEVICE 2、只传递组为 TYPE_SHARE_GROUP
        currentShareType = curDeviceList != null ? TYPE_SHARE_DEVICE : TYPE_SHARE_GROUP;
        TLog.d(TAG, "currentShareType = " + currentShareType);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Places the background below the status bar and a 44dp toolbar; e.g. with a 72px status
        // bar and 44dp converting to 132px, the top margin is 204px.
        lp.topMargin = BarUtils.getStatusBarHeight() + (AutoSizeUtils.dp2px(this, 44));
        binding.deviceShareBg.setLayoutParams(lp);

        TitleBean titleBean = TitleBean.Build.newBuild()
                .setTitleColor(0xFF2D3132)
                .setBgColor(0xFFFFFFFF)
                .setLeftDrawableId(R.mipmap.ic_comm_back)
                .setLeftListener(view -> {
                    onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                })
                .setRightTitle("已分享")
                .setViewLineVisibility(View.GONE)
                .setRightListener(view -> {
                    rightButtonClick();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                })
                .setMainTitle(getString(currentShareType == TYPE_SHARE_DEVICE ? R.string.iot_dev_device_share: R.string.iot_dev_group_share))
                .build();
        // Setting the LiveData value hands the title to the base activity's toolbar view model,
        // which renders it.
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @Override
    protected void initViewModel() {
        // Without a share mode the view model is never created, so later calls such as onResume
        // must also check this.
        if (currentShareType == -1) {
            return;
        }
        deviceShareViewModel = getActivityViewModelProvider().get(DeviceShareViewModel.class);
        deviceShareViewModel.init(this);

        deviceShareViewModel.getShareUserLiveData().observe(this, result -> {
            TLog.d(TAG, "result size --> " + result.size());
            shareList = result;
            int size = 0;
            // A null or empty result leaves size at 0, which hides the clear button and, on
            // rebuild, shows the empty placeholder.
            if (StringCheckUtils.isNotEmptyList(shareList)) {
                size = shareList.size();
            }
            binding.clearShare.setVisibility(size != 0 ? View.VISIBLE : View.GONE);
            // The adapter is rebuilt on the first result and whenever a new list arrives, so a
            // reload with the same number of entries still shows the current sharers.
            if (adapter == null || size != recentSharerCnt || adapter.getData() != shareList) {
                TLog.d(TAG, "shareList size --> " + shareList.size());
                adapter = new RecentShareUserAdapter();
                adapter.setShowRightArrow(false);
                // The empty placeholder is updated only inside this rebuild branch.
                binding.groupEmptyHolder.setVisibility(size == 0 ? View.VISIBLE : View.GONE);
                adapter.setNewInstance(shareList);
                adapter.addChildClickViewIds(R.id.layout, R.id.tv_delete);
                // The clicked entry is read from the adapter's own data at the reported position;
                // a tap on the row body shares, and a tap on the delete control removes the user.
                adapter.setOnItemChildClickListener((adapter, view, position) -> {
                    ShareAccountInfo info = (ShareAccountInfo) adapter.getData().get(position);
                    if (view.getId() == R.id.layout) {
                        onItemShare(info);
                    } else if (view.getId() == R.id.tv_delete) {
                        onItemDelete(info);
                    }
                });
                recentSharerCnt = size;
                binding.sharerRV.setAdapter(adapter);
            }
        });
        // Marks the page as loaded as soon as the observer is registered, without waiting for the
        // first list.
        showSuccess();
    }

    /**
     * Intentionally empty, because onResume triggers the sharer list load each time the screen is
     * shown.
     */
    @Override
    protected void loadData() {
    }

    private void onClear() {
        new CommonDialog.HorizontalOptionBuilder(this).setContent("确认清空最近分享人吗？").setRightText("清空").setListener(new DualClickListener<CommonDialog>() {
            @Override
            public void onClickLeft(CommonDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onClickRight(CommonDialog dialog) {
                // On success it reloads the list, so the observer hides the clear button and shows
                // the empty placeholder; on failure only a toast is shown.
                deviceShareViewModel.clearShareUser(new LoadCallback<Boolean>() {
                    @Override
                    public void onLoadSuccess(Boolean isClear) {
                        deviceShareViewModel.loadShareUser();
                    }

                    @Override
                    public void onLoadFailed(Throwable throwable) {
                        ToastPlus.showShort("操作失败");
                    }
                });
                // The dialog closes right after the request starts, without waiting for its
                // result.
                dialog.dismiss();
            }
        }).build().show();
    }

    public class ShareHandler {
        /**
         * The two checks are independent, so if both extras were present both phone-share screens
         * would be started.
         */
        public void onMobileShareClick(View v) {
            // 跳转手机分享界面输入手机
            if (curDeviceList != null) {
                MobileShareActivity.enterMobileShareActiivty(DeviceShareActivity.this, curDeviceList);
            }
            if (groupIdList != null) {
                MobileShareActivity.enterMobileShareActivity(DeviceShareActivity.this, groupIdList);
            }
        }

        public void onQrCodeClick(View v) {
            //设备二维码分享
            Intent intent = new Intent(DeviceShareActivity.this, DeviceQRCodeActivity.class);
            // Devices are attached only when the list is non-empty; the QR screen is started
            // either way.
            if (curDeviceList != null && curDeviceList.size() > 0) {
                intent.putExtra("DEVICES", curDeviceList);
            }
            startActivity(intent);
            if (StringCheckUtils.isNotEmptyList(curDeviceList)) {
                IotReport.reportShareDeviceClick(DeviceShareActivity.class.getSimpleName(), getString(R.string.iot_dev_qr_code_share), curDeviceList.get(0), getString(R.string.iot_dev_qr_code_share));
            }
        }
    }

    public void onItemDelete(ShareAccountInfo shareAccountInfo) {
        // A successful delete reloads the list, so the row disappears once the observer rebuilds
        // the adapter.
        deviceShareViewModel.deleteShareUser(shareAccountInfo.getUserId(), new LoadCallback<Boolean>() {
            @Override
            public void onLoadSuccess(Boolean isDelete) {
                deviceShareViewModel.loadShareUser();
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
                ToastPlus.showShort("操作失败");
            }
        });
    }

    /**
     * Confirming in the dialog shares the current devices, the current groups, or both with the
     * chosen user's id.
     */
    public void onItemShare(ShareAccountInfo shareAccountInfo) {
        DialogUtils.showShareDialog(this, shareAccountInfo.getNickName(), shareAccountInfo.getUserId(), shareAccountInfo.getHeadUrl(), new DualClickListener<CommonDialog>() {
            // 最近分享用户列表，点击某一项分享
            @Override
            public void onClickLeft(CommonDialog dialog) {
            }

            @Override
            public void onClickRight(CommonDialog dialog) {
                if (curDeviceList != null) {
                    // Collects the id of each device in order; the request is sent only if at
                    // least one id was collected.
                    List<String> deviceIdList = new ArrayList<>();
                    for (int i = 0; i < curDeviceList.size(); i++) {
                        deviceIdList.add(curDeviceList.get(i).getDeviceId());
                    }
                    if (deviceIdList.size() > 0) {
                        deviceShareViewModel.shareMultiDevToOther(deviceIdList, shareAccountInfo.getUserId(), new CallBack<String>() {
                            @Override
                            public void onSuccess(String result) {
                                ToastPlus.showShort(R.string.iot_dev_share_success);
                            }

                            @Override
                            public void onFail(int i, String errorMsg) {
                                ToastPlus.showShort(errorMsg);
                            }
                        });
                    }
                    // Analytics records only the first device, even when several are shared.
                    if (StringCheckUtils.isNotEmptyList(curDeviceList)) {
                        IotReport.reportShareDeviceClick(DeviceShareActivity.class.getSimpleName(), getString(R.string.iot_dev_device_share), curDeviceList.get(0), getString(R.string.iot_dev_device_share));
                    }
                }
                if (groupIdList != null && groupIdList.size() > 0) {
                    // The API takes arrays, so the single user id and the group ids are copied
                    // into arrays; e.g. two group ids give an array of length 2, in the same
                    // order.
                    String[] shareMobileArr = {shareAccountInfo.getUserId()};
                    String[] groupIdArr = new String[groupIdList.size()];
                    for (int i = 0; i < groupIdList.size(); i++) {
                        groupIdArr[i] = groupIdList.get(i);
                    }
                    deviceShareViewModel.shareGroupToOther(shareMobileArr, groupIdArr, new CallBack<String>() {
                        @Override
                        public void onSuccess(String result) {
                            ToastPlus.showShort(R.string.iot_dev_share_success);
                        }

                        @Override
                        public void onFail(int i, String errorMsg) {
                            ToastPlus.showShort(errorMsg);
                        }
                    });
                }
            }
        }).show();
    }

    private void rightButtonClick() {
        // 跳转设备分享集中处理界面
        if (currentShareType == TYPE_SHARE_DEVICE) {
            // The management screen gets the same device list or group ids that this screen
            // received.
            DeviceShareManageActivity.enterDeviceShareManageActivity(this, curDeviceList);
        } else {
            DeviceShareManageActivity.enterGroupShareManageActivity(this, groupIdList);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (currentShareType == -1) {
            return;
        }
        TLog.d(TAG, "onResume");
        // Reloads on every resume so the list also reflects shares made in the phone or QR
        // screens; the result reaches the LiveData observer set up in initViewModel.
        deviceShareViewModel.loadShareUser();
    }
}
