/*
 * Handles the messages pushed on each device's notify topic. Each payload is parsed into a
 * MessageBean.MessageList and forwarded to the shared view model. Depending on its attributes it
 * may then be shown as a system notification, and it may trigger offline handling with a token
 * refresh. After that, the raw payload is broadcast to the global device event helper and to the
 * listeners registered here. The listener list is copy-on-write, so a listener added or removed
 * during dispatch does not affect the loop already running.
 */
package app.iot;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmiotcommon.bean.MessageBean;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper;
import com.ralsadex.bmpush.viewmodel.MsgForwardViewModel;
import com.ralsadex.libbaseui.utils.AppContextHolder;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libcommonapi.utils.CommonApiProvider;
import com.ralsadex.libmmkv.utils.UuidUtils;
import com.ralsadex.libpush.mqtt.callback.IMqttSubListenerCallBack;

import auth.AuthProvider;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import notification.NotificationHelper;

import java.util.concurrent.CopyOnWriteArrayList;

public class PushNotifyManager implements IMqttSubListenerCallBack {
    private static final String TAG = "PushNotifyManager";
    private final CopyOnWriteArrayList<PushNotifyListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Resolved when the singleton is created, on the first getInstance call, which needs the
     * application instance to exist by then.
     */
    private final MsgForwardViewModel msgForwardViewModel = BaseApplication.getInstance().getAppViewModelProvider().get(MsgForwardViewModel.class);

    /**
     * Does nothing if the message or the topic is empty. Any exception raised inside is printed
     * and swallowed, which skips the remaining steps.
     */
    private void handleNotifyMessage(long seq, String topic, String message) {
        if (TextUtils.isEmpty(message) || TextUtils.isEmpty(topic)) {
            return;
        }
        try {
            MessageBean.MessageList messageList = GsonUtils.getGson().fromJson(message, MessageBean.MessageList.class);
            if (messageList == null) {
                return;
            }
            // The message is forwarded before any filtering, so filtered messages still reach the
            // live data. LiveData.setValue must run on the main thread, or it throws into the
            // catch below.
            msgForwardViewModel.getMsgForwardLiveData().setValue(messageList);
            //过滤掉终端
            if (messageList.getExtraAttribute() != null && "2".equals(messageList.getExtraAttribute().getTerminal())) {
                return;
            }
            //过滤掉本机触发的通知
            if (messageList.getExtraAttribute() != null
                    && messageList.getExtraAttribute().getEventValue() != null
                    && messageList.getExtraAttribute().getEventType() == 0
                    && messageList.getExtraAttribute().getEventValue().getDeviceId() != null
                    && messageList.getExtraAttribute().getEventValue().getDeviceId().equals(UuidUtils.getUuid(BaseApplication.getInstance()))) {
                return;
            }

            AuthProvider authService = CommonApiProvider.getCommonApi2(AppContextHolder.getAppContext(), AuthProvider.class);
            if (authService == null) {
                return;
            }
            //APP授权
            if ((authService.isAuthorized()) && (messageList.getExtraAttribute() != null
                    && !("1").equals(messageList.getExtraAttribute().getPositions()))
                    && (("1").equals(messageList.getNotifyStatus()) || TextUtils.isEmpty(messageList.getNotifyStatus()))) {
                // The image loads asynchronously, so the notification is posted after this method
                // returns. It carries the bitmap, or null if the load fails.
                Glide.with(BaseApplication.getInstance()).asBitmap().load(messageList.getNoticImage()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        NotificationHelper.getInstance().showNotification(BaseApplication.getInstance(), messageList.getMsgId(),
                                messageList.getNoticTitle(),
                                messageList.getNoticContent(), message, resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        NotificationHelper.getInstance().showNotification(BaseApplication.getInstance(), messageList.getMsgId(),
                                messageList.getNoticTitle(),
                                messageList.getNoticContent(), message, null);
                    }
                });
            }


            //用户下线
            if (messageList.getExtraAttribute() != null
                    && messageList.getExtraAttribute().getEventValue() != null) {
                // Only type-0 events from other devices get here, because same-device ones
                // returned earlier. They trigger the offline event and a token update with the
                // event's login date.
                if (messageList.getExtraAttribute().getEventType() == 0) {
                    EventTransManager.getInstance().onUserOffline();
                    // 刷新token
                    authService.updateToken(seq, messageList.getExtraAttribute().getEventValue().getLoginDate());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static PushNotifyManager getInstance() {
        return PushNotifyManager.SingletonHolder.INSTANCE;
    }

    public static class SingletonHolder {
        private static final PushNotifyManager INSTANCE = new PushNotifyManager();
    }

    /**
     * 订阅推送主题
     *
     * @param devicId 设备id
     */
    public void subscribeNotify(String devicId) {
        // Device "d1" gives "/sys/d1/thing/push/notify", subscribed at QoS 1 with this object as
        // the callback.
        String topic = String.format("/sys/%s/thing/push/notify", devicId);
        MqttManager.getInstance().subscribe2(topic, 1, this);
    }

    public void addListener(PushNotifyListener listener) {
        // Duplicates are kept. removeListener removes only the first occurrence.
        listeners.add(listener);
    }

    public void removeListener(PushNotifyListener listener) {
        listeners.remove(listener);
    }

    /**
     * 订阅失败
     *
     * @param topic     订阅的主题
     * @param errorCode 失败的错误码
     */
    @Override
    public void onFail(String topic, int errorCode) {
        TLog.w(TAG, "订阅失败");
    }

    /**
     * 收到消息
     *
     * @param topic   当前收到的消息对应的主题
     * @param message 消息内容
     */
    @Override
    public void onMessageArrived(String topic, MqttMessage message) {
        // One sequence number per message links the log line here to the token update inside
        // handleNotifyMessage.
        long seq = TLog.genSeq();
        if (!TLog.isFormal) {
            TLog.d(TAG, "seq[" + seq + "], onMessageArrived, topic[" + topic + "], message[" + message + "]");
        }

        String publishMessage;
        publishMessage = new String(message.getPayload());
        // Runs before the broadcast, whose recipients get the raw payload whatever the filters
        // decided.
        handleNotifyMessage(seq, topic, publishMessage);
        // 广播消息
        IotDeviceEventHelper.getDeviceMsgEvent().onPushNotifyListener(topic, publishMessage);
        if (!StringCheckUtils.isNotEmptyList(listeners)) {
            return;
        }

        for (PushNotifyListener listener : listeners) {
            try {
                // Exceptions are caught per listener, so the remaining listeners are still
                // notified.
                listener.onPushNotify(topic, publishMessage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 订阅成功
     */
    @Override
    public void onSuccess() {
        TLog.d(TAG, "订阅成功");
    }
}
