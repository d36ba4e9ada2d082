/*
 * Copies the isRefresh string from the message into the model's needRefresh flag.
 */
package app.hybrid;

import android.content.Context;
import android.os.Message;

import com.ralsadex.liblog.TLog;

import hybrid.HybridModelImpl;

public class RefreshFlagHandler implements MessageHandler {
    private final String tag = "HybridModel";

    @Override
    public void handle(Context context, HybridModelImpl hybridModel, Message msg) {
        TLog.d(tag, "SetRefreshFlag--->");
        String isNeedRefresh = msg.getData().getString("isRefresh");
        if (isNeedRefresh != null) {
            // Boolean.valueOf is true only for "true" in any letter case, so "1" or "yes" set
            // false; a missing key leaves the flag unchanged.
            hybridModel.needRefresh = Boolean.valueOf(isNeedRefresh);
            TLog.d(tag, "after isNeedRefresh : " + hybridModel.needRefresh);
        }
    }
}
