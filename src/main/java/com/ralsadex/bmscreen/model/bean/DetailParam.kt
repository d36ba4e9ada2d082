package com.ralsadex.bmscreen.model.bean

/**
 * Mutable identifier pair; the empty-string defaults give it a no-argument constructor.
 */
data class DetailParam (
        var sourceId: String = "",
        var vid:String = ""
)
