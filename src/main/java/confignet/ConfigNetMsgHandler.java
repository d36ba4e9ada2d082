/*
 * Declares the status-pair predicates and the report-message check that ConfigNetDataHandler
 * implements, and redeclares buildReportStatusAck from AckHandler.
 */
package confignet;

import handler.AckHandler;

public interface ConfigNetMsgHandler extends AckHandler {

    boolean isValidStatusCode(int ret, int mode);

    boolean isWifiConnected(int ret, int mode);

    boolean isBleConnected(int ret, int mode);

    boolean isDeviceOnline(int ret, int mode);

    boolean isConfigSuccess(int ret, int mode);

    boolean isIdle(int ret, int mode);

    boolean isRegisterSuccess(int ret, int mode);

    boolean isReportStatusMsg(String msg);

    @Override
    String buildReportStatusAck(String msg);
}
