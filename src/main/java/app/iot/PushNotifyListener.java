package app.iot;

/**
 * @ClassName PushNotifyListener
 * @Description 推送监听
 **/
public interface PushNotifyListener {
    /**
     * 推送通知
     * @param topic 当前推送通知对应的topic
     * @param message 接收的提示消息
     */
    void onPushNotify(String topic, String message);
}
