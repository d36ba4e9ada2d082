/*
 * A single-method callback that receives an integer height.
 */
package com.ralsadex.bmreact.device.rnpackage.airconpackage;

public interface SceneHeightListener {
    void setHeight(int height);
}
