/*
 * Bottom sheet that helps the user recover a Wi-Fi password by opening the system Wi-Fi settings
 * or by picking a QR-code screenshot from the gallery. initBinding attaches one throttling
 * listener per control. Each listener disables its view, calls onSaveQRCodeClick or
 * onUploadQRCodeClick (the close icon dismisses instead), and re-enables the view 800 ms later.
 * initLayoutParams makes the sheet full width and nearly full height, with an animation style.
 */
package com.ralsadex.tsmart.confignet.ui.dialog

import android.annotation.SuppressLint
import android.content.Intent
import android.provider.MediaStore
import android.provider.Settings
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import com.blankj.utilcode.util.ScreenUtils
import com.ralsadex.bmcomm.utils.DensityUtils as CommDensityUtils
import com.ralsadex.bmconfignet.R
import com.ralsadex.bmconfignet.databinding.DialogFindWifiPasswordBinding
import com.ralsadex.bmdialog.comm.BaseDataBindingDialogFragment
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.DensityUtils

class FindWifiPasswordDialog : BaseDataBindingDialogFragment<DialogFindWifiPasswordBinding>() {

    companion object {
        fun newInstance() = FindWifiPasswordDialog()
    }

    override fun getLayoutId(): Int = R.layout.dialog_find_wifi_password

    override fun initBinding() {
        binding.ivClose.setOnClickListener(
            CloseClickListener(
                binding.ivClose,
                millisDelay = 800L,
                this
            )
        )
        binding.tvGoSaveQrcode.setOnClickListener(
            SaveQrClickListener(
                binding.tvGoSaveQrcode,
                800L,
                this
            )
        )
        binding.btnUploadQrcode.setOnClickListener(
            UploadQrClickListener(
                binding.btnUploadQrcode,
                800L,
                this
            )
        )
    }

    override fun initLayoutParams(): WindowManager.LayoutParams? {
        val window = dialog.window
        window?.setWindowAnimations(R.style.ActionSheetDialogAnimation)
        val lp = window?.attributes
        lp?.gravity = Gravity.BOTTOM
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Screen height minus status bar minus 64 dp. For example, 2400 − 80 − 192 px = 2128 px at
        // 3x density, which leaves a gap above the sheet.
        lp?.height =
            ScreenUtils.getScreenHeight() - DensityUtils.getStatusBarHeight(requireContext()) - DensityUtils.dp2px(64f)
        return lp
    }

    /**
     * 保存二维码按钮点击
     */
    internal fun onSaveQRCodeClick() {
        // If the settings activity cannot start, the exception is caught and shown as a toast
        // instead of propagating.
        try {
            // 尝试打开WiFi设置页面
            val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
            startActivity(intent)
        } catch (e: Exception) {
            ToastPlus.showShort("无法打开WiFi设置页面")
        }
    }

    /**
     * 上传截图按钮点击
     */
    @SuppressLint("IntentReset")
    internal fun onUploadQRCodeClick() {
        try {
            // 打开相册选择二维码截图
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intent.type = "image/*"
            // The picked image comes back through the activity-result callback with request code
            // 188.
            startActivityForResult(intent, 188)

            // Shown only when the launch above did not throw.
            ToastPlus.showShort("请选择包含WiFi密码的二维码截图")
        } catch (e: Exception) {
            ToastPlus.showShort("打开相册失败，请检查权限设置")
        }
    }
}
