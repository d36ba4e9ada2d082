/*
 * Maps device-side action codes onto the shared reporter base: 15 starts a bind and 20 or 21 ends
 * it. Connect handling is switched off, because both connect checks return false and both connect
 * reports do nothing.
 */
package confignet2;

public class DeviceConfigReporter extends AbsConfigNetReporter {

    @Override
    protected boolean isConnectRequestAction(int action) {
        return false;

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
        return false;
    }

    @Override
    protected void reportBindResult(String eventCode, String message) {
        String configNetType = null;
        boolean success = false;
        // The keys are tried in this order, and the first whose action codes all appear in
        // actionCodes sets the type. Only FC0000 counts as success; with no match the type stays
        // null and the result is reported as a failure.
        if (containsAllActions(actionCodes, ConfigReportKey.FC0000.getActionCodes())) {
            configNetType = ConfigReportKey.FC0000.name();
            success = true;
        } else if (containsAllActions(actionCodes, ConfigReportKey.FC0013.getActionCodes())) {
            configNetType = ConfigReportKey.FC0013.name();
        } else if (containsAllActions(actionCodes, ConfigReportKey.FC0014.getActionCodes())) {
            configNetType = ConfigReportKey.FC0014.name();
        } else if (containsAllActions(actionCodes, ConfigReportKey.FC0015.getActionCodes())) {
            configNetType = ConfigReportKey.FC0015.name();
        }
        reportState(configNetType);
        ConfigNetReporter.reportDeviceBindResult(elapsedSinceLastMillis(), success, configNetType, eventCode, message);
    }

    @Override
    protected void reportConnectResult(String message) {
    }

    @Override
    protected void reportBindStart(String message) {
        ConfigNetReporter.reportDeviceBindStart(message);
        // The base class field startTimeMillis is set only after the start event has been sent.
        startTimeMillis = System.currentTimeMillis();
    }

    @Override
    protected void reportConnectStart(String message) {
    }
}
