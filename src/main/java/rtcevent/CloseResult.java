/*
 * The device's microphone answers that RtcEventListener.onMicStatus passes on.
 */
package rtcevent;

public enum CloseResult {
    CLOSE_SUCCESS, OPEN_SUCCESS, OPEN_FAIL, THIRD_PART_OPEN, THIRD_PART_CLOSE
}
