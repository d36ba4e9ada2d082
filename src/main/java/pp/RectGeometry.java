package pp;

import com.ralsadex.remotecare.ui.view.rect.RectEdge;

/**
 * Point and rectangle tests of the detection-area editor.
 */
public final class RectGeometry {

    private RectGeometry() {
    }

    public static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    /**
     * Edges count as inside.
     */
    public static boolean contains(float x, float y, RectEdge rect) {
        return rect != null && x >= rect.getLeft() && x <= rect.getRight()
                && y >= rect.getTop() && y <= rect.getBottom();
    }
}
