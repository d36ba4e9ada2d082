/*
 * Handles MediaPlayer errors for an Activity and drives a short vibration. A server-died error
 * finishes the Activity. Any other error calls close() and then reset(). setVibrating stores the
 * flag and, when true, vibrates the device. Every method is synchronized on the instance.
 */
package app.alarm;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Vibrator;

import java.io.Closeable;

public final class VibrationErrorHandler implements MediaPlayer.OnErrorListener, Closeable {

    private final Activity activity;
    private boolean vibrationEnabled;

    public VibrationErrorHandler(Activity activity) {
        this.activity = activity;
        reset();
    }

    public synchronized void setVibrating(boolean active) {
        vibrationEnabled = active;
        if (active) {
            Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            // vibrate(long) runs the motor for 200 milliseconds and needs the VIBRATE permission.
            vibrator.vibrate(200);
        }
    }

    @Override
    public synchronized void close() {
    }

    public synchronized void reset() {
    }

    @Override
    public synchronized boolean onError(MediaPlayer mp, int what, int extra) {
        if (what == MediaPlayer.MEDIA_ERROR_SERVER_DIED) {
            activity.finish();
        } else {
            close();
            reset();
        }
        // Returning true tells MediaPlayer the error was handled, so it does not go on to call its
        // OnCompletionListener.
        return true;
    }
}
