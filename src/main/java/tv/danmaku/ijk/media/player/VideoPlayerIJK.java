/*
 * Hosts a SurfaceView and drives one IjkMediaPlayer through it. setVideoPath stores the path and
 * calls load, which replaces any current player with a fresh one and attaches the stored listener.
 * load then sets the data source, binds the surface and prepares asynchronously, and results reach
 * the listener. The SurfaceHolder callback rebinds the surface to whatever player exists when it
 * changes. start, pause, seekTo and the other controls check for a player first and do nothing
 * without one, and release drops it so the next setVideoPath builds a new one.
 */
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.LinearLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.liblog.TLog;

import java.io.IOException;

public class VideoPlayerIJK extends LinearLayout implements SurfaceHolder.Callback {

    private SurfaceView surfaceView;

    /**
     * Null before the first load and after release; every control method checks it before use.
     */
    private IMediaPlayer mMediaPlayer = null;

    /**
     * Path stored by setVideoPath and read by load.
     */
    private String mPath = "";

    /**
     * Kept so that each player built by createPlayer gets the same callbacks.
     */
    private VideoPlayerListener listener;

    private Context mContext;

    public VideoPlayerIJK(@NonNull Context context) {
        super(context);
        initVideoView(context);
    }

    public VideoPlayerIJK(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initVideoView(context);
    }

    public VideoPlayerIJK(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initVideoView(context);
    }

    private void createPlayer() {
        // The previous player is stopped, detached and released, so only one native player exists
        // at a time.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.setDisplay(null);
            mMediaPlayer.release();
        }
        IMediaPlayer mediaPlayer = new IjkMediaPlayer();
        ((IjkMediaPlayer) mediaPlayer).setOption(4, "mediacodec", 1);
        mMediaPlayer = mediaPlayer;

        // If no listener is set yet, setListener attaches it later to this player.
        if (listener != null) {
            mMediaPlayer.setOnPreparedListener(listener);
            mMediaPlayer.setOnInfoListener(listener);
            mMediaPlayer.setOnSeekCompleteListener(listener);
            mMediaPlayer.setOnBufferingUpdateListener(listener);
            mMediaPlayer.setOnErrorListener(listener);
            mMediaPlayer.setOnCompletionListener(listener);
        }
    }

    private void createSurfaceView() {
        surfaceView = new SurfaceView(mContext);
        addView(surfaceView);
        // Registering this view as the holder callback lets surfaceChanged bind the surface once
        // it has a size.
        surfaceView.getHolder().addCallback(VideoPlayerIJK.this);
    }

    private void initVideoView(Context context) {
        mContext = context;
        setFocusable(true);
        createSurfaceView();
    }

    /**
     * An IOException from setDataSource is printed and reported to the listener's onError, and the load stops.
     */
    private void load() {
        createPlayer();
        try {
            mMediaPlayer.setDataSource(mPath);
        } catch (IOException e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onError(mMediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
            }
            return;
        }
        // The holder is bound even if its surface is not yet ready; surfaceChanged binds it again
        // when it is.
        mMediaPlayer.setDisplay(surfaceView.getHolder());
        // Returns at once; the listener's onPrepared signals when playback can begin.
        mMediaPlayer.prepareAsync();
    }

    public long getCurrentPosition() {
        return mMediaPlayer != null ? mMediaPlayer.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return mMediaPlayer != null ? mMediaPlayer.getDuration() : 0;
    }

    public void pause() {
        if (mMediaPlayer != null) {
            mMediaPlayer.pause();
        }
    }

    public void release() {
        if (mMediaPlayer != null) {
            // reset comes before release, and the field is cleared so later calls become no-ops
            // until the next load.
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    public void reset() {
        if (mMediaPlayer != null) {
            // Keeps the player object, unlike release, so the field stays non-null.
            mMediaPlayer.reset();
        }
    }

    public void seekTo(long msec) {
        if (mMediaPlayer != null) {
            mMediaPlayer.seekTo(msec);
        }
    }

    /**
     * All six listeners reach an existing player at once, and every later createPlayer attaches
     * them too.
     */
    public void setListener(VideoPlayerListener local_listener) {
        listener = local_listener;
        if (mMediaPlayer != null) {
            mMediaPlayer.setOnPreparedListener(listener);
            mMediaPlayer.setOnInfoListener(listener);
            mMediaPlayer.setOnSeekCompleteListener(listener);
            mMediaPlayer.setOnBufferingUpdateListener(listener);
            mMediaPlayer.setOnErrorListener(listener);
            mMediaPlayer.setOnCompletionListener(listener);
        }
    }

    /**
     * Loads at once. A later surfaceChanged binds the surface to the current player.
     */
    public void setVideoPath(String path) {
        Log.d("appmanager", "playLocalVideo path = " + path);
        mPath = path;
        load();
    }

    public void start() {
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
        }
    }

    public void stop() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        TLog.i("VideoPlayIJK", "local surfaceChanged");
        if (mMediaPlayer != null) {
            // Rebinds on every change, so a player created before the surface existed gets its
            // display.
            mMediaPlayer.setDisplay(surfaceHolder);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        TLog.i("VideoPlayIJK", "local surfaceCreated");
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        TLog.i("VideoPlayIJK", "local surfaceDestroyed");
    }
}
