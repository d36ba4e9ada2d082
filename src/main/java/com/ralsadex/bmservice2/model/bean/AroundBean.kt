/*
 * Holds one service entry as nullable strings: name, subtitle, link with its link type and
 * mini-app id, background image, creator and weight. @Keep keeps these names through shrinking.
 */
package com.ralsadex.bmservice2.model.bean

import androidx.annotation.Keep

@Keep
data class AroundBean(
        val id: String?,
        val serviceName: String?,
        val serviceSubtitle: String?,
        val serviceLink: String?,
        val miniAppId: String?,
        val linkType: String?,
        val serviceBackImage: String?,
        val createdBy: String?,
        val createdTime: String?,
        val servicePositionWeight: String?)
