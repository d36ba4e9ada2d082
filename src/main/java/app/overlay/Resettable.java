package app.overlay;

import com.petterp.bravilin.assist.helper.FxBasisHelper;

/**
 * 可以通过 presenter 来重置
 */
public interface Resettable<F extends FxBasisHelper> {
    /**
     * 重置
     */
    void reset();
}
