/*
 * Declares the callbacks through which login, family, scene, device, message, video, dialog
 * download and page events reach a listener. Every method returns void, so outcomes travel as
 * arguments, such as isPass in onCheckSafeCode, rather than as return values. Any implementing
 * class must provide every method, and DefaultEventTransListener supplies empty bodies so
 * subclasses can override just the events they need.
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
 * native通信 事件监听
 */

public interface EventTransListener {
  void loadRecordList(List<String> recordList); //数据填充

  void onLoginListener(boolean isLogin);

  void onFinishDeviceSetActivity();

  void refreshRoomList();

  void onFindDistribDevice();

  void onEditModeChange(int position);

  void onDragging(boolean dragging);

  void onChangeHomeName(String name);

  void refreshSceneList();

  void refreshRecommendSceneList();

  void refreshLocation(String location);

  void setRnHeight(int width);

  /**
   * Passes view objects rather than data, so an implementation works on the caller's views
   * directly and, following Android's rule, may change them only on the UI thread.
   */
  void getWarrantyView(String url, View bgView, View leftIcon, View rightIcon, String closeName);

  void getMoreWarrantyView(String url, View bgView, String closeName);

  void iotHomeShowLoading(boolean showLoading);

  void onCardResizeDragging(boolean dragging);

  void setDeviceSceneDisable(boolean needDisable);

  void timeCountUpdated();

  void lookFamily();

  void refreshNewUserStatus();

  /**
   * qq音乐回调
   */
  void qqMusicSendToken(boolean result);

  //qq音乐登录回调
  void qqMusicLoginSuccess();

  //qq音乐登录回调
  void qqMusicLogout();

  void qqMusicAuthResult(String reason);

  void familyChange();

  void switchFamilyFinish();

  void refreshFamilyFinish(List<FamilySimpleInfo> familyList);

  void deleteFamilyMember(String JPushMemberId);

  void onFinishRnPage();

  void updateMsgStatus(MessageCentreBean bean);

  void sendMsg();

  void onLoadBalanceEmpty();

  void onLoadLatestMessage(String s);

  void clickRetrySend(MessageCentreBean bean);

  /**
   * 播放视频
   *
   * @param deviceId 设备id
   * @param tag      监控标签，很重要
   */
  void playVideo(String deviceId, String tag);

  /**
   * safe通知
   */
  void safeSetNotify();

  void safeResetNotify();

  void closeRnOpenDoorEvent();

  void closeRnDialogEvent();

  void closeRnMsgBoxEvent();

  void addMemberSuccess();

  void onCheckErrorMsg();

  void onFinishConfigureNetHyBirdActivity();

  void onFinishResetDevActivity();

  void onCloseSafeCheckWhenRetryOpen();

  /**
   * All three parameters are Strings, so callers and implementers must agree on their order; the
   * compiler cannot catch a swapped pair.
   */
  void onLocationChange(String homeName, String address, String familyId);

 void deleteMember(String deviceId);
 void deleteMsg(int msgIndex);
  void groupStatusUpdated();

  void stopPlay();

  void changeIndividuation(boolean change);

  void closeView();

  void chooseLightComplete(int index, String groupId, String groupName);

  /**
   * ssid, bssid and pwd share the String type, so their positional order is the only thing tying a
   * caller's values to the right parameter.
   */
  void onConnectRouter(String ssid, String bssid, String pwd);

  /**
   * 拖动场景卡片进行保存后回调
   */
  void toDragComplete(List<Device> list);

  /**
   * 选择定位范围的回调方法
   */
  void onChooseLocation(LocationEventBusBean locationEventBusBean);

  void changeQuickSearch(boolean quickSearch);

  void onDashboardDataRefresh(String did, String methodName, int type, int result);

  void onUserOffline();

  void dialogDownloadFinish(String taskID, String filePath); // 下载完成回调

  void dialogDownloadProcess(String taskID, String netUrl, float len, int progress); //下载进度回调

  /**
   * The last argument is a plain Object, so an implementation must check its runtime type before
   * casting it.
   */
  void dialogMessageEvent(String taskID, String method, String json, Object sendInAppBox); //下载弹框回调

  void dialogDownloadError(String taskID, String error);  //下载出错回调

  void addSceneHideDialog();  //添加场景页面点击时隐藏dialog

  void jumpMineScene();

  void onFinishScCheckWhenSuccess(String devID); //Sc登陆验证，成功回调并关闭Activity

  void setScFinishEvent();

  /**
   * 关闭界面
   */
  void onBackToScenePage();

  /**
   * 切换家庭
   */
  void switchFamily(String homeId);

  void closeVideo();

  /**
   * 屏幕旋转回调
   */
  void onConfigurationChanged(int orientation);

  void onVideoContinuePlay();

  void onFinishCall();

  void onHangupDoor();

  /**
   * The three String parameters share a type, so a call with familyId and familyName swapped still
   * compiles.
   */
  void acceptInvite(String type, String familyId, String familyName);

  /**
   * 设备绑定成功 跳转RN页面消息
   *
   * @param from N30取wifi信息 fromC9s,智能配网getCode跳转
   */
  void firstBindDevice(boolean from);

  /**
   * Again three Strings in a row; the order at the call site must match the order declared here.
   */
  void deviceDisturbStatusChange(String type, String status, String familyId);

  void familyRedDotShow(boolean show);

  /**
   * 切换场景Tab编辑模式
   */
  void onSceneEditModeChange(boolean edit);

  void onFinishScCheckActivity();

  void onDismissPelriVo();

  /**
   * 场景页面滑动状态
   */
  void onSceneDragging(boolean isDragging);

  /**
   * Both int arguments share a type, so passing fromType and minDuration in the wrong order
   * compiles without error.
   */
  void onDeviceChoose(int fromType, List<DeviceListBean> resultList, boolean needRefresh, int minDuration);

  /**
   * 设备昵称变更
   */
  void onDevNickChange(String deviceId, String nickName);

  void onUpdateUserName(String userName);

  void onVoiceResult(String confirmText, String mid);

  void onCheckSafeCode(boolean isPass, String code);

  /**
   * 设备绑定成功回调，后续红外直接进行业务操作
   */
  void onDevBindSuc();

  /**
   * Both actionId and status are plain Strings, so implementations compare status by text rather
   * than against a fixed set of values.
   */
  void onH5BindResult(String actionId, String status);

  /**
   * RN回调 用于主RN页面切换TAB获取H5/RN页面数据
   */
  void onRnViewStop(long viewTag);
}
