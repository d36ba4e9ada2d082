/*
 * Hotspot-configuration reporter: it supplies the base class's code tests (4 connect request, 5 or
 * 2002 connect result, 15 bind start, 20 or 21 bind result, 202/203/204 wifi send) and, after the
 * base onAction, handles router connection codes 2001 and 32 and timing codes 2003 to 2012.
 * Connect and bind results pick a ConfigReportKey by checking, in fixed priority order, which
 * key's code set is wholly contained in the accumulated actionCodes. Each timing pair uses its own
 * start field, separate from the base startTimeMillis timer.
 */
package confignet2;

import com.ralsadex.libsoftap.bean.DeviceFeedbackCode;

import org.json.JSONException;
import org.json.JSONObject;

import confignet3.ConfigSnapshot;
import stability.StabilityReporter;

/**
 * 热点配网过程打点辅助类
 */
public class SoftApConfigNetReporter extends AbsConfigNetReporter{
    /**
     * Set by code 2001 and read when a first-stage router result arrives.
     */
    private long routerStartTime = 0;
    /**
     * Set by 2003; read by 2004 and 2005.
     */
    private long connectStartTime;
    /**
     * Set by 2006; read by 2007 and 2008.
     */
    private long wifiStartTime;
    /**
     * Set by 2012; read by 2010 and 2011.
     */
    private long stepStartTime=0;
    /**
     * 其他所有计时相关的
     *
     * @param action  流程命令码
     * @param message 附加信息
     */
    private void reportTimingEvent(int action, String message) {
        // Start codes only store a timestamp, and end codes subtract their matching start field
        // from now; unlisted codes do nothing.
        switch (action) {
            case 2003:
            /*连接设备计时开始*/
                connectStartTime = System.currentTimeMillis();
                break;
            case 2004:
                //连接设备开始->连接结束为损耗时间
                long elapsedTime = System.currentTimeMillis() - connectStartTime;
                ConfigNetReporter.reportDiscoveryServiceResult(pageName, moduleName, true, "", elapsedTime);
                break;
            case 2005:
                //连接设备开始->连接结束为损耗时间
                long elapsedTime12 = System.currentTimeMillis() - connectStartTime;
                ConfigNetReporter.reportDiscoveryServiceResult(pageName, moduleName, false, message, elapsedTime12);
                reportState(ConfigReportKey.BA0023.name());
                break;
            case 2006:
                wifiStartTime = System.currentTimeMillis();
                break;
            case 2007:
                long wifiSuccess = System.currentTimeMillis() - wifiStartTime;
            /*计时结束*/
                ConfigNetReporter.reportFindDeviceFeaturesResult(pageName, moduleName, true, "", wifiSuccess);
                break;
            case 2008:
                long wifiFail = System.currentTimeMillis() - wifiStartTime;
                ConfigNetReporter.reportFindDeviceFeaturesResult(pageName, moduleName, false, "", wifiFail);
                reportState(ConfigReportKey.BA0024.name());
                break;
            // Search results are sent only after setContext has supplied a non-null context.
            case 2010:
                if (context !=null) {
                    ConfigNetReporter.reportSearchResult(context, moduleName, true, System.currentTimeMillis()-stepStartTime, 0, 0);
                }
                break;
            case 2011:
                if(this.context != null){
                    int detail = 0;
                    try {
                        // The message is read as a numeric detail code; a non-numeric or null
                        // message throws NumberFormatException and leaves detail at 0, so "3"
                        // gives 3 and "abc" gives 0.
                        detail =Integer.parseInt(message);
                    } catch (NumberFormatException e) {
                    }
                    ConfigNetReporter.reportSearchResult(context, moduleName, false, System.currentTimeMillis()-stepStartTime, detail, 0);
                }
                break;
            case 2012:
                // The timer is set even when context is null, so a later result still measures
                // from here.
                stepStartTime=System.currentTimeMillis();
                if (null != context){
                    ConfigNetReporter.reportSearchStart(context, moduleName, ConfigSnapshot.addMode);
                }
                break;
        }
    }
    /**
     * 通过该字段判断是否需要上报服务器
     */
    private boolean isRouterResultAction(int action) {
        int ROUTER_CONFIG_RESULT = 32;
        return action == ROUTER_CONFIG_RESULT;
    }
    /*热点配网稳定性上报*/
    private void reportResultCode(int result, int reason) {
        StabilityReporter.reportResult(result, reason);
    }

    private void reportRouterResult(String message) {
        int resultCode = -1;
        int subReasonCode = -1;
        JSONObject jsonObject;
        try {
            // Expects a JSON object with a "params" object holding "result" and "reasoncode"; for
            // example {"params":{"result":3,"reasoncode":1}} gives 3 and 1. If parsing fails both
            // stay -1, and optInt gives 0 for a missing key.
            JSONObject jsonobject = new JSONObject(message);
            jsonObject = jsonobject.getJSONObject("params");
            resultCode = jsonObject.optInt("result");
            subReasonCode = jsonObject.optInt("reasoncode");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        /*配网结果*/
        boolean isSotFailure;
        // Codes that DeviceFeedbackCode.isAtLeastSecondStage accepts send only the bind-status
        // report. Other codes also send the router result, timed from 2001. isSotFailure receives
        // the result of the success check in either branch.
        if (DeviceFeedbackCode.isAtLeastSecondStage(resultCode)) {
            isSotFailure = DeviceFeedbackCode.isAtLeastSecondStageSuccess(resultCode);
            ConfigNetReporter.reportBindProcessStatus(moduleName, pageName, isSotFailure, resultCode, subReasonCode, message);
        } else {
            long elapsedTime = System.currentTimeMillis() - routerStartTime;
            isSotFailure = DeviceFeedbackCode.isSuccess(resultCode, subReasonCode);
            ConfigNetReporter.reportConnectRouterResult(moduleName, pageName, isSotFailure, resultCode, subReasonCode, message, elapsedTime);
            ConfigNetReporter.reportBindProcessStatus(moduleName, pageName, DeviceFeedbackCode.isSuccess(resultCode, subReasonCode), resultCode, subReasonCode, message);
        }
        // The stability report is sent in both branches, with -1 values when parsing failed.
        reportResultCode(resultCode, subReasonCode);
    }
    private void reportRouterStart() {
        ConfigNetReporter.reportConnectRouter(moduleName, pageName);
        routerStartTime = System.currentTimeMillis();
    }
    @Override
    protected boolean isConnectRequestAction(int action) {
        return action == 4;
    }
    @Override
    protected boolean isBindResultAction(int action) {
        return action == 20 || action == 21;
    }

    @Override
    protected boolean isDeviceConnectResultAction(int action) {
        return action== 5||action==2002;
    }


    @Override
    public void onAction(int action, String message) {
        // The base runs first, so actionCodes already contains this code and base stage reports
        // happen before the router and timing handling below.
        super.onAction(action,message);
        if (action==2001){
            lastEvent = "device_connect_router";
            reportRouterStart();
            messages.clear();
        }
        if (isRouterResultAction(action)) {
            lastEvent = "device_connect_router_result";
            reportRouterResult(message);
            messages.clear();
        }
        reportTimingEvent(action, message);
    }

    @Override
    protected void reportBindResult(String messagesLast,String name) {
        boolean success;
        String reportKey;
        // Keys are tried in order: BB0000 and BB0003 mean success, BB0014 and BB0015 mean failure,
        // so a run matching both BB0000 and BB0014 reports BB0000. With no match the key is null
        // and the result is failure.
        if (containsAllActions(actionCodes, ConfigReportKey.BB0000.getActionCodes())) {
            success = true;
            reportKey = ConfigReportKey.BB0000.name();
        }
        else if (containsAllActions(actionCodes,ConfigReportKey.BB0003.getActionCodes())){
            success = true;
            reportKey = ConfigReportKey.BB0003.name();
        }
        else if (containsAllActions(actionCodes,ConfigReportKey.BB0014.getActionCodes())){
            success = false;
            reportKey = ConfigReportKey.BB0014.name();
        }
        else if (containsAllActions(actionCodes,ConfigReportKey.BB0015.getActionCodes())){
            success = false;
            reportKey = ConfigReportKey.BB0015.name();
        }else {
            reportKey=null;
            success=false;
        }
        reportState(reportKey);
        // The elapsed time runs from the last mark of the base timer, such as a send-wifi result
        // or connect request.
        ConfigNetReporter.reportDeviceBindResult(elapsedSinceLastMillis(), success, reportKey,messagesLast,name);
    }
    @Override
    protected void reportConnectResult(String messages) {
        boolean success;
        String reportKey;
        // Same priority scheme: BA0000 means success, then BA0011 and BA0010 mean failure, and
        // with no match the key is null.
        if (containsAllActions(actionCodes, ConfigReportKey.BA0000.getActionCodes())) {
            success = true;
            reportKey = ConfigReportKey.BA0000.name();
        }
        else if (containsAllActions(actionCodes,ConfigReportKey.BA0011.getActionCodes())){
            success = false;
            reportKey = ConfigReportKey.BA0011.name();
        }
        else if (containsAllActions(actionCodes,ConfigReportKey.BA0010.getActionCodes())){
            success = false;
            reportKey = ConfigReportKey.BA0010.name();
        }else {
            reportKey=null;
            success=false;
        }
        reportState(reportKey);
        // routerName is whatever setRouterName last stored, or null if it was never called.
        ConfigNetReporter.reportConnectResultWithFailReason(elapsedSinceLastMillis(), success, reportKey, messages,routerName);
    }

    @Override
    protected void reportBindStart(String messages) {
        ConfigNetReporter.reportDeviceBindStart(messages);
    }

    @Override
    protected void reportConnectStart(String messages) {
        ConfigNetReporter.reportConnectStart(pageName, moduleName, messages);
    }

    @Override
    protected boolean isSendWifiStartAction(int action) {
        return 202 == action;
    }

    @Override
    protected boolean isSendWifiFailAction(int action) {
        return 204 == action;
    }

    @Override
    protected boolean isSendWifiSuccessAction(int action) {
        return 203 == action;
    }

    @Override
    protected boolean isBindStartAction(int action) {
        return action == 15;
    }

}
