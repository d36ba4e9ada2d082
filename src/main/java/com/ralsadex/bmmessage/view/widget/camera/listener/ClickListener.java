package com.ralsadex.bmmessage.view.widget.camera.listener;

/**
 * A click on one of the camera view's buttons (return, cancel, confirm).
 */
public interface ClickListener {
    void onClick();
}
