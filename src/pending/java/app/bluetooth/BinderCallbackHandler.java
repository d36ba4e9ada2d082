package app.bluetooth;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

/**
 * Receives results over the binder and hands them to {@link #onCallback(int, Bundle)}
 * on the looper of the thread that created this object.
 */
public abstract class BinderCallbackHandler extends ble.remote.ResultCallback.Stub implements Handler.Callback {
    private Handler handler;

    /**
     * Results are posted to this thread's Looper, so building the object on a thread without one
     * throws.
     */
    protected BinderCallbackHandler() {
        if (Looper.myLooper() == null) {
            throw new RuntimeException();
        }
        handler = new Handler(Looper.myLooper(), this);
    }

    protected abstract void onCallback(int code, Bundle value);

    @Override
    public boolean handleMessage(Message msg) {
        // Only what == 1 reaches onCallback. Any other message is dropped, since true is always
        // returned.
        if (msg.what == 1) {
            onCallback(msg.arg1, (Bundle) msg.obj);
        }
        return true;
    }

    @Override
    public void sendResult(int code, Bundle value) throws RemoteException {
        // This runs on a binder thread. The message moves the code and bundle to the looper
        // thread.
        handler.obtainMessage(1, code, 0, value).sendToTarget();
    }
}
