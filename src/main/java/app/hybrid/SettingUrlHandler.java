/*
 * Forwards the message's settingUrl string to the callback's setSettingUrl unchanged; a missing
 * key passes null through, since nothing here checks it.
 */
package app.hybrid;

import android.content.Context;
import android.os.Message;

import com.ralsadex.liblog.TLog;

import hybrid.HybridModelImpl;

public class SettingUrlHandler implements MessageHandler {
    private final String tag = "HybridModel";

    @Override
    public void handle(Context context, HybridModelImpl hybridModel, Message msg) {
        TLog.d(tag, "GetSettingUrl--->" + msg.getData().getString("settingUrl"));
        String settingUrl = msg.getData().getString("settingUrl");
        hybridModel.callBack.setSettingUrl(settingUrl);
    }
}
