package app.drawable2;

/**
 * 加载状态
 */

public enum LoadState {
    /**
     * Declaration order fixes the ordinals at 0, 1 and 2.
     */
    Loading, //正在加载
    LoadSuccess, //加载成功
    LoadFailure //加载失败
}
