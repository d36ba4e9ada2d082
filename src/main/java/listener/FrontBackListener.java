package listener;

/**
 * Told through CommonApiEvents.notifyFrontBackChanged when the app goes to the front or the back.
 */
public interface FrontBackListener {
    void onFrontBackChanged(boolean isFront);
}
