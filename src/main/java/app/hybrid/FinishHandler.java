/*
 * Handles two close requests by message code: 10000 asks the callback to go back, 10050 asks it to
 * finish.
 */
package app.hybrid;

import android.content.Context;
import android.os.Message;

import com.ralsadex.liblog.TLog;

import hybrid.HybridModelImpl;

public class FinishHandler implements MessageHandler {
    private final String tag = "HybridModel";

    @Override
    public void handle(Context context, HybridModelImpl hybridModel, Message msg) {
        switch (msg.what) {
            case 10000:
                TLog.d(tag, "MESSAGE_WHAT_FINISH_H5--->");
                hybridModel.callBack.msgForBack();
                break;
            case 10050:
                TLog.d(tag, "FINISH_CUR_ACTIVITY--->");
                hybridModel.callBack.msgForFinish();
                break;
            // Codes other than 10000 and 10050 are ignored; the dispatcher only routes those two
            // here.
            default:
                break;
        }
    }
}
