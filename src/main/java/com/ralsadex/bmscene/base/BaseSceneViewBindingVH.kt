/*
 * View holder base with initStyle, an empty open hook that BaseSceneAdapter calls before each
 * inherited bind.
 */
package com.ralsadex.bmscene.base

import androidx.viewbinding.ViewBinding
import com.ralsadex.libbaseui.base.BaseViewBindingVH

/**
 *
 * @ClassName:      BaseSceneViewBindingVH
 *
 */
abstract class BaseSceneViewBindingVH<BEAN, VB : ViewBinding>(vb: VB) : BaseViewBindingVH<BEAN, VB>(vb) {

    open fun initStyle() {
    }
}
