/*
 * Acts as the model behind a hybrid H5 page shown in a Tencent X5 WebView, and talks to its host
 * screen only through the ModelCallBack. setInitData must run first: it stores the context, device
 * and app info, resolves the H5 URL from the intent or the let-app path, adds query parameters and
 * loads the page. The inner WebViewClient and the page's JS messages drive the progress dialog and
 * page title, and JS codes not handled here are routed to a MessageDispatcher. Back presses go
 * through a dialog, a JS notification or history in a fixed order. For TV-category devices a
 * TvDeviceManager is created, and its device events are posted to a Handler.
 */
package hybrid;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.ralsadex.bmcomm.utils.HostUrlConfig;
import com.ralsadex.bmdb.iot.entities.AppInfo;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.comm.DualClickListener;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.model.MobileShareRepository;
import com.ralsadex.bmiot.xmpph5.interfaces.IHybridModel;
import com.ralsadex.bmiot.xmpph5.interfaces.JsInterfaceImpl;
import com.ralsadex.bmiot.xmpph5.widget.TclWebView;
import com.ralsadex.bmiotcommon.bean.OldDeviceInfo;
import com.ralsadex.bmiotcommon.bean.RoomLocationBean;
import com.ralsadex.bmiotcommon.interfaces.CallBack;
import com.ralsadex.bmiotcommon.utils.DeviceInfoHelper;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;
import com.ralsadex.tcastsdk.mediacontroller.bean.TCLDeviceInfo;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import app.hybrid.MessageDispatcher;

import org.json.JSONException;
import org.json.JSONObject;

import tvcontrol.DeviceListener;
import tvcontrol.TvDeviceManager;

/**
 * Implements IHybridModel for the page host and DeviceListener so the TV manager can report
 * discovery and connection events back here.
 */
public class HybridModelImpl implements IHybridModel, DeviceListener {
    private static final String TAG = "a";

    /**
     * Built by buildH5Url. It is reloaded on resume, on restart and on back with backType 0, and
     * it is copied into forwardUrl when the page exits.
     */
    public String fullUrl = "";
    public String userId = "";
    public String deviceId = "";
    private String productKey = "";
    /**
     * Set only in onBackPressed, when the WebView has no history left and the host is allowed to
     * close the page.
     */
    public boolean isExit = false;
    /**
     * Starts true so that the first onResume loads fullUrl; onResume and onRestart clear it after
     * they reload.
     */
    public boolean needRefresh = true;
    /**
     * Filled from the device's show name in updateTitle and onRestart, and reapplied at each page
     * start so that H5 navigation does not leave a stale title.
     */
    public String title;
    public String titleColor = "#ffffff";

    /**
     * Set by setShowBackDialog. While true, back presses show a confirm dialog before anything
     * else is checked.
     */
    private boolean backDialogEnabled = false;
    /**
     * Set by stopAppGoBack. While true and no dialog is enabled, back presses are handed to the
     * page through JS instead of navigating.
     */
    private boolean goBackStopped = false;
    private String backDialogContent;

    private Context context;


    private List<RoomLocationBean> roomList = new ArrayList<>();

    private TvDeviceManager tvManager;// TV投屏管理器
    private HybridModelImpl self;

    /**
     * A value of 0 makes back reload fullUrl instead of stepping through history; any other value
     * asks the host for controlWebView(3).
     */
    public int backType = 1;
    public String isReceivePushNotice = "";
    public String forwardUrl;
    public IHybridModel.ModelCallBack callBack;

    private MessageDispatcher messageDispatcher;

    public Device device;
    private AppInfo appInfo;        // iot-app对象
    private String url;                   // H5 首页URL
    /**
     * Set to true by JS message 10033. After that, onPageFinished no longer hides the progress
     * dialog, and only message 10035 hides it; nothing here sets it back to false.
     */
    private boolean isH5Loading = false;  //H5页面是否在加载中

    private final WebViewClient webViewClient = new WVClient();

    public HybridModelImpl(IHybridModel.ModelCallBack callBack) {
        this.callBack = callBack;
        self = this;
    }

    /**
     * Backslashes are escaped before single quotes so the added escape is not doubled: a'b\
     * becomes a\'b\\ inside the quoted JS argument. The title is inserted as it is, so it must not
     * contain a single quote.
     */
    private void callJsReceiveAppMsg(String title, String data) {
        TLog.d(TAG, "callJsReceiveAppMsg  action = " + title + ",  json = " + data);
        // 转义后再放入JS单引号字符串
        String escapedData = data.replace("\\", "\\\\").replace("'", "\\'");
        String url = "javascript:receiveAppMsg('" + title + "'" + " , " + "'" + escapedData + "'" + ")";
        callBack.webViewLoadUrl(url, false);
    }


    /**
     * 手动在url里拼接必要参数
     */
    private void buildH5Url() {
        String isOnlineStr = device.getIsOnline();
        if (!url.contains("?")) {
            url = url + "?apptype=xmpph5";
        }
        String urlStrNew = "";

        if (!url.contains("tid=")) {
            urlStrNew += "&tid=" + userId;
        }
        if (!url.contains("did=")) {
            // For a sub-device, did carries the parent's ID, and the sub-device's own ID is added
            // further down as subdeviceid together with sourceType=1.
            if (StringCheckUtils.isValidString(device.getParentId())) {
                urlStrNew += "&did=" + device.getParentId();
            } else {
                urlStrNew += "&did=" + deviceId;
            }
        }
        if (!url.contains("masterid=")) {
            urlStrNew += "&masterid=" + device.getMasterId();
        }
        if (!url.contains("loginstate")) {
            urlStrNew += "&loginstate=1";
        }
        if (!url.contains("isonlineInt")) {
            urlStrNew += "&isonlineInt=" + isOnlineStr;
        }

        // The device-type and category parameters are added only when cached device info exists
        // for this deviceId.
        OldDeviceInfo oldDeviceInfo = DeviceInfoHelper.getInstance().getOldDeviceInfo(deviceId);
        if (oldDeviceInfo != null) {
            urlStrNew += "&devicetype=" + oldDeviceInfo.getDeviceType();
            urlStrNew += "&category=" + oldDeviceInfo.getBigCategory();
            urlStrNew += "&childctp=" + oldDeviceInfo.getSmallCategory();
        }
        urlStrNew += "&isMqttApp=1";

        if (StringCheckUtils.isValidString(device.getParentId())) {
            urlStrNew += "&subdeviceid=" + deviceId;
            urlStrNew += "&sourceType=1";
        }
        fullUrl = url + urlStrNew;
        if (!StringCheckUtils.isValidString(fullUrl)) {
            TLog.d(TAG, "initH5 load URL error, urlStrNew = " + fullUrl);
        }
        updateTitle();
    }

    private void updateTitle() {
        // Assigns title inside the condition, so the field takes the show name even when it is
        // empty, but the host is only told when it is non-empty.
        if (device != null && !TextUtils.isEmpty(title = device.getShowName())) {
            callBack.setTitle(title);
        }
    }

    /**
     * 处理LetApp，将相对路径补全绝对路径
     */
    private void resolveLetAppUrl() {
        // Used only when the intent gave no usable H5 URL and app info exists; the let-app path is
        // treated as relative to the configured H5 base URL.
        if (!StringCheckUtils.isValidString(url) && appInfo != null) {
            String appStoreUrl = HostUrlConfig.getH5BaseUrl();
            url = appStoreUrl + appInfo.getLetAppUrl();
        }
    }

    /**
     * The dispatcher is created before the device null check, so JS messages can still be routed
     * even when initialisation stops early. With a null device, url stays unset and no page is
     * loaded.
     */
    private void initData(Intent intent, Device device, AppInfo appInfo) {
        // 初始化消息派发
        messageDispatcher = new MessageDispatcher();

        userId = IotCommonUtils.getUserId();
        this.device = device;
        this.appInfo = appInfo;
        TLog.d(TAG, "appInfos = " + this.appInfo);
        if (this.device == null) {
            ToastPlus.showShort(R.string.iot_react_str_data_init_fail);
            return;
        }
        // iot 设备ID
        deviceId = this.device.getDeviceId();
        TLog.i(TAG, "deviceId = " + deviceId);

        // iot 产品KEY
        productKey = this.device.getProductKey();
        TLog.i(TAG, "productKey = " + productKey);

        // 加载H5url
        url = intent.getStringExtra("H5");
        resolveLetAppUrl();
        loadInitialUrl();
    }

    /**
     * Read only in onCheckComplete, where an empty value skips starting the device monitor.
     */
    private String mac = "";

    /**
     * TV SDK 初始化
     * 根据Category 判断是否初始化
     */
    private void initTvManager() {
        // Runs from setInitData and on every onResume. The tvManager null check means a manager is
        // created at most once until onDestroy clears it, and only when the cached big category
        // equals "TV" regardless of case.
        OldDeviceInfo oldDeviceInfo = DeviceInfoHelper.getInstance().getOldDeviceInfo(deviceId);
        if (oldDeviceInfo == null) return;

        if (tvManager == null) {
            String category = oldDeviceInfo.getBigCategory();
            String company = oldDeviceInfo.getCompany();
            TLog.d(TAG, "initTvManager category = " + category + ", company = " + company + ", deviceId = " + deviceId);

            List<String> devid = new ArrayList<>();
            if ("TV".equalsIgnoreCase(category) && !TextUtils.isEmpty(deviceId)) {
                devid.add(deviceId);
            }
            // 启动Bundler
            String capacity = oldDeviceInfo.getBigCategory();
            String serviceTp = oldDeviceInfo.getCompany();
            if ("TV".equalsIgnoreCase(capacity)) {
                TLog.d(TAG, "initBundler TclTvDeviceManager init");
                // Registers this object as the DeviceListener, so the callbacks below come from
                // this manager.
                tvManager = TvDeviceManager.getInstance(context, this);
            }
        }
    }


    /**
     * Each TV event posts a message with what 10015 and its own arg1 value to the shared handler,
     * so the event type can be told apart by arg1.
     */
    @Override
    public void onDeviceDisconnected(TCLDeviceInfo tclDeviceInfo) {
        TLog.d(TAG, "onDeviceDisConnectCallBack");
        Message msgType = new Message();
        msgType.what = 10015;
        msgType.arg1 = 10017;
        handler.sendMessage(msgType);
    }

    @Override
    public void onDeviceFound(TCLDeviceInfo tclDeviceInfo) {
        TLog.d(TAG, "onFindDeviceCallBack ");
        Message msgType = new Message();
        msgType.what = 10015;
        msgType.arg1 = 10019;
        handler.sendMessage(msgType);
    }

    @Override
    public void onCheckComplete(Boolean isSuc) {
        TLog.d(TAG, "onInitComplete isSuc = " + isSuc + ", mac = " + mac);
        // Continues only when a device and a manager exist and a MAC is known. It starts
        // monitoring and then converts dashes to colons, for example "AA-BB-CC" becomes
        // "AA:BB:CC".
        if (device == null) return;
        if (tvManager != null) {
            if (!TextUtils.isEmpty(mac)) {
                tvManager.startDeviceMonitor();
                mac = mac.replaceAll("-", ":");
                TLog.d(TAG, "onInitComplete setCurMac mac = " + mac);
                tvManager.setCurMac(mac);
            }
        }
    }

    @Override
    public void onDeviceLost(TCLDeviceInfo tclDeviceInfo) {
        TLog.d(TAG, "onLostDeviceCallBack ");
        Message msgType = new Message();
        msgType.what = 10015;
        msgType.arg1 = 10020;
        handler.sendMessage(msgType);
    }

    @Override
    public void onSearchTimeout() {
        TLog.d(TAG, "onNoFindDeviceCallBack ");
        Message msgType = new Message();
        msgType.what = 10015;
        msgType.arg1 = 10018;
        handler.sendMessage(msgType);
    }

    /**
     * The no-argument constructor binds to the Looper of the thread that creates this model.
     */
    private Handler handler = new Handler();

    @Override
    public void onDeviceConnected(TCLDeviceInfo tclDeviceInfo) {
        TLog.d(TAG, "onDeviceConnectedCallBack");
        Message msgType = new Message();
        msgType.what = 10015;
        msgType.arg1 = 10016;
        handler.sendMessage(msgType);
        // Once connected, the manager is asked to run any key operation that was queued while the
        // TV was unavailable.
        if (tvManager != null) {
            tvManager.runPendingKey();
        }
    }

    @Override
    public Device getDevice() {
        return device;
    }

    @Override
    public String getDeviceId() {
        return deviceId;
    }

    @Override
    public OldDeviceInfo getDeviceInfo() {
        // Requires device to be set. Sub-devices report the cached info of their parent gateway,
        // not their own.
        if (StringCheckUtils.isValidString(device.getParentId())) {
            return DeviceInfoHelper.getInstance().getOldDeviceInfo(device.getParentId());
        }
        return DeviceInfoHelper.getInstance().getOldDeviceInfo(deviceId);
    }

    @Override
    public String getIsReceivePushNotice() {
        return isReceivePushNotice;
    }

    @Override
    public List<RoomLocationBean> getRoomList() {
        // Returns the live list, so callers see later additions made by setRoomList.
        return roomList;
    }

    @Override
    public void initWebView(TclWebView webView) {
        // Passes appInfo to the view, so setInitData should already have run or the view receives
        // null.
        webView.bindModel(this, appInfo);
        webView.setWebViewClient(webViewClient);
        webView.setDownloadListener(new DownloadHandler());
    }

    private void loadWebUrl(String url) {
        // Shows the progress dialog (1) before the load starts; page callbacks or JS messages hide
        // it later.
        callBack.controlProgressDialog(1);
        callBack.webViewLoadUrl(url, false);
    }

    private void loadInitialUrl() {
        if (StringCheckUtils.isValidString(url)) {
            buildH5Url();
            loadWebUrl(fullUrl);
        }
    }

    @Override
    public void modifyDevLocation(String addDeviceFlag, String title, String name, String position, String roomID) {
            // On success the shared device list is refreshed so the new name and room show
            // elsewhere; failures are not reported.
            new MobileShareRepository(null).setDeviceInfo2(name, position, roomID, addDeviceFlag, false, "", false, false, new CallBack<String>() {
                @Override
                public void onSuccess(String msg) {
                    IotDeviceEventHelper.refreshDeviceList();
                }

                @Override
                public void onFail(int code, String msg) {

                }
            });
    }

    @Override
    public void modifyNickName(String actionSynchronization, String callback, String nickName) {

        TLog.d(TAG, "modifyNickName nickname = " + nickName);
        "0".equals(actionSynchronization);
    }

    @Override
    public boolean onBackPressed(boolean canGoBack) {
        // 返回键点击
        if (backDialogEnabled) {
            CommonDialog dialog = new CommonDialog.HorizontalOptionBuilder(context).setContent(backDialogContent).setLeftText("取消").setRightText("确认").setListener(new DualClickListener<CommonDialog>() {
                @Override
                public void onClickRight(CommonDialog dialog) {
                    // Confirming disables the dialog first, so the next back press is not
                    // intercepted again, and then tells the host through msgForBack. Cancel leaves
                    // everything unchanged.
                    backDialogEnabled = false;
                    callBack.msgForBack();
                }

                @Override
                public void onClickLeft(CommonDialog dialog) {

                }
            }).build();
            dialog.show();

            return true;
        }

        if (goBackStopped) {
            // Lets the page decide what back means; the fixed data value only fills the message
            // argument.
            callJsReceiveAppMsg("stopAppGoBack", "123456");
            return true;
        }
        if (canGoBack) {
            TLog.d(TAG, "onBackPressed mWVUserGuide.goBack() backType : " + backType);
            if (backType == 0) {
                loadWebUrl(fullUrl);
                return true;
            }
            callBack.controlWebView(3);
            return true;
        } else {
            TLog.d(TAG, "onBackPressed mWVUserGuide exit");
            // Returning false lets the host close the page, and forwardUrl keeps the URL for the
            // restart message.
            isExit = true;
            forwardUrl = fullUrl;
            return false;
        }

    }

    @Override
    public void onDestroy() {
        if (tvManager != null) {
            // Clearing the reference lets a later initTvManager call create a new manager.
            tvManager.release4();
            tvManager = null;
        }
    }

    /**
     * Remembers the last URL that started loading, so that a repeated request for the same URL can
     * be recognised.
     */
    private class WVClient extends WebViewClient {
        private String lastUrl;

        @Override
        public void onPageFinished(WebView webView, String s) {
            TLog.d(TAG, "onPageFinished");
            super.onPageFinished(webView, s);
            // The context must be an Activity; a finished page on a destroyed Activity does not
            // touch the dialog.
            if (((Activity) context).isDestroyed()) return;
            TLog.d(TAG, "isH5Loading --->" + isH5Loading);
            if (!isH5Loading) {
                callBack.controlProgressDialog(2);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            lastUrl = url;
            if (StringCheckUtils.isValidString(title)) {
                callBack.setTitle(title);
            }
            TLog.d(TAG, "onPageStarted url : " + url + " , title : " + title);
            callBack.controlProgressDialog(1);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            TLog.d(TAG, "onReceivedSslError");
            // Cancelling stops the load on any certificate error, so the progress dialog is hidden
            // here because no finish event should be relied on.
            sslErrorHandler.cancel();
            callBack.controlProgressDialog(2);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            TLog.d(TAG, "shouldOverrideUrlLoading url = " + url);

            if (TextUtils.equals(lastUrl, url)) {
                // A repeated request for the URL that just started is loaded directly in the view
                // before the scheme check below.
                view.loadUrl(url);
            }
            // 非http/https/ftp链接按intent方式交给系统打开
            if (!url.startsWith("http") &&
                    !url.startsWith("https") &&
                    !url.startsWith("ftp")) {
                Intent intent;
                try {
                    intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                } catch (URISyntaxException e) {
                    TLog.e(TAG, "URISyntaxException: " + e.getLocalizedMessage());
                    return false;
                }
                // Clearing the component and selector makes the system resolve the intent by its
                // action, data and categories instead of a class named inside the URI.
                intent.setComponent(null);
                intent.setSelector(null);
                try {
                    context.startActivity(intent);
                    // True only when an Activity was started. Parse failures and unresolvable
                    // intents fall through to false, and the WebView then handles the URL itself.
                    return true;
                } catch (ActivityNotFoundException e) {
                    TLog.e(TAG, "ActivityNotFoundException: " + e.getLocalizedMessage());
                } catch (Exception e) {
                    TLog.e(TAG, "shouldOverrideUrlLoading Exception : " + e.getLocalizedMessage());
                }
            }

            // Web and ftp URLs return false, so the WebView loads them in place.
            return false;
        }
    }

    /**
     * Hands every download URL to an ACTION_VIEW intent and ignores the user agent, MIME type and
     * length arguments.
     */
    private class DownloadHandler implements DownloadListener {
        @Override
        public void onDownloadStart(String s, String s1, String s2, String s3, long l) {
            TLog.d(TAG, "download url = " + s);
            Uri uri = Uri.parse(s);
            ActivityUtils.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    @Override
    public void onJsMessage(Message msg) {
        TLog.d(TAG, "onJsMessage msg.what = " + msg.what);
        // 10033 shows progress and marks the page as loading itself; 10034 uses the
        // titleBarTransparent value for both colour arguments; 10035 hides progress.
        if (msg.what == 10033) {
            callBack.controlProgressDialog(1);
            isH5Loading = true;
        } else if (msg.what == 10034) {
            String titleBarTransparent = msg.getData().getString("titleBarTransparent");
            callBack.setTitleColor(titleBarTransparent, titleBarTransparent);

        } else if (msg.what == 10035) {
            callBack.controlProgressDialog(2);
        } else {
            // Any other code goes to the dispatcher's handler for that code, which needs initData
            // to have created messageDispatcher.
            messageDispatcher.getHandler(msg.what).handle(context, self, msg);
        }
    }

    @Override
    public void onResume() {
        TLog.d(TAG, "isNeedRefresh = " + needRefresh);
        // The first resume loads fullUrl and calls controlWebView(1). Every resume also retries
        // creating the TV manager, in case device info was not cached earlier.
        if (needRefresh) {
            loadWebUrl(fullUrl);
            callBack.controlWebView(1);
            needRefresh = false;
        }
        initTvManager();
    }

    @Override
    public void setInitData(Intent intent, Device device, AppInfo appInfos, Context context) {
        this.context = context;
        initData(intent, device, appInfos);
        initTvManager();
    }

    @Override
    public void onRestart() {
        // Refreshes the title before it is sent, so a rename made on another screen reaches the
        // page.
        if (device != null) {
            title = device.getShowName();
        }
        try {
            JSONObject json = new JSONObject();
            json.put("value", "restart");
            json.put("level", "1");
            json.put("title", title);
            // org.json drops a key whose value is null, so forwardUrl is missing from the message
            // until the page has exited once.
            json.put("forwardUrl", forwardUrl);
            TLog.e(TAG, "title = " + title + ", forUrl = " + forwardUrl);
            callJsReceiveAppMsg("Page", json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (needRefresh) {
            needRefresh = false;
            TLog.d(TAG, "onRestart isNeedRefresh url" + fullUrl);
            loadWebUrl(fullUrl);
        }
    }

    @Override
    public void setRoomList(List<RoomLocationBean> roomList) {
        // Appends rather than replaces, so repeated calls can add duplicate rooms; null or empty
        // lists are ignored.
        if (StringCheckUtils.isNotEmptyList(roomList)) {
            this.roomList.addAll(roomList);
        }
    }

    @Override
    public void setShowBackDialog(String isShow, String content) {
        TLog.e(TAG, "setShowBackDialog show = " + isShow + ", content" + content);
        // Any value other than "0" enables the dialog; isShow must not be null.
        backDialogEnabled = !isShow.equals("0");
        backDialogContent = content;
    }

    @Override
    public void setTVCast(String action, String data, JsInterfaceImpl jsInterfaceImpl) {
        TLog.d(TAG, "handleMessage OPERATE_TV_TCAST type = " + action + ", data = " + data + ", mTclTvDeviceManager = " + tvManager);
        // TV operations are dropped silently for devices that have no TV manager.
        if (tvManager != null) {
            tvManager.handleH5Operation(action, data, jsInterfaceImpl);
        }
    }

    @Override
    public void setTitleColor(String titleColor, String titleBarColor) {
        callBack.setTitleColor(titleColor, titleBarColor);
    }

    @Override
    public void setIsReceivePushNotice(String isReceivePushNotice) {
        this.isReceivePushNotice = isReceivePushNotice;
    }

    @Override
    public void startLocation() {
        if (callBack != null) {
            callBack.startLocation();
        }
    }

    @Override
    public void delGWSubDev(String devId, String dev) {

    }

    @Override
    public void stopAppGoBack(boolean isStoppedGoBack) {
        // Read on the next back press, where it is checked only after the back dialog.
        this.goBackStopped = isStoppedGoBack;
    }

}
