/*
 * Links the H5 side to a TV through a casting SDK. It initializes the SDK, polls the SDK's device
 * list for the device whose MAC matches a chosen target, connects to it, and turns JSON remote-key
 * messages into remote-control proxy actions. Static fields hold the SDK handle, the single
 * instance, the listener, the target MAC and the chosen device, and the observer, the handler and
 * the static helpers all share them. Callers are expected to call getInstance first, then
 * setCurMac and startDeviceMonitor, then pass messages through handleH5Operation, and call
 * release4 when done.
 */
package tvcontrol;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.ralsadex.bmiot.utils.IotUtils;
import com.ralsadex.bmiot.xmpph5.interfaces.JsInterfaceImpl;
import com.ralsadex.liblog.TLog;
import com.ralsadex.tcastsdk.mediacontroller.BaseDeviceObserver;
import com.ralsadex.tcastsdk.mediacontroller.ITCLDeviceObserver;
import com.ralsadex.tcastsdk.mediacontroller.TCLDeviceManager;
import com.ralsadex.tcastsdk.mediacontroller.TCLRemoteControlProxy;
import com.ralsadex.tcastsdk.mediacontroller.bean.TCLDeviceInfo;
import com.ralsadex.tcastsdk.util.CheckPkgListener;

import java.util.ArrayList;

import org.json.JSONObject;

public class TvDeviceManager {


    /**
     * Forwards SDK device events to the current listener. Disconnect and loss events are forwarded
     * only for the device whose MAC equals curMac ignoring case, while found and connect events
     * are forwarded for any device. The connected flag changes only when a listener is set, so
     * after release4 clears the listener the flag keeps its last value. initSdk registers this
     * observer only after a successful package check.
     */
    static ITCLDeviceObserver deviceObserver = new BaseDeviceObserver() {
        @Override
        public void onDeviceDisConnect(TCLDeviceInfo tclDeviceInfo) {
            Log.v("TclTvDeviceManager", "onDeviceDisConnect ");
            if (tclDeviceInfo != null && tclDeviceInfo.getMac() != null && tclDeviceInfo.getMac().equalsIgnoreCase(curMac) && listener != null) {
                listener.onDeviceDisconnected(tclDeviceInfo);
                connected = false;
            }
        }

        @Override
        public void onFindDevice(TCLDeviceInfo tclDeviceInfo) {
            Log.v("TclTvDeviceManager", "onFindDevice mac = " + tclDeviceInfo.getMac());
            if (listener != null) {
                listener.onDeviceFound(tclDeviceInfo);
            }
        }

        @Override
        public void onDeviceConnected(TCLDeviceInfo tclDeviceInfo) {
            Log.v("TclTvDeviceManager", "onDeviceConnected ");
            if (listener != null) {
                listener.onDeviceConnected(tclDeviceInfo);
                connected = true;
            }
        }

        @Override
        public void onLostDevice(TCLDeviceInfo tclDeviceInfo) {
            Log.v("TclTvDeviceManager", "onLostDevice ");
            if (tclDeviceInfo != null && tclDeviceInfo.getMac() != null && tclDeviceInfo.getMac().equalsIgnoreCase(curMac) && listener != null) {
                listener.onDeviceLost(tclDeviceInfo);
                connected = false;
            }
        }

    };
    /**
     * Target MAC set through setCurMac; the polling handler connects only to a listed device whose
     * MAC matches it ignoring case.
     */
    private static String curMac = "";
    /**
     * Device picked by the polling handler; connectCurDevice connects to it, or restarts
     * monitoring while it is null. release4 clears it.
     */
    private static TCLDeviceInfo curDeviceInfo;
    private static TvDeviceManager instance;
    private static DeviceListener listener;
    private static TCLDeviceManager deviceManager;
    /**
     * Set by the observer and runPendingKey, and reset by initSdk; key dispatch checks the SDK's
     * isConnected instead of this flag.
     */
    private static boolean connected = false;
    private static Context appContext;
    private JsInterfaceImpl jsInterface;
    /**
     * JSON of the last key-14 message, kept so runPendingKey can replay it once a connection
     * exists.
     */
    private String searchMessage;
    /**
     * True from receiving a key-14 message until it is dispatched while connected or any other key
     * arrives.
     */
    private boolean gotvPending;
    private final int searchMessage_ = 0x300;
    private int maxRetries = 3;
    /**
     * Polls left before onSearchTimeout; startDeviceMonitor resets it to maxRetries and each empty
     * poll lowers it by one.
     */
    private int retryCount = maxRetries;
    /**
     * MAC (lowercased) and IP of the last device the handler examined; key 14 puts both into the
     * URI it opens.
     */
    private String mac = "";
    private String ip = "";
    //keyCodes
    final private String keyCodeUnknown = "0";
    final private String keyCodeZero = "0";

    final private String keyCodePower = "1";
    final private String keyCodeHome = "2";
    final private String keyCodeMenu = "3";
    final private String keyCodeVolUp = "4";
    final private String keyCodeVolDown = "5";
    final private String keyCodeChannelUp = "6";
    final private String keyCodeChannelDown = "7";
    final private String keyCodeBack = "8";
    final private String keyCodeOk = "9";
    final private String keyCodeDirLeft = "10";
    final private String keyCodeDirUp = "11";
    final private String keyCodeDirRight = "12";
    final private String keyCodeDirDown = "13";
    final private String keyCodeGotvApp = "14";

    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * creates the instance, and that thread needs a Looper. Example with maxRetries 3 and an empty
     * list every time: polls at 1 s, 4 s and 7 s take retryCount from 3 to 2, 1 and 0, and the
     * third poll calls onSearchTimeout.
     */
    private Handler handler = new Handler() {
        private ArrayList<TCLDeviceInfo> deviceInfoList = new ArrayList<TCLDeviceInfo>();

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == searchMessage_) {
                // Reads the SDK's current list on each poll instead of collecting results; a null
                // or empty list counts as one failed attempt.
                deviceInfoList = (ArrayList<TCLDeviceInfo>) getDeviceManager().getDeviceInfoList();
                Log.v("TclTvDeviceManager", "handleMessage mTCLDeviceInfoList = " + deviceInfoList);
                if (deviceInfoList != null && deviceInfoList.size() > 0) {

                    for (int i = 0; i < deviceInfoList.size(); i++) {

                        TCLDeviceInfo deviceInfo = deviceInfoList.get(i);
                        if (deviceInfo != null) {
                            // mac and ip are overwritten for every entry examined, so when nothing
                            // matches they keep the last entry's values.
                            setMac(TvDeviceManager.this, deviceInfo.getMac().toLowerCase());
                            setIp(TvDeviceManager.this, deviceInfo.getIp());
                            Log.v("TclTvDeviceManager", "handleMessage getName = " + deviceInfo.getName() + ", getMac = " + getMac(TvDeviceManager.this) + ",curMac = " + getCurMac() + ",ip" + getIp(TvDeviceManager.this));
                            // The first entry matching curMac becomes the chosen device and is
                            // connected, and the loop stops. A non-empty list with no match ends
                            // polling with no retry and no timeout callback.
                            if (getMac(TvDeviceManager.this) != null && getCurMac() != null && getMac(TvDeviceManager.this).equalsIgnoreCase(getCurMac())) {
                                setCurDeviceInfo(deviceInfo);
                                Log.v("TclTvDeviceManager", "handleMessage connectDevice start");
                                connectSelectedTv();
                                Log.v("TclTvDeviceManager", "handleMessage connectDevice end");
                                break;
                            }
                        }
                    }

                } else {
                    setRetryCount(TvDeviceManager.this, getRetryCount(TvDeviceManager.this) - 1);
                    if (retryCount <= 0) {
                        if (listener != null) {
                            listener.onSearchTimeout();
                        }
                    } else {
                        // Removing any queued poll first leaves at most one pending poll, even if
                        // startDeviceMonitor has also queued one.
                        getHandler(TvDeviceManager.this).removeMessages(searchMessage_);
                        getHandler(TvDeviceManager.this).sendEmptyMessageDelayed(searchMessage_, 3000);
                    }

                }
            }
        }
    };

    private static TCLDeviceManager getDeviceManager() {
        return deviceManager;
    }

    static void setCurDeviceInfo(TCLDeviceInfo deviceInfo) {
        curDeviceInfo = deviceInfo;
    }

    static void connectSelectedTv() {
        connectCurDevice();
    }

    /**
     * With no chosen device it restarts monitoring through instance, so getInstance must have run
     * first. Otherwise it asks the SDK to connect, and the result comes back through
     * deviceObserver.onDeviceConnected.
     */
    private static void connectCurDevice() {
        Log.d("TclTvDeviceManager", "conTV  mCurTCLDeviceInfo = " + curDeviceInfo);
        if (curDeviceInfo == null) {
            instance.startDeviceMonitor();
        } else {
            TCLDeviceManager.getInstance().connectDevice(curDeviceInfo);
        }
    }

    private static DeviceListener getListener() {
        return listener;
    }

    /**
     * Each call replaces the shared context and listener and reinitializes the SDK, even when the
     * instance already exists. The first call also creates the handler, so it belongs on a thread
     * with a Looper.
     */
    public static TvDeviceManager getInstance(Context context, DeviceListener devicelistener) {
        appContext = context;
        listener = devicelistener;
        Log.v("TclTvDeviceManager", "getInstance mTclTvDeviceManager = " + instance);
        if (instance == null) {
            instance = new TvDeviceManager();
        }
        initSdk();
        return instance;
    }

    /**
     * The check result always goes to the listener. Only a true result registers deviceObserver
     * and adds the remote-control proxy, and both steps are skipped when no listener is set when
     * the callback runs. The connected flag is reset once init returns.
     */
    private static void initSdk() {
        deviceManager = TCLDeviceManager.getInstance();
        deviceManager.init(appContext, "YOUR_APP_ID", new CheckPkgListener() {
            @Override
            public void onCallBackComplete(boolean b) {
                Log.v("TclTvDeviceManager", "onCallBackComplete arg0 = " + b);
                if (getListener() != null) {
                    getListener().onCheckComplete(b);
                    if (b) {
                        Log.v("TclTvDeviceManager", "onCallBackComplete register");
                        getDeviceManager().register(deviceObserver);
                        getDeviceManager().addProxy(TCLRemoteControlProxy.getInstance());
                    }
                }
            }
        });
        connected = false;
    }

    private static String getCurMac() {
        return curMac;
    }

    /**
     * Static accessors that take the instance explicitly; the handler uses them to reach the outer
     * object's fields.
     */
    static Handler getHandler(TvDeviceManager instance) {
        return instance.handler;
    }

    static String getIp(TvDeviceManager instance) {
        return instance.ip;
    }

    static String getMac(TvDeviceManager instance) {
        return instance.mac;
    }

    static int getRetryCount(TvDeviceManager instance) {
        return instance.retryCount;
    }

    private static void setRetryCount(TvDeviceManager instance, int retryCount) {
        instance.retryCount = retryCount;
    }

    static void setIp(TvDeviceManager instance, String ip) {
        instance.ip = ip;
    }


    static void setMac(TvDeviceManager instance, String mac) {
        instance.mac = mac;
    }

    /**
     * Expects an object with a remotekey field. A missing field makes getString throw
     * JSONException, which is caught and logged like any other failure, so nothing is sent.
     * Example: {"remotekey":"4"} calls volUpKeyAction while connected and does nothing while
     * disconnected.
     */
    private void dispatchRemoteKey(String jsonStr, JsInterfaceImpl jsInterface) {
        if (jsonStr == null) {
            return;
        }

        JSONObject obj;
        String remotekey = null;
        try {
            obj = new JSONObject(jsonStr);
            remotekey = obj.getString("remotekey");
            Log.d("TclTvDeviceManager", "operateTVFromH5 remotekey = " + remotekey + ", isConnected = " + TCLDeviceManager.getInstance().isConnected());
            if (remotekey == null)
                return;

            // Key 14 is recorded before the connection check, so a request made while disconnected
            // can be replayed by runPendingKey; any other key drops it.
            if (keyCodeGotvApp.equals(remotekey)) {
                gotvPending = true;
                searchMessage = jsonStr;
                this.jsInterface = jsInterface;
            } else {
                gotvPending = false;  //Reset pending status
            }

            // Uses the SDK's own connection state, not the connected field.
            if (!TCLDeviceManager.getInstance().isConnected()) {
                return;
            }

            switch (remotekey) {
                // Key "0" is accepted but sends nothing.
                case keyCodeZero:
                    break;
                case keyCodePower:
                    Log.d("TclTvDeviceManager", "operateTVFromH5 REMOTE_KEY_POWER ");

                    TCLRemoteControlProxy.getInstance().powerKeyAction();
                    break;
                case keyCodeHome:
                    Log.d("TclTvDeviceManager", "operateTVFromH5 REMOTE_KEY_HOME ");

                    TCLRemoteControlProxy.getInstance().homeKeyAction();
                    break;
                case keyCodeMenu:
                    Log.d("TclTvDeviceManager", "operateTVFromH5 REMOTE_KEY_MENU ");

                    TCLRemoteControlProxy.getInstance().menuKeyAction();
                    break;
                case keyCodeVolUp:
                    Log.d("TclTvDeviceManager", "operateTVFromH5 REMOTE_KEY_VOLUP ");

                    TCLRemoteControlProxy.getInstance().volUpKeyAction();
                    break;
                case keyCodeVolDown:
                    Log.d("TclTvDeviceManager", "operateTVFromH5 REMOTE_KEY_VOLDOWN ");

                    TCLRemoteControlProxy.getInstance().volDownKeyAction();
                    break;
                case keyCodeChannelUp:
                    Log.d("TclTvDeviceManager", "operateTVFromH5 REMOTE_KEY_CHANNELUP ");

                    TCLRemoteControlProxy.getInstance().channelUpKeyAction();
                    break;
                case keyCodeChannelDown:
                    Log.d("TclTvDeviceManager", "operateTVFromH5 REMOTE_KEY_CHANNELDOWN ");

                    TCLRemoteControlProxy.getInstance().channelDownKeyAction();
                    break;
                case keyCodeBack:
                    Log.d("TclTvDeviceManager", "operateTVFromH5 REMOTE_KEY_BACK ");

                    TCLRemoteControlProxy.getInstance().backKeyAction();
                    break;
                case keyCodeOk:
                    Log.d("TclTvDeviceManager", "operateTVFromH5 REMOTE_KEY_OK ");

                    TCLRemoteControlProxy.getInstance().okKeyAction();
                    break;
                case keyCodeDirLeft:
                    Log.d("TclTvDeviceManager", "operateTVFromH5 REMOTE_KEY_DIRLEFT ");

                    TCLRemoteControlProxy.getInstance().dirLeftKeyAction();
                    break;
                case keyCodeDirUp:
                    Log.d("TclTvDeviceManager", "operateTVFromH5 REMOTE_KEY_DIRUP ");

                    TCLRemoteControlProxy.getInstance().dirUpKeyAction();
                    break;
                case keyCodeDirRight:
                    Log.d("TclTvDeviceManager", "operateTVFromH5 REMOTE_KEY_DIRRIGHT ");

                    TCLRemoteControlProxy.getInstance().dirRightKeyAction();
                    break;
                case keyCodeDirDown:
                    Log.d("TclTvDeviceManager", "operateTVFromH5 REMOTE_KEY_DIRDOWN ");

                    TCLRemoteControlProxy.getInstance().dirDownKeyAction();
                    break;
                case keyCodeGotvApp:
                    Log.d("TclTvDeviceManager", "operateTVFromH5 REMOTE_KEY_GOTVAPP ");
                    // Cleared here so that a later runPendingKey does not repeat the action.
                    gotvPending = false; //Reset pending status
                    // If the package is installed, opens a view intent whose URI query carries the
                    // current ip and mac. Otherwise it tells the H5 side, through the stored
                    // interface, with a payload whose type is "0".
                    if (IotUtils.isExistByPkg(appContext, "com.tnscreen.main")) {
                        String url = "tclapp://TCL_TV.app/openwith?type=100&ip=" + ip + "&mac=" + mac;
                        Uri uri = Uri.parse(url);
                        Intent gotvintent = new Intent(Intent.ACTION_VIEW, uri);
                        gotvintent.addCategory(Intent.CATEGORY_DEFAULT);
                        appContext.startActivity(gotvintent);
                    } else {
                        H5Payload payload = new H5Payload();
                        payload.setType("0");
                        jsInterface.sendMsgToH5("screenMoreInteractive", new Gson().toJson(payload));
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception exception) {
            Log.d("TclTvDeviceManager", "operateTVFromH5  Exception = " + exception.toString());
            exception.printStackTrace();
        }

    }

    /**
     * Replays the stored key-14 message with its stored interface. It acts only if the SDK reports
     * a connection at that moment; otherwise dispatch marks it pending again and it waits.
     */
    public void runPendingKey() {
        if (gotvPending && !(TextUtils.isEmpty(searchMessage))) {
            connected = true;
            dispatchRemoteKey(searchMessage, jsInterface);
        }
    }

    /**
     * Only a who value of "0" is handled, by passing jsonStr on to dispatchRemoteKey; every other
     * value, null included, is ignored.
     */
    public void handleH5Operation(String who, String jsonStr, JsInterfaceImpl jsInterface) {
        Log.d("TclTvDeviceManager", "operateTVFromH5 type = " + who + ", jsonStr = " + jsonStr);
        if (who == null) {
            return;
        }
        switch (who) {
            case keyCodeZero:
                dispatchRemoteKey(jsonStr, jsInterface);
                break;
        }
    }

    /**
     * Clearing listener stops all forwarding from deviceObserver and the handler. The SDK is
     * released, so calling getInstance again reinitializes it.
     */
    public void release4() {
        Log.v("TclTvDeviceManager", "releaseRes ");
        curDeviceInfo = null;
        listener = null;
        TCLDeviceManager.getInstance().removeProxy(TCLRemoteControlProxy.getInstance());
        TCLDeviceManager.getInstance().release();
    }

    /**
     * Sets the static target that every instance shares; it must be set before the polls so the
     * handler can match a device.
     */
    public void setCurMac(String curMac) {
        TvDeviceManager.curMac = curMac;
    }

    /**
     * Starts SDK monitoring with argument 3 and queues the first poll after 1000 ms. If starting
     * fails, the error is logged and the poll is still queued, so the search can still end in
     * onSearchTimeout.
     */
    public void startDeviceMonitor() {
        Log.v("TclTvDeviceManager", "onCallBackComplete start");
        retryCount = maxRetries;
        try {
            deviceManager.startMonitorDevice(3);
        } catch (Exception e) {
            TLog.e("TclTvDeviceManager", "startMonitorDevice ex : " + e);
        }
        handler.sendEmptyMessageDelayed(searchMessage_, 1000);
    }

    //Inner classes
    class H5Payload {
        // Serialized under the key the H5 side receives
        @SerializedName("a")
        private String type;

        /**
         * type is the payload's only field, so Gson writes a one-key object under the annotated
         * name.
         */
        public void setType(String type) {
            this.type = type;
        }
    }

}
