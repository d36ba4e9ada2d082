/*
 * Shows a chat-style message board: a list of posted messages with time headers, a composer for
 * text, voice, album and camera media, and a slide-out list of the user's devices. The view model
 * does all loading, sending, deleting and recalling, and reports results through LiveData
 * observers that edit mListCenterBean in place and then notify the adapter. Push notices and the
 * shared event bus feed the same list with new, revoked and read messages and with device list
 * refreshes. Data is first requested in onResume once an account is present, and both the push
 * listeners and the event listener are removed in onDestroy.
 */
package com.ralsadex.bmmessage.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.obbebex.viewmodel.UserInfoViewModel;
import com.obbebex.viewmodel.AccountManager;
import com.luck.picture.lib.PictureSelector;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmdb.iot.entities.MessageCentreBean;
import com.ralsadex.bmdb.iot.entities.MessageDeviceInfo;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.comm.DualClickListener;
import com.ralsadex.bmiotcommon.bean.ResultTipBean;
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;
import com.ralsadex.bmmessage.R;
import com.ralsadex.bmmessage.adapter.MsgCenterAdapter;
import com.ralsadex.bmmessage.adapter.UserDeviceAdapter;
import com.ralsadex.bmmessage.databinding.MsgActivityCenterMainBinding;
import com.ralsadex.bmmessage.utils.DataUtils;
import com.ralsadex.bmmessage.utils.DateUtil;
import com.ralsadex.bmmessage.utils.DeviceUtil;
import com.ralsadex.bmmessage.utils.GlideEngine;
import com.ralsadex.bmmessage.view.widget.WrapContentLinearLayoutManager;
import com.ralsadex.bmmessage.view.widget.input.MessageInputView;
import com.ralsadex.bmmessage.viewmodel.MsgCenterUtils;
import com.ralsadex.bmmessage.viewmodel.MsgCenterViewModel;
import com.ralsadex.bmpermission.PermissionRequester;
import com.ralsadex.libaccount.bean.TclAccessInfo;
import com.ralsadex.libaccount.bean.TclMnUserInfo;
import com.ralsadex.liblog.TLog;

import dispatch.PageTarget;

import java.util.ArrayList;
import java.util.List;

import app.appinfo.db.MessageCentreRepository;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.json.JSONException;
import org.json.JSONObject;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import pub.devrel.easypermissions.EasyPermissions;

import app.iot.PushNoticeListener;
import app.iot.PushNoticeManager;

import kotlin.Unit;

/**
 * Routed activity hosting the message center; the list state lives in mListCenterBean, deviceInfos
 * and showTimePos, which are shared with their adapters and always changed in place followed by an
 * adapter notify call.
 */
@Route(path = "/message/main/center")
public class MsgCenterMainActivity extends BaseDataBindingActivity<MsgActivityCenterMainBinding> {

    private static final String TAG = "MsgCenterMainActivity";

    public static final String BINDDEVICE = "bindDevice";
    private static final int REQUEST_CODE_IMAGE = 1;
    private static final int REQUEST_CODE_VIDEO = 2;
    /**
     * Permissions that must all be held before onRequestPermissionsResult starts the camera
     * screen.
     */
    private String[] perms = {Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Set from the adapter's delete and recall callbacks; read by the delete observer to decide
     * whether to scroll back to where the removed item was.
     */
    private boolean txtFullscreen = false;// 进入全屏模式
    /**
     * Indices of list rows that should show a time header; the same list object is handed to
     * MsgCenterAdapter and setShowTimePos refills it instead of replacing it.
     */
    private volatile List<Integer> showTimePos = new ArrayList<>();

    private MsgCenterAdapter mMsgCenterAdapter;
    private UserInfoViewModel mUserInfoViewModel;
    private MsgCenterViewModel mMsgCenterViewModel;
    TitleBean titleBean = null;
    private UserDeviceAdapter userDeviceAdapter;
    /**
     * Backing list of the message adapter; index 0 may hold the welcome item that resetData
     * inserts with msgType 0.
     */
    private List<MessageCentreBean> mListCenterBean = new ArrayList<>();
    /**
     * True when DeviceUtil.compareaResult reports a change in the device list; changeTitle turns
     * it into a red device icon and resets it to false.
     */
    boolean isChange = false;
    /**
     * Becomes true on the first onStop and is passed to getMessageBoardList; no shown code sets it
     * back to false.
     */
    boolean isStop = false;
    /**
     * Guards onResume so the initial load runs only once, the first time an account value is
     * present.
     */
    private boolean isLogin = false;
    /**
     * Account id filled in by resetData; it keys the stored flag that records whether the welcome
     * item was deleted.
     */
    private String userId;
    private List<MessageDeviceInfo> deviceInfos = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.msg_activity_center_main;
    }

    @Override
    protected void initBinding() {
        // The loading state stays until resetData's observer calls showSuccess or showError, or
        // onResume finds nothing to load.
        showLoading();
        initWidget();
        initView();
        initEvent();
    }


    /**
     * Left empty; the message and device lists are requested from onResume through resetData
     * instead.
     */
    @Override
    protected void loadData() {
    }

    private void initView() {
        // Created here because onResume and getUserData read the account and user info LiveData
        // from it.
        mUserInfoViewModel = getAppViewModelProvider().get(UserInfoViewModel.class);
        // 设备列表
        userDeviceAdapter = new UserDeviceAdapter(this, deviceInfos);
        WrapContentLinearLayoutManager userDeviceLayoutManager = new WrapContentLinearLayoutManager(this);
        binding.userDeviceList.setAdapter(userDeviceAdapter);
        binding.userDeviceList.setLayoutManager(userDeviceLayoutManager);
        // Bounds check against deviceInfos, because the click can come from a row whose data has
        // since been cleared by the device observer.
        userDeviceAdapter.setSelectListener((int position) -> {
            if (position < deviceInfos.size()) {
                mMsgCenterViewModel.changeDeviceStatus(deviceInfos.get(position));
            }
        });

        binding.deviceOtherView.setOnClickListener((View v) -> {
            binding.listAllView.setVisibility(View.GONE);
        });

        // msgCenter
        String imgUrl = "";
        TclMnUserInfo.UserData userData = getUserData();
        // With no user info yet, the avatar url passed to the adapter stays empty.
        if (userData != null) imgUrl = userData.avatar;
        mMsgCenterAdapter = new MsgCenterAdapter(this, mListCenterBean, imgUrl, showTimePos);
        WrapContentLinearLayoutManager msgCenterLayoutManager = new WrapContentLinearLayoutManager(this);
        binding.msgCenterRecycler.setLayoutManager(msgCenterLayoutManager);
        // Lays out from the bottom, so a short conversation sits next to the input area like a
        // chat window.
        msgCenterLayoutManager.setStackFromEnd(true);
        // Turns animations off before the adapter is attached so that the frequent
        // notifyDataSetChanged and notifyItemChanged calls redraw without flashing.
        closeDefaultAnimator(binding.msgCenterRecycler);
        binding.msgCenterRecycler.setAdapter(mMsgCenterAdapter);

        mMsgCenterAdapter.setItemLongClickListener(new MsgCenterAdapter.ItemLongClickListener() {
            @Override
            public void copy(int pos) {

            }

            @Override
            public void delete(int pos, boolean fullscreen) {
                CommonDialog.HorizontalOptionBuilder builder = new CommonDialog.HorizontalOptionBuilder(getSupportFragmentManager());
                builder.setContent("确定删除本条留言？").setLeftText("取消").setRightText("删除")
                        .setListener(new DualClickListener<CommonDialog>() {
                            @Override
                            public void onClickRight(CommonDialog commonDialog) {
                                // pos was captured when the dialog opened; the list may have
                                // shrunk since, for example through a revoke push, so it is
                                // checked again.
                                if (pos < mListCenterBean.size()) {
                                    MessageCentreBean currBean = mListCenterBean.get(pos);
                                    // Stops voice playback first so the player is not left running
                                    // for a row that disappears.
                                    if (currBean.isVoicePlay()) {
                                        mMsgCenterAdapter.stopPlay();
                                    }
                                    // Messages with sent status 2 are removed only on this device,
                                    // from the list and the local store; any other status goes
                                    // through the view model, whose result comes back through
                                    // getMdeleteLiveData.
                                    if (currBean.getSentStatus() == 2) {
                                        mListCenterBean.remove(currBean);
                                        setShowTimePos(mListCenterBean);
                                        mMsgCenterAdapter.notifyDataSetChanged();
                                        MessageCentreRepository.getInstance().deleteMessageAsync(currBean);
                                    } else {
                                        mMsgCenterViewModel.deleteMessage(currBean);
                                    }
                                    // Tells other listeners of the event bus that the message list
                                    // changed.
                                    EventTransManager.getInstance().sendMsg();
                                    txtFullscreen = fullscreen;
                                }
                            }

                            @Override
                            public void onClickLeft(CommonDialog commonDialog) {
                            }
                        }).build().show();
            }

            @Override
            public void recall(int pos, boolean fullscreen) {
                CommonDialog.HorizontalOptionBuilder builder = new CommonDialog.HorizontalOptionBuilder(getSupportFragmentManager());
                builder.setContent("确定撤回本条留言？").setLeftText("取消").setRightText("撤回")
                        .setListener(new DualClickListener<CommonDialog>() {
                            @Override
                            public void onClickRight(CommonDialog commonDialog) {
                                if (pos < mListCenterBean.size()) {
                                    MessageCentreBean currBean = mListCenterBean.get(pos);
                                    if (currBean.isVoicePlay()) {
                                        mMsgCenterAdapter.stopPlay();
                                    }
                                    // Same split as delete: status 2 is dropped locally at once,
                                    // while other messages are recalled through the view model and
                                    // removed only when its result arrives.
                                    if (currBean.getSentStatus() == 2) {
                                        mListCenterBean.remove(currBean);
                                        setShowTimePos(mListCenterBean);
                                        MessageCentreRepository.getInstance().deleteMessageAsync(currBean);
                                        mMsgCenterAdapter.notifyDataSetChanged();
                                    } else {
                                        mMsgCenterViewModel.recallMessage(currBean);//改在成功了再去刷新
                                    }
                                    EventTransManager.getInstance().sendMsg();
                                    txtFullscreen = fullscreen;
                                }
                            }

                            @Override
                            public void onClickLeft(CommonDialog commonDialog) {
                            }
                        }).build().show();
            }
        });

    }

    private void initEvent() {
        binding.msgInputView.setOnFinishedRecordListener(new MessageInputView.OnFinishedRecordListener() {
            @Override
            public void onFinishedEdit(String message) {
                // Builds a base outgoing message of type 5 and puts the typed text into it; the
                // echo from getSendLiveData adds it to the list.
                MessageCentreBean textBean = MsgCenterUtils.Companion.getBaseSendMessage(5);
                textBean.setContent(message);
                mMsgCenterViewModel.sendMsg(textBean);
            }

            @Override
            public void onFinishedRecord(String path, long duration) {
            }

            @Override
            public void onClickAlbum() {
                openAlbum();
            }

            @Override
            public void onClickTakePhoto() {
                openCamera();
            }

        });
        // A bottom edge smaller than before means the list was shrunk, as when the soft keyboard
        // opens, so the last message is scrolled back into view.
        binding.msgCenterRecycler.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (bottom < oldBottom) {//只有键盘弹出的时候才改变列表的位置
                    showListBottom();
                }
            }
        });
        // Paired with unRegisterListener in onDestroy.
        EventTransManager.getInstance().registerListener(mEventTransListener);

    }

    /**
     * Handles the "messageBoard" push by asking the view model for the new message and appending
     * it once; contains relies on MessageCentreBean equality to skip a message that is already in
     * the list.
     */
    private PushNoticeListener addMsgListener = new PushNoticeListener() {
        @Override
        public void onPushNoticeReceived(String s, String payload, String message) {
            if (TextUtils.equals(s, "messageBoard")) {
                mMsgCenterViewModel.getNewMessage().observe(MsgCenterMainActivity.this, msgBean -> {
                    if (!mListCenterBean.contains(msgBean)) {
                        mListCenterBean.add(msgBean);
                        // Stores the id of the newest message received, through DeviceUtil.
                        DeviceUtil.setLastMsgId(MsgCenterMainActivity.this, msgBean.getId());
                        setShowTimePos(mListCenterBean);
                        mMsgCenterAdapter.notifyDataSetChanged();
                        //如果没有弹出提示不是下面的
                        if (!DeviceUtil.popShow) {
                            showListBottom();
                        }
                    }
                });

            }
        }
    };

    /**
     * Handles revoke, read-mark and device-change pushes; payloads for the first two are JSON
     * objects whose "id" field picks the message, and a missing field throws JSONException, which
     * is only printed.
     */
    private PushNoticeListener mPushNoticeListener = new PushNoticeListener() {
        @Override
        public void onPushNoticeReceived(String s, String payload, String msg) {
            if (TextUtils.equals(s, "revokeMessage")) {
                TLog.d("messageTopic", "the type is " + s + "===payload is " + payload + "===msg is " + msg);
                try {
                    JSONObject jsonObject = new JSONObject(payload);
                    String id = jsonObject.getString("id");
                    for (MessageCentreBean messageCentreBean : mListCenterBean) {
                        if (messageCentreBean.getId() != null && messageCentreBean.getId().equals(id)) {
                            MessageCentreRepository.getInstance().deleteMessageAsync(messageCentreBean);
                            // After a removal the loop must stop, because continuing a for-each
                            // over a list that was changed structurally would throw
                            // ConcurrentModificationException.
                            mListCenterBean.remove(messageCentreBean);
                            setShowTimePos(mListCenterBean);
                            mMsgCenterAdapter.notifyDataSetChanged();
                            // 列表已被修改，不能继续遍历
                            break;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            if (TextUtils.equals(s, "markRead")) {
                try {
                    JSONObject jsonObject = new JSONObject(payload);
                    String id = jsonObject.getString("id");
                    TLog.d("messageTopic", "the id is " + id);
                    for (MessageCentreBean messageCentreBean : mListCenterBean) {
                        // Only messages whose device id equals the current user id are marked, so
                        // a matching id from another sender is left alone.
                        if (messageCentreBean.getId() != null && messageCentreBean.getDeviceId() != null && messageCentreBean.getId().equals(id) && messageCentreBean.getDeviceId().equals(DataUtils.Companion.getUserId())) {
                            int index = mListCenterBean.indexOf(messageCentreBean);
                            // Changes only a field and not the list structure, so the loop can
                            // continue; the updated bean is written back to the store and only its
                            // own row is redrawn.
                            messageCentreBean.setMessageStatus("MARK_READ");
                            MessageCentreRepository.getInstance().insertMessageAsync(messageCentreBean);
                            mMsgCenterAdapter.notifyItemChanged(index);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (TextUtils.equals(s, "unbindDevice") || TextUtils.equals(s, "resetDevice") || TextUtils.equals(s, "bindDevice")) {
                // Any binding change reloads the device list, which then flows through
                // getDeviceLiveData.
                mMsgCenterViewModel.getDeviceList();
            }
        }
    };

    private DefaultEventTransListener mEventTransListener = new DefaultEventTransListener() {
        @Override
        public void deleteMsg(int pos) {
            // Always removes index 0, the welcome item, whatever pos is passed; the list must not
            // be empty here.
            mListCenterBean.remove(0);
            mMsgCenterAdapter.notifyDataSetChanged();
            // Saves the flag so resetData will not insert the welcome item again for this user.
            DeviceUtil.setDeleteFirst(MsgCenterMainActivity.this, userId);
        }

        @Override
        public void clickRetrySend(MessageCentreBean bean) {
            // The failed copy is deleted from the store before resending; the send result then
            // adds or updates the row through getSendLiveData.
            MessageCentreRepository.getInstance().deleteMessageAsync(bean);
            mMsgCenterViewModel.sendMsg(bean);
        }

        @Override
        public void stopPlay() {
            mMsgCenterAdapter.stopPlay();
        }

        @Override
        public void onVoiceResult(String path, String time) {
            // A voice message uses base type 8, carries the recorded file path as its local path
            // and the duration text as its content.
            MessageCentreBean voiceBean = MsgCenterUtils.Companion.getBaseSendMessage(8);
            voiceBean.setLocalPath(path);
            voiceBean.setContent(time);
            mMsgCenterViewModel.sendMsg(voiceBean);
        }

        @Override
        public void updateMsgStatus(MessageCentreBean bean) {
            mMsgCenterViewModel.updateMsgStatus(bean);
        }
    };

    private void initWidget() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    protected void onResume() {
        // The first resume after an account becomes available triggers the initial load and
        // enables input; later resumes only clear the loading state.
        super.onResume();
        TclAccessInfo value = mUserInfoViewModel.getAccountLiveData().getValue();
        if (value != null && !isLogin) {//如果进入之前没有登录则请求数据
            isLogin = true;
            resetData();
            binding.msgInputView.setLogin(true);
        } else {
            showSuccess();
        }
        // Both push listeners register on every resume and are removed in onDestroy.
        PushNoticeManager.getInstance().onDeviceInfo(mPushNoticeListener);
        PushNoticeManager.getInstance().onDeviceInfo(addMsgListener);
    }

    @Override
    protected void onStop() {
        isStop = true;
        // Stops voice playback when the screen is no longer visible.
        mMsgCenterAdapter.stopPlay();
        super.onStop();
    }

    @Override
    protected void onNetworkStateChanged(Boolean status) {
        super.onNetworkStateChanged(status);
        // When the network comes back the current list is handed to the view model; the observer
        // only redraws and scrolls to the bottom when the result is true.
        if (status) {
            mMsgCenterViewModel.getNewData(mListCenterBean).observe(this, isNewData -> {
                if (isNewData) {
                    mMsgCenterAdapter.notifyDataSetChanged();
                    showListBottom();
                }
            });
        }
    }

    private void resetData() {
        mMsgCenterViewModel.getDeviceList();
        // Adds the loaded page to whatever the list already holds; a null result or one that is
        // not successful shows the error state.
        mMsgCenterViewModel.getMessageBoardList(isStop).observe(this, bean -> {
            if (bean != null) {
                if (bean.isSuccess()) {
                    TLog.i(TAG, "getMessageBoardList");
                    showSuccess();
                    mListCenterBean.addAll(bean.getData());
                    userId = IotCommonUtils.getUserId();
                    // The welcome item is put at index 0 unless an earlier deleteMsg stored a flag
                    // for this user id.
                    boolean deleteFirst = DeviceUtil.getDeleteFirst(this, userId);//最上面的欢迎语被删除掉了
                    if (!deleteFirst) {
                        MessageCentreBean welcomeBean = new MessageCentreBean();
                        welcomeBean.setMsgType(0);
                        mListCenterBean.add(0, welcomeBean);
                    }
                    setShowTimePos(mListCenterBean);
                    mMsgCenterAdapter.notifyDataSetChanged();
                    showListBottom();
                } else {
                    showError();
                }
            } else {
                showError();
            }
        });
    }

    /**
     * Marks a row for a time header when its creation time is more than five minutes after the
     * last row that got one, not after the row just before it. With rows at T, T+3min, T+6min and
     * T+12min, the headers land on 0, 2 and 3: the gap 3 is skipped, 6 minutes passes from T, and
     * 12 minutes is again 6 from T+6. Null rows are skipped and keep the last header time.
     */
    private void setShowTimePos(List<MessageCentreBean> mListCenterBean) {
        showTimePos.clear();
        long time = 0;
        for (int i = 0; i < mListCenterBean.size(); i++) {
            MessageCentreBean messageBean = mListCenterBean.get(i);
            if (messageBean != null) {
                long currentTime = DateUtil.getTimeInMill(messageBean.getCreatedTime());
                if (currentTime - time > 1000 * 60 * 5) {//大于五分钟的间隔才展示时间
                    showTimePos.add(i);
                    time = currentTime;
                }
            }
        }
    }

    /**
     * Zeroes every animation duration and disables change animations; the cast assumes the default
     * animator, which is a SimpleItemAnimator.
     */
    public void closeDefaultAnimator(RecyclerView recyclerView) {
        if (recyclerView == null) return;
        recyclerView.getItemAnimator().setAddDuration(0);
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.getItemAnimator().setMoveDuration(0);
        recyclerView.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    protected void initViewModel() {
        mMsgCenterViewModel = getActivityViewModelProvider().get(MsgCenterViewModel.class);
        // The observers below are the only place where send, delete and device results reach the
        // lists, so each ends with a notify call.
        mMsgCenterViewModel.init(this);
        mMsgCenterViewModel.getSendLiveData().observe(this, bean -> {
            // A bean not yet in the list is a new outgoing message and is appended; a known one
            // (equality by MessageCentreBean) means its status changed, so only its row is
            // redrawn.
            if (!mListCenterBean.contains(bean)) {
                mListCenterBean.add(bean);
                setShowTimePos(mListCenterBean);
                mMsgCenterAdapter.notifyDataSetChanged();
                showListBottom();
            } else {//刷新指定位置的适配器地址
                int index = mListCenterBean.indexOf(bean);
                mMsgCenterAdapter.notifyItemChanged(index);
            }

            // 通知事件总线信息发送成功
            EventTransManager.getInstance().sendMsg();
        });

        mMsgCenterViewModel.getMdeleteLiveData().observe(this, (MessageCentreBean bean) -> {
            if (bean == null) return;
            // The index is taken before removal so the view can return to the same spot. For
            // example, deleting index 4 from five rows leaves four, so 4 is out of range and index
            // 3 is scrolled to instead.
            int index = mListCenterBean.indexOf(bean);
            mListCenterBean.remove(bean);
            setShowTimePos(mListCenterBean);
            mMsgCenterAdapter.notifyDataSetChanged();
            if (mListCenterBean.size() > 0) {
                if (txtFullscreen) {//只有进入全屏模式才刷新列表
                    if (index < mListCenterBean.size()) {
                        binding.msgCenterRecycler.scrollToPosition(index);
                    } else {
                        binding.msgCenterRecycler.scrollToPosition(index - 1);
                    }
                }
            }
        });

        mMsgCenterViewModel.getDeviceLiveData().observe(this, list -> {
            deviceInfos.clear();
            if (list != null) deviceInfos.addAll(list);
            userDeviceAdapter.setData(deviceInfos);
            // The comparison result is stored in isChange before changeTitle reads and resets it.
            isChange = DeviceUtil.compareaResult(deviceInfos, this);
            changeTitle();
            userDeviceAdapter.notifyDataSetChanged();
        });

        mMsgCenterViewModel.getDeviceChangeLiveData().observe(this, info -> {
            if (info != null) {
                // Only the row of the device whose status changed is redrawn.
                int index = deviceInfos.indexOf(info);
                userDeviceAdapter.notifyItemChanged(index);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        TLog.d(TAG, "requestCode：" + requestCode);
        TLog.d(TAG, "resultCode：" + resultCode);
        // CHOOSE_REQUEST is the request code passed to forResult in openAlbum.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            mMsgCenterViewModel.sendImagesAndVideo(data);
        } else if (resultCode == REQUEST_CODE_IMAGE) {
            mMsgCenterViewModel.sendTakePicture();
        } else if (resultCode == REQUEST_CODE_VIDEO) {
            mMsgCenterViewModel.sendTakeVideo(data);
        }
    }

    private void jumpToHelp() {
        // Without an account this runs AccountManager with a page target for the home activity
        // instead of opening help.
        if (!isLogin) {
            AccountManager.getInstance()
                    .execute(new PageTarget("设备首页", "com.ralsadex.bmmain.HomeActivity"))
                    .run();
        } else {
            Intent intent = new Intent(this, MsgHelperActivity.class);
            startActivity(intent);
        }
    }

    private void openAlbum() {
        // Multiple selection of up to 9 images and 9 videos, portrait only, without compression,
        // original-image control or an in-grid camera; the result comes back in onActivityResult
        // under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofAll())
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .isWeChatStyle(false)
                .isUseCustomCamera(false)
                .isPageStrategy(true)
                .isWithVideoImage(true)
                .isMaxSelectEnabledMask(true)
                .isOriginalImageControl(false)
                .maxSelectNum(9)
                .maxVideoSelectNum(9)
                .imageSpanCount(4)
                .isReturnEmpty(false)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isSingleDirectReturn(false)
                .selectionMode(PictureConfig.MULTIPLE)
                .isCamera(false)
                .isCompress(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private void openCamera() {
        // When permissions are missing, checkPermission's grant callback starts the camera itself,
        // so returning here avoids a second launch.
        if (!checkPermission()) return;
        Intent intent = new Intent(this, CameraActivity.class);
        startActivityForResult(intent, REQUEST_CODE_VIDEO);
    }

    private boolean checkPermission() {
        boolean out = PermissionRequester.hasVoiceCameraVideoImagePermissions(this);
        if (!out) {
            // The three callbacks handle grant, deny and a further deny case; only the grant
            // callback does anything and it opens the camera with REQUEST_CODE_VIDEO.
            PermissionRequester.requestVoiceCameraVideoImageWithDeny(
                    this,
                    () -> {
                        TLog.i(TAG, "onPermissionsGranted");
                        Intent intent = new Intent(this, CameraActivity.class);
                        startActivityForResult(intent, REQUEST_CODE_VIDEO);
                        return Unit.INSTANCE;
                    },
                    () -> Unit.INSTANCE
                    , () -> Unit.INSTANCE
            );
            return false;
        }
        return true;
    }

    public void changeTitle() {
        // Picks the red icon when isChange is set, then clears the flag so the red mark shows only
        // until the next title update; titleBean is built in initTitle and must exist by then.
        int titleId = isChange ? R.drawable.device_list_red_icon : R.drawable.device_list_icon;
        titleBean.setRightDrawableId2(titleId);
        isChange = false;
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    private TclMnUserInfo.UserData getUserData() {
        // Returns null when either the LiveData value or its data field is still missing.
        TclMnUserInfo userInfo = mUserInfoViewModel.getuserinfolivedata().getValue();
        if (userInfo != null && userInfo.data != null)
            return userInfo.data;

        return null;
    }

    private void openDeviceList() {
        if (!isLogin) {
            AccountManager.getInstance()
                    .execute(new PageTarget("设备首页", "com.ralsadex.bmmain.HomeActivity"))
                    .run();
        } else {
            // Opening the panel clears the red mark and stores the current device ids through
            // DeviceUtil; the same button toggles the panel between shown and gone.
            changeTitle();
            DeviceUtil.setDeviceIds(this, deviceInfos);
            if (binding.listAllView.isShown()) {
                binding.listAllView.setVisibility(View.GONE);
            } else {
                binding.listAllView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The content starts below BarUtils.getStatusBarHeight() plus 14dp.
        params.topMargin = BarUtils.getStatusBarHeight() + AutoSizeUtils.dp2px(this, 14);
        binding.rootContent.setLayoutParams(params);

        // Builds the toolbar with back, help and device list buttons; the second right icon is the
        // one changeTitle swaps later.
        titleBean = TitleBean.Build.newBuild().setMainTitle("家庭消息通")
                .setLeftDrawableId(R.drawable.comm_title_icon_back_black)
                .setLeftListener((View view) -> {
                    onBackPressed();
                }).setRightDrawableId(R.drawable.user_helper_icon)
                .setRightListener((View view) -> {
                    jumpToHelp();
                })
                .setRightDrawableId2(R.drawable.device_list_icon)
                .setRightListener2((View view) -> {
                    openDeviceList();
                })
                .build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventTransManager.getInstance().unRegisterListener(mEventTransListener);
        PushNoticeManager.getInstance().onDeviceRemoved(mPushNoticeListener);
        PushNoticeManager.getInstance().onDeviceRemoved(addMsgListener);
        // Tells the view model that the screen is going away.
        if (mMsgCenterViewModel != null) mMsgCenterViewModel.setIsNotDestoy(false);
    }

    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS hides only a keyboard that was not forced open.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 监听时间解决键盘弹出后点击列表键盘不收起的问题
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on ACTION_DOWN, and the event is always passed on so the touched view still
        // gets it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            TLog.d(TAG, "the is should is " + isShouldHideKeyboard(view, ev));
            if (isShouldHideKeyboard(view, ev)) {
                hideKeyboard(view.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when an EditText has focus and the touch's y value is outside its top and
     * bottom on screen; any other focus, or none, keeps the keyboard.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int left = leftTop[0];
            int right = left + v.getWidth();
            return !(event.getY() > top && event.getY() < bottom);
        }

        return false;
    }


    //滚动到列表底部
    private void showListBottom() {
        // Posted so that it runs after the pending layout, when the adapter count and the child
        // views match the list.
        binding.msgCenterRecycler.post(() -> {
            if (mMsgCenterAdapter.getItemCount() > 0) {
                binding.msgCenterRecycler.scrollToPosition(mMsgCenterAdapter.getItemCount() - 1);
                // If the first child view is taller than 547dp, scroll on by the excess. For
                // example, where 547dp is 1600px and the view is 1900px tall, it scrolls by 300px
                // more.
                if (binding.msgCenterRecycler.getChildAt(0) != null) {
                    int bottom = binding.msgCenterRecycler.getChildAt(0).getHeight();
                    int tp = (int) bottom;
                    if (tp > AutoSizeUtils.dp2px(this, 547)) {
                        binding.msgCenterRecycler.smoothScrollBy(0, tp - AutoSizeUtils.dp2px(this, 547));
                    }
                }
            }
        });
    }

    private void showPosList(int position) {
        // Posted for the same reason as showListBottom; nothing happens on an empty list.
        binding.msgCenterRecycler.post(() -> {
            if (mMsgCenterAdapter.getItemCount() > 0) {
                binding.msgCenterRecycler.scrollToPosition(position);
            }
        });
    }


    /**
     * Adds 24dp above every row and 30dp below the row whose position equals the last index of
     * mListCenterBean; it is an inner class because it reads the activity's resources and list.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

        private int dp2px(float dpValue) {
            final float scale = getResources().getDisplayMetrics().density;
            // Rounds to the nearest pixel: at density 2.75, 24dp gives 66px and 30dp gives 82.5,
            // rounded to 83px.
            return (int) Math.round(scale * dpValue);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            outRect.top = dp2px(24);
            if (parent.getChildLayoutPosition(view) == mListCenterBean.size() - 1) {//最底部
                outRect.bottom = dp2px(30);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // On a result for the camera request, the camera opens only if all four permissions in
            // perms are held.
            case REQUEST_CODE_VIDEO:
                if (EasyPermissions.hasPermissions(this, perms)) {
                    TLog.i(TAG, "callBackSuccess: ");
                    Intent intent = new Intent(this, CameraActivity.class);
                    startActivityForResult(intent, REQUEST_CODE_VIDEO);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // An open device panel is closed first; only when it is hidden does back leave the screen.
        if (binding.listAllView.isShown()) binding.listAllView.setVisibility(View.GONE);
        else
            super.onBackPressed();
    }
}
