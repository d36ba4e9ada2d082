/*
 * Tracks one device network-configuration run: onAction receives integer step codes, records every
 * code and each non-empty message, and turns chosen codes into report calls on ConfigNetReporter,
 * StabilityReporter or subclass hooks. Subclasses decide which codes count as connect request,
 * connect result, bind start and bind result, while the base handles the bind-code request,
 * first-step success, device-connect failure, device name and user cancel codes. startTimeMillis
 * is a shared timer: elapsedSinceLastMillis returns the time since the last mark and restarts it,
 * so each timed report measures from the previous timed stage. lastEvent holds the latest reported
 * stage and is sent along when the user cancels, and the bind result is reported at most once per
 * instance.
 */
package confignet2;

import android.content.Context;
import android.text.TextUtils;

import com.ralsadex.liblog.TLog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stability.StabilityReporter;

/**
 * config net相关上报抽象基类
 *
 * @see SoftApConfigNetReporter 这个子类用于实现热点配网打点
 */
public abstract class AbsConfigNetReporter {
    protected String moduleName = "添加设备";
    protected String pageName = "ConfigureDeviceNetWorkActivity";
    protected Context context;
    protected long startTimeMillis;
    protected String lastEvent;
    protected String routerName ;
    /**
     * Every action received is appended here and nothing in this class clears it, so subclasses
     * match whole-run code sets against it with containsAllActions.
     */
    protected List<Integer> actionCodes = new CopyOnWriteArrayList<>();
    /**
     * Set on the first bind-result code; later bind-result codes are logged and ignored.
     */
    private boolean bindReported=false;
    /**
     * Non-empty messages since the last stage report; each stage branch clears it, so joinMessages
     * only sees messages gathered after the previous stage.
     */
    protected final List<String> messages = new CopyOnWriteArrayList<>();

    abstract protected boolean isConnectRequestAction(int action);
    protected boolean isDeviceRegisterFailAction(int action){
        return action == 21;
    };
    private boolean isDeviceConnectFailAction(int action){
        return action == 103;
    };

    protected boolean isSendWifiStartAction(int action) {
        return false;
    }

    protected boolean isDeviceRegisteredAction(int action){
        return action == 20;
    }

    protected boolean isSendWifiFailAction(int action) {
        return false;
    }

    abstract protected boolean isBindResultAction(int action);

    /**
     * True when actions2 holds every element of actions1, ignoring order and duplicates; for
     * example [4, 5, 20] contains [4, 20].
     */
    protected   boolean containsAllActions(List<Integer> actions2,List<Integer> actions1){
        return actions2.containsAll(actions1);
    }

    /**
     * Returns the time since the last mark and moves the mark to now; with a mark at 1000 and now
     * 1500 it returns 500 and the next call measures from 1500.
     */
    protected long elapsedSinceLastMillis() {
        long elapsedTime = System.currentTimeMillis() - startTimeMillis;
        startTimeMillis = System.currentTimeMillis();
        return elapsedTime;
    }

    abstract protected boolean isBindStartAction(int action);
    abstract protected void reportBindStart(String messages);

    abstract protected boolean isDeviceConnectResultAction(int action);

    abstract protected void reportBindResult(String messagesLast,String name);
    abstract protected void reportConnectResult(String messages);

    private boolean isBindCodeAction(int action) {
        return action == 102;
    }

    private boolean isUserCancelAction(int action) {
        return action == 22;
    }

    protected boolean isSendWifiSuccessAction(int action){
        return false;
    }

    private boolean isFirstStepSuccessAction(int action) {
        return action == 4001;
    }
    abstract protected void reportConnectStart(String messages);
    private boolean isDeviceNameReceivedAction(int action){
        return action==39;
    }
    /**
     * Calling elapsedSinceLastMillis here both measures this step and restarts the shared timer
     * for the next one.
     */
    private void reportStep(boolean isSut,String messages) {
        ConfigNetReporter.reportAppRequestBindCodeResult(moduleName, pageName,isSut, elapsedSinceLastMillis(), messages);
    }

    private void reportBindCodeRequest() {
        ConfigNetReporter.reportAppRequestBindCode(moduleName, pageName);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * 用于需要服务端判断配网流程的节点的数据上报(命令码数据)
     *
     * @param key 配网流程码
     */
    protected void reportState(String key) {
        StabilityReporter.reportKey(key);
    }

    /**
     * 打印这次上报了哪些命令
     * @param tag 打印标签
     */
    protected void logActionCodes(String tag){
        // Logs nothing when no codes have arrived yet.
        if (actionCodes!=null&&actionCodes.size()>0){
            StringBuilder sb=new StringBuilder();
            for (Integer actionCode : actionCodes) {
                sb.append(actionCode);
                sb.append(" ");
            }
            TLog.d("<ConfigNetReport>ConfigureNetReporter",tag+" ->"+sb.toString());
        }
    }

    /**
     * 按流程命令码上报配网过程
     *
     * @param action  流程命令码
     * @param message 附加信息
     */
    public void onAction(int action, String message) {
        // The code is added before any check, so subclass result hooks already see the current
        // code in actionCodes.
        actionCodes.add(action);
        if (!TextUtils.isEmpty(message)){
            messages.add(message);
        }
        // The checks below are independent ifs, not else-if, so one code may trigger several
        // branches in order.
        if (isBindCodeAction(action)) {
            startTimeMillis = System.currentTimeMillis();
            lastEvent = "app_request_bindcode";
            reportBindCodeRequest();
        }

        if (isFirstStepSuccessAction(action)) {
            reportStep(true,"");
        }
        if (isDeviceConnectFailAction(action)){
             reportStep(false,message);
             reportState(ConfigReportKey.BA0011.name());
        }
        // Restarting the timer here makes the connect-result report measure from the connect
        // request; the current message goes to the hook before the list is cleared.
        if (isConnectRequestAction(action)) {
            startTimeMillis = System.currentTimeMillis();
            reportConnectStart(message);
            lastEvent = "device_connect_start";
            messages.clear();
        }
        if (isDeviceConnectResultAction(action)) {
            logActionCodes("reportConnectDeviceResult");
            reportConnectResult(message);
            lastEvent = "device_connect_result";
            messages.clear();
        }
        if (isSendWifiStartAction(action)) {
            // The returned value is discarded; the call only restarts the timer for the send-wifi
            // result.
            elapsedSinceLastMillis();
            lastEvent = "send_device_wifi_start";
            ConfigNetReporter.reportSendWifiStart(moduleName, pageName);
            messages.clear();
        }

        if (isSendWifiSuccessAction(action)) {
            lastEvent = "send_device_wifi_result";
            ConfigNetReporter.reportSendWifiResult(moduleName, pageName, true, elapsedSinceLastMillis(), null);
            messages.clear();
        }

        if (isSendWifiFailAction(action)) {
            lastEvent = "send_device_wifi_result";
            ConfigNetReporter.reportSendWifiResult(moduleName, pageName, false, elapsedSinceLastMillis(), message);
            messages.clear();
        }

        if (isBindStartAction(action)) {
            reportBindStart(message);
            lastEvent = "device_bind_start";
            messages.clear();
        }

        // The message of code 39 is kept in bindResult and later passed as the name argument of
        // reportBindResult.
        if (isDeviceNameReceivedAction(action)){
            bindResult=message;
            messages.clear();
        }
        if (isBindResultAction(action)) {

            // Returning here also skips the cancel check and StabilityReporter.reportAction for
            // repeated bind-result codes.
            if (bindReported){
                TLog.d("<ConfigNetReport>AbsConfigNetSensorTransfer","has report device bind result. return");
                return;
            }
            bindReported=true;
            logActionCodes("reportAddDeviceResult");
            // joinMessages must run before messages.clear, otherwise the bind report would get
            // null.
            reportBindResult(joinMessages(),bindResult);
            lastEvent = "device_bind_result";
            messages.clear();
            ConfigNetReporter2.getInstance().stopReport("finish add device");
        }
        if (isUserCancelAction(action)) {
            ConfigNetReporter.reportBindOptOut(pageName, moduleName,lastEvent);
            ConfigNetReporter2.getInstance().stopReport("user cancel");
        }
        // Reached for every action except a repeated bind-result code.
        StabilityReporter.reportAction(action);
    }
    private String bindResult;
    /**
     * Joins the collected messages with semicolons and drops the trailing one, so ["a", "b"] gives
     * "a;b"; an empty list gives null.
     */
    private String joinMessages(){
        if (messages.size()>0) {
            StringBuilder sb = new StringBuilder();
            for (String msg : messages) {
                sb.append(msg);
                sb.append(";");
            }
            return sb.substring(0, sb.length() - 1);
        }
        return null;
    }

    public void setRouterName(String routerName) {
        this.routerName=routerName;
    }
}
