/*
 * Supplies a new title builder on each call; used as a lazy initializer.
 */
package com.ralsadex.bmsocialcircle.ui.activity

import com.ralsadex.bmcomm.bean.TitleBean

object TitleBuildSupplier: ()->TitleBean.Build {
    override fun invoke(): TitleBean.Build {
        return TitleBean.Build.newBuild()
    }

}
