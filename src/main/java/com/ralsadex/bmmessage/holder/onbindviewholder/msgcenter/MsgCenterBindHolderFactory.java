/*
 * Chooses the binding helper for a list row from the runtime class of its view holder, testing ten
 * holder types in a fixed order and returning a new helper for the first match. A holder of any
 * other class yields null, so callers must check the result before calling init or
 * onBindViewHolder.
 */
package com.ralsadex.bmmessage.holder.onbindviewholder.msgcenter;

import com.ralsadex.bmmessage.holder.oncreateviewholder.BaseAdapterViewHolder;
import com.ralsadex.bmmessage.holder.oncreateviewholder.MsgCenterDeviceClockViewHolder;
import com.ralsadex.bmmessage.holder.oncreateviewholder.MsgCenterDeviceEmptyViewHolder;
import com.ralsadex.bmmessage.holder.oncreateviewholder.MsgCenterDevicePicViewHolder;
import com.ralsadex.bmmessage.holder.oncreateviewholder.MsgCenterDeviceTxtViewHolder;
import com.ralsadex.bmmessage.holder.oncreateviewholder.MsgCenterDeviceVideoViewHolder;
import com.ralsadex.bmmessage.holder.oncreateviewholder.MsgCenterDeviceVoiceViewHolder;
import com.ralsadex.bmmessage.holder.oncreateviewholder.MsgCenterUserPicViewHolder;
import com.ralsadex.bmmessage.holder.oncreateviewholder.MsgCenterUserTxtViewHolder;
import com.ralsadex.bmmessage.holder.oncreateviewholder.MsgCenterUserVideoViewHolder;
import com.ralsadex.bmmessage.holder.oncreateviewholder.MsgCenterUserVoiceViewHolder;

public class MsgCenterBindHolderFactory {
    /**
     * Each call returns a new instance, and its fields stay unset until init is called on it.
     */
    public static BaseCenterBindHolder create(BaseAdapterViewHolder holder) {
        // instanceof also matches subclasses, so if one holder type here extends another, the
        // earlier check wins and the order of the tests matters.
        if (holder instanceof MsgCenterDeviceTxtViewHolder) {
            return new MsgCenterDeviceTxtBindHolder();
        } else if (holder instanceof MsgCenterDevicePicViewHolder) {
            return new MsgCenterDevicePicBindHolder();
        } else if (holder instanceof MsgCenterDeviceVideoViewHolder) {
            return new MsgCenterDeviceVideoBindHolder();
        } else if (holder instanceof MsgCenterDeviceVoiceViewHolder) {
            return new MsgCenterDeviceVoiceBindHolder();
        } else if (holder instanceof MsgCenterUserTxtViewHolder) {
            return new MsgCenterUserTxtBindHolder();
        } else if (holder instanceof MsgCenterUserPicViewHolder) {
            return new MsgCenterUserPicBindHolder();
        } else if (holder instanceof MsgCenterUserVideoViewHolder) {
            return new MsgCenterUserVideoBindHolder();
        } else if (holder instanceof MsgCenterUserVoiceViewHolder) {
            return new MsgCenterUserVoiceBindHolder();
        } else if (holder instanceof MsgCenterDeviceClockViewHolder) {
            return new MsgCenterDeviceClockBindHolder();
        } else if (holder instanceof MsgCenterDeviceEmptyViewHolder) {
            return new MsgCenterDeviceEmptyBindHolder();
        }
        // Null also results when the holder itself is null, since instanceof is false for null.
        return null;
    }
}
