/*
 * Attaches a CommToolbar when the lifecycle owner is created, adding it to an activity's decor
 * view or to the first child of a fragment's root view. Other owners, and fragments whose root or
 * first child is not a ViewGroup, get no toolbar. The inherited toolbarViewModel is assigned while
 * the container is looked up, and its title LiveData then drives the toolbar title through
 * showTitle.
 */
package com.galvavia.utils

import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.BarUtils
import com.galvavia.base.BaseGalvaViaActivity
import com.galvavia.base.BaseGalvaViaFragment
import com.ralsadex.bmcomm.ui.lifecycler.ToolbarManager
import com.ralsadex.bmcomm.ui.toolbar.CommToolbar
import com.ralsadex.bmcomm.viewmodel.ToolbarViewModel
import me.jessyan.autosize.utils.AutoSizeUtils

class ChatToolbarManager: ToolbarManager() {
    override fun onCreate(owner: LifecycleOwner) {
        val isActivity = owner is BaseGalvaViaActivity<*>
        val viewGroup = if (owner is BaseGalvaViaActivity<*>) {
            val contentView = owner.window.decorView as ViewGroup
            toolbarViewModel = owner.viewModels<ToolbarViewModel>().value
            contentView
        } else if (owner is BaseGalvaViaFragment<*>){
            val contentView = owner.view
            // The toolbar goes into the root's first child, so a fragment without a view, or with
            // a non-ViewGroup first child, is skipped.
            if (contentView !is ViewGroup || contentView.getChildAt(0) !is ViewGroup){
                null
            } else {
                val viewGroup = contentView.getChildAt(0) as ViewGroup
                toolbarViewModel = owner.viewModels<ToolbarViewModel>().value
                viewGroup
            }
        } else {
            null
        }
        // Every branch that yields a container also sets toolbarViewModel, so the later non-null
        // assertion holds after this return.
        viewGroup ?: return
        val commToolbar = if (isActivity) {
            CommToolbar((owner as? BaseGalvaViaActivity<*>)!!)
        } else {
            CommToolbar(viewGroup.context)
        }
        // The height is 44dp plus the status bar height, e.g. 132px + 72px = 204px at 3px per dp
        // with a 72px status bar.
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            AutoSizeUtils.dp2px(viewGroup.context, 44F) + BarUtils.getStatusBarHeight()
        )
        commToolbar.layoutParams = layoutParams
        viewGroup.addView(commToolbar)
        // Only activities install the toolbar as their support action bar.
        if (owner is BaseGalvaViaActivity<*>) {
            val activity = owner as? BaseGalvaViaActivity<*>
            activity?.setSupportActionBar(commToolbar)
        }
        toolbarViewModel!!.titleLiveData.observe(owner) {
            showTitle(commToolbar, it)
        }
    }
}
