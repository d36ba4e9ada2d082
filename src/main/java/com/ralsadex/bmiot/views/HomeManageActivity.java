/*
 * Shows one family's details (name, room and device counts, location, members) and lets the user
 * rename or relocate it, quit or delete it, and remove members or change their role. The flow
 * starts from the intent, which supplies familyId and the list of other families. Every onResume
 * asks FamilyViewModel to load the detail, and its LiveData observer stores the result in
 * familyDetail and rebuilds the views through initView, which also works out the current user's
 * role (type). User actions call FamilyViewModel methods that return LiveData observed with this
 * activity, and several successes are broadcast through EventTransManager. A new name is committed
 * only when the soft keyboard hides, in SoftKeyboardListener.
 */
package com.ralsadex.bmiot.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.Address;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmcomm.utils.LogUtils2;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.comm.DualClickListener;
import com.ralsadex.bmdialog.comm.SingleClickListener;
import com.ralsadex.bmdialog.comm.SuperDialogFragment;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.adapter.family.FamilyMemberAdapter;
import com.ralsadex.bmiot.beans.family.FamilyDetail;
import com.ralsadex.bmiot.beans.family.FamilyInfo;
import com.ralsadex.bmiot.beans.family.FamilyLocation;
import com.ralsadex.bmiot.beans.family.FamilyMemberBean;
import com.ralsadex.bmiot.databinding.IotActivityHomeManageBinding;
import com.ralsadex.bmiot.utils.FamilyUtils;
import com.ralsadex.bmiot.viewmodel.FamilyViewModel;
import com.ralsadex.bmiot.viewmodel.HomeManageViewModel;
import com.ralsadex.bmiot.views.family.FamilyEditFragment;
import com.ralsadex.bmiot.views.family.FamilyShareActivity;
import com.ralsadex.bmiot.views.setting.RoomManagerActivity;
import com.ralsadex.bmiot.widgets.KeyboardVisibilityObserver;
import com.ralsadex.bmiotcommon.bean.AddressBean;
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;
import com.ralsadex.libbaseui.toast.SquareToast;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.ClickUtils;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblocation.view.IotLocationSelectDialogFragment;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libsensors.report.TclSensorsReport;

import app.appinfo.db.DeviceCache;
import app.iot.api.ValueCallback2;
import app.dialog2.LoadingDialog;
import app.iot.report.IotReport;

import page.PageTitle;

import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.json.JSONObject;

/**
 * 家庭信息设置
 */
@PageTitle("家庭信息设置")
@Route(path = "/iot/home_manage")
public class HomeManageActivity extends BaseDataBindingActivity<IotActivityHomeManageBinding> {

    /**
     * Extra key written by start; initIntent reads the same literal "userName" to prefill the name
     * label before the detail arrives.
     */
    public static final String KEY_USERNAME = "userName";
    private static final String WHITE_SPACE = " ", TAG = "HomeManageActivity";
    /**
     * Holds the most recently built confirmation dialog, and the left-button handlers dismiss it
     * through this field. Opening another dialog replaces the reference.
     */
    private CommonDialog mDialog;
    private FamilyViewModel familyViewModel;
    /**
     * Stays null until the first non-null emission from the view model, which is why several
     * handlers check it before reporting. initView and the rename flow read it and update it in
     * place.
     */
    private FamilyDetail familyDetail;
    private String familyId;
    private int currentDeletePosition = -1;
    /**
     * Holds the other families from the intent, after deleteCur removes the current one, and
     * hasName compares names against it. It is null when the extra is absent.
     */
    private List<FamilyInfo> familyInfoList;
    /**
     * Member-list edit mode. The edit button toggles it, and setNormal clears it on back press and
     * in onPause.
     */
    private boolean isEditing = false;
    /**
     * Role of the current user in this family, copied from the member list in initView. The code
     * compares it with "master" and "normalMember". It is null before the detail arrives, and the
     * quit/delete handler then treats the user as not "master".
     */
    private String type;
    private HomeManageViewModel mViewModel;
    private IotLocationSelectDialogFragment mFragment;
    private FamilyMemberAdapter adapter;
    /**
     * Lets each confirm dialog send at most one click-or-cancel report. The confirm button sets it
     * before the dialog closes, and the dismiss listener reports a cancel only while it is still
     * false.
     */
    private boolean isReport = false;
    /**
     * Time in ms when the current confirm dialog opened; reports send the elapsed time cast to
     * int, e.g. opened at 1000 and answered at 3500 gives 2500.
     */
    private long dialogShowTime;
    private LoadingDialog mSubmitDialog;

    @Override
    public void showSubmitDialog() {
        showSubmitDialog("加载中");
    }

    @Override
    public void showSubmitDialog(String msg) {
        showSubmitDialog(msg, false);
    }

    @Override
    public void showSubmitDialog(String msg, boolean cancel) {
        try {
            // The loading dialog is created once and reused, with only its message updated. Back
            // press is blocked unless cancel is true. showLoading is skipped while the dialog is
            // already showing, so repeated calls don't stack. Any exception is printed and
            // swallowed.
            if (null == mSubmitDialog) {
                mSubmitDialog = new LoadingDialog(this, msg);
            } else {
                mSubmitDialog.setMessage(msg);
            }
            mSubmitDialog.setBackPressBlocked(!cancel);
            if (!mSubmitDialog.isShowing()) {
                mSubmitDialog.showLoading();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 布局中绑定的点击事件
     */
    public class ClickHandler {
        public void onRoomManageClick(View view) {
            // ClickUtils.isFastClick drops rapid repeat taps.
            if (ClickUtils.isFastClick()) return;
            // The boolean argument is true only when the role is "normalMember".
            RoomManagerActivity.start(HomeManageActivity.this, TextUtils.equals("normalMember", type), familyId);
        }

        public void onEditToggleClick(View view) {
            if (isEditing) {
                setNormal();
            } else {
                setEditing();
            }
        }

        public void onQuitOrDeleteClick(View view) {
            // Every role other than "master", including a null role, gets the quit dialog. A
            // master gets the delete path instead.
            if (!TextUtils.equals("master", type)) {
                dialogShowTime = System.currentTimeMillis();
                if (familyDetail != null)
                    IotReport.reportFamilyDiversionRemind(familyId, familyDetail.getName(), "是否退出该家庭", type);
                mDialog = new CommonDialog.HorizontalOptionBuilder(HomeManageActivity.this)
                        .setTitle("退出此家庭吗？")
                        .setLeftText("取消")
                        .setRightText("退出")
                        .setListener(new DualClickListener<CommonDialog>() {

                            @Override
                            public void onClickLeft(CommonDialog dialog) {
                                if (mDialog != null) {
                                    mDialog.dismiss();
                                }
                            }

                            @Override
                            public void onClickRight(CommonDialog dialog) {
                                // Set before quitFamily so the dismiss listener does not also
                                // report a cancel. The quit result arrives through the
                                // getQuitFamilyResult observer registered in initViewModel.
                                isReport = true;
                                familyViewModel.quitFamily(familyId);
                                if (familyDetail != null) IotReport.reportFamilyDiversionRemindClick(familyId, familyDetail.getName(), "是否退出该家庭", (int) (System.currentTimeMillis() - dialogShowTime), "退出");
                            }
                        }).build();
                // Reset after build for this new dialog. The closures read the field rather than a
                // copy, so its value at dismissal decides whether a cancel is reported.
                isReport = false;
                mDialog.setOnDismissListener(new SuperDialogFragment.OnDismissListener() {
                    @Override
                    public void OnDismiss() {
                        // Reached on any dismissal. A cancel is reported only if neither the
                        // confirm button nor an earlier dismissal has already reported.
                        if (!isReport) {
                            if (familyDetail != null) {
                                isReport = true;
                                IotReport.reportFamilyDiversionRemindClick(familyId, familyDetail.getName(), "是否退出该家庭", (int) (System.currentTimeMillis() - dialogShowTime), "取消");
                            }
                        }
                    }
                });
                mDialog.show();
            } else {
                // When FamilyUtils.countMasterFamilies() returns 1 or less, only an explanatory
                // dialog is shown and nothing is deleted.
                if (FamilyUtils.countMasterFamilies() <= 1) {
                    new CommonDialog.SingleOptionBuilder(HomeManageActivity.this)
                            .setTitle("无法删除")
                            .setContent("至少保留一个自己创建的家庭")
                            .setContentSize(14)
                            .setButtonText("我知道了")
                            .setButtonColor(ContextCompat.getColor(HomeManageActivity.this, R.color.color_default_theme))
                            .build().show();
                } else {
                    mDialog = new CommonDialog.HorizontalOptionBuilder(HomeManageActivity.this)
                            .setTitle("删除此家庭吗？")
                            .setContent("删除家庭后，所有设备、场景及设置过的信息将被删除")
                            .setContentSize(14)
                            .setLeftText("取消")
                            .setRightText("删除")
                            .setRightColor(ContextCompat.getColor(HomeManageActivity.this, R.color.color_default_theme_delete))
                            .setListener(new DualClickListener<CommonDialog>() {

                                @Override
                                public void onClickLeft(CommonDialog dialog) {
                                    if (mDialog != null) {
                                        mDialog.dismiss();
                                    }
                                }

                                @Override
                                public void onClickRight(CommonDialog dialog) {
                                    // Each tap observes a fresh LiveData from deleteFamily, and
                                    // handleDeleteResult reacts to its value.
                                    familyViewModel.deleteFamily(familyId).observe(HomeManageActivity.this, b -> handleDeleteResult(b));
                                }

                                private void handleDeleteResult(Boolean b) {
                                    // On true, a toast is shown, familyChange is broadcast and the
                                    // screen closes. On false, only an error toast is shown.
                                    if (b) {
                                        SquareToast.showShort("删除成功");
                                        EventTransManager.getInstance().familyChange();
                                        HomeManageActivity.this.finish();
                                    } else {
                                        SquareToast.showError("删除失败");
                                    }
                                }
                            }).build();
                    mDialog.show();
                }
            }
        }

        public void onLocationClick(View view) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            // A new picker fragment is created for every click, and its listener feeds
            // changeLocation.
            mFragment = IotLocationSelectDialogFragment.newInstance();
            mFragment.setAddressSelectListener(new IotLocationSelectDialogFragment.AddressSelectListener() {

                @Override
                public void addressSelected(Address province, Address city, Address area, Address street) {
                    // Province, city and area are all required; the street argument is ignored.
                    if (province == null || city == null || area == null)
                        return;
                    AddressBean addressBean = new AddressBean();
                    // With an empty province name the label is city plus area, e.g. "CityA AreaB".
                    // Otherwise it is province, city and area joined by single spaces.
                    addressBean.setAddressText(TextUtils.isEmpty(province.getProvinceName()) ? city.getCityName() + " " + area.getRegionName() : province.getProvinceName() + " " + city.getCityName() + " " + area.getRegionName());
                    addressBean.setProvince(province.getUuid());
                    addressBean.setProvinceText(province.getProvinceName());
                    addressBean.setCity(city.getUuid());
                    // The area uuid later becomes the location code in changeLocation.
                    addressBean.setArea(area.getUuid());
                    addressBean.setCityText(city.getCityName());
                    changeLocation(addressBean);
                }

                @Override
                public void currentLocationSelected(AddressBean bean) {
                    // A location chosen from the current position is passed through unchanged.
                    changeLocation(bean);
                }
            });
            mFragment.show(getSupportFragmentManager(), "AddrPickerSelectDialogFragment");
        }

        public void onAddMemberClick(View view) {
            // Opens the share screen with the current member list and this family's id.
            FamilyShareActivity.launch(HomeManageActivity.this, familyDetail.getMembers(), familyId);
            try {
                // Sends a "page_click" analytics event for the add-member button. Any failure
                // while building or sending it is printed and ignored.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("current_page_url", HomeManageActivity.class.getSimpleName());
                jsonObject.put("current_page_name", "家庭管理");
                jsonObject.put("resource_content_title", "");
                jsonObject.put("element_name", "添加家庭成员");
                TclSensorsReport.track("page_click", jsonObject);
                LogUtils2.logDebug("page_click + jsonObject: " + jsonObject.toString());
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Registered in initViewModel and removed in onDestroy. deleteMember closes this screen only
     * when the id matches this family, while lookFamily closes it unconditionally.
     */
    private DefaultEventTransListener mEventTransListener = new DefaultEventTransListener() {
        @Override
        public void deleteMember(String id) {
            if (TextUtils.equals(familyId, id)) {
                finish();
            }
        }

        @Override
        public void lookFamily() {
            finish();
        }
    };

    /**
     * Watches the root view for keyboard show and hide. The hide event commits a name edit.
     */
    private KeyboardVisibilityObserver softKeyboardStateHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.iot_activity_home_manage;
    }

    @Override
    protected void initBinding() {
        // The data-binding click methods route to ClickHandler.
        binding.setHandler(new ClickHandler());
        // Sets familyId, which loadFamilyDetail and every request depend on.
        initIntent();
        softKeyboardStateHelper = new KeyboardVisibilityObserver(binding.llRootView);
        // softKeyboardStateListener is a field initializer, so it is already set when this runs.
        softKeyboardStateHelper.addListener(softKeyboardStateListener);
    }


    /**
     * Puts only the userName extra, so familyId and familyList stay unset for this launch.
     */
    public static void start(Context context, String userName) {
        Intent intent = new Intent(context, HomeManageActivity.class);
        intent.putExtra(KEY_USERNAME, userName);
        context.startActivity(intent);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        TitleBean bean = TitleBean.Build.newBuild()
                .setMainTitle(getString(R.string.iot_home_manage_title))
                .setBgColor(ContextCompat.getColor(this, R.color.color_white))
                .setTitleColor(ContextCompat.getColor(this, R.color.main_text_color))
                .setLeftDrawableId(R.drawable.title_back_black)
                .setViewLineVisibility(View.VISIBLE)
                .setLeftListener(v -> {
                    onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .build();
        toolbarViewModel.getTitleLiveData().postValue(bean);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Pushes the content below the status bar plus a 44dp title bar. For example, a 72px
        // status bar plus 44dp at density 3 (132px) gives 204px.
        params.topMargin = (BarUtils.getStatusBarHeight()) + AutoSizeUtils.dp2px(this, 44);
        binding.llRootView.setLayoutParams(params);
    }

    @Override
    protected void initViewModel() {
        mViewModel = getActivityViewModelProvider().get(HomeManageViewModel.class);
        // Both view models come from the activity provider and are initialised with this activity
        // before their LiveData is observed.
        mViewModel.init(this);
        familyViewModel = getActivityViewModelProvider().get(FamilyViewModel.class);
        familyViewModel.init(this);
        // Null emissions are ignored. Each non-null emission replaces familyDetail and rebuilds
        // the whole screen, including a new member adapter.
        familyViewModel.getFamilyDetail().observe(this, new Observer<FamilyDetail>() {
            @Override
            public void onChanged(FamilyDetail familyDetail) {
                if (familyDetail == null) {
                    return;
                }
                HomeManageActivity.this.familyDetail = familyDetail;
                initView();
            }
        });
        // On success, familyChange is broadcast before the screen closes. On failure, only an
        // error toast is shown.
        familyViewModel.getQuitFamilyResult().observe(this, b -> {
            if (b) {
                EventTransManager.getInstance().familyChange();
                SquareToast.showShort("退出成功");
                finish();
            } else {
                SquareToast.showError("退出失败");
            }
        });
        EventTransManager.getInstance().registerListener(mEventTransListener);
    }

    private void initIntent() {
        Intent intent = getIntent();
        familyId = intent.getStringExtra("familyId");
        familyInfoList = intent.getParcelableArrayListExtra("familyList");
        // Must run after familyId is read, because it removes the entry with this id and leaves
        // only the other families for hasName.
        deleteCur();
        String extra = intent.getStringExtra("userName");
        // Temporary name shown until the detail arrives and initView overwrites it.
        if (extra != null) {
            binding.familyName.setText(extra);
        }
    }

    @SuppressLint("StringFormatMatches")
    private void initView() {
        if (familyDetail == null) {
            return;
        }
        String userId = IotCommonUtils.getUserId();
        // Takes the role of the first member whose userId matches the current user. If none
        // matches, type keeps its earlier value.
        for (FamilyMemberBean i : familyDetail.getMembers()) {
            if (TextUtils.equals(i.getUserId(), userId)) {
                type = i.getType();
                break;
            }
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.familyMemberList.setLayoutManager(layoutManager);
        // A new adapter is built for every emission, so the list always reflects the latest member
        // list.
        adapter = new FamilyMemberAdapter(familyDetail.getMembers(), this, type);
        binding.familyMemberList.setAdapter(adapter);
        binding.setCanClick(!TextUtils.equals("normalMember", type));
        // Editing needs a non-normal role and more than one member. For example, a master who is
        // the only member cannot enter edit mode.
        binding.setCanEdit(!TextUtils.equals("normalMember", type) && familyDetail.getMembers().size() != 1);
        binding.familyMember.setText(getString(R.string.iot_family_member_number, familyDetail.getMembers().size()));
        ((IotActivityHomeManageBinding) binding).deleteFamily.setText(TextUtils.equals("master", type) ? "删除家庭" : "退出家庭");
        // The manage button is hidden when only one member remains.
        binding.editFamily.setVisibility(familyDetail.getMembers().size() == 1 ? View.GONE : View.VISIBLE);
        binding.familyName.setText(familyDetail.getName());
        // Only a master sees the device count, which deviceCount derives from the local device
        // cache.
        if (TextUtils.equals(type, "master")) {
            binding.familyManage.setText(familyDetail.getRooms() + "个房间" + " · " + deviceCount() + "个设备");
        } else {
            binding.familyManage.setText(familyDetail.getRooms() + "个房间");
        }
        binding.familyName.setOnClickListener(v -> {
            // Passing an empty string makes editName take the text currently shown in the label.
            editName("");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Shows a prompt when there is no location or no location text.
        if (familyDetail.getLocation() == null || familyDetail.getLocation().getDetail() == null) {
            binding.familyLocation.setText("设置家庭位置");
        } else {
            binding.familyLocation.setText(familyDetail.getLocation().getDetail());
        }
        binding.editName.addTextChangedListener(textWatcher);
        binding.editIcon.setOnClickListener(v -> {
            // Clearing the field triggers the text watcher, which then hides this icon.
            binding.editName.setText("");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        adapter.setListener(new FamilyMemberAdapter.OnMemberActionListener() {
            @Override
            public void onMemberDelete(int position) {
                // Records the open time and reports the dialog before building it. The whole flow
                // uses the position given by the adapter.
                dialogShowTime = System.currentTimeMillis();
                IotReport.reportFamilyDiversionRemind(familyId, familyDetail.getName(), "确认从家庭中移除吗？", type);
                mDialog = new CommonDialog.HorizontalOptionBuilder(HomeManageActivity.this)
                        .setContent(getString(R.string.iot_family_delete_member, familyDetail.getMembers().get(position).getNickName()))
                        .setContentSize(16)
                        .setLeftText("取消")
                        .setRightText("移除")
                        .setRightColor(ContextCompat.getColor(HomeManageActivity.this, R.color.color_default_theme))
                        .setListener(new DualClickListener<CommonDialog>() {

                            @Override
                            public void onClickLeft(CommonDialog dialog) {
                                if (mDialog != null) {
                                    mDialog.dismiss();
                                }
                            }

                            @Override
                            public void onClickRight(CommonDialog dialog) {
                                // Set before the request so the dismiss listener does not report a
                                // cancel as well.
                                isReport = true;
                                IotReport.reportFamilyDiversionRemindClick(familyId, familyDetail.getName(), "确认从家庭中移除吗？",
                                        (int) (System.currentTimeMillis() - dialogShowTime), "移除");
                                // Asks to remove the member whose userId sits at the captured
                                // position.
                                familyViewModel.deleteFamilyMember(familyId, familyDetail.getMembers().get(position).getUserId())
                                        .observe(HomeManageActivity.this, new Observer<Boolean>() {
                                            @SuppressLint("NotifyDataSetChanged")
                                            @Override
                                            public void onChanged(Boolean aBoolean) {
                                                // Removes by the position captured when the dialog
                                                // opened. This runs only when the returned LiveData
                                                // emits true.
                                                if (aBoolean == null || !aBoolean) {
                                                    return;
                                                }
                                                familyDetail.getMembers().remove(position);
                                                // The count label and the manage button's visibility
                                                // follow the new list size.
                                                binding.familyMember.setText(getString(R.string.iot_family_member_number, familyDetail.getMembers().size()));
                                                binding.editFamily.setVisibility(familyDetail.getMembers().size() == 1 ? View.GONE : View.VISIBLE);
                                                adapter.notifyDataSetChanged();
                                                // Tells other listeners that a member of this family
                                                // was removed.
                                                EventTransManager.getInstance().deleteFamilyMember(familyId);
                                            }
                                        });
                            }
                        }).build();
                // Reset after build so the new dialog starts unreported.
                isReport = false;
                mDialog.setOnDismissListener(new SuperDialogFragment.OnDismissListener() {
                    @Override
                    public void OnDismiss() {
                        if (!isReport) {
                            isReport = true;
                            IotReport.reportFamilyDiversionRemindClick(familyId, familyDetail.getName(), "确认从家庭中移除吗？",
                                    (int) (System.currentTimeMillis() - dialogShowTime), "取消");
                        }
                    }
                });
                mDialog.show();
            }

            @Override
            public void onMemberClick(FamilyMemberBean bean) {
                // The edit dialog is opened with the member's current type. The chosen string is
                // sent through updateFamily while the loading dialog is shown.
                FamilyEditFragment.showDialog(getSupportFragmentManager(), bean.getType(), new ValueCallback2<String>() {
                    @Override
                    public void onValue(String s) {
                        showSubmitDialog();
                        updateFamily(bean.getUserId(), s);
                    }
                });
            }
        });
    }

    private int deviceCount() {
        // Counts cached devices whose family id equals this family, skipping devices without a
        // family and those of type "2". For example, in-family types "1", "2", "1" give 2.
        List<Device> devices = DeviceCache.getInstance().getAllDevicesOrLoad();
        int count = 0;
        for (Device i : devices) {
            if (i.getFamily() == null || !TextUtils.equals(familyId, i.getFamily().getFamilyId())) {
                continue;
            }
            if ("2".equals(i.getType())) {
                continue;
            }
            count++;
        }
        return count;
    }

    private void updateFamily(String userId, String s) {
        // The Pair holds a success flag first and an error text second. On success the detail is
        // reloaded, which runs initView again.
        familyViewModel.updateFamily(familyId, userId, s).observe(this, p -> {
            hiddenSubmitDialog();
            if (p.first) {
                SquareToast.showShort(getString(R.string.iot_family_edit_success));
                loadFamilyDetail();
            } else {
                SquareToast.showError(p.second);
            }
        });
    }

    private void loadFamilyDetail() {
        familyViewModel.loadFamilyDetail(familyId);
    }

    private void editName(String name) {
        String familyName;
        // An empty argument reuses the label text; a non-empty one puts the rejected name back
        // into the field after a failed rename.
        if (name.isEmpty()) {
            familyName = (String) binding.familyName.getText();
        } else {
            familyName = name;
        }
        // Swaps the label for the edit field, then opens the keyboard.
        binding.familyName.setVisibility(View.GONE);
        binding.editName.setVisibility(View.VISIBLE);
        binding.editName.setText(familyName);
        openManager();
    }

    private void openManager() {
        //显示软键盘
        binding.editName.requestFocus();
        // showSoftInput runs once, 200 ms later, on the timer's own thread. The timer then cancels
        // itself so that thread ends.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) binding.editName.getContext().
                        getSystemService(INPUT_METHOD_SERVICE);
                if (inputManager != null) {
                    inputManager.showSoftInput(binding.editName, 0);
                }
                timer.cancel();
            }
        }, 200);
    }

    /**
     * Returns "" when the name passes. Names longer than 10 characters get the length message. The
     * character check runs last and overwrites any earlier message, so an 11-character name that
     * also fails it gets the punctuation message.
     */
    private String checkInput(String inputStr) {
        String message = "";
        if (TextUtils.isEmpty(inputStr)) {
            message = "不支持标点、空格和符号，请尝试输入其他名称";
        } else if (inputStr.length() > 10) {
            message = getString(com.ralsadex.bmdialog.R.string.bmdialog_max_text_length);
        }
        if (!StringCheckUtils.isAlphanumericOrChinese(inputStr) || StringCheckUtils.containsInvalidXmlChar(inputStr)) {
            message = "不支持标点、空格和符号，请尝试输入其他名称";
        }
        return message;
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The clear icon shows only while the field holds text.
            if (editable != null && editable.length() > 0) {
                binding.editIcon.setVisibility(View.VISIBLE);
            } else {
                binding.editIcon.setVisibility(View.GONE);
            }
        }
    };

    private void closeManagers() {
        // Hides the keyboard only when the input method reports itself active.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * The adapter null check matters because onPause and back press can run before the first
     * detail has created the adapter.
     */
    private void setNormal() {
        isEditing = false;
        binding.editFamily.setText("管理");
        if (adapter != null) {
            adapter.setEditing(isEditing);
        }
    }

    private void setEditing() {
        isEditing = true;
        binding.editFamily.setText("完成");
        adapter.setEditing(isEditing);
    }

    @Override
    protected void loadData() {
        // Only switches to the success state. The actual data request runs in onResume.
        showSuccess();
    }

    @Override
    public void onBackPressed() {
        // While editing, back leaves edit mode instead of closing the screen.
        if (isEditing) {
            setNormal();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventTransManager.getInstance().unRegisterListener(mEventTransListener);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen always ends edit mode.
        setNormal();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from screens started here shows fresh counts and
        // members.
        loadFamilyDetail();
    }

    @Override
    public void hiddenSubmitDialog() {
        try {
            // Does nothing if the loading dialog was never created. Exceptions are printed and
            // ignored.
            if (null != mSubmitDialog) {
                mSubmitDialog.hideLoading();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registered on the keyboard observer in initBinding.
     */
    private final KeyboardVisibilityObserver.Listener softKeyboardStateListener = new SoftKeyboardListener();
    /**
     * Sends the area code and address text as the new location. On success it updates the label
     * and, when this family is the active one, broadcasts refreshLocation with the text.
     */
    private void changeLocation(AddressBean addressBean) {
        if (addressBean == null) {
            TLog.i(TAG, "changeLocation is null");
            return;
        }
        TLog.i(TAG, "changeLocation:" + addressBean.toString());
        FamilyLocation location = new FamilyLocation();
        location.setCode(addressBean.getArea());
        location.setDetail(addressBean.getAddressText());
        this.familyViewModel
                .alterFamilyLocation(familyId, familyDetail.getName(), location)
                .observe(this, b -> {
                    if (b == null || !b) {
                        ToastPlus.showShort(R.string.iot_setting_fail);
                        return;
                    }
                    ToastPlus.showShort(R.string.iot_setting_success);
                    binding.familyLocation.setText(addressBean.getAddressText());
                    // The active family is looked up twice: once for the null check and once for
                    // its id.
                    if (FamilyUtils.findActiveFamily() != null && TextUtils.equals(familyId, FamilyUtils.findActiveFamily().getId())) {
                        EventTransManager.getInstance().refreshLocation(addressBean.getAddressText());
                    }
                });
    }


    /**
     * Exact name match against the other families. It returns false when the list is null.
     */
    public boolean hasName(String input) {
        if (familyInfoList == null) {
            return false;
        }
        for (FamilyInfo bean : familyInfoList) {
            if (TextUtils.equals(bean.getName(), input)) return true;
        }
        return false;
    }

    /**
     * Removes only the first entry whose id equals familyId.
     */
    private void deleteCur() {
        if (familyInfoList == null)
            return;
        Iterator<FamilyInfo> it = familyInfoList.iterator();
        while (it.hasNext()) {
            FamilyInfo modal = it.next();
            if (TextUtils.equals(modal.getId(), this.familyId)) {
                it.remove();
                break;
            }
        }
    }

    /**
     * 软键盘收起时提交修改后的家庭名称
     */
    class SoftKeyboardListener implements KeyboardVisibilityObserver.Listener {

        @Override
        public void onKeyboardShown(int height) {
        }

        /**
         * The result Pair is raw: first is a Boolean success flag and second an Integer code. On
         * success the stored name is updated (the label already shows it) and familyChange is
         * broadcast.
         */
        private void handleNameResult(String name, Pair result) {
            hiddenSubmitDialog();
            if (((Boolean) result.first).booleanValue()) {
                familyDetail.setName(name);
                SquareToast.showShort("修改成功");
                EventTransManager.getInstance().familyChange();
                return;
            }
            // When the code is 30001, a dialog with the duplicate-name text is shown, and its
            // button reopens the editor with the rejected name.
            if (((Integer) result.second).intValue() == 30001) {
                new CommonDialog.SingleOptionBuilder(HomeManageActivity.this)
                        .setTitle(String.format("无法编辑家庭“%s”", familyDetail.getName()))
                        .setContent("已存在相同名称的家庭，请尝试输入其他名称")
                        .setButtonText("好的")
                        .setListener(new NameRetryListener(name))
                        .build()
                        .show();
                return;
            }
            SquareToast.showError("修改失败");
            // Any other failure restores the saved name in the label and reopens the editor with
            // the typed name.
            binding.familyName.setText(familyDetail.getName());
            editName(name);
        }

        @Override
        public void onKeyboardHidden() {
            // Reads the trimmed edit text, then always switches back to showing the label.
            String newName = binding
                    .editName
                    .getText()
                    .toString()
                    .trim();
            binding.editIcon.setVisibility(View.GONE);
            binding.familyName.setVisibility(View.VISIBLE);
            binding.editName.setVisibility(View.GONE);
            // An unchanged or empty name ends the edit with no request, and the label keeps the
            // name it had.
            if (TextUtils.equals(familyDetail.getName(), newName))
                return;
            if (TextUtils.isEmpty(newName)) {

                return;
            }
            // The label shows the new name before validation. Both failure dialogs later restore
            // the saved name.
            binding.familyName.setText(newName);
            String errorMessage = checkInput(newName);
            if (TextUtils.isEmpty(errorMessage)) {
                // Valid input is sent with the loading dialog shown, and handleNameResult hides
                // it.
                showSubmitDialog();
                familyViewModel
                        .alterFamilyName(familyId, newName)
                        .observe(HomeManageActivity.this, pair -> handleNameResult(newName, pair));
                return;
            }
            // The title uses the saved name, because familyDetail has not changed yet.
            new CommonDialog.SingleOptionBuilder(HomeManageActivity.this)
                    .setTitle(String.format("无法编辑家庭“%s”", familyDetail.getName()))
                    .setContent(errorMessage)
                    .setButtonText("好的")
                    .setListener(new NameRevertListener(newName))
                    .build()
                    .show();
        }

        /**
         * Restores the saved name in the label, dismisses the dialog and reopens the editor with
         * the rejected name so the user can amend it.
         */
        class NameRetryListener implements SingleClickListener<CommonDialog> {
            final String name;

            NameRetryListener(String name) {
                this.name = name;
            }

            @Override
            public void onClick(CommonDialog dialog) {
                binding.familyName.setText(familyDetail.getName());
                dialog.dismiss();
                editName(this.name);
            }
        }

        /**
         * Same steps as NameRetryListener, used after a local validation failure rather than a
         * server rejection.
         */
        class NameRevertListener implements SingleClickListener<CommonDialog> {
            final String name;

            NameRevertListener(String name) {
                this.name = name;
            }

            @Override
            public void onClick(CommonDialog dialog) {
                binding.familyName.setText(familyDetail.getName());
                dialog.dismiss();
                editName(this.name);
            }
        }
    }
}
