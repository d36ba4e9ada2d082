package otaerror;

import android.text.TextUtils;

import com.ralsadex.libbaseui.toast.ToastPlus;

/**
 * A device upgrade the server refuses to confirm (code 10004): its message is shown to the user as
 * it comes; an empty message shows nothing.
 */
public final class OtaErrorHandler {

    private OtaErrorHandler() {
    }

    public static void handle(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        ToastPlus.showShort(message);
    }
}
