/*
 * Treats every message it receives as a request to finish, logging and calling the callback's
 * msgForFinish whatever the message holds.
 */
package app.hybrid;

import android.content.Context;
import android.os.Message;

import com.ralsadex.liblog.TLog;

import hybrid.HybridModelImpl;

public class GoToSceneHandler implements MessageHandler {
    private final String tag = "HybridModel";

    @Override
    public void handle(Context context, HybridModelImpl hybridModel, Message msg) {
        TLog.d(tag, "GoToScene--->");
        hybridModel.callBack.msgForFinish();
    }
}
