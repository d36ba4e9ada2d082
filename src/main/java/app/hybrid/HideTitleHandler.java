/*
 * Reads the HideTitleButton string from the message bundle and maps it to a numeric mode passed to
 * the callback's setHideTitle.
 */
package app.hybrid;

import android.content.Context;
import android.os.Message;

import com.ralsadex.liblog.TLog;

import hybrid.HybridModelImpl;

public class HideTitleHandler implements MessageHandler {
    private final String tag = "HybridModel";

    @Override
    public void handle(Context context, HybridModelImpl hybridModel, Message msg) {
        TLog.d(tag, "HideTitleButton--->");
        String hideTitleButton = msg.getData().getString("HideTitleButton");
        TLog.d(tag, "hideTitleButton = " + hideTitleButton);
        // A missing key returns without calling the callback, so the current title mode stays as
        // it is.
        if (hideTitleButton == null) {
            return;
        }
        switch (hideTitleButton) {
            case "2":
                hybridModel.callBack.setHideTitle(2002);
                break;
            case "1":
                hybridModel.callBack.setHideTitle(2003);
                break;
            case "3":
                hybridModel.callBack.setHideTitle(2004);
                break;
            // Any non-null value other than "1", "2" or "3" falls back to 2001.
            default:
                hybridModel.callBack.setHideTitle(2001);
                break;
        }
    }
}
