/*
 * SceneAdapter subclass that passes its six constructor arguments straight through and adds no
 * behaviour of its own.
 */
package com.ralsadex.bmreact.adapters;

import android.content.Context;

import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmreact.beans.SceneBean;

import java.util.List;

public class Scene3Adapter extends SceneAdapter {

	public Scene3Adapter(List<SceneBean> data, Context context, boolean isDisabled, Device device, boolean itemAloneShow, boolean is30Style) {
		super(data, context, isDisabled, device, itemAloneShow, is30Style);
	}

}
