package audio;

/**
 * Read access to the app's client configuration: a value by its path, such as "client/app_id".
 */
public interface AudioController2 {
    String getString(String path);
}
