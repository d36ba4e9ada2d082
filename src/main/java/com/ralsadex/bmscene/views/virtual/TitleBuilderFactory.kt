/*
 * Function object that returns a new TitleBean builder from newBuild on each invoke.
 */
package com.ralsadex.bmscene.views.virtual

import com.ralsadex.bmcomm.bean.TitleBean

object TitleBuilderFactory : Function0<TitleBean.Build> {
    override fun invoke() = TitleBean.Build.newBuild()
}
