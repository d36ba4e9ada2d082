/*
 * Callback that receives the View a click happened on.
 */
package navigation;

import android.view.View;

public interface ViewClickListener {

    void onViewClick(View view);
}
