/*
 * Callback that stores the received soundbarStandardMic value in AudioFileHelper on success; on
 * failure it does nothing, so the stored value is unchanged.
 */
package com.obratix.activity

import com.ralsadex.bmiotcommon.bean.ConfigParamsInfo
import com.ralsadex.bmiotcommon.interfaces.CallBack
import app.controller.AudioFileHelper

class ConfigParamsCallback : CallBack<ConfigParamsInfo> {
    override fun onSuccess(info: ConfigParamsInfo) {
        AudioFileHelper.setSoundbarStandardMic(info.soundbarStandardMic)
    }

    override fun onFail(code: Int, msg: String) {
    }
}
