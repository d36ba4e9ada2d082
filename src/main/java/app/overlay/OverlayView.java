package app.overlay;

import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.petterp.bravilin.assist.helper.FxBasisHelper;

public interface OverlayView extends Resettable<FxBasisHelper> {
    /**
     * 添加浮层
     *
     * @param parentViewGroup 浮层的容器
     * @param onComplete      添加完成的回调
     */
    void show(FrameLayout parentViewGroup, Function0<Unit> onComplete /* = null*/);

    /**
     * 移除浮层
     *
     * @param parentViewGroup 浮层的容器
     * @param onComplete      移除完成的回调
     */
    void hide(FrameLayout parentViewGroup, Function0<Unit> onComplete);

    /**
     * 是否展示中
     *
     * @return true: 展示中; false: 已关闭
     */
    boolean isShowing();

    boolean isLocked();

    final class Defaults {
        /**
         * Applies default arguments to show. Bit 2 in mask means onComplete was omitted, so null
         * is passed instead. For example, mask 2 drops whatever onComplete was given.
         */
        public static void show(OverlayView obj, FrameLayout parentViewGroup, Function0 onComplete, int mask, Object superCall) {
            // Any non-null superCall throws before show is reached, so this path only dispatches
            // to obj's own show.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: start");
            }
            // mask 第 2 位置位时 onComplete 取默认值 null
            obj.show(parentViewGroup, (mask & 2) != 0 ? null : onComplete);
        }
    }
}
