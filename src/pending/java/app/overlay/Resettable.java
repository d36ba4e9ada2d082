package app.overlay;

import presenter.PresenterBase;

/**
 * 可以通过 presenter 来重置
 */
public interface Resettable<F extends PresenterBase> {
    /**
     * 重置
     */
    void reset();
}
