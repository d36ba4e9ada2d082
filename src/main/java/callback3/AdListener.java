package callback3;

/**
 * Registered with AdApi.addListener for one ad group.
 */
public interface AdListener {
}
