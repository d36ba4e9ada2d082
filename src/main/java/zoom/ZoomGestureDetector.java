/*
 * A plain GestureDetector tied to a ZoomGestureListener, with no behavior added.
 */
package zoom;

import android.content.Context;
import android.view.GestureDetector;

class ZoomGestureDetector extends GestureDetector {
    ZoomGestureDetector(Context context, ZoomGestureListener listener) {
        super(context, listener);
    }
}
