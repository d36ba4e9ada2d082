// Stand-in for ijkplayer (tv.danmaku.ijk.media.player.IjkMediaPlayer, tv.danmaku.ijk.media:ijkplayer-java,
// not served): a plain stand-in, the native player is not here. It keeps its listeners, and
// prepareAsync reports MEDIA_ERROR_UNKNOWN through the error listener; it plays nothing.
package tv.danmaku.ijk.media.player;

import android.view.SurfaceHolder;

/**
 * Only the error listener is kept; the other listener setters discard theirs, so prepared or
 * completion callbacks never come.
 */
public class IjkMediaPlayer implements IMediaPlayer {

    private OnErrorListener onErrorListener;

    public static void native_profileEnd() {
    }

    public void setOption(int category, String name, long value) {
    }

    @Override
    public void setDisplay(SurfaceHolder sh) {
    }

    @Override
    public void setDataSource(String path) {
    }

    @Override
    public void prepareAsync() {
        if (onErrorListener != null) {
            // Fires inside the prepareAsync call itself, while the native player reports errors
            // asynchronously.
            onErrorListener.onError(this, MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void seekTo(long msec) {
    }

    @Override
    public long getCurrentPosition() {
        return 0;
    }

    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public void release() {
        onErrorListener = null;
    }

    @Override
    public void reset() {
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
    }
}
