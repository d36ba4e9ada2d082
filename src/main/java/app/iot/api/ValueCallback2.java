package app.iot.api;

/**
 * 返回一个值的的事件
 */
public interface ValueCallback2<T> {
    /**
     * Callback value.
     *
     * @param val this is returned value
     */
    void onValue(T val);
}
