/*
 * Declares the contract between the native app and an H5 page shown in a TclWebView. The model is
 * given its intent, device, app info and context, bound to the web view, fed page messages through
 * onJsMessage, and told of back presses and lifecycle events. The nested ModelCallBack is the
 * reverse path: through it the model asks its view to load URLs, set titles, show or hide the
 * progress dialog, start activities, go back or close the page.
 */
package com.ralsadex.bmiot.xmpph5.interfaces;

import android.content.Context;
import android.content.Intent;
import android.os.Message;

import com.ralsadex.bmdb.iot.entities.AppInfo;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiot.xmpph5.widget.TclWebView;
import com.ralsadex.bmiotcommon.bean.OldDeviceInfo;
import com.ralsadex.bmiotcommon.bean.RoomLocationBean;

import java.util.List;

public interface IHybridModel {

    //初始化Model的数据
    void setInitData(Intent intent, Device device, AppInfo appInfo, Context context);

    //初始化WebView
    void initWebView(TclWebView webView);

    //获取App传来的设备信息
    Device getDevice();
    //App传给H5的信息
    OldDeviceInfo getDeviceInfo();

    //App对接H5接收消息的函数
    void onJsMessage(Message message);

    //面向视图的回调集合
    interface ModelCallBack {
        //视图是指这里是否清除的意思
        void controlWebView(int type);
        //给Web加载这个URL
        void webViewLoadUrl(String url, boolean isNewPage);

        //控制Progressdialog加载
        void controlProgressDialog(int type);

        //设置标题
        void setTitle(String title);
        void setTitleColor(String titleStr, String bgColor);

        //开始APP的activity的跳转
        void jumpActivity(Intent intent);

        //退出H5
        void msgForFinish();

        //返回上一级网页
        void msgForBack();

        //获取到URL设置URL（H5错误使用）
        void getUrl(String url);
        //获得H5设置页的URL
        void setSettingUrl(String url);

        //控制标题和Progressdialog隐藏
        void setHideTitle(int type);

        //开始获取地理位置
        void startLocation();
    }

    //对Web控制按钮监听的接口（staus控制）
    boolean onBackPressed(boolean touchByUser);

    /**
     * Lifecycle notifications forwarded from the hosting screen; the interface itself fixes no
     * order among them.
     */
    void onDestroy();

    void onResume();

    void onRestart();


    void stopAppGoBack(boolean stopGoBack);

    void setShowBackDialog(String backDialog, String dialogMsg);

    String getDeviceId();

    void setTitleColor(String isReceivePushNotice, String color);

    void setIsReceivePushNotice(String isReceive);

    String getIsReceivePushNotice();

    void setTVCast(final String deviceId, String type, JsInterfaceImpl jsInterfaceImpl);

    void modifyNickName(final String deviceId, String newNickName, String homeId);

    void delGWSubDev(String cid, String deviceId);

    //获取房间列表
    List<RoomLocationBean> getRoomList();

    /**
     * Setter paired with getRoomList for the room list the model holds.
     */
    void setRoomList(List<RoomLocationBean> roomList);

    void modifyDevLocation(final String homeId, String roomName, String roomIcon, String deviceId, String area);

    void startLocation();

}
