package listener;

import android.app.Activity;

/**
 * Told through CommonApiEvents.notifyBackgroundChanged when an activity's background changes.
 */
public interface BackgroundChangeListener {
    void onBackgroundChanged(Activity activity);
}
