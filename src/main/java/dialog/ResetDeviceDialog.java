package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.ralsadex.bmconfignet.R;

/**
 * The "device not found? reset it" prompt of the config-net pages: cancel closes it, confirm
 * closes it and tells the listener, which opens the reset page.
 */
public class ResetDeviceDialog extends Dialog {

    public interface Listener {
        void onCancel();

        void onConfirm();
    }

    /** The same listener under the name the manual config-net page uses. */
    public interface OnResetListener extends Listener {
    }

    private final Listener listener;
    /** The page given; getContext() is a theme wrapper around it. */
    private final Context hostContext;

    public ResetDeviceDialog(Context context, Listener listener) {
        super(context);
        this.listener = listener;
        hostContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.config_dialog_reset_device);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onCancel();
        });
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onConfirm();
        });
    }

    @Override
    public void show() {
        // A finishing page cannot take a window.
        Context context = hostContext;
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        super.show();
    }
}
