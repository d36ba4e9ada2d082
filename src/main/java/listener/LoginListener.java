package listener;

/**
 * Told through CommonApiEvents.notifyLogin.
 */
public interface LoginListener {
    void onLogin();
}
