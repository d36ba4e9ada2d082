package ble.callback2;

/**
 * 通用结果回调
 */
public interface ResultCallback2 {

    /**
     * 通用结果回调
     * @param success boolean
     */
    void onResult(boolean success);

}
