package listener;

/**
 * Told through CommonApiEvents.notifyHomeRestarted.
 */
public interface HomeRestartListener {
    void onRestart();
}
