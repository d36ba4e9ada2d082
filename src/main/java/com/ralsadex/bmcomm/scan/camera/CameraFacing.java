package com.ralsadex.bmcomm.scan.camera;

/**
 * Possible camera facings
 */
public enum CameraFacing {

    /**
     * Which camera to open: BACK is the rear lens, FRONT faces the user.
     */
    BACK, FRONT;

}
