/*
 * Parses the setReturn string from the message into the model's backType.
 */
package app.hybrid;

import android.content.Context;
import android.os.Message;

import com.ralsadex.liblog.TLog;

import hybrid.HybridModelImpl;

public class SetReturnHandler implements MessageHandler {
    private final String tag = "HybridModel";

    @Override
    public void handle(Context context, HybridModelImpl hybridModel, Message msg) {
        TLog.d(tag, "SetReturn--->");
        String isNeedReurnPrePage = msg.getData().getString("setReturn");
        try {
            hybridModel.backType = Integer.valueOf(isNeedReurnPrePage);
        } catch (Exception e) {
            hybridModel.backType = 1;
        }
    }
}
