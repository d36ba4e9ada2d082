/*
 * Shows the user's families and pending family invitations, and lets the user create a family,
 * accept or decline an invitation, or open one family's detail page. Data arrives through LiveData
 * observers on FamilyViewModel that copy each emission into local lists and rebuild the matching
 * RecyclerView adapter. onResume reloads both lists, and any device-list update reloads the
 * families again. Listeners registered in loadData are removed in onDestroy, and a lookFamily
 * event closes the screen after the user switches to a newly joined family.
 */
package com.ralsadex.bmiot.views.family;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmcomm.utils.LocationSettingUtils;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.comm.DualClickListener;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.adapter.family.FamilyManageListAdapter;
import com.ralsadex.bmiot.adapter.family.FamilyMessageListAdapter;
import com.ralsadex.bmiot.beans.family.FamilyInfo;
import com.ralsadex.bmiot.beans.family.FamilyLocation;
import com.ralsadex.bmiot.beans.family.InvitationInfo;
import com.ralsadex.bmiot.databinding.IotActivityFamilyManageBinding;
import com.ralsadex.bmiot.dialog.InputDialog;
import com.ralsadex.bmiot.dialog.RoomNameDialogs;
import com.ralsadex.bmiot.utils.IotUtils;
import com.ralsadex.bmiot.utils.FamilyUtils;
import com.ralsadex.bmiot.viewmodel.FamilyViewModel;
import com.ralsadex.bmiotcommon.bean.AddressBean;
import com.ralsadex.bmiotcommon.bean.ResultTipBean;
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper;
import com.ralsadex.libbaseui.toast.SquareToast;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.liblocation.viewmodel.LocationViewModel;
import com.ralsadex.librouter.TclRouter;

import page.PageTitle;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.appinfo.db.DeviceCache;
import app.device2.DeviceListListener;
import app.dialog2.LoadingDialog;
import app.iot.report.IotReport;
import dialog.DialogClickListener;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 家庭管理页面
 */
@PageTitle("家庭管理页面")
@Route(path = "/iot/familyManage")
public class FamilyManageActivity extends BaseDataBindingActivity<IotActivityFamilyManageBinding> {

    /**
     * Also used as the key for registering and unregistering the device data event, so both calls
     * see the same value.
     */
    private static final String TAG = "FamilyManageActivity";

    //消息列表数据
    private final List<InvitationInfo> invitationInfoList = new ArrayList<>();
    /**
     * Mirrors the latest family-list emission; adapter positions from familyClickListener index
     * into this list.
     */
    private final List<FamilyInfo> familyInfoList = new ArrayList<>();
    /**
     * Only the families whose type is "master"; used for the duplicate-name check and passed on to
     * the detail page.
     */
    private final List<FamilyInfo> masterFamilyList = new ArrayList<>();
    /**
     * Replaced by a new adapter on every invitation-list emission.
     */
    private FamilyMessageListAdapter messageListAdapter;
    private FamilyManageListAdapter familyListAdapter;
    private FamilyViewModel familyViewModel;
    /**
     * Result of the latest address lookup; null until a lookup succeeds and after any failed one.
     */
    private AddressBean mAddressBean;
    /**
     * Holds the joined-family prompt so its button callbacks can dismiss it.
     */
    private CommonDialog mDialog;

    /**
     * 邀请Item点击回调
     */
    private FamilyMessageListAdapter.InviteActionListener inviteClickListener = new FamilyMessageListAdapter.InviteActionListener() {
        @Override
        public void onSwipeDelete(int position) {
            familyViewModel.refuseInvitation(invitationInfoList.get(position).getRecordId()).observe(FamilyManageActivity.this, new Observer<Boolean>() {
                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void onChanged(Boolean isSuccess) {
                    if (isSuccess) {
                        // The size check skips removal if the list has shrunk below this position
                        // while the request was in flight.
                        if (invitationInfoList.size() > position) {
                            invitationInfoList.remove(position);
                        }
                        //刷新数据
                        messageListAdapter.notifyDataSetChanged();
                        //刷新UI状态
                        setInvitationView();
                    } else {
                        ToastPlus.showShort("删除失败");
                    }
                }
            });
        }

        @Override
        public void onJoinClick(int position) {
            // Taken before the request, so the prompt below uses this invitation's family id and
            // name even if the list changes meanwhile.
            InvitationInfo invitationInfo = invitationInfoList.get(position);
            familyViewModel.agreeInvitation(invitationInfo.getRecordId()).observe(FamilyManageActivity.this, new Observer<Boolean>() {
                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void onChanged(Boolean isSuccess) {
                    if (isSuccess) {
                        if (invitationInfoList.size() > position) {
                            invitationInfoList.remove(position);
                        }
                        //刷新数据
                        messageListAdapter.notifyDataSetChanged();
                        //刷新invit布局
                        setInvitationView();

                        // Joining adds a family and its devices, so both lists are reloaded before
                        // the user is asked whether to switch to it.
                        familyViewModel.loadFamilyList();
                        IotDeviceEventHelper.refreshDeviceList();
                        showDialog(invitationInfo.getFamilyId(), invitationInfo.getFamilyName());
                    }
                }
            });
        }
    };

    /**
     * Rebuilds masterFamilyList from the full list: for families typed master, member, master, the
     * two master entries are kept in their original order.
     */
    private void setFamilyList(List<FamilyInfo> familyInfo) {
        masterFamilyList.clear();
        for (FamilyInfo item : familyInfo) {
            if (TextUtils.equals(item.getType(), "master")) {
                masterFamilyList.add(item);
            }
        }
    }

    /**
     * 设置邀请布局
     */
    private void setInvitationView() {
        // An empty list hides both the list and its tip.
        if (invitationInfoList.isEmpty()) {
            //隐藏
            binding.inviteMessageList.setVisibility(View.GONE);
            binding.inviteTip.setVisibility(View.GONE);
        } else {
            //保存邀请消息id
            FamilyUtils.setLastShownFamilyId(invitationInfoList.get(0).getRecordId());
            //显示消息红点
            FamilyUtils.setRedDotFamilyId(invitationInfoList.get(0).getRecordId());
            //显示布局
            binding.inviteMessageList.setVisibility(View.VISIBLE);
            binding.inviteTip.setVisibility(View.VISIBLE);
        }
    }

    private void showDialog(String familyId, String familyName) {
        // Start time used to report, in milliseconds, how long the prompt stayed open before a
        // button was pressed.
        dialogShowTime = System.currentTimeMillis();
        IotReport.reportFamilyDiversionRemind(familyId, familyName, "已加入家庭，去看看？", null);
        // Built on the top activity and not cancelable, so the user must pick one of the two
        // buttons to close it.
        mDialog = new CommonDialog.HorizontalOptionBuilder(ActivityUtils.getTopActivity())
                .setTitle(String.format("已加入“%s”", familyName))
                .setContent("是否立即查看？")
                .setContentSize(14)
                .setLeftText("稍后再说")
                .setRightText("立即查看")
                .setCancelable(false)
                .setListener(new DualClickListener<CommonDialog>() {
                    @Override
                    public void onClickLeft(CommonDialog commonDialog) {
                        if (null != mDialog) {
                            mDialog.dismiss();
                            // Elapsed time is narrowed to int before reporting.
                            IotReport.reportFamilyDiversionRemindClick(familyId, familyName, "已加入家庭，去看看？", (int) (System.currentTimeMillis() - dialogShowTime), "稍后再说");
                        }
                    }

                    @Override
                    public void onClickRight(CommonDialog commonDialog) {
                        IotReport.reportFamilyDiversionRemindClick(familyId, familyName, "已加入家庭，去看看？", (int) (System.currentTimeMillis() - dialogShowTime), "立即查看");
                        // observeForever is not tied to this activity's lifecycle, so the switch
                        // result is still handled after the lookFamily event below finishes this
                        // screen.
                        familyViewModel.switchFamily(familyId).observeForever(isSuccess -> {
                            if (isSuccess) {
                                // Cached rooms belong to the previous family and are cleared once
                                // the switch succeeds.
                                IotUtils.currentRoomList.clear();
                                //发送通知
                                EventTransManager.getInstance().lookFamily();
                                IotDeviceEventHelper.refreshDeviceList();
                            }
                        });
                        if (null != mDialog) {
                            mDialog.dismiss();
                        }
                    }
                }).build();
        mDialog.show();
    }

    /**
     * 家庭管理列表点击回调
     */
    private FamilyManageListAdapter.OnFamilyManageClickListener familyClickListener = new FamilyManageListAdapter.OnFamilyManageClickListener() {
        // Opens the detail page for the tapped family, passing its id and the master-family list;
        // the cast holds because masterFamilyList is created as an ArrayList.
        @Override
        public void onFamilyClick(int position) {
            //打开家庭管理页面
            TclRouter.getInstance().build("/iot/home_manage")
                    .withString("familyId", familyInfoList.get(position).getId())
                    .withParcelableArrayList("familyList", (ArrayList<? extends Parcelable>) masterFamilyList)
                    .navigation();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.iot_activity_family_manage;
    }

    @Override
    public void showSubmitDialog() {
        // Defaults to a loading message that does not block the back key.
        showSubmitDialog("加载中");
    }

    @Override
    public void showSubmitDialog(String msg) {
        showSubmitDialog(msg, false);
    }

    @Override
    public void showSubmitDialog(String msg, boolean isCancel) {
        // One LoadingDialog is created lazily and reused, only updating its message on later
        // calls; isCancel is handed straight to setBackPressBlocked.
        try {
            if (mSubmitDialog == null) {
                mSubmitDialog = new LoadingDialog(this, msg);
            } else {
                mSubmitDialog.setMessage(msg);
            }
            mSubmitDialog.setBackPressBlocked(isCancel);
            // Avoids calling showLoading again when the dialog is already visible.
            if (!mSubmitDialog.isShowing()) {
                mSubmitDialog.showLoading();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created on the first showSubmitDialog call; stays null until then.
     */
    private LoadingDialog mSubmitDialog;

    @Override
    public void hiddenSubmitDialog() {
        try {
            // A no-op if the loading dialog was never shown.
            if (mSubmitDialog != null) {
                mSubmitDialog.hideLoading();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initBinding() {
        //新建家庭
        binding.buildNewFamily.setOnClickListener(v -> {
            //获取位置信息
            mLocationViewModel.getAddress().observe(this, result -> {
                // A null result and a failed result both clear the address, so the location branch
                // below falls back to null.
                if (result == null) {
                    mAddressBean = null;
                } else {
                    if (result.isSuccess()) {
                        mAddressBean = result.getData();
                    } else {
                        mAddressBean = null;
                    }
                }
            });

            IotReport.reportFamilyDiversionRemind(null, null, "请输入新建家庭名称", null);
            // Shared start time for the cancel and confirm reports of the name dialog.
            dialogShowTime = System.currentTimeMillis();
            InputDialog inputDialog = RoomNameDialogs.showRoomNameDialog(this, "", true, null, "", new DialogClickListener() {
                @Override
                public void onClickCancel() {
                    IotReport.reportFamilyDiversionRemindClick(null, null, "请输入新建家庭名称", (int) (System.currentTimeMillis() - dialogShowTime), "取消");
                }

                @Override
                public void onClickSure(String familyName) {
                    // Only master families are checked: with a master family named Home, entering
                    // Home shows this error dialog, while entering Office proceeds to creation.
                    if (isHaving(familyName)) {
                        CommonDialog confirmDialog = new CommonDialog.SingleOptionBuilder(FamilyManageActivity.this)
                                .setTitle(String.format("无法创建新家“%s”", familyName))
                                .setContent("已存在相同名称的家庭，请尝试输入其他名称")
                                .setContentSize(14)
                                .setButtonText("好的")
                                .setButtonColor(ContextCompat.getColor(FamilyManageActivity.this, R.color.color_default_theme))
                                .build();
                        confirmDialog.show();
                    } else {
                        // The loading dialog is hidden by the getFoundFamily observer in
                        // initViewModel, whether creation succeeded or failed.
                        showSubmitDialog();
                        // Whether location is enabled on the device decides whether an address may
                        // be attached at all.
                        boolean hasLocationPermissions = LocationSettingUtils.isLocationEnabled(FamilyManageActivity.this);
                        IotReport.reportFamilyDiversionRemindClick(null, familyName, "请输入新建家庭名称", (int) (System.currentTimeMillis() - dialogShowTime), "确定");
                        // With location off, or with no address yet, null is passed; otherwise the
                        // address's area becomes the location code and its text the detail.
                        if (!hasLocationPermissions) {
                            //不能获取FamilyLocation，传递null
                            familyViewModel.foundFamily(familyName, null);
                        } else if (mAddressBean != null) {
                            FamilyLocation location = new FamilyLocation();
                            location.setCode(mAddressBean.getArea());
                            location.setDetail(mAddressBean.getAddressText());
                            familyViewModel.foundFamily(familyName, location);
                        } else {
                            //获取当前定位信息失败，传递null
                            familyViewModel.foundFamily(familyName, null);
                        }
                    }
                }
            });
            // When the dialog is null, neither the keyboard nor the cancel report is set up.
            if (inputDialog != null) {
                openManager(inputDialog.getEditText());
                // Covers dismissal by back key or outside touch, reported the same way as the
                // cancel button.
                inputDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        IotReport.reportFamilyDiversionRemindClick(null, null, "请输入新建家庭名称", (int) (System.currentTimeMillis() - dialogShowTime), "取消");
                    }
                });
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Each RecyclerView gets its own LinearLayoutManager, since one layout manager cannot
        // serve two lists.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.inviteMessageList.setLayoutManager(layoutManager);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        binding.familyList.setLayoutManager(layoutManager1);
    }

    /**
     * Overwritten by whichever dialog was shown last; both dialogs' reports read it.
     */
    private long dialogShowTime;

    /**
     * Linear scan with an exact, case-sensitive match via TextUtils.equals, which is also
     * null-safe.
     */
    private boolean isHaving(String familyName) {
        for (FamilyInfo family : masterFamilyList) {
            if (TextUtils.equals(family.getName(), familyName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Focuses the field at once but shows the keyboard 200 ms later on a Timer thread, giving the
     * dialog time to attach its window.
     */
    private void openManager(EditText input) {
        if (input == null) {
            return;
        }
        input.requestFocus();
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(input, 0);
                }
                // Cancelling after the single run ends the Timer's background thread.
                timer.cancel();
            }
        }, 200);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void initTitle() {
        super.initTitle();
        // Replaces the root's layout params so it fills the parent below the title bar; if the
        // status bar is 72 px and 44 dp is 132 px, the top margin becomes 204 px.
        FrameLayout.LayoutParams rootParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The root is pushed down by BarUtils.getStatusBarHeight() plus 44 dp so the content starts below the title bar.
        rootParams.topMargin = BarUtils.getStatusBarHeight() + AutoSizeUtils.dp2px(this, 44);
        binding.familyManageRoot.setLayoutParams(rootParams);
        TitleBean title = TitleBean.Build.newBuild()
                .setBgColor(ColorUtils.getColor(R.color.white))
                .setViewLineVisibility(View.GONE)
                .setMainTitle("家庭管理")
                .setTitleColor(ContextCompat.getColor(this, R.color.main_text_color))
                .setLeftDrawableId(R.drawable.title_back_black)
                .setLeftListener(v -> {
                    onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .build();

        // setValue must run on the main thread, which holds for initTitle.
        toolbarViewModel.getTitleLiveData().setValue(title);
    }

    private LocationViewModel mLocationViewModel;
    /**
     * Only lookFamily is overridden here; it closes this screen after the user switches to a
     * joined family from the prompt.
     */
    DefaultEventTransListener eventTransListener = new DefaultEventTransListener() {
        @Override
        public void lookFamily() {
            FamilyManageActivity.this.finish();
        }
    };

    @Override
    protected void initViewModel() {
        // The family ViewModel comes from the activity's provider, so it is shared through that
        // provider.
        familyViewModel = getActivityViewModelProvider().get(FamilyViewModel.class);
        familyViewModel.init(this);

        // Created directly by the factory, so this instance is not kept in the ViewModelStore and
        // is rebuilt with the activity.
        mLocationViewModel = getDefaultViewModelProviderFactory().create(LocationViewModel.class);
        mLocationViewModel.init(this);

        familyViewModel.getFamilyList().observe(this, new Observer<List<FamilyInfo>>() {
            @Override
            public void onChanged(List<FamilyInfo> familyInfos) {
                // Each emission replaces the list contents and derives the master subset before a
                // new adapter is built.
                familyInfoList.clear();
                familyInfoList.addAll(familyInfos);
                setFamilyList(familyInfos);

                // The cached device list is given to the adapter together with the families.
                List<Device> deviceList = DeviceCache.getInstance().getAllDevicesOrLoad();
                familyListAdapter = new FamilyManageListAdapter(familyInfoList, FamilyManageActivity.this, deviceList);
                familyListAdapter.setListener(familyClickListener);
                binding.familyList.setAdapter(familyListAdapter);
            }
        });

        familyViewModel.getFoundFamily().observe(this, new Observer<Pair<Boolean, String>>() {
            @Override
            public void onChanged(Pair<Boolean, String> foundResult) {
                // first is the success flag; second is the new family's id, used to switch to it
                // at once.
                if (foundResult.first) {
                    hiddenSubmitDialog();
                    SquareToast.showShort("创建成功");
                    familyViewModel.switchFamily(foundResult.second).observe(FamilyManageActivity.this, new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean success) {
                            if (success){
                                // Other screens are notified only after the switch to the new
                                // family succeeds.
                                EventTransManager.getInstance().familyChange();
                            }
                        }
                    });
                } else {
                    hiddenSubmitDialog();
                    SquareToast.showError("创建失败");
                }
            }
        });

        familyViewModel.getInvitationList().observe(this, new Observer<List<InvitationInfo>>() {
            @Override
            public void onChanged(List<InvitationInfo> invitationInfo) {
                invitationInfoList.clear();
                invitationInfoList.addAll(invitationInfo);

                // Opening the invitation list clears the red dot; setInvitationView then records
                // the current first invitation's id.
                EventTransManager.getInstance().familyRedDotShow(false);

                messageListAdapter = new FamilyMessageListAdapter(invitationInfoList, FamilyManageActivity.this);
                messageListAdapter.setListener(inviteClickListener);
                binding.inviteMessageList.setAdapter(messageListAdapter);
                //刷新invit布局
                setInvitationView();
            }
        });
    }

    @Override
    protected void loadData() {
        //注册页面数据通知
        EventTransManager.getInstance().registerListener(eventTransListener);
        IotDeviceEventHelper.registerDeviceDataEvent(TAG, iDeviceDataEvent);
        // Moves the base page into its content state without waiting for data; onResume triggers
        // the actual loads.
        showSuccess();
    }

    DeviceListListener<Device> iDeviceDataEvent = new DeviceListListener<Device>() {
        @Override
        public void deviceListUpdate(boolean isCache, @NonNull List<Device> devices) {
            //设备列表更新后刷新家庭列表
            familyViewModel.loadFamilyList();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        IotDeviceEventHelper.unRegisterDeviceDataEvent(TAG);
        EventTransManager.getInstance().unRegisterListener(eventTransListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so changes made on the detail page or elsewhere show
        // up here.
        familyViewModel.loadFamilyList();
        familyViewModel.loadInvitationList();
    }

    /**
     * Adds no new-task flag to the intent, so the caller is expected to pass an Activity context.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, FamilyManageActivity.class));
    }
}
