/*
 * Callback interface for per-serial-number events: sent and received messages, query results,
 * errors, status and a readiness check.
 */
package callback2;

public interface DeviceListener {

  void onSend(String serialNumber, String topics);
  void onReceive(String serialNumber, String payload, String qos, String topics);

  void onResult(String serialNumber, String query, String extra);
  void onError(String msg);

  void onStatus(String serialNumber, String status);
  boolean isReady(String serialNumber);
}
