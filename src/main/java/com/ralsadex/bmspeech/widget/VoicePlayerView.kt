/*
 * Player view whose pre-download step skips downloading and calls preparePlay directly with the
 * URL.
 */
package com.ralsadex.bmspeech.widget

import android.content.Context
import android.util.AttributeSet

import com.ralsadex.libmediaplayer.mediaplayer.TCLPlayerView

class VoicePlayerView : TCLPlayerView {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defAttr: Int = 0) : super(
        context, attrs, defAttr
    )

    override fun preDownload(url: String) {
        preparePlay(url)
    }

}
