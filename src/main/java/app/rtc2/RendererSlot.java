/*
 * Pairs a video renderer with an integer surface index; both are fixed by the constructor and only
 * read afterwards, as the class has no setters.
 */
package app.rtc2;

import com.ralsadex.rtc.business.live.video.TclSurfaceViewRenderer;

public class RendererSlot {
    private TclSurfaceViewRenderer renderer;
    private int surfaceIndex;

    public RendererSlot(TclSurfaceViewRenderer renderer, int surfaceIndex) {
        this.renderer = renderer;
        this.surfaceIndex = surfaceIndex;
    }

    public TclSurfaceViewRenderer getRenderer() {
        return renderer;
    }

    public int getSurfaceIndex() {
        return surfaceIndex;
    }
}
