/*
 * Reports a device joining the home Wi-Fi on top of the shared connect and bind flow of the base
 * class. onAction first lets the base class handle the code, then adds its own pair: 11 reports
 * the Wi-Fi connect start, and 12 classifies and reports its result. Each of these clears the
 * collected messages afterwards. Other codes go through the overrides below: 4 is a connect
 * request, 5 a device connect result and 15 a bind start, while 101, 8 and 23 mark sending Wi-Fi
 * start, success and failure.
 */
package confignet2;

public class HomeWifiConnectReporter extends AbsConfigNetReporter {

    private boolean isConnectStartCode(int action) {
        return action == 11;
    }

    private boolean isConnectResultCode(int action) {
        return action == 12;
    }

    private void reportConnectStart2(String message) {
        ConfigNetReporter.reportDeviceWifiConnectStart(message);
        // The same start is also recorded as the app connecting to the router, tagged with
        // moduleName and pageName.
        ConfigNetReporter.reportAppConnectRouter(moduleName, pageName);
    }

    private void reportConnectResult2(String message) {
        String configNetType = null;
        boolean success = false;
        // AB0001 is checked before AB0000 and either counts as success; with neither, the type is
        // null and success is false.
        if (containsAllActions(actionCodes, ConfigReportKey.AB0001.getActionCodes())) {
            configNetType = ConfigReportKey.AB0001.name();
            success = true;
        } else if (containsAllActions(actionCodes, ConfigReportKey.AB0000.getActionCodes())) {
            configNetType = ConfigReportKey.AB0000.name();
            success = true;
        }
        reportState(configNetType);
        // Read once, so the router result and the Wi-Fi connect result carry the same elapsed
        // time.
        long elapsed = elapsedSinceLastMillis();
        ConfigNetReporter.reportAppConnectRouterResult(moduleName, pageName, elapsed, success, configNetType);
        ConfigNetReporter.reportDeviceWifiConnectResult(elapsed, success, configNetType, message);
    }

    @Override
    protected boolean isConnectRequestAction(int action) {
        return action == 4;
    }

    @Override
    protected boolean isBindResultAction(int action) {
        // Bind results are decided by the base class's registered and register-fail checks rather
        // than by fixed codes here.
        return isDeviceRegisteredAction(action) || isDeviceRegisterFailAction(action);
    }

    @Override
    protected boolean isDeviceConnectResultAction(int action) {
        return action == 5;
    }

    @Override
    public void onAction(int action, String message) {
        // The base class runs first, so its handling of a code comes before the extra Wi-Fi steps
        // below.
        super.onAction(action, message);
        if (isConnectStartCode(action)) {
            // Its value is discarded; it is called only for its effect in the base class before
            // the start is reported.
            elapsedSinceLastMillis();
            lastEvent = "device_wifi_connect_start";
            reportConnectStart2(message);
            // Clearing after the report keeps messages from this step out of the next report.
            messages.clear();
        }
        if (isConnectResultCode(action)) {
            logActionCodes("reportConnectHomeWifiResult");
            lastEvent = "device_wifi_connect_result";
            reportConnectResult2(message);
            messages.clear();
        }
    }

    @Override
    protected boolean isBindStartAction(int action) {
        return action == 15;
    }

    @Override
    protected boolean isSendWifiStartAction(int action) {
        return 101 == action;
    }

    @Override
    protected boolean isSendWifiFailAction(int action) {
        return 23 == action;
    }

    @Override
    protected boolean isSendWifiSuccessAction(int action) {
        return 8 == action;
    }

    @Override
    protected void reportBindResult(String eventCode, String message) {
        String configNetType = null;
        boolean success = false;
        // The first match in the listed order wins. AC0001 and AC0002 are successes and AC0010
        // through AC0015 are failures; no match reports a null type as a failure.
        if (containsAllActions(actionCodes, ConfigReportKey.AC0001.getActionCodes())) {
            configNetType = ConfigReportKey.AC0001.name();
            success = true;
        } else if (containsAllActions(actionCodes, ConfigReportKey.AC0002.getActionCodes())) {
            configNetType = ConfigReportKey.AC0002.name();
            success = true;
        } else if (containsAllActions(actionCodes, ConfigReportKey.AC0010.getActionCodes())) {
            configNetType = ConfigReportKey.AC0010.name();
        } else if (containsAllActions(actionCodes, ConfigReportKey.AC0011.getActionCodes())) {
            configNetType = ConfigReportKey.AC0011.name();
        } else if (containsAllActions(actionCodes, ConfigReportKey.AC0013.getActionCodes())) {
            configNetType = ConfigReportKey.AC0013.name();
        } else if (containsAllActions(actionCodes, ConfigReportKey.AC0014.getActionCodes())) {
            configNetType = ConfigReportKey.AC0014.name();
        } else if (containsAllActions(actionCodes, ConfigReportKey.AC0015.getActionCodes())) {
            configNetType = ConfigReportKey.AC0015.name();
        }
        reportState(configNetType);
        ConfigNetReporter.reportDeviceBindResult(elapsedSinceLastMillis(), success, configNetType,
                eventCode, message);
    }

    @Override
    protected void reportConnectResult(String message) {
        String configNetType = null;
        boolean success = false;
        // AA0000 and AA0001 are successes and AA0013 is a failure; no match gives a null type and
        // a failure.
        if (containsAllActions(actionCodes, ConfigReportKey.AA0000.getActionCodes())) {
            configNetType = ConfigReportKey.AA0000.name();
            success = true;
        } else if (containsAllActions(actionCodes, ConfigReportKey.AA0001.getActionCodes())) {
            configNetType = ConfigReportKey.AA0001.name();
            success = true;
        } else if (containsAllActions(actionCodes, ConfigReportKey.AA0013.getActionCodes())) {
            configNetType = ConfigReportKey.AA0013.name();
        }
        reportState(configNetType);
        ConfigNetReporter.reportConnectResult(elapsedSinceLastMillis(), success, configNetType,
                message);
    }

    @Override
    protected void reportBindStart(String message) {
        ConfigNetReporter.reportDeviceBindStart(message);
    }

    @Override
    protected void reportConnectStart(String message) {
        ConfigNetReporter.reportConnectStart(pageName, moduleName, message);
    }
}
