/*
 * Classifies module-side configuration by action code. 101, 3001 and 3002 mark sending Wi-Fi
 * start, success and failure, 4 a connect request and 15 a bind start. 20 or 21 is a bind result,
 * and 5 or 6 a device connect result. The two result methods pick the first ConfigReportKey whose
 * action codes are all present. They pass that outcome, with the base class's elapsed time, to
 * ConfigNetReporter.
 */
package confignet2;

public class ModuleConfigReporter extends AbsConfigNetReporter {
    @Override
    protected boolean isSendWifiStartAction(int action) {
        return 101 == action;
    }

    @Override
    protected boolean isSendWifiFailAction(int action) {
        return 3002 == action;
    }

    @Override
    protected boolean isSendWifiSuccessAction(int action) {
        return 3001 == action;
    }

    @Override
    protected boolean isConnectRequestAction(int action) {
        return action == 4;
    }

    @Override
    protected boolean isBindStartAction(int action) {
        return action == 15;
    }

    @Override
    protected boolean isBindResultAction(int action) {
        return action == 20 || action == 21;
    }

    @Override
    protected boolean isDeviceConnectResultAction(int action) {
        return action == 5 || action == 6;
    }

    @Override
    protected void reportBindResult(String eventCode, String message) {
        String configNetType = null;
        boolean success = false;
        // Checked in this order: CB0000 and CB0001 are successes, CB0010 and CB0011 are failures,
        // and no match reports a null type as a failure.
        if (containsAllActions(actionCodes, ConfigReportKey.CB0000.getActionCodes())) {
            configNetType = ConfigReportKey.CB0000.name();
            success = true;
        } else if (containsAllActions(actionCodes, ConfigReportKey.CB0001.getActionCodes())) {
            configNetType = ConfigReportKey.CB0001.name();
            success = true;
        } else if (containsAllActions(actionCodes, ConfigReportKey.CB0010.getActionCodes())) {
            configNetType = ConfigReportKey.CB0010.name();
        } else if (containsAllActions(actionCodes, ConfigReportKey.CB0011.getActionCodes())) {
            configNetType = ConfigReportKey.CB0011.name();
        }
        reportState(configNetType);
        ConfigNetReporter.reportDeviceBindResult(elapsedSinceLastMillis(), success, configNetType, eventCode, message);
    }

    @Override
    protected void reportConnectResult(String message) {
        String configNetType = null;
        boolean success = false;
        // Only CA0000 is a success; CA0010 and CA0011 are failures, and no match gives a null
        // type.
        if (containsAllActions(actionCodes, ConfigReportKey.CA0000.getActionCodes())) {
            configNetType = ConfigReportKey.CA0000.name();
            success = true;
        } else if (containsAllActions(actionCodes, ConfigReportKey.CA0010.getActionCodes())) {
            configNetType = ConfigReportKey.CA0010.name();
        } else if (containsAllActions(actionCodes, ConfigReportKey.CA0011.getActionCodes())) {
            configNetType = ConfigReportKey.CA0011.name();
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
