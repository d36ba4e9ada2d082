/*
 * Bottom dialog that lets the user pick which kind of action a scene performs: control a device,
 * send a notice message, or add a time delay. show3 stores the hasMessage flag in the arguments,
 * and initBinding reads it to decide whether the send-message option appears. Before opening the
 * notice screen, the send-message option checks whether the app may post notifications. If it may
 * not, a confirm dialog is shown, and its right button calls back into openNotificationSettings
 * through PermissionDialogListener.
 */
package com.ralsadex.bmscene.views.scene

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentManager
import com.ralsadex.bmdialog.comm.BaseDataBindingDialogFragment
import com.ralsadex.bmdialog.comm.CommonDialog
import com.ralsadex.bmiotcommon.event.EventTransManager
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.databinding.ActionTypeFragmentBinding

class ActionTypeFragment : BaseDataBindingDialogFragment<ActionTypeFragmentBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.action_type_fragment
    }

    override fun initLayoutParams(): WindowManager.LayoutParams {
        return setBottomHeightLp(0)
    }

    override fun initBinding() {
        dialog?.window?.setWindowAnimations(R.style.no_animation_dialog)
        // A missing arguments bundle or missing key counts as false, so the send-message option is
        // only made visible here and otherwise keeps the visibility set by the layout.
        if (arguments?.getBoolean(KEY_HAS_MESSAGE, false) == true) {
            binding.sendMsg.visibility = android.view.View.VISIBLE
        }
        // The dialog is dismissed before the addSceneHideDialog event is posted; AddSceneActivity
        // listens for that event through its registered SceneHideListener.
        binding.controlDevice.setOnClickListener {
            SelectDeviceActivity.start(requireContext(), false, null)
            dismiss()
            EventTransManager.getInstance().addSceneHideDialog()
        }
        binding.titleView.setBackPress {
            dismiss()
        }
        binding.sendMsg.setOnClickListener {
            // The notice screen is only opened when notifications are enabled; otherwise the user
            // is asked to turn them on first.
            if(checkPushSwitchStatus()){
                requireContext().apply {
                    SendNoticeActivity.start(this,"")
                    dismiss()
                    EventTransManager.getInstance().addSceneHideDialog()
                }
            }else{
                CommonDialog.HorizontalOptionBuilder(context).run {
                    setTitle(getString(R.string.scene_notice_permission_title))
                    setContent(getString(R.string.scene_notice_permission_start))
                    setLeftColor(-1)
                    setLeftText(requireContext().resources.getString(R.string.comm_cancel))
                    setRightText(requireContext().resources.getString(R.string.scene_notice_permission_open))
                    // The listener keeps a reference to this fragment so that its right button can
                    // reach openNotificationSettings.
                    setListener(PermissionDialogListener(this@ActionTypeFragment))
                }.build().show()
            }
        }
        // The delay picker is shown on the child fragment manager and this dialog is not
        // dismissed, so it stays open underneath.
        binding.delayWork.setOnClickListener {
            childFragmentManager.apply {
                TimeDelayFragment.show(this)
            }
        }
    }

    /**
     * Public so that PermissionDialogListener can call it. Besides the standard package extra, the
     * intent also carries "app_package" and "app_uid" keys filled with the same package name and
     * the application uid.
     */
    fun openNotificationSettings(context: Context) {
        val intent = Intent()
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
        intent.putExtra("app_package", context.packageName)
        intent.putExtra("app_uid", context.applicationInfo.uid)
        context.startActivity(intent)
    }

    /**
     * Reads the app-wide notification switch through NotificationManagerCompat; it does not check
     * individual channels.
     */
    private fun checkPushSwitchStatus(): Boolean {
        val notificationManagerCompat = NotificationManagerCompat.from(requireContext())
        return notificationManagerCompat.areNotificationsEnabled()
    }

    companion object {

        private const val KEY_HAS_MESSAGE = "KEY_HAS_MESSAGE"

        private val TAG = ActionTypeFragment::class.java.simpleName

        /**
         * Puts hasMessage into the arguments before showing, because initBinding reads it from
         * there when the view is bound.
         */
        fun show3(fragmentManager: FragmentManager, hasMessage: Boolean) {
            val projectFragment = ActionTypeFragment()
            projectFragment.priority = -1
            val bundle = Bundle().apply {
                putBoolean(KEY_HAS_MESSAGE, hasMessage)
            }
            projectFragment.arguments = bundle
            projectFragment.show(fragmentManager, TAG)
        }
    }
}
