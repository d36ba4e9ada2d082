/*
 * Message queue with its own background thread that delivers every message to all registered
 * callbacks in order. The constructor starts the thread, sendMessage and sendLatest post to its
 * Handler, and releaseThread stops the thread and drops all callbacks.
 */
package module;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.NonNull;

import java.util.concurrent.CopyOnWriteArrayList;

public class MessageDispatcher {

    /**
     * A copy-on-write list lets callbacks be added or removed while the handler thread is
     * iterating over it.
     */
    private CopyOnWriteArrayList<Handler.Callback> callbacks = new CopyOnWriteArrayList<>();

    private Handler handler;
    private HandlerThread thread;

    protected MessageDispatcher() {
        startThread();
    }

    public void addCallback(@NonNull Handler.Callback callback) {
        if (callbacks.contains(callback)) {
            return;
        }
        callbacks.add(callback);
    }

    public void removeAllMessages() {
        if (handler == null) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 一个消息队列里面，只允许存在一个消息，用于处理堆积的消息，丢弃废弃的消息
     */
    public void sendLatest(Message message) {
        if (handler == null) {
            return;
        }
        // Any queued message with the same what code is dropped before posting, so after posting
        // what=5 twice quickly only the second is still pending.
        handler.removeMessages(message.what); // 清空消息队列中该消息的队列
        handler.sendMessage(message);
    }

    public void sendMessage(Message message) {
        if (handler == null) {
            return;
        }
        handler.sendMessage(message);
    }

    public void removeCallback(@NonNull Handler.Callback callback) {
        if (callbacks.contains(callback)) {
            callbacks.remove(callback);
        }
    }

    public void startThread() {
        if (thread != null && thread.isAlive()) {
            return;
        }
        // The thread name includes the hash code so dispatchers for different devices can be told
        // apart.
        String key = MessageDispatcher.class.getSimpleName() + hashCode();
        thread = new HandlerThread(key);
        thread.start();
        handler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                // Every callback receives the message; the boolean each returns is ignored, so one
                // callback cannot stop delivery to the rest.
                for (Handler.Callback action : callbacks) {
                    if (action != null) {
                        action.handleMessage(msg);
                    }
                }
            }
        };
    }

    /**
     * After this, both send methods return early because handler is null, until startThread
     * creates a new thread.
     */
    public void releaseThread() {
        removeAllMessages();
        callbacks.clear();
        thread.quit();
        thread = null;
        handler = null;
    }

}
