package listener;

/**
 * Told through CommonApiEvents.notifyLogout.
 */
public interface LogoutListener {
    void onLogout();
}
