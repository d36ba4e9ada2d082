/*
 * Fallback ILoading built on a plain Dialog. Each override is empty: show and dismiss neither
 * display nor close anything, and isShowing always returns false.
 */
package loading;

import android.app.Activity;
import android.app.Dialog;

import com.ralsadex.libaccount.config.ILoading;

public class DefaultLoadingDialog extends Dialog implements ILoading {
    public DefaultLoadingDialog(Activity activity) {
        super(activity);
    }

    @Override
    public boolean isShowing() {
        return false;
    }

    @Override
    public void setDim(float Dim) {

    }

    @Override
    public void setMessage(String message) {

    }

    @Override
    public void restoreDim() {

    }

    @Override
    public void show() {

    }

    @Override
    public void dismiss() {

    }
}
