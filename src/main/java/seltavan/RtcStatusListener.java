/*
 * Declares one callback that receives a status code, message and timestamp.
 */
package seltavan;

public interface RtcStatusListener {
    void onStatus(int code, String message, long timestamp);
}
