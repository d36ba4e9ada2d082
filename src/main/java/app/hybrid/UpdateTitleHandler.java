/*
 * Stores the message's title in the model and shows it through the callback when StringCheckUtils
 * accepts it.
 */
package app.hybrid;

import android.content.Context;
import android.os.Message;

import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;

import hybrid.HybridModelImpl;

public class UpdateTitleHandler implements MessageHandler {
    private final String tag = "HybridModel";

    @Override
    public void handle(Context context, HybridModelImpl hybridModel, Message msg) {
        TLog.d(tag, "UpdateTitleInfo--->");
        // Assigned before validation, so an invalid or missing title still overwrites the model's
        // title field.
        hybridModel.title = msg.getData().getString("title");
        TLog.d(tag, "title = " + hybridModel.title);
        if (StringCheckUtils.isValidString(hybridModel.title)) {
            hybridModel.callBack.setTitle(hybridModel.title);
        }
    }
}
