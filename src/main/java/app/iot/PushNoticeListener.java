package app.iot;

import org.json.JSONException;

/**
 * Second argument receives the payload's notice field. Thrown exceptions are caught and printed
 * per listener.
 */
public interface PushNoticeListener {
    /**
     * 推送通知
     * @param type 当前推送通知所属的类型
     * @param jsonInfo 通知信息,一般是json格式的
     */
    void onPushNoticeReceived(String type, String reportTemOff, String jsonInfo) throws JSONException;
}
