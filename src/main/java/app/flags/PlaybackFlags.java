/*
 * Process-wide mutable playback flags, all false until some code sets them.
 */
package app.flags;

public class PlaybackFlags {

    public static boolean isPlaying = false;
    public static boolean isHeadsetPlugged = false;
    public static boolean isBluetoothRouted = false;
}
