/*
 * Builds the confirmation dialogs used for permission prompts on top of CommonDialog and attaches
 * them to the current activity from ActivityStackManager2. It also offers shortcuts that close the
 * open CommonDialog or reset PermissionManager to close the permission tip. The permission-dialog
 * functions return a configured builder that the caller must build and show, while
 * showConfirmDialog builds and shows its dialog itself.
 */
package com.ralsadex.bmpermission

import androidx.annotation.StringRes

import com.blankj.utilcode.util.StringUtils
import com.ralsadex.bmcomm.utils.ActivityStackManager2
import com.ralsadex.bmdialog.comm.CommonDialog
import com.ralsadex.bmdialog.comm.DualClickListener

object PermissionDialogHelper {

    /**
     * 关闭已显示的 CommonDialog
     */
    @JvmStatic
    fun dismissCommonDialog() {
        CommonDialog.closeCommonDialog()
    }

    /**
     * 关闭权限 Tip 浮窗
     */
    @JvmStatic
    fun dismissPermissionTip() {
        PermissionManager.getInstance().reset()
    }

    /**
     * Turns the title and right-button string resources into text and delegates; the right button
     * defaults to the allow label.
     */
    @JvmStatic
    fun showPermissionDialogWithResIds(
        onLeft: (() -> Unit)? = null,
        onRight: (() -> Unit)? = null,
        title: Int,
        right: Int = R.string.bm_permission_btn_allow
    ) = showPermissionDialog(onLeft, onRight, getString(title), getString(right))

    @JvmStatic
    fun showPermissionDialog(
        onLeft: (() -> Unit)?,
        onRight: (() -> Unit)?,
        contentRes: String,
        right: String?,
    ): CommonDialog.HorizontalOptionBuilder {
        // Tapping outside is disabled, and the listener here only forwards clicks to the callbacks
        // without dismissing the dialog itself.
        return CommonDialog.HorizontalOptionBuilder(ActivityStackManager2.getInstance().currentActivity)
            .setContent(contentRes).setContentSize(16)
            .setRightText(right ?: getString(R.string.bm_permission_btn_allow))
            .setCanceledOnTouchOutside(false).setListener(object : DualClickListener<CommonDialog?> {
                override fun onClickLeft(v: CommonDialog?) {
                    onLeft?.invoke()
                }

                override fun onClickRight(v: CommonDialog?) {
                    onRight?.invoke()
                }
            })
    }

    private fun getString(@StringRes resId: Int): String = StringUtils.getString(resId)

    @JvmStatic
    fun showConfirmDialog(
        onLeft: (() -> Unit)?,
        onRight: (() -> Unit)?,
        dialogTitle: String,
        dialogContent: String,
        rightText: String,
        leftText: String,
        canceledOnTouchOutside: Boolean?
    ) {
        CommonDialog.HorizontalOptionBuilder(ActivityStackManager2.getInstance().currentActivity)
            .setContentSize(16)
            .setContent(dialogContent)
            .setTitle(dialogTitle)
            .setRightText(rightText)
            .setLeftText(leftText)
            .setCanceledOnTouchOutside(canceledOnTouchOutside == true)
            .setListener(object : DualClickListener<CommonDialog?> {
                override fun onClickLeft(v: CommonDialog?) {
                    // Dismissal is requested before the callback runs, in both buttons, so any
                    // dialog the callback opens comes after this one has been asked to close.
                    v?.dismissAllowingStateLoss()
                    onLeft?.invoke()
                }

                override fun onClickRight(v: CommonDialog?) {
                    v?.dismissAllowingStateLoss()
                    onRight?.invoke()
                }
            })
        .build().show()
    }

}
