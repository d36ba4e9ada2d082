package app.iot.api;

/**
 * isRefresh can be true or false, so implementations must handle both.
 */
public interface RefreshListener {
    /**
     * 下拉刷新
     *
     * @param isRefresh 是否在刷新
     */
    void pullToRefresh(boolean isRefresh);
}
