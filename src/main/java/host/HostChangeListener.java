package host;

/**
 * Registered through HostChangeRegistrar; kept in CommonApiViewModel's hostChangeList.
 */
public interface HostChangeListener {
}
