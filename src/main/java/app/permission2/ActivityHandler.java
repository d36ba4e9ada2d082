/*
 * Callback that performs some action on a given Activity.
 */
package app.permission2;

import android.app.Activity;

public interface ActivityHandler {
    void handle(Activity activity);
}
