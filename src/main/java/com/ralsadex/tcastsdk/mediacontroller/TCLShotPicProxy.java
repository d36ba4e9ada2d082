/*
 * Singleton screenshot feature for the connected TV. shotPic sends command 186 with value "0" over
 * the DeviceConnection. onMessage, added as a message listener while a session is open, parses the
 * reply. A success reply first posts the picture address, then fetch downloads and decodes the
 * picture on its own thread. Every result reaches the single OnShotPicCallback on the main thread
 * through post, which drops the result if no callback is set at the moment it runs.
 */
package com.ralsadex.tcastsdk.mediacontroller;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.ralsadex.tcastsdk.mediacontroller.core.command.ProtocolMessage;
import com.ralsadex.tcastsdk.mediacontroller.device.DeviceConnection;
import com.ralsadex.tcastsdk.util.AppLogger;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Takes a screenshot on the connected TV. The TV answers "186>>0>>url" with the picture's address
 * on its own web server, "186>>1" when it cannot take screenshots, "186>>2" when its storage is
 * full, anything else as a failure; the picture is then fetched from that address.
 */
public class TCLShotPicProxy extends BaseProxy {
    private static final String TAG = "TCLShotPicProxy";
    private static final int SHOT_PIC = 186;
    private static volatile TCLShotPicProxy instance;

    public interface OnShotPicCallback {
        void onUnSupport();

        void onUnSupport(int code);

        void onFail();

        void onGetPicUrl(String url);

        void onRemoteStorageFull();

        void onSuccess(Bitmap bitmap);

        void onTvNotConnected();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept in one field because each method reference creates a new object, and
     * removeMessageListener must receive the same instance that was added.
     */
    private final DeviceConnection.MessageListener listener = this::onMessage;
    private OnShotPicCallback callback;

    private TCLShotPicProxy() {
    }

    public static TCLShotPicProxy getInstance() {
        if (instance == null) {
            synchronized (TCLShotPicProxy.class) {
                if (instance == null) {
                    instance = new TCLShotPicProxy();
                }
            }
        }
        return instance;
    }

    public void setOnShotPicCallback(OnShotPicCallback callback) {
        this.callback = callback;
    }

    public void shotPic() {
        // Without an open session nothing is sent, and only onTvNotConnected is posted.
        if (connection == null || !connection.isConnected()) {
            post(() -> callback.onTvNotConnected());
            return;
        }
        // When MediaInfo2.isValidDevice returns true, the request stops here with onUnSupport()
        // and nothing is sent.
        if (MediaInfo2.isValidDevice("TCLShotPicProxy->shotPic")) {
            post(() -> callback.onUnSupport());
            return;
        }
        connection.send(new ProtocolMessage(SHOT_PIC, "0"));
    }

    @Override
    public void onDeviceConnected(DeviceConnection connection) {
        super.onDeviceConnected(connection);
        connection.addMessageListener(listener);
    }

    @Override
    public void onDeviceDisconnected(DeviceConnection connection) {
        connection.removeMessageListener(listener);
        super.onDeviceDisconnected(connection);
    }

    private void onMessage(String message) {
        String[] parts = message == null ? new String[0] : message.split(">>");
        // The listener sees every message of the session, so anything that does not start with
        // 186, or has no status part, is ignored. A null message splits into nothing and is
        // ignored as well. For example, "186>>2" posts onRemoteStorageFull.
        if (parts.length < 2 || !String.valueOf(SHOT_PIC).equals(parts[0])) {
            return;
        }
        switch (parts[1]) {
            case "0":
                if (parts.length > 2) {
                    String url = parts[2];
                    post(() -> callback.onGetPicUrl(url));
                    // onGetPicUrl is posted before the download thread starts, so on the main
                    // thread it always arrives ahead of onSuccess or onFail.
                    fetch(url);
                } else {
                    // A "186>>0" reply that carries no address counts as a failure.
                    post(() -> callback.onFail());
                }
                break;
            case "1":
                post(() -> callback.onUnSupport(1));
                break;
            case "2":
                post(() -> callback.onRemoteStorageFull());
                break;
            default:
                post(() -> callback.onFail());
                break;
        }
    }

    private void fetch(String url) {
        new Thread(() -> {
            Bitmap bitmap = null;
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                // Connecting and reading each give up after 10 s. A timeout, any other exception,
                // or data BitmapFactory cannot decode leaves bitmap null, which ends in onFail.
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(10000);
                try (InputStream in = conn.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } finally {
                    conn.disconnect();
                }
            } catch (Exception e) {
                AppLogger.logErrorTagged(TAG, "fetch failed:" + e.getMessage());
            }
            // Copied into a final local so the posted lambda can capture it.
            Bitmap result = bitmap;
            post(() -> {
                if (result != null) {
                    callback.onSuccess(result);
                } else {
                    callback.onFail();
                }
            });
        }, TAG).start();
    }

    private void post(Runnable action) {
        // The callback is checked when the action runs on the main thread, not when it is posted.
        handler.post(() -> {
            if (callback != null) {
                action.run();
            }
        });
    }
}
