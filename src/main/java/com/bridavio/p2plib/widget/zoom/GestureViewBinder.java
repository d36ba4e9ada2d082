package com.bridavio.p2plib.widget.zoom;

/**
 * Binds pinch-zoom gestures of a group view to the video view inside it; P2pVideoRender keeps one
 * for its gesture layer.
 */
public class GestureViewBinder {
}
