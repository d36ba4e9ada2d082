/*
 * SceneAdapter subclass that passes its six constructor arguments straight through and adds no
 * behaviour of its own.
 */
package com.ralsadex.bmreact.adapters;

import android.content.Context;

import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmreact.beans.SceneBean;

import java.util.List;

public class Scene2Adapter extends SceneAdapter {

    public Scene2Adapter(List<SceneBean> data, Context context, boolean isDisabled, Device mDevice, boolean itemAloneShow, boolean is30Style) {
        super(data, context, isDisabled, mDevice, itemAloneShow, is30Style);
    }
}
