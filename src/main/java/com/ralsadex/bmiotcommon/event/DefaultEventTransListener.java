/*
 * Implements every EventTransListener callback with an empty body, so a subclass can override only
 * the events it handles. No method keeps state or returns a value, and no call order is required.
 * Because each body is empty, an event delivered to a listener that did not override it is dropped
 * without any effect.
 */
package com.ralsadex.bmiotcommon.event;

import android.view.View;

import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmdb.iot.entities.FamilySimpleInfo;
import com.ralsadex.bmdb.iot.entities.MessageCentreBean;
import com.ralsadex.bmiotcommon.bean.DeviceListBean;
import com.ralsadex.bmiotcommon.bean.LocationEventBusBean;

import java.util.List;

/**
 * 默认空实现
 */

public class DefaultEventTransListener implements EventTransListener {
  
  @Override
  public void onLoginListener(boolean isLogin) {
    
  }

  @Override
  public void onFinishDeviceSetActivity() {

  }

  @Override
  public void refreshRoomList() {

  }

  @Override
  public void onFindDistribDevice() {

  }

  @Override
  public void onEditModeChange(int mode) {

  }

  @Override
  public void onDragging(boolean isDragging) {

  }

  @Override
  public void onChangeHomeName(String name) {

  }

  @Override
  public void refreshSceneList() {
    
  }

  @Override
  public void refreshRecommendSceneList() {
    
  }

  @Override
  public void refreshLocation(String location) {
    
  }

  /**
   * Receives views to decorate but leaves them untouched. A subclass that must fill bgView or the
   * icons has to override this method.
   */
  @Override
  public void getWarrantyView(String title, View bgView, View leftIcon, View rightIcon, String eventType) {

  }

  @Override
  public void getMoreWarrantyView(String title, View bgView, String eventType) {

  }

  @Override
  public void iotHomeShowLoading(boolean showLoading) {
    
  }

  @Override
  public void onCardResizeDragging(boolean dragging) {
  
  }

  @Override
  public void setDeviceSceneDisable(boolean needDisable) {

  }

  @Override
  public void timeCountUpdated() {

  }
  
  @Override
  public void setRnHeight(int height) {
    
  }

  @Override
  public void lookFamily() {

  }

  @Override
  public void refreshNewUserStatus() {

  }

  /**
   * The QQ music callbacks for token, login, logout and auth result are each ignored separately,
   * so overriding one does not enable the others.
   */
  @Override
  public void qqMusicSendToken(boolean result) {

  }

  @Override
  public void qqMusicLoginSuccess() {

  }

  @Override
  public void qqMusicLogout() {

  }

  @Override
  public void qqMusicAuthResult(String result) {

  }

  @Override
  public void familyChange() {

  }

  @Override
  public void switchFamilyFinish() {

  }

  /**
   * The passed family list is neither read nor kept here.
   */
  @Override
  public void refreshFamilyFinish(List<FamilySimpleInfo> familyList) {

  }

  @Override
  public void deleteFamilyMember(String memberId) {

  }

  @Override
  public void onFinishRnPage() {

  }

  @Override
  public void updateMsgStatus(MessageCentreBean messageCentreBean) {

  }

  @Override
  public void sendMsg() {

  }

  @Override
  public void onLoadBalanceEmpty() {

  }

  @Override
  public void onLoadLatestMessage(String contractId) {

  }

  @Override
  public void clickRetrySend(MessageCentreBean messageCentreBean) {

  }

  @Override
  public void playVideo(String deviceId, String videoPath) {

  }

  @Override
  public void safeSetNotify() {

  }

  @Override
  public void safeResetNotify() {

  }

  @Override
  public void closeRnOpenDoorEvent() {

  }

  @Override
  public void closeRnDialogEvent() {

  }

  @Override
  public void closeRnMsgBoxEvent() {

  }

  public void addMemberSuccess() {

  }
  public void deleteMember(String memberId) {

  }
  public void onCheckErrorMsg() {

  }

  public void onFinishConfigureNetHyBirdActivity() {

  }

  public void onFinishResetDevActivity() {

  }

  public void onCloseSafeCheckWhenRetryOpen() {

  }

  public void onLocationChange(String familyId, String address, String deviceId) {

  }

  @Override
  public void deleteMsg(int msgId) {

  }

  @Override
  public void groupStatusUpdated() {

  }

  @Override
  public void stopPlay() {

  }

  public void changeIndividuation(boolean change) {

  }

  @Override
  public void closeView() {

  }

  @Override
  public void chooseLightComplete(int fromPosition, String groupId, String groupName) {

  }

  @Override
  public void toDragComplete(List<Device> mDevices) {

  }

  @Override
  public void changeQuickSearch(boolean isQuick) {

  }

  /**
   * Dashboard refresh results arrive as ints and are discarded here.
   */
  @Override
  public void onDashboardDataRefresh(String serialName, String methodName, int type, int result) {
    
  }

  @Override
  public void onUserOffline() {

  }

  /**
   * The four dialog download callbacks (finish, progress, message, error) all ignore their task
   * id. A subclass tracking a download must override each one it needs, or errors and progress for
   * that task go unnoticed.
   */
  @Override
  public void dialogDownloadFinish(String dialogId, String filePath) {
    
  }

  @Override
  public void dialogDownloadProcess(String dialogId, String tag, float totalLen, int progress) {
    
  }

  /**
   * The Object argument is accepted as is and is never cast or inspected here.
   */
  @Override
  public void dialogMessageEvent(String dialogId, String method, String param, Object o) {
    
  }

  @Override
  public void dialogDownloadError(String dialogId, String errorMsg) {
    
  }
  
  @Override
  public void addSceneHideDialog() {
    
  }
  
  @Override
  public void jumpMineScene() {
    
  }

  @Override
  public void onFinishScCheckWhenSuccess(String devID) {

  }

  @Override
  public void setScFinishEvent() {

  }
  
  @Override
  public void onBackToScenePage() {

  }

  @Override
  public void onDevBindSuc() {
    
  }

  @Override
  public void onH5BindResult(String actionId, String status) {
    
  }
  
  @Override
  public void loadRecordList(List<String> recordList) {
    
  }
  
  @Override
  public void onRnViewStop(long viewTag) {
    
  }
  
  /**
   * The ssid, bssid and pwd values are neither stored nor forwarded here.
   */
  public void onConnectRouter(String ssid, String bssid, String pwd) {

  }
  
  public void onChooseLocation(LocationEventBusBean busBean) {

  }

  @Override
  public void switchFamily(String familyId) {

  }

  @Override
  public void closeVideo() {

  }

  @Override
  public void onConfigurationChanged(int orientation) {

  }

  @Override
  public void onVideoContinuePlay() {

  }

  @Override
  public void onFinishCall() {

  }

  @Override
  public void onHangupDoor() {

  }

  @Override
  public void acceptInvite(String type, String homeName, String name) {

  }

  @Override
  public void firstBindDevice(boolean isFirstBind) {

  }

  @Override
  public void deviceDisturbStatusChange(String deviceId, String msgId, String flag) {

  }

  @Override
  public void familyRedDotShow(boolean showRedDot) {

  }

  @Override
  public void onSceneEditModeChange(boolean isEdit) {

  }

  @Override
  public void onFinishScCheckActivity() {

  }

  @Override
  public void onDismissPelriVo() {

  }

  @Override
  public void onSceneDragging(boolean dragging) {

  }

  /**
   * Ignores the chosen device list and its int and boolean arguments, so no selection is applied
   * unless a subclass overrides this.
   */
  @Override
  public void onDeviceChoose(int fromPosition, List<DeviceListBean> deviceListBeans, boolean addMore, int max) {

  }

  @Override
  public void onDevNickChange(String deviceId, String nickName) {

  }

  @Override
  public void onUpdateUserName(String userName) {

  }

  @Override
  public void onVoiceResult(String voiceText, String mic) {

  }

  /**
   * Neither the pass result nor the code is looked at here, so a listener that must react to the
   * check outcome has to override this.
   */
  @Override
  public void onCheckSafeCode(boolean isPass, String code) {

  }
}
