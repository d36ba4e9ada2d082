package handler;

/**
 * Answers a device's status report: builds the acknowledgement message sent back for it.
 */
public interface AckHandler {

    String buildReportStatusAck(String msg);
}
