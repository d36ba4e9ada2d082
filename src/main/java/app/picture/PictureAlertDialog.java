/*
 * A cancellable dialog styled with the library's alert-dialog theme and window animation, whose
 * content comes from a fixed layout set in onCreate.
 */
package app.picture;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.luck.picture.lib.R;

public class PictureAlertDialog extends Dialog {

    public PictureAlertDialog(Context context) {
        super(context, R.style.Picture_Theme_AlertDialog);
        setCancelable(true);
        // Back press dismisses it, but a touch outside the window does not.
        setCanceledOnTouchOutside(false);
        getWindow().setWindowAnimations(R.style.PictureThemeDialogWindowStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.picture_alert_dialog);
    }
}
