package com.ralsadex.bmmusic.utils;

/**
 * The "mode" of a music control command sent to the device, and of the music state the device
 * reports back. The reported play state follows the same numbers: STOP 1, END 2, otherwise 0.
 */
public enum ControlMode {

    PLAY(0),
    STOP(1),
    END(2),
    RESUME(3),
    SEEK(4),
    NEXT(5),
    PREV(6);

    private final int value;

    ControlMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
