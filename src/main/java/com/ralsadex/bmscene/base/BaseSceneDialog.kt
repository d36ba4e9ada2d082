/*
 * Base for scene dialogs: each instance calls setPriority(-1) during construction, and initBinding
 * is overridden to do nothing.
 */
package com.ralsadex.bmscene.base

import androidx.viewbinding.ViewBinding
import com.ralsadex.bmdialog.comm.BaseDialogFragment

/**
 * 场景弹框基类
 *
 */
abstract class BaseSceneDialog<V : ViewBinding> : BaseDialogFragment<V>() {

    companion object {
        private val TAG: String = BaseSceneDialog::class.java.simpleName
    }

    init {
        setPriority(-1)
    }

    override fun initBinding() {
    }

}
