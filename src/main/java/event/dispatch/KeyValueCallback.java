package event.dispatch;

/**
 * @describe : key-value回传
 */
public interface KeyValueCallback {
    /*key-value 回传*/
    void onKeyValue(String k, String v);
}
