/*
 * Loads the message's script string into the web view as it stands, with no escaping or null
 * check, passing false as the callback's second argument.
 */
package app.hybrid;

import android.content.Context;
import android.os.Message;

import com.ralsadex.liblog.TLog;

import hybrid.HybridModelImpl;

public class SendMsgToH5Handler implements MessageHandler {
    private final String tag = "HybridModel";

    @Override
    public void handle(Context context, HybridModelImpl hybridModel, Message msg) {
        TLog.d(tag, "SendMsgToH5--->");
        String msgScript = msg.getData().getString("script");
        TLog.d(tag, "msgScript->" + msgScript);
        hybridModel.callBack.webViewLoadUrl(msgScript, false);
    }
}
