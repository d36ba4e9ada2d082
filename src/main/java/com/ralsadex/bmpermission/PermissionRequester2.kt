/*
 * Runs a staged permission request on top of XXPermissions: it filters the requested permissions,
 * may show a top tip, splits the rest into label groups and asks for one group at a time. Control
 * goes from requestFilteredPermissions into requestGroupItems, then handleSingleItem and
 * startPermissionRequest. Each success path goes back into requestGroupItems through
 * onSingleGranted on the same iterator, so a group is asked for only after the one before it ends
 * up granted, and any denial ends the whole run. Confirm dialogs may send the user to settings
 * through jumpToSettings. The shared set requestedPermissionNames records what has been asked for
 * and feeds the never-ask-again check.
 */
package com.ralsadex.bmpermission

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.hjq.permissions.permission.base.IPermission
import permission.PermissionTipInfo
import permission.TclIPermissionGroupEx
import permission.TclPermissionDialogInfo
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.OnPermissionCallback
import device.DeviceFeatures

object PermissionRequester2 {
    // Names of permissions already sent to the system request in this process.
    private val requestedPermissionNames = mutableSetOf<String>()

    /**
     * Reads the tip title and content from tipInfo, then hands over to requestFilteredPermissions.
     * onCancel becomes that method's onNoNeverDeny callback, and showSystemDialog becomes its
     * dialogCancelable flag. With a null activity, onDenied runs, or onCancel runs only when
     * onDenied is null, and tipInfo is never read.
     */
    fun requestWithTipInfo(
        activity: Activity?,
        permissionClasses: List<IPermission>,
        onAllowed: (() -> Unit)? = null,
        onDenied: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null,
        tipInfo: PermissionTipInfo,
        showSystemDialog: Boolean? = false
    ) {
        if (handleNullActivity(activity, onDenied, onCancel)) return

        val tipTitle = tipInfo.getTipTitle(activity)
        val tipContent = tipInfo.getTipContent(activity)
        // The permissionClasses.toList() call passes a copy, so later changes to the caller's list
        // do not reach the group iteration.
        requestFilteredPermissions(
            activity,
            permissionClasses.toList(),
            onAllowed,
            onDenied,
            onCancel,
            tipTitle,
            tipContent,
            showSystemDialog
        )
    }

    /**
     * 关闭权限Tip提醒
     */
    private fun defaultDismiss() {
        // Releases the tip only while it is showing, so calling this when no tip is up does
        // nothing beyond the check; every outcome that ends a run or leaves through a dialog
        // button calls it.
        if (TopNoticeHelper.getInstance().isShowing()) {
            PermissionLog.d("权限Tip提醒  自动执行关闭")
            TopNoticeHelper.getInstance().release()
        }
    }

    /**
     * 处理单个group申请的复杂流程
     */
    private fun handleSingleItem(
        activity: Activity,
        groupItem: TclIPermissionGroupEx,
        dialogCancelable: Boolean?,
        onProceed: (() -> Unit)?,
        onDeny: (() -> Unit)?
    ) {

        // The dialog texts for this group decide both the pre-request dialog and the
        // permanent-denial dialog below.
        val tempDialogBean = PermissionDialogs.getDialogForGroupItem(groupItem)
        // A pre-request settings dialog is wanted only when the group's dialog info has non-empty
        // pre-content.
        val shouldShowBeforeSettings =
            !TextUtils.isEmpty(tempDialogBean.getPreContent(activity))
        // Counts as never-ask-again only when every permission in the group was already sent to a
        // system request in this process (recorded by startPermissionRequest) and XXPermissions
        // also reports do-not-ask-again; a group not yet requested here is never taken as
        // permanently denied.
        val neverAskAgain: Boolean = groupItem.tclPermissionList.all {
            requestedPermissionNames.contains(it.permissionName)
        } && XXPermissions.isDoNotAskAgainPermissions(
            activity,
            groupItem.tclPermissionList
        )
        // A rationale reported for any single member of the group cancels the permanent-denial
        // branch.
        val shouldShowRationale: Boolean = groupItem.tclPermissionList.any {
            activity.shouldShowRequestPermissionRationale(it.permissionName)
        }


        // Branch order matters: the permanent-denial dialog wins over the pre-request dialog. In
        // both dialog branches the flow goes on only through the dialog buttons; a settings grant
        // runs onProceed, which then sends the system request for the group.
        if (neverAskAgain && !shouldShowRationale) {
            PermissionLog.d("申请单次的权限：执行前发现不再询问，直接弹框而不走实际申请")
            showSpecialDialog(
                activity,
                tempDialogBean.getTitle(activity),
                tempDialogBean.getContent(activity),
                tempDialogBean.getSettingButtonText(activity),
                tempDialogBean.getCancelButtonText(activity),
                groupItem,
                dialogCancelable,
                onProceed,
                onDeny
            )
            return
        } else if (shouldShowBeforeSettings) {
            PermissionLog.d("申请单次的权限：执行前直接弹设置弹框")
            showSpecialDialog(
                activity,
                tempDialogBean.getPreTitle(activity),
                tempDialogBean.getPreContent(activity),
                tempDialogBean.getPreSettingText(activity),
                tempDialogBean.getPreCancelText(activity),
                groupItem,
                dialogCancelable,
                onProceed,
                onDeny
            )
        } else {
            PermissionLog.d("特殊申请单次的权限： 不需要提前先执行弹框 ${tempDialogBean.toDisplayString(activity)}")
            // Neither dialog applies, so the system request starts at once.
            onProceed?.invoke()
        }
    }

    /**
     * Consumes one group from the shared iterator per call. An exhausted iterator means every
     * group is granted, so the tip is dismissed and onAllow runs; with zero groups left from the
     * start, this happens on the first call. Already-granted groups recurse straight away, so a
     * run of granted groups adds stack frames per group.
     */
    private fun requestGroupItems(
        iterator: Iterator<TclIPermissionGroupEx>,
        onAllow: (() -> Unit)?,
        activity: Activity,
        dialogCancelable: Boolean?,
        onDeny: (() -> Unit)?,
        onNoNeverDeny: (() -> Unit)?
    ) {
        PermissionLog.d("权限申请 开始iterator循环")
        if (!iterator.hasNext()) {
            PermissionLog.d("权限申请完成 ：成功")
            defaultDismiss()
            onAllow?.invoke()
            return
        }

        val groupItem = iterator.next()
        val permissions = groupItem.tclPermissionList
        PermissionLog.d("申请单次的权限入口处 $groupItem")

        // Holds the texts later used by the dialogs shown after a denial of this group.
        val tempDialogBean = PermissionDialogs.getDialogForGroupItem(groupItem)

        // A group that is already fully granted is skipped with no dialog and no request.
        if (hasAllPermissions(activity, permissions)) {
            PermissionLog.d("申请单次的权限 : 已经授权的，直接跳过")
            onSingleGranted(
                iterator,
                onAllow,
                activity,
                dialogCancelable,
                onDeny,
                onNoNeverDeny
            )

        } else {
            PermissionLog.d("申请单次的权限 : 未授权的，执行申请 $permissions")

            // The first lambda performs the system request; the second ends the whole run with the
            // caller's onDeny when a pre-request dialog is refused.
            handleSingleItem(
                activity,
                groupItem,
                dialogCancelable,
                {
                    val groupPermissions = groupItem.tclPermissionList
                    startPermissionRequest(
                        activity,
                        groupPermissions,
                        {//授权拿到
                            PermissionLog.d("申请单次的权限 : 授权拿到，继续下一次")
                            onSingleGranted(
                                iterator,
                                onAllow,
                                activity,
                                dialogCancelable,
                                onDeny,
                                onNoNeverDeny
                            )

                        },
                        {//授权拒绝
                            // In silent mode a plain denial ends the run at once: the tip is
                            // dismissed, then onDeny runs, with no dialog.
                            if (isSilentMode()) {
                                PermissionLog.d("申请单次的权限 : 授权拒绝  安卓9不显示弹框${tempDialogBean.toDisplayString(activity)}")
                                defaultDismiss()
                                onDeny?.invoke()
                            } else {
                                PermissionLog.d("申请单次的权限 : 授权拒绝 显示弹框${tempDialogBean}")
                                // Only onDeny is passed, so the left button and a failed settings
                                // visit both end in onDeny; a grant in settings resumes with the
                                // next group.
                                showRationaleDialog(
                                    activity,
                                    dialogCancelable,
                                    groupPermissions,
                                    {//deny结果的用户设置过，继续下一次
                                        PermissionLog.d("申请单次的权限 : deny弹框后用户去设置给了权限， 执行下一次权限组申请")
                                        onSingleGranted(
                                            iterator,
                                            onAllow,
                                            activity,
                                            dialogCancelable,
                                            onDeny,
                                            onNoNeverDeny
                                        )
                                    },
                                    onDeny, null,
                                    tempDialogBean
                                )
                            }
                        },
                        {//不再询问
                            // In silent mode a permanent denial calls onNoNeverDeny before
                            // dismissing the tip, the reverse of the order used for a plain
                            // denial.
                            if (isSilentMode()) {
                                PermissionLog.d("申请单次的权限 : 授权拒绝不显示  安卓9不显示弹框${tempDialogBean.toDisplayString(activity)}")
                                onNoNeverDeny?.invoke()
                                defaultDismiss()
                            } else {
                                PermissionLog.d("申请单次的权限 : 授权拒绝不显示  显示弹框${tempDialogBean.toDisplayString(activity)}")
                                // Only onNoNeverDeny is passed, so the left button and a failed
                                // settings visit both route to it.
                                showRationaleDialog(
                                    activity,
                                    dialogCancelable,
                                    groupPermissions,
                                    {//noNeverDeny结果的用户设置过，继续下一次
                                        PermissionLog.d("申请单次的权限 : noNeverDeny弹框后用户去设置给了权限， 执行下一次权限组申请")
                                        onSingleGranted(
                                            iterator,
                                            onAllow,
                                            activity,
                                            dialogCancelable,
                                            onDeny,
                                            onNoNeverDeny
                                        )
                                    },
                                    null, onNoNeverDeny,
                                    tempDialogBean
                                )
                            }


                        }
                    )


                },
                {
                    PermissionLog.d("申请单次敏感权限 : 授权拒绝 流程结束")
                    onDeny?.invoke()
                }
            )


        }


    }

    /**
     * Every success path (skipped, granted, or granted in settings) advances through here into the
     * next group of the same iterator.
     */
    private fun onSingleGranted(
        iterator: Iterator<TclIPermissionGroupEx>,
        onAllow: (() -> Unit)?,
        activity: Activity,
        dialogCancelable: Boolean?,
        onDeny: (() -> Unit)?,
        onNoNeverDeny: (() -> Unit)?
    ) {
        PermissionLog.d("申请单次敏感权限 : 成功了，流程进行下一次循环")
        requestGroupItems(
            iterator,
            onAllow,
            activity,
            dialogCancelable,
            onDeny,
            onNoNeverDeny
        )

    }

    /**
     * Returns true and fires a fallback when activity is null. onDeny?.invoke() yields Unit when
     * onDeny exists, so onNoNeverDeny runs only when onDeny is null; with both null only the log
     * line remains.
     */
    private fun handleNullActivity(
        activity: Activity?,
        onDeny: (() -> Unit)?,
        onNoNeverDeny: (() -> Unit)?
    ): Boolean {
        if (activity == null) {
            PermissionLog.e("checkAndRequestPermissionsByX 的 Activity 为空，无法处理权限申请，兜底触发")
            onDeny?.invoke() ?: run {
                onNoNeverDeny?.invoke()
            }
            return true
        }
        return false
    }

    /**
     * 启动真实权限请求流程
     */
    private fun startPermissionRequest(
        activity: Activity,
        permissions: List<IPermission>,
        onAllow: (() -> Unit)?,
        onDeny: (() -> Unit)?,
        onNoNeverDeny: (() -> Unit)?
    ) {

        PermissionLog.d("申请单次的权限：真正执行申请权限列表 :$permissions")
        // Names are recorded before the request so that handleSingleItem can treat this group as
        // already asked in later never-ask-again checks.
        permissions.forEach { requestedPermissionNames.add(it.permissionName) }
        XXPermissions.with(activity)
            .permissions(permissions)
            .request(object :
                OnPermissionCallback {
                override fun onResult(
                    grantedListOrigin: MutableList<IPermission>,
                    deniedListOrigin: MutableList<IPermission>
                ) {
                    PermissionLog.d("申请单次的权限：真正执行申请权限结果 grantedListOrigin :$grantedListOrigin")
                    PermissionLog.d("申请单次的权限：真正执行申请权限结果 deniedListOrigin :$deniedListOrigin")
                    // Only the denied entries kept by PermissionUtils.filterDenied count; if none
                    // remain, the request is taken as granted without the delayed check.
                    val deniedList = PermissionUtils.filterDenied(deniedListOrigin)
                    if (deniedList.isEmpty()) {
                        PermissionLog.d("申请单次的权限：真正执行申请权限结果 成功")
                        onAllow?.invoke()
                        return
                    }

                    // 延时后再确认被拒绝的权限的状态
                    val handler = Handler(Looper.getMainLooper())
                    val runnable = Runnable {
                        // If the activity is finishing or destroyed, none of the three callbacks
                        // run and the tip is not dismissed, so the run stops without any outcome.
                        if (activity.isFinishing || activity.isDestroyed) {
                            PermissionLog.d("申请单次的权限：activity 已销毁，取消执行")
                            return@Runnable
                        }
                        // hasAllPermissions filters the list again, so entries dropped by
                        // filterRequestable cannot block success.
                        if (hasAllPermissions(activity, deniedList)) {
                            PermissionLog.d("申请单次的权限：真正执行申请权限结果 成功")
                            onAllow?.invoke()
                        } else {
                            if (XXPermissions.isDoNotAskAgainPermissions(activity, deniedList)) {
                                PermissionLog.d("申请单次的权限：真正执行申请权限结果 永久拒绝")
                                onNoNeverDeny?.invoke()
                            } else {
                                PermissionLog.d("申请单次的权限：真正执行申请权限结果 拒绝")
                                onDeny?.invoke()
                            }
                        }
                    }
                    val tablet = DeviceFeatures.isTablet()
                    handler.postDelayed(runnable, (if (tablet) 0 else 500).toLong())

                }
            })
    }

    /**
     * 申请后授权被拒绝时的弹框，右键去设置
     */
    private fun showRationaleDialog(
        activity: Activity,
        dialogCancelable: Boolean?,
        permissions: List<IPermission>,
        onAllow: (() -> Unit)?,
        onDeny: (() -> Unit)?,
        onNoNeverDeny: (() -> Unit)?,
        tempDialogBean: TclPermissionDialogInfo
    ) {
        // Callers pass exactly one of onDeny or onNoNeverDeny. The left button prefers onDeny and
        // falls back to onNoNeverDeny; the right button forwards all callbacks to jumpToSettings.
        // Either way the outcome callback runs before dismissCommonDialog closes the dialog.
        PermissionLog.d("申请单次的权限 : 如果拒绝后的弹框内容 ${tempDialogBean.toDisplayString(activity)}")
        PermissionDialogHelper.showConfirmDialog(
            {
                PermissionLog.d("申请单次的权限：执行弹框 点击left键拒绝")
                defaultDismiss()
                if (onDeny != null) {
                    onDeny()
                } else if (onNoNeverDeny != null) {
                    onNoNeverDeny()
                } else {
                    PermissionLog.d("申请单次的权限：left点击，但是用户未注册监听，流程结束")
                }
                PermissionDialogHelper.dismissCommonDialog()
            },
            {
                PermissionLog.d("申请单次的权限：执行弹框 点击right键 去设置")
                defaultDismiss()
                //用户跳转设置
                jumpToSettings(
                    activity,
                    permissions,
                    onAllow,
                    onDeny,
                    onNoNeverDeny
                )
                PermissionDialogHelper.dismissCommonDialog()
            },
            tempDialogBean.getTitle(activity),
            tempDialogBean.getContent(activity),
            tempDialogBean.getSettingButtonText(activity),
            tempDialogBean.getCancelButtonText(activity),
            dialogCancelable//执行弹框是否可取消
        )
    }

    /**
     * 申请前的弹框，右键去设置
     */
    private fun showSpecialDialog(
        activity: Activity,
        title: String,
        content: String,
        setting: String,
        cancel: String,
        groupItem: TclIPermissionGroupEx,
        dialogCancelable: Boolean?,
        onAllow: (() -> Unit)?,
        onDeny: (() -> Unit)?
    ) {

        // Gives the dialog below no onNoNeverDeny. The left button calls only onDeny, and a failed
        // settings visit also falls back to onDeny inside jumpToSettings.
        PermissionDialogHelper.dismissCommonDialog()//先关闭已有的弹框

        PermissionLog.d("特殊申请单次的权限：执行弹框 $title ， $content")
        PermissionDialogHelper.showConfirmDialog(
            {//处理left键，拒绝
                PermissionLog.d("特殊申请单次的权限：执行弹框 点击left键拒绝")
                defaultDismiss()
                if (onDeny != null) {
                    onDeny()
                } else {
                    PermissionLog.d("特殊申请单次的权限：left点击，但是用户未注册监听，流程结束")
                }
                PermissionDialogHelper.dismissCommonDialog()
            },
            {//处理right键，去设置
                PermissionLog.d("特殊申请单次的权限：执行弹框 点击right键 去设置")
                defaultDismiss()
                //用户跳转设置
                jumpToSettings(
                    activity,
                    groupItem.tclPermissionList,
                    onAllow,
                    onDeny,
                    null
                )
                PermissionDialogHelper.dismissCommonDialog()
            },
            title,
            content,
            setting,
            cancel,
            dialogCancelable
        )
    }

    /**
     * 公共过滤和权限申请流程
     */
    fun requestFilteredPermissions(
        activity: Activity?,
        permissions: List<IPermission>,
        onAllow: (() -> Unit)?,
        onDeny: (() -> Unit)?,
        onNoNeverDeny: (() -> Unit)?,
        title: String?,
        content: String?,
        dialogCancelable: Boolean?
    ) {
        // A true result has already fired the fallback callback, so nothing else runs; past this
        // line activity is non-null, which is why the !! cannot throw.
        if (handleNullActivity(activity, onDeny, onNoNeverDeny)) return
        val nonNullActivity = activity!!

        PermissionLog.d("过滤前权限列表 ${permissions}")
        val targetPermissions = PermissionUtils.filterRequestable(permissions)
        PermissionLog.d("过滤后权限列表 $targetPermissions")

        // If filtering leaves nothing to request, the run counts as allowed at once, with no tip,
        // no dialogs and no system request.
        if (targetPermissions.isEmpty()) {
            PermissionLog.d("过滤后权限列表 为空，直接认定无申请，默认为已授权")
            onAllow?.invoke()
            return
        }
        // Gets the unfiltered list; hasAllPermissions filters it itself, so the result matches a
        // check on targetPermissions.
        showTipDialog(nonNullActivity, permissions, title, content)

        //分组后逐组申请，处理完一组再进行下一组
        val groups = PermissionUtils.groupByLabel(nonNullActivity, targetPermissions)
        // This single iterator is shared by every async callback of the run, so groups are
        // consumed strictly in order and each only once.
        val iterator = groups.iterator()

        requestGroupItems(
            iterator,
            onAllow,
            nonNullActivity,
            dialogCancelable,
            onDeny,
            onNoNeverDeny
        )
    }

    /**
     * 用户去设置授予权限
     */
    fun jumpToSettings(
        activity: Activity,
        permissions: List<IPermission>,
        onAllow: (() -> Unit)?,
        onDeny: (() -> Unit)?,
        onNoNeverDeny: (() -> Unit)?
    ) {
        PermissionLog.d("申请单次的权限：执行弹框 ，用户跳转设置")
        // With an empty list, onAllow runs without opening the settings screen.
        if (permissions.isEmpty()) {
            onAllow?.invoke()
            return
        }
        XXPermissions.startPermissionActivity(
            activity,
            permissions,
            object : OnPermissionCallback {
                override fun onResult(
                    grantedList: List<IPermission>,
                    deniedList: List<IPermission>
                ) {
                    // Any entry left in deniedList counts as failure, even when others were
                    // granted.
                    if (deniedList.isEmpty()) {
                        PermissionLog.d("申请单次的权限：执行弹框 ，用户跳转设置后，用户手动给权限了")
                        onAllow?.invoke()
                    } else {
                        PermissionLog.d("申请单次的权限：执行弹框 ，用户跳转设置后，用户没给权限")
                        // The fallback chain runs onDeny if present, else onNoNeverDeny, and only
                        // when both are null does it log the unknown result.
                        onDeny?.invoke()
                            ?: run {
                                onNoNeverDeny?.invoke()
                            }
                            ?: run {
                                PermissionLog.e("申请单次的权限：执行弹框 ，用户跳转设置后， 未知的startPermissionActivity结果")
                            }
                    }
                }

            })
    }

    /**
     * 静默模式下授权被拒绝后不显示弹框
     */
    fun isSilentMode(): Boolean {
        // Always false on tablets, whatever silent support the device reports; when true, denial
        // outcomes in requestGroupItems skip their dialogs.
        return DeviceFeatures.isSilentSupported() && !DeviceFeatures.isTablet()
    }

    /**
     * 判断所有权限是否已授权（过滤后为空视为已授权）
     */
    fun hasAllPermissions(
        context: Context,
        permissions: List<IPermission>
    ): Boolean {
        // If filtering removes every entry, for example when all of them are ones
        // filterRequestable drops, the answer is true without asking XXPermissions.
        val filterRequestable =
            PermissionUtils.filterRequestable(permissions)
        if (filterRequestable.isEmpty()) {
            return true
        }
        return XXPermissions.isGrantedPermissions(context, filterRequestable)
    }

    private fun showTipDialog(
        activity: Activity,
        permissions: List<IPermission>,
        title: String?,
        content: String?
    ) {
        // The tip is shown only when something is still ungranted, content is non-empty and no tip
        // is already showing. It stays up until defaultDismiss runs on completion, on a
        // silent-mode denial, or on a dialog button press.
        val granted = hasAllPermissions(activity, permissions)
        PermissionLog.d("权限Tip提醒  是否已授权：$granted")
        if (!granted && !TextUtils.isEmpty(content)) {
            if (!TopNoticeHelper.getInstance().isShowing()) {
                PermissionLog.d("权限Tip提醒 执行弹框,弹框内容 $content")
                TopNoticeHelper.getInstance().show(activity, title, content)
            }
        }
    }
}
