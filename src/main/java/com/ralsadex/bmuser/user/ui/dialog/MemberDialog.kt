/*
 * Shows a reminder dialog built from a RemindBean: remark1 to remark3 fill three title lines,
 * remark4 labels the button and iconUrl loads the top image. newInstance packs the bean and page
 * info into arguments. initBinding unpacks them into companion fields shared by every instance and
 * wires both buttons. The dialog view and each click are reported to analytics with a join or
 * upgrade type.
 */
package com.ralsadex.bmuser.user.ui.dialog

import android.os.Bundle
import android.view.WindowManager
import com.bumptech.glide.Glide
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmdialog.comm.BaseDataBindingDialogFragment
import com.ralsadex.bmuser.R
import com.ralsadex.bmuser.databinding.DialogMerbersBinding
import com.ralsadex.bmuser.user.model.bean.RemindBean
import com.ralsadex.libbaseui.utils.DensityUtils
import analytics.PageEvents

class MemberDialog : BaseDataBindingDialogFragment<DialogMerbersBinding>() {

    companion object {
        private val TAG: String = MemberDialog::class.java.simpleName
        private const val REMIND_BEAN = "remindBean"
        private const val PAGE_URL = "pageUrl"
        private const val PAGE_NAME = "pageName"
        /**
         * These are companion fields, so all instances share one value. Each initBinding
         * overwrites them with its own arguments.
         */
        private var bean: RemindBean? = null
        private var pageUrl: String = ""
        private var pageName: String = ""

        fun newInstance(
            remindBean: RemindBean?,
            req: Int,
            pageUrl: String,
            pageName: String
        ): MemberDialog {
            val dialog = MemberDialog()
            val arguments = Bundle()
            arguments.putParcelable(REMIND_BEAN, remindBean)
            arguments.putString(PAGE_URL, pageUrl)
            arguments.putString(PAGE_NAME, pageName)
            dialog.arguments = arguments
            return dialog
        }
    }

    override fun dismiss() {
        // requireActivity() throws when the dialog is detached. Otherwise, dismissal is skipped
        // while the activity is finishing or destroyed.
        if (!requireActivity().isFinishing && !requireActivity().isDestroyed) {
            super.dismiss()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_merbers
    }

    override fun initBinding() {
        bean = arguments?.getParcelable(REMIND_BEAN)
        pageUrl = arguments?.getString(PAGE_URL) ?: ""
        pageName = arguments?.getString(PAGE_NAME) ?: ""

        // Without a bean, the texts stay as the layout sets them and no view event is tracked.
        // Both buttons still report and dismiss.
        bean?.let {
            setData(it)
        }
        binding.ivColse?.setOnClickListener {
            reportClick("关闭")
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.tvButton?.setOnClickListener {
            // Reports the button's own label as the clicked element, or an empty string when there
            // is no bean.
            reportClick(bean?.remark4 ?: "")
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun setData(remindBean: RemindBean) {
        binding?.run {
            binding.tvTitle?.text = remindBean.remark1 ?: ""
            binding.tvTitle2?.text = remindBean.remark2 ?: ""
            binding.tvTitle3?.text = remindBean.remark3 ?: ""
            binding.tvButton?.text = remindBean.remark4 ?: ""
            Glide.with(requireActivity()).load(remindBean.iconUrl ?: "")
                .into(binding.ivTop)
        }
        // pageUrl and pageName are assigned just above in initBinding before setData runs, so the
        // event carries this dialog's page.
        PageEvents.trackDiversionView(
            pageUrl, pageName, bean?.remark2 ?: "",
            getType()
        )
    }

    private fun getType(): String {
        // Gives 入会提醒 only when a bean exists and isMember() is true. A null bean or false gives
        // 升级提醒.
        return bean?.takeIf { it.isMember() }?.let { "入会提醒" } ?: "升级提醒"
    }

    override fun initLayoutParams(): WindowManager.LayoutParams {
        // The width is 290 dp, converted to pixels for the current screen density.
        return setCenterWH(DensityUtils.dipToPx(290f), 0)
    }

    private fun reportClick(s: String) {
        PageEvents.trackDiversionClick(
            pageUrl, pageName, bean?.remark2 ?: "",
            getType(),s
        )
    }
}
