/*
 * An immutable status value whose code, message, timestamp and position are all fixed by the
 * constructor. SeltaVanSender.notifyStatus forwards every field except position to playback
 * listeners.
 */
package seltavan;

public class RtcStatus {
    private int code;
    private String message;
    private long timestamp;
    private long position;

    public RtcStatus(int code, String message, long timestamp, long position) {
        this.code = code;
        this.message = message;
        this.timestamp = timestamp;
        this.position = position;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getPosition() {
        return position;
    }
}
