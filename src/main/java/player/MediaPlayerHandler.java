/*
 * Plays voice messages through one MediaPlayer at a time, held in player and guarded by the
 * handler's lock: each play first stops and releases the current one. playRemote reuses a file
 * already at savePath. Otherwise it downloads the URL with OkHttp, writes it to savePath and then
 * plays it. The callback's onStopped is the one signal for a normal end, a failed download and a
 * failed start alike.
 */
package player;

import android.media.MediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import handler.BaseHandler;
import handler.ComponentProvider;
import logging.Logger;
import media.StopCallback;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * VoicePlayer on Android's MediaPlayer: one message plays at a time, a new one stops the last.
 * A remote message is downloaded to its save path, then played; its callback hears when it ends
 * (or fails).
 */
public class MediaPlayerHandler extends BaseHandler implements VoicePlayer {
    private static final String TAG = "MediaPlayerHandler";
    private final OkHttpClient client = new OkHttpClient();
    private MediaPlayer player;

    public MediaPlayerHandler(ComponentProvider provider) {
        super(provider, TAG);
    }

    @Override
    public synchronized void play(String filePath) {
        play(filePath, null);
    }

    private synchronized void play(String filePath, StopCallback callback) {
        stop();
        MediaPlayer mp = new MediaPlayer();
        try {
            mp.setDataSource(filePath);
            // On completion the player is released and cleared before the callback hears of it.
            mp.setOnCompletionListener(m -> {
                stop();
                if (callback != null) {
                    callback.onStopped();
                }
            });
            mp.prepare();
            mp.start();
            // player is set only after start succeeds, so a failed start leaves it null, as the
            // earlier stop() left it.
            player = mp;
        } catch (IOException | RuntimeException e) {
            Logger.error(TAG, "play fail: " + e.getMessage());
            // The half-built player is released here because it was never stored; the callback
            // still gets onStopped, so the caller is not left waiting.
            mp.release();
            if (callback != null) {
                callback.onStopped();
            }
        }
    }

    @Override
    public void playRemote(String url, String savePath, StopCallback callback) {
        if (savePath != null && new File(savePath).exists()) {
            play(savePath, callback);
            return;
        }
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.error(TAG, "download fail: " + e.getMessage());
                if (callback != null) {
                    callback.onStopped();
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx status or a missing body takes the same failure path as a network
                // error.
                if (!response.isSuccessful() || response.body() == null) {
                    response.close();
                    onFailure(call, new IOException("http " + response.code()));
                    return;
                }
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(savePath)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        out.write(buf, 0, n);
                    }
                } catch (IOException e) {
                    // The partial file is removed; otherwise the exists() check above would later
                    // play a truncated message.
                    new File(savePath).delete();
                    onFailure(call, e);
                    return;
                }
                // Runs on OkHttp's callback thread; play is synchronized, so it is ordered with
                // calls from other threads.
                play(savePath, callback);
            }
        });
    }

    @Override
    public synchronized void stop() {
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
                // not started yet
            }
            player.release();
            player = null;
        }
    }

    @Override
    public void release() {
        stop();
    }
}
