/*
 * Decides whether a view can scroll up or down. When delegate is set it answers both checks.
 * Otherwise ViewScrollUtils answers them with the stored point, and allowEdge applies only to the
 * upward check.
 */
package telretro;

import android.graphics.PointF;
import android.view.View;

import scrollutil.ViewScrollUtils;

import touchapi.TouchChecker;

public class DefaultTouchChecker implements TouchChecker {
    public boolean allowEdge = true;
    // when set, takes over both checks
    public TouchChecker delegate;

    /**
     * Passed unchanged to both ViewScrollUtils checks when no delegate is set.
     */
    public PointF point;

    @Override
    public boolean canScrollUp(View target) {
        return delegate != null ? delegate.canScrollUp(target)
                : ViewScrollUtils.canScrollUp(target, point, allowEdge);
    }

    @Override
    public boolean canScrollDown(View target) {
        return delegate != null ? delegate.canScrollDown(target)
                : ViewScrollUtils.canScrollDown(target, point);
    }
}
