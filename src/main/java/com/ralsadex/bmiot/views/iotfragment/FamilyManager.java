/*
 * Keeps the IoT fragment in step with the user's families. It tracks the family list and the
 * current family's role and location, shows invitation prompts and the red dot, and handles family
 * switching. The constructor observes switch results for the owner's lifecycle. init supplies the
 * context and the binding. initData registers an event listener, a push listener and an invitation
 * observer, and release removes all three. refreshFamilyFinish fills familyList and has setPower
 * derive the role and location. The popup, the add-device check and the invitation handling all
 * read that shared state.
 */
package com.ralsadex.bmiot.views.iotfragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.ralsadex.bmdb.iot.entities.FamilySimpleInfo;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.comm.DualClickListener;
import com.ralsadex.bmiot.beans.FamilyMqttBean;
import com.ralsadex.bmiot.beans.family.InvitationInfo;
import com.ralsadex.bmiot.databinding.IotFragmentBinding;
import com.ralsadex.bmiot.dialog.FamilyListPopup;
import com.ralsadex.bmiot.service.IotFragmentLifecycle;
import com.ralsadex.bmiot.utils.FamilyUtils;
import com.ralsadex.bmiot.utils.IotUtils;
import com.ralsadex.bmiot.viewmodel.FamilyViewModel;
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmiotcommon.utils.CommVarUtils;
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper;
import com.ralsadex.bmiotcommon.utils.JsonParseUtil;
import com.ralsadex.liblog.TLog;
import com.ralsadex.librouter.TclRouter;

import app.offline.OfflineManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.iot.PushNoticeListener;
import app.iot.PushNoticeManager;

import app.iot.report.IotReport;

/*
 * 管理与家庭相关的功能
 */
public class FamilyManager implements IotFragmentLifecycle {
    private static final String TAG = "IotFragment -- FamilyManager";
    private IotFragmentBinding binding;
    private final FamilyViewModel familyViewModel;
    private Context context;
    /**
     * This starts true, so onResume loads no invitations until initData has run, and release sets
     * it to true again.
     */
    private boolean isRelease = true;
    /**
     * Holds the current family's type as set by setPower. The empty start value fails both role
     * checks in setAddDeviceButton.
     */
    private String power = "";
    private String location = "";
    /**
     * A copy-on-write list, so setPower's loop iterates a stable snapshot even if
     * refreshFamilyFinish replaces the contents at the same time.
     */
    private final CopyOnWriteArrayList<FamilySimpleInfo> familyList = new CopyOnWriteArrayList<>();
    private FamilyListPopup mIotChooseFamilyPopupDialog;
    private CommonDialog mDialog;
    private LifecycleOwner lifecycleOwner;
    /**
     * Drives the dot image through setShowDot. Each new popup also receives the value it has at
     * the moment the popup is created.
     */
    private boolean showDot = false;
    /**
     * Set when the joined-family dialog opens. Each button click reports the milliseconds elapsed
     * since then, cast to int.
     */
    private long dialogShowTime;
    // 可能存在的多个邀请消息列表
    private final List<InvitationInfo> infos = new ArrayList<>();
    /**
     * Kept so that release can remove the same observer that initData attached with
     * observeForever.
     */
    private Observer<List<InvitationInfo>> invitationInfos = null;

    public FamilyManager(ViewModelProvider viewModelProvider, LifecycleOwner lifecycleOwner) {
        this.familyViewModel = viewModelProvider.get(FamilyViewModel.class);
        familyViewModel.init(lifecycleOwner);
        this.lifecycleOwner = lifecycleOwner;
        lifecycleOwner.getLifecycle().addObserver(this);
        // subscribeViewModel runs here, so switch results are observed for the owner's lifecycle,
        // independent of initData and release.
        subscribeViewModel();
    }

    private void closePopWindow() {
        if (mIotChooseFamilyPopupDialog != null) {
            mIotChooseFamilyPopupDialog.dismiss();
        }
    }

    /**
     * Registered in initData and unregistered in release.
     */
    private final DefaultEventTransListener eventTransListener = new DefaultEventTransListener() {
        @Override
        public void onUserOffline() {
            closePopWindow();
        }

        @Override
        public void refreshFamilyFinish(List<FamilySimpleInfo> list) {
            // The whole list is replaced, and then the role and location are recomputed from the
            // entry with status 1.
            familyList.clear();
            familyList.addAll(list);
            setPower();
        }

        @Override
        public void switchFamily(String switchFlag) {
            // An empty flag is ignored. Otherwise the switch result is observed, and on true
            // onSwitchFamilyDone refreshes devices and clears the cached room list.
            if (TextUtils.isEmpty(switchFlag)) {
                return;
            }
            //切换家庭结果通知
            familyViewModel.switchFamily(switchFlag).observeForever(FamilyManager::onSwitchFamilyDone);
        }

        @Override
        public void acceptInvite(String recordId, String familyId, String familyName) {
            familyViewModel.agreeInvitation(recordId).observeForever(aBoolean -> onInviteAgreed(familyId, familyName, aBoolean));
        }

        // Only a true result acts: it shows the joined-family dialog and refreshes the device
        // list. False does nothing.
        private void onInviteAgreed(String familyId, String familyName, Boolean aBoolean) {
            if (aBoolean) {
                showDialog(familyId, familyName);
                IotDeviceEventHelper.refreshDeviceList();
            }
        }

        @Override
        public void familyChange() {
            IotDeviceEventHelper.refreshDeviceList();
        }

        @Override
        public void familyRedDotShow(boolean flag) {
            TLog.d(TAG, "the show is " + flag);
            // The flag is stored for the popup, persisted through FamilyUtils and applied to the
            // dot image.
            showDot = flag;
            FamilyUtils.setFamilyRedDot(flag);
            setShowDot();
        }
    };

    /**
     * The first family with status 1 counts as current: its type goes into power and its name into
     * the binding. The type then maps to CommVarUtils.power: "normalMember" gives 1, "manager"
     * gives 2, and anything else, such as "master", gives 3. If no family has status 1, power
     * keeps its last value and the mapping repeats it, so a list with no status 1 entry after
     * "manager" still gives 2.
     */
    private void setPower() {
        FamilySimpleInfo simpleInfo = null;
        for (FamilySimpleInfo info : familyList) {
            if (info.getStatus() == 1) {
                simpleInfo = info;
                power = info.getType();
                if (binding != null) {
                    binding.setUsername(info.getName());
                }
                break;
            }
        }
        if (TextUtils.equals(power, "normalMember")) {
            CommVarUtils.power = 1;
        } else if (TextUtils.equals(power, "manager")) {
            CommVarUtils.power = 2;
        } else {
            CommVarUtils.power = 3;
        }
        // Location changes only when a current family exists. A changed detail is stored and
        // broadcast, while a missing location sets null and broadcasts null on every call.
        if (simpleInfo != null) {
            if (simpleInfo.getLocation() != null) {
                if (!TextUtils.equals(location, simpleInfo.getLocation().getDetail())) {
                    location = simpleInfo.getLocation().getDetail();
                    EventTransManager.getInstance().refreshLocation(simpleInfo.getLocation().getDetail());
                }
            } else {
                location = null;
                EventTransManager.getInstance().refreshLocation(null);
            }
        }
        // This is sent on every call, even when no current family was found.
        EventTransManager.getInstance().switchFamilyFinish();
    }

    /**
     * Static because it uses no instance state. True refreshes the device list and clears the
     * cached room list.
     */
    private static void onSwitchFamilyDone(Boolean aBoolean) {
        if (aBoolean) {
            IotDeviceEventHelper.refreshDeviceList();
            IotUtils.currentRoomList.clear();
        }
    }

    private final PushNoticeListener pushNoticeListener = new PushNoticeListener() {
        @Override
        public void onPushNoticeReceived(String type, String payload, String msg) {
            // Pushes that arrive while the app is in the background are dropped entirely, with
            // nothing queued for later.
            if (OfflineManager.getInstance().isAppInBackground()) {
                return;
            }
            TLog.d(TAG, "onPushNoticeReceived type = " + type + ", msg = " + msg + ", payload = " + payload);
            // An invite payload is parsed into a FamilyMqttBean and shown as an invite prompt, and
            // then the invitation list is reloaded so the observer sees it.
            if (TextUtils.equals(type, "inviteMember")) {
                FamilyMqttBean familyMqttBean = JsonParseUtil.jsonToMode(payload, FamilyMqttBean.class);
                FamilyUtils.showInviteView(String.format("%s邀请你加入家庭“%s”", familyMqttBean.getNickName(), familyMqttBean.getFamilyName()),
                        familyMqttBean.getRecordId(), familyMqttBean.getFamilyId(), familyMqttBean.getFamilyName());
                familyViewModel.loadInvitationList();
            }
            // Both deleteMember and removeFamily read familyId, forward it, refresh devices and
            // close the popup. Bad JSON, or JSON without familyId, makes the whole branch do
            // nothing.
            if (TextUtils.equals(type, "deleteMember")) {
                try {
                    JSONObject json = new JSONObject(payload);
                    String familyId = json.getString("familyId");
                    EventTransManager.getInstance().deleteMember(familyId);
                    IotDeviceEventHelper.refreshDeviceList();
                    closePopWindow();
                } catch (JSONException e) {
                }
            }
            if (TextUtils.equals(type, "removeFamily")) {
                try {
                    JSONObject json = new JSONObject(payload);
                    String familyId = json.getString("familyId");
                    EventTransManager.getInstance().deleteMember(familyId);
                    IotDeviceEventHelper.refreshDeviceList();
                    closePopWindow();
                } catch (JSONException e) {
                }
            }
        }
    };

    /**
     * The binding may be null, and every view update checks for that. The context must be set
     * before setAddDeviceButton or showFamilyListPopWindow is called.
     */
    public void init(Context context, @Nullable IotFragmentBinding binding) {
        this.binding = binding;
        this.context = context;
    }

    public void initData() {
        isRelease = false;
        EventTransManager.getInstance().registerListener(eventTransListener);
        PushNoticeManager.getInstance().onDeviceInfo(pushNoticeListener);

        // Inside the lambda, infos is the new list and this.infos is the previous one. An empty or
        // null list broadcasts familyRedDotShow(false) and leaves this.infos unchanged. For a
        // non-empty list, only the first invitation decides. The dot follows FamilyUtils for that
        // invitation's record id. The prompt shows only if the id differs from the last shown id
        // and was absent from the previous list. For example, with previous [A], new [B, A] and
        // last shown X, B gets a prompt and [B, A] is stored.
        invitationInfos = infos -> {
            TLog.d(TAG, "onChange");
            if (infos == null || infos.isEmpty()) {
                TLog.d(TAG, "is empty");
                EventTransManager.getInstance().familyRedDotShow(false);
            } else {
                String last = FamilyUtils.getLastShownFamilyId();
                InvitationInfo second = infos.get(0);
                showDot = FamilyUtils.shouldShowFamilyRedDot(second.getRecordId());
                setShowDot();
                TLog.d(TAG, "the last is " + last + "and the invite is " + second.getRecordId());
                if (!TextUtils.equals(last, second.getRecordId())) {
                    // An id already seen in the previous emission only refreshes the stored list,
                    // so each invite prompts once.
                    for (InvitationInfo invitationInfo : this.infos) {
                        TLog.d(TAG, "the last is " + last + "and the info is " + invitationInfo.getRecordId());
                        if (TextUtils.equals(invitationInfo.getRecordId(), second.getRecordId())) {
                            this.infos.clear();
                            this.infos.addAll(infos);
                            return;
                        }
                    }
                    FamilyUtils.showInviteView(
                            String.format("%s邀请你加入家庭“%s”", second.getNickName(), second.getFamilyName()),
                            second.getRecordId(), second.getFamilyId(), second.getFamilyName());
                }
                this.infos.clear();
                this.infos.addAll(infos);
            }
        };

        familyViewModel.getInvitationList().observeForever(invitationInfos);
    }

    private void subscribeViewModel() {
        // Null results are skipped. True clears the cached rooms and refreshes devices, and false
        // hides the home loading indicator. consumeSwitchFamilyUp runs after each non-null result.
        familyViewModel.switchFamilyResult.observe(lifecycleOwner, aBoolean -> {
            if (aBoolean == null) {
                return;
            }
            if (aBoolean) {
                IotUtils.currentRoomList.clear();
                IotDeviceEventHelper.refreshDeviceList();
            } else {
                EventTransManager.getInstance().iotHomeShowLoading(false);
            }
            familyViewModel.consumeSwitchFamilyUp();
        });
    }

    private void setShowDot() {
        if (binding != null) {
            binding.iotImageRedDot.setVisibility(showDot ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onResume() {
        TLog.d(TAG, "onResume");
        if (isRelease) {
            return;
        }
        TLog.d(TAG, "load fun");
        // Each resume reloads the list, and the result reaches the invitation observer.
        familyViewModel.loadInvitationList();
    }

    @Override
    public void onDestroy() {
        release();
    }

    /**
     * This runs without a guard, so repeated calls repeat the unregistrations. Clearing location
     * makes the next setPower broadcast the current location again.
     */
    public void release() {
        isRelease = true;
        location = null;
        if (binding != null) {
            binding.iotImageRedDot.setVisibility(View.GONE);
        }
        EventTransManager.getInstance().unRegisterListener(eventTransListener);
        PushNoticeManager.getInstance().onDeviceRemoved(pushNoticeListener);
        familyViewModel.getInvitationList().removeObserver(invitationInfos);
    }

    /**
     * Only the "master" and "manager" types may open the network-config route. Anyone else gets a
     * notice dialog, including when no family has loaded yet and power is still empty.
     */
    public void setAddDeviceButton(View view) {
        if (!TextUtils.equals(power, "master") && !TextUtils.equals(power, "manager")) {
            new CommonDialog.SingleOptionBuilder(context).setTitle("无添加设备权限")
                    .setContent("请联系此家庭“创建者”或“管理员”添加设备").setContentSize(14).setButtonText("我知道了").build().show();
            return;
        }
        //跳配网界面选择配网方式
        TclRouter.getInstance().from(view).build("/config/configNet").navigation();
    }

    /**
     * Each call builds a new popup over the current list and dot state, and stores it so
     * closePopWindow can dismiss it. Tapping the current family, the one with status 1, does
     * nothing. Tapping another family dismisses the popup, shows loading and requests the switch
     * by id.
     */
    public void showFamilyListPopWindow(View view) {
        mIotChooseFamilyPopupDialog = new FamilyListPopup(context, familyList, showDot);
        mIotChooseFamilyPopupDialog.setListener(position -> {
            FamilySimpleInfo familySimpleInfo = familyList.get(position);
            if (familySimpleInfo.getStatus() == 1) {
                return;
            }
            mIotChooseFamilyPopupDialog.dismiss();
            EventTransManager.getInstance().iotHomeShowLoading(true);
            TLog.d("dev", "switchFamilyUp : " + familyList.get(position).getName());
            familyViewModel.switchFamilyUp(familyList.get(position).getId());
        });
        mIotChooseFamilyPopupDialog.showBelow(view);
    }

    /**
     * Reports the reminder, then shows a non-cancelable dialog over the top activity. Both buttons
     * report their click with the elapsed time. The right button switches to the family, and on
     * success clears rooms, refreshes devices, opens the home route and closes the popup.
     */
    private void showDialog(String familyId, String familyName) {
        dialogShowTime = System.currentTimeMillis();
        IotReport.reportFamilyDiversionRemind(familyId, familyName, "已加入家庭，去看看？", null);
        mDialog = new CommonDialog.HorizontalOptionBuilder(ActivityUtils.getTopActivity())
                .setTitle(String.format("已加入“%s”", familyName))
                .setContent("是否立即查看？").setContentSize(14).setLeftText("稍后再说")
                .setRightText("立即查看").setCancelable(false)
                .setListener(new DualClickListener<CommonDialog>() {
                    @Override
                    public void onClickLeft(CommonDialog dialog) {
                        IotReport.reportFamilyDiversionRemindClick(familyId, familyName, "已加入家庭，去看看？",
                                (int) (System.currentTimeMillis() - dialogShowTime), "稍后再说");
                        if (mDialog != null) {
                            mDialog.dismiss();
                        }
                    }

                    @Override
                    public void onClickRight(CommonDialog dialog) {
                        IotReport.reportFamilyDiversionRemindClick(familyId, familyName, "已加入家庭，去看看？",
                                (int) (System.currentTimeMillis() - dialogShowTime), "立即查看");
                        familyViewModel.switchFamily(familyId).observeForever(this::handleSwitchResult);
                        if (mDialog != null) {
                            mDialog.dismiss();
                        }
                    }

                    private void handleSwitchResult(Boolean aBoolean) {
                        if (aBoolean) {
                            IotUtils.currentRoomList.clear();
                            IotDeviceEventHelper.refreshDeviceList();
                            jumpIotFragment();
                            closePopWindow();
                        }
                    }
                }).build();
        mDialog.show();
    }

    private void jumpIotFragment() {
        TclRouter.getInstance().build("/app/home")
                .withString("index", "2").navigation();
    }
}
