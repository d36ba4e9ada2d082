package music;

/**
 * Told of each music play state change through CommonApiEvents.notifyMusicStateChanged.
 */
public interface MusicStateListener {
    void onStateChanged(int state);
}
