/*
 * Fans out app-wide UI and device events from one shared instance to every registered
 * DefaultEventTransListener. Callers get the single instance through getInstance. Listeners join
 * with registerListener and leave with unRegisterListener. Any code holding the instance calls one
 * of the EventTransListener methods, which walks the registered listeners and calls the same-named
 * method on each with the arguments unchanged. The listener list is the only state and all callers
 * share it: registration and removal take the instance lock, while dispatch reads the list without
 * locking, synchronously on the calling thread and in registration order.
 */
package com.ralsadex.bmiotcommon.event;

import android.view.View;

import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmdb.iot.entities.FamilySimpleInfo;
import com.ralsadex.bmdb.iot.entities.MessageCentreBean;
import com.ralsadex.bmiotcommon.bean.DeviceListBean;
import com.ralsadex.bmiotcommon.bean.LocationEventBusBean;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Implements the same listener interface it fans out, so a caller can treat the manager as one
 * listener while it forwards each call to many. No event is queued or kept, so a listener
 * registered after a call never sees that call.
 */
public class EventTransManager implements EventTransListener {

    /**
     * Log tag, used only by the debug line in onFinishRnPage.
     */
    private static final String TAG = "EventTransManger";
    /**
     * Registered listeners in insertion order. Because the list is copy-on-write, each for-each
     * loop below walks a snapshot taken when the loop starts. A listener that registers or
     * unregisters during a dispatch therefore causes no ConcurrentModificationException and does
     * not change who receives the current event; the change applies from the next call.
     */
    private final CopyOnWriteArrayList<DefaultEventTransListener> deviceListeners = new CopyOnWriteArrayList<>();

    /**
     * Returns the one instance held by InstanceHolder, so every caller that goes through here
     * shares the same listener list.
     */
    public static EventTransManager getInstance() {
        return EventTransManager.InstanceHolder.getEventTransManager();
    }

    /**
     * Holder idiom: the JVM initializes eventTransManager when InstanceHolder is first used, and
     * class initialization runs once under the JVM's own lock. The instance is therefore created
     * lazily and once, with no explicit synchronization.
     */
    public static class InstanceHolder {
        /**
         * Static final, so it is set during InstanceHolder's initialization and never replaced
         * afterwards.
         */
        private static final EventTransManager eventTransManager = new EventTransManager();

        /**
         * Package-private, so code outside this package reaches the instance through getInstance.
         */
        static EventTransManager getEventTransManager() {
            return eventTransManager;
        }
    }

    /**
     * Adds a listener at most once. A null argument is ignored, and so is a listener already
     * present as judged by equals. Calling this again from a lifecycle method therefore does not
     * make that listener receive each event several times.
     */
    public void registerListener(DefaultEventTransListener transListener) {
        // The lock makes the contains check and the add one step. Without it, two threads
        // registering the same listener could both pass the check and both add it.
        synchronized (this) {
            if (transListener != null && !deviceListeners.contains(transListener)) {
                deviceListeners.add(transListener);
            }
        }
    }


    /**
     * Removes a listener so that it stops receiving events from the next dispatch on. A dispatch
     * that is already looping may still call it once, because that loop walks an older snapshot.
     * Passing a listener that was never registered changes nothing.
     */
    public void unRegisterListener(DefaultEventTransListener transListener) {
        synchronized (this) {
            // Null is skipped before remove is called. registerListener never stores duplicates,
            // so removing the first equal element takes the listener out completely.
            if (transListener != null) {
                deviceListeners.remove(transListener);
            }
        }
    }

    /**
     * Forwards the family id, family name and inviter to each listener. Like every dispatcher
     * below, it takes no lock and relies on the snapshot iteration of the copy-on-write list
     * instead.
     */
    @Override
    public void acceptInvite(String familyId, String familyName, String from) {
        // The loop runs only when this check passes. An empty list would iterate zero times
        // anyway, so an event with no listeners is dropped without error.
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                // Listeners run one after another on the caller's thread. If one throws, the
                // exception propagates out of this method, and the listeners after it in the list
                // are not called for this event.
                listener.acceptInvite(familyId, familyName, from);
            }
        }
    }

    @Override
    public void addMemberSuccess() {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.addMemberSuccess();
            }
        }
    }

    @Override
    public void addSceneHideDialog() {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.addSceneHideDialog();
            }
        }
    }

    @Override
    public void changeIndividuation(boolean enable) {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.changeIndividuation(enable);
            }
        }
    }

    @Override
    public void changeQuickSearch(boolean enable) {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.changeQuickSearch(enable);
            }
        }
    }


    /**
     * The int brand is passed by value, and the two strings reach every listener as the same
     * references.
     */
    @Override
    public void chooseLightComplete(int brand, String ip, String title) {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.chooseLightComplete(brand, ip, title);
            }
        }
    }

    /**
     * The same MessageCentreBean object reaches every listener in turn, so a field changed by one
     * listener is what the later listeners see.
     */
    @Override
    public void clickRetrySend(MessageCentreBean messageCentreBean) {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.clickRetrySend(messageCentreBean);
            }
        }
    }

    @Override
    public void closeRnDialogEvent() {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.closeRnDialogEvent();
            }
        }
    }

    @Override
    public void closeRnMsgBoxEvent() {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.closeRnMsgBoxEvent();
            }
        }
    }

    @Override
    public void closeRnOpenDoorEvent() {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.closeRnOpenDoorEvent();
            }
        }
    }

    @Override
    public void closeVideo() {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.closeVideo();
            }
        }
    }

    @Override
    public void closeView() {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.closeView();
            }
        }
    }

    /**
     * deleteFamilyMember and deleteMember below both carry a family id but are separate events. A
     * listener receives each only through its own method, so a sender must call the one its
     * receivers handle.
     */
    @Override
    public void deleteFamilyMember(String familyID) {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.deleteFamilyMember(familyID);
            }
        }
    }

    @Override
    public void deleteMember(String familyId) {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.deleteMember(familyId);
            }
        }
    }

    /**
     * The int stage is handed on as is. No range is checked here, so whatever its values mean is
     * decided in the listeners.
     */
    @Override
    public void deleteMsg(int stage) {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.deleteMsg(stage);
            }
        }
    }

    /**
     * The json string is passed through unparsed, so parsing, and any failure on malformed input,
     * happens in the listeners.
     */
    @Override
    public void deviceDisturbStatusChange(String json, String status, String disturbType) {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.deviceDisturbStatusChange(json, status, disturbType);
            }
        }
    }

    @Override
    public void dialogDownloadError(String msgCode, String errorMsg) {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.dialogDownloadError(msgCode, errorMsg);
            }
        }
    }

    /**
     * Argument order here is did then msgCode, while dialogDownloadProcess below takes msgCode
     * then did. Values are forwarded by position, so a call site that swaps them delivers them
     * swapped to every listener.
     */
    @Override
    public void dialogDownloadFinish(String did, String msgCode) {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.dialogDownloadFinish(did, msgCode);
            }
        }
    }

    /**
     * process is a float and total an int, both forwarded without computation, so any percentage
     * is derived in the listeners.
     */
    @Override
    public void dialogDownloadProcess(String msgCode, String did, float process, int total) {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.dialogDownloadProcess(msgCode, did, process, total);
            }
        }
    }

    @Override
    public void dialogMessageEvent(String msgCode, String message1, String message2, Object message3) {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.dialogMessageEvent(msgCode, message1, message2, message3);
            }
        }
    }

    @Override
    public void familyChange() {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.familyChange();
            }
        }
    }

    @Override
    public void familyRedDotShow(boolean show) {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.familyRedDotShow(show);
            }
        }
    }

    @Override
    public void firstBindDevice(boolean isFirstBindDevice) {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.firstBindDevice(isFirstBindDevice);
            }
        }
    }

    /**
     * Passes an Android View through on the caller's thread. Android requires view changes on the
     * thread that owns the view hierarchy, so a call made from another thread hands that
     * constraint straight to every listener.
     */
    @Override
    public void getMoreWarrantyView(String title, View view, String homeCode) {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.getMoreWarrantyView(title, view, homeCode);
            }
        }
    }

    /**
     * Three View references and two strings go to every listener. With several listeners
     * registered, each one gets the same view objects, so two listeners configuring a view act on
     * one shared instance.
     */
    @Override
    public void getWarrantyView(String title, View settingView, View expandView, View callTv, String diagonalInc) {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.getWarrantyView(title, settingView, expandView, callTv, diagonalInc);
            }
        }
    }

    @Override
    public void groupStatusUpdated() {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.groupStatusUpdated();
            }
        }
    }

    @Override
    public void iotHomeShowLoading(boolean isShow) {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.iotHomeShowLoading(isShow);
            }
        }
    }

    @Override
    public void jumpMineScene() {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.jumpMineScene();
            }
        }
    }

    /**
     * The list reference itself is forwarded, with no copy made here. A listener that edits the
     * list changes what the later listeners receive.
     */
    @Override
    public void loadRecordList(List<String> list) {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.loadRecordList(list);
            }
        }
    }

    @Override
    public void lookFamily() {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.lookFamily();
            }
        }
    }

    @Override
    public void onBackToScenePage() {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.onBackToScenePage();
            }
        }
    }

    @Override
    public void onCardResizeDragging(boolean dragging) {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.onCardResizeDragging(dragging);
            }
        }
    }

    @Override
    public void onChangeHomeName(String name) {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.onChangeHomeName(name);
            }
        }
    }

    @Override
    public void onCheckErrorMsg() {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.onCheckErrorMsg();
            }
        }
    }

    @Override
    public void onCheckSafeCode(boolean safeChecked, String deviceId) {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.onCheckSafeCode(safeChecked, deviceId);
            }
        }
    }

    @Override
    public void onChooseLocation(LocationEventBusBean locationBean) {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.onChooseLocation(locationBean);
            }
        }
    }

    @Override
    public void onCloseSafeCheckWhenRetryOpen() {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.onCloseSafeCheckWhenRetryOpen();
            }
        }
    }

    /**
     * screenOrientation is forwarded unchanged as an int; the manager does not compare it to any
     * orientation constant.
     */
    @Override
    public void onConfigurationChanged(int screenOrientation) {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.onConfigurationChanged(screenOrientation);
            }
        }
    }

    /**
     * ssid and password travel as plain strings to every listener registered at the time of the
     * call.
     */
    @Override
    public void onConnectRouter(String did, String ssid, String password) {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.onConnectRouter(did, ssid, password);
            }
        }
    }

    @Override
    public void onDashboardDataRefresh(String mType, String mRoom, int dashboardType, int shareNum) {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.onDashboardDataRefresh(mType, mRoom, dashboardType, shareNum);
            }
        }
    }

    @Override
    public void onDevBindSuc() {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.onDevBindSuc();
            }
        }
    }

    @Override
    public void onDevNickChange(String did, String newNick) {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.onDevNickChange(did, newNick);
            }
        }
    }

    /**
     * Forwards four arguments in order, including the ints isChecked and touchOperateIsControl,
     * which are not converted to booleans here.
     */
    @Override
    public void onDeviceChoose(int isChecked, List<DeviceListBean> deviceListBeans,
                               boolean selectedControlTransfer, int touchOperateIsControl) {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.onDeviceChoose(isChecked, deviceListBeans, selectedControlTransfer, touchOperateIsControl);
            }
        }
    }

    @Override
    public void onDismissPelriVo() {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.onDismissPelriVo();
            }
        }
    }

    /**
     * onDragging, onCardResizeDragging and onSceneDragging each carry a dragging flag but go out
     * as separate events. A listener sees only the flag of the method that was called.
     */
    @Override
    public void onDragging(boolean dragging) {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.onDragging(dragging);
            }
        }
    }

    @Override
    public void onEditModeChange(int mode) {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.onEditModeChange(mode);
            }
        }
    }

    @Override
    public void onFindDistribDevice() {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.onFindDistribDevice();
            }
        }
    }

    @Override
    public void onFinishCall() {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.onFinishCall();
            }
        }
    }

    @Override
    public void onFinishConfigureNetHyBirdActivity() {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.onFinishConfigureNetHyBirdActivity();
            }
        }
    }

    @Override
    public void onFinishDeviceSetActivity() {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.onFinishDeviceSetActivity();
            }
        }
    }

    @Override
    public void onFinishResetDevActivity() {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.onFinishResetDevActivity();
            }
        }
    }

    /**
     * The only dispatcher that logs. The log line sits inside the guard, so nothing is logged when
     * no listener is registered.
     */
    @Override
    public void onFinishRnPage() {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            // The count comes from size() read before the loop, and the loop then takes its own
            // snapshot. A concurrent register or unregister between the two can make the logged
            // number differ from the number of listeners actually called.
            TLog.d(TAG,"通知关闭RN页面, listener[" + deviceListeners.size() + "]");
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.onFinishRnPage();
            }
        }
    }

    @Override
    public void onFinishScCheckActivity() {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.onFinishScCheckActivity();
            }
        }
    }


    @Override
    public void onFinishScCheckWhenSuccess(String cookieId) {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.onFinishScCheckWhenSuccess(cookieId);
            }
        }
    }

    @Override
    public void onH5BindResult(String sn, String mDeviceType) {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.onH5BindResult(sn, mDeviceType);
            }
        }
    }

    @Override
    public void onHangupDoor() {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.onHangupDoor();
            }
        }
    }

    @Override
    public void onLoadBalanceEmpty() {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.onLoadBalanceEmpty();
            }
        }
    }

    @Override
    public void onLoadLatestMessage(String did) {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.onLoadLatestMessage(did);
            }
        }
    }

    @Override
    public void onLocationChange(String location, String lat, String lut) {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.onLocationChange(location, lat, lut);
            }
        }
    }

    /**
     * Login success and failure share this one method and are told apart only by loginResult.
     */
    @Override
    public void onLoginListener(boolean loginResult) {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.onLoginListener(loginResult);
            }
        }
    }

    /**
     * appHomeStartTime is a long passed through without arithmetic, so any elapsed time is
     * computed by the listeners.
     */
    @Override
    public void onRnViewStop(long appHomeStartTime) {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.onRnViewStop(appHomeStartTime);
            }
        }
    }

    @Override
    public void onSceneDragging(boolean dragging) {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.onSceneDragging(dragging);
            }
        }
    }

    @Override
    public void onSceneEditModeChange(boolean isEditMode) {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.onSceneEditModeChange(isEditMode);
            }
        }
    }

    @Override
    public void onUpdateUserName(String userName) {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.onUpdateUserName(userName);
            }
        }
    }

    @Override
    public void onUserOffline() {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.onUserOffline();
            }
        }
    }

    @Override
    public void onVideoContinuePlay() {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.onVideoContinuePlay();
            }
        }
    }

    @Override
    public void onVoiceResult(String result, String object) {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.onVoiceResult(result, object);
            }
        }
    }

    @Override
    public void playVideo(String did, String cookieId) {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.playVideo(did, cookieId);
            }
        }
    }

    /**
     * As with deviceDisturbStatusChange, the json string goes to each listener unparsed.
     */
    @Override
    public void qqMusicAuthResult(String json) {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.qqMusicAuthResult(json);
            }
        }
    }

    @Override
    public void qqMusicLoginSuccess() {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.qqMusicLoginSuccess();
            }
        }
    }

    @Override
    public void qqMusicLogout() {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.qqMusicLogout();
            }
        }
    }

    /**
     * The boolean parameter named openid is forwarded as is.
     */
    @Override
    public void qqMusicSendToken(boolean openid) {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.qqMusicSendToken(openid);
            }
        }
    }

    /**
     * Each listener receives the same FamilySimpleInfo list reference. A null list is forwarded
     * too, because only the listener list is checked.
     */
    @Override
    public void refreshFamilyFinish(List<FamilySimpleInfo> simpleInfoList) {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.refreshFamilyFinish(simpleInfoList);
            }
        }
    }

    @Override
    public void refreshLocation(String location) {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.refreshLocation(location);
            }
        }
    }

    @Override
    public void refreshNewUserStatus() {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.refreshNewUserStatus();
            }
        }
    }

    @Override
    public void refreshRecommendSceneList() {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.refreshRecommendSceneList();
            }
        }
    }

    @Override
    public void refreshRoomList() {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.refreshRoomList();
            }
        }
    }

    @Override
    public void refreshSceneList() {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.refreshSceneList();
            }
        }
    }

    @Override
    public void safeResetNotify() {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.safeResetNotify();
            }
        }
    }

    @Override
    public void safeSetNotify() {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.safeSetNotify();
            }
        }
    }

    @Override
    public void sendMsg() {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.sendMsg();
            }
        }
    }

    /**
     * The boolean named canMove is passed on under the method name setDeviceSceneDisable. The
     * manager does not invert it, so listeners decide what true means.
     */
    @Override
    public void setDeviceSceneDisable(boolean canMove) {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.setDeviceSceneDisable(canMove);
            }
        }
    }

    /**
     * mViewHeight is forwarded in whatever unit the caller used, with no conversion or bound
     * applied.
     */
    @Override
    public void setRnHeight(int mViewHeight) {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.setRnHeight(mViewHeight);
            }
        }
    }

    @Override
    public void setScFinishEvent() {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.setScFinishEvent();
            }
        }
    }

    @Override
    public void stopPlay() {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.stopPlay();
            }
        }
    }

    /**
     * switchFamily and switchFamilyFinish are independent dispatches. The manager keeps no state
     * between them, so nothing here enforces that a finish follows a switch.
     */
    @Override
    public void switchFamily(String familyId) {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.switchFamily(familyId);
            }
        }
    }

    @Override
    public void switchFamilyFinish() {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.switchFamilyFinish();
            }
        }
    }

    @Override
    public void timeCountUpdated() {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.timeCountUpdated();
            }
        }
    }

    /**
     * Forwards the device list after a drag. Null and empty lists are passed on unchanged, because
     * the guard above tests only the listener list.
     */
    @Override
    public void toDragComplete(List<Device> devices) {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.toDragComplete(devices);
            }
        }
    }

    /**
     * Like clickRetrySend, this hands one MessageCentreBean to all listeners in registration
     * order, so a listener registered earlier handles it first.
     */
    @Override
    public void updateMsgStatus(MessageCentreBean messageCentreBean) {
        if (StringCheckUtils.isNotEmptyList(deviceListeners)) {
            for (DefaultEventTransListener listener : deviceListeners) {
                listener.updateMsgStatus(messageCentreBean);
            }
        }
    }

}
