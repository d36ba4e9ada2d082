package com.melrifen.international.xl_base.swipe;

/**
 * A no-op swipe listener. Intended to be extended so you can implement only the callbacks you care about.
 */
public class SimpleSwipeListener implements SwipeLayout.SwipeListener {

    /**
     * Empty on purpose, so a subclass overrides only the callbacks it needs.
     */
    @Override
    public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {
    }

    @Override
    public void onClose(SwipeLayout layout) {
    }

    @Override
    public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {
    }
}
