/*
 * Runs a QR scanning screen that reads codes from the live camera preview or from an image picked
 * from the gallery. Both sources go through the same path: dealSingleQrResult turns MLKitManager
 * analysis off and passes only the first code's content to the subclass's handleScanResult, and
 * pick failures go to scanImageFail. Analysis stays off after a hit, so a subclass must call
 * resumeAnalyseBarCode to scan again. pauseAnalyseBarCode and resumeAnalyseBarCode switch
 * analysis, preview and the moving scan line together. mlKit is built in initViewModel, and every
 * later use goes through a safe call.
 */
package com.ralsadex.bmiot.views.scan

import android.content.Intent
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import barcode.Barcode
import com.ralsadex.bmcomm.BuildConfig
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmiot.R
import com.ralsadex.bmiot.databinding.QrScanBinding
import com.ralsadex.bmpermission.PermissionRequester
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.liblog.d
import com.ralsadex.libmlkit.GraphicOverlay
import com.ralsadex.libmlkit.MLKitManager
import com.ralsadex.librouter.TclRouter
import scandata.ScanInfo

abstract class QrScanActivity : BaseDataBindingActivity<QrScanBinding>() {

    companion object {
        private const val TAG = "QrScanActivity"

        protected const val CAMERA_REQUEST_NEVER_ASK_CODE = 4
        private const val PHOTO_REQUEST_CODE = 100
    }

    /**
     * Stays null until initViewModel runs, so the pause, resume and torch calls do nothing before
     * then.
     */
    private var mlKit: MLKitManager? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_qr_scan
    }

    override fun initTitle() {}

    /**
     * The layout's click bindings are routed to ScanClickHandler, and a subclass can hide the help
     * button by returning true from hideHelpButton.
     */
    override fun initBinding() {
        showSuccess()
        binding.mergeIotScanLayout.handler = ScanClickHandler()

        if (hideHelpButton()) {
            binding.mergeIotScanLayout.ivServiceMore.visibility = View.GONE
        }
    }

    override fun initViewModel() {
        val previewView = binding.previewView
        val graphicOverlay = binding.graphicOverlay

        mlKit = MLKitManager(this, previewView, graphicOverlay)
        mlKit?.playBeepAndVibrate = true
        mlKit?.setOnScanListener(object : MLKitManager.ScanListener {
            override fun onScanSuccess(
                qrCodes: List<Barcode?>?,
                graphicOverlay: GraphicOverlay,
                data: ScanInfo?
            ) {
                dealSingleQrResult(qrCodes)
            }

            override fun onScanFailure(type: Int, exception: Exception?) {
                scanImageFail()
            }
        })
        startAnimation()
    }


    override fun loadData() {
        doCheckPermission()
    }

    /**
     * Open so a subclass can replace the permission flow; here only the second callback acts, and
     * it closes the screen.
     */
    open fun doCheckPermission() {
        PermissionRequester.requestCameraWithCallbacks(this, {
        },{finish() }, {})
    }

    open fun hideHelpButton(): Boolean{
        return false
    }

    abstract fun handleScanResult(qrStr: String?)

    abstract fun scanImageFail()

    /**
     * A null or empty list returns early and leaves analysis on, so the camera keeps scanning.
     * With two codes in one frame, both are logged and only the first is handled; its content may
     * be null and is passed on as null.
     */
    private fun dealSingleQrResult(array: List<Barcode?>?) {
        if (array.isNullOrEmpty()) {
            return
        }
        // 如果够识别到了，就不再分析
        mlKit?.setAnalyze(false)

        array.forEach {
            d(QrScanActivity.TAG, "find qr = ${it?.getContent()}")
        }
        val first = array[0]
        d(QrScanActivity.TAG, "deal first barcode =${first?.getContent()}")

        handleScanResult(first?.getContent())
    }

    /**
     * Picks the help page by the build's host type; any value other than 1 or 2 falls to the last
     * branch.
     */
    private fun getHelpUrl(): String {
        return when (BuildConfig.HOST_TYPE) {
            1 -> "https://miniprogram.example/static/h5/multipage/share-scan-help.html"
            2 -> "https://h5-pre.example/static/h5/multipage/share-scan-help.html"
            else -> "https://h5.example/static/h5/multipage/share-scan-help.html"
        }
    }

    private fun openAlbum() {
        // 打开相册
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        startActivityForResult(intent, PHOTO_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and other request codes are ignored.
        if (resultCode == RESULT_OK && requestCode == PHOTO_REQUEST_CODE) {
            // A success goes through dealSingleQrResult, so it also turns live analysis off; a
            // failure is logged before scanImageFail.
            mlKit?.detectImgUri(contentResolver, data?.data, object : MLKitManager.ScanListener {
                override fun onScanSuccess(
                    qrCodes: List<Barcode?>?,
                    graphicOverlay: GraphicOverlay,
                    data: ScanInfo?
                ) {
                    dealSingleQrResult(qrCodes)
                }

                override fun onScanFailure(type: Int, exception: Exception?) {
                    d(QrScanActivity.TAG, "find qr fail, code =$type , exception = $exception")
                    scanImageFail()
                }
            })

        }
    }

    private fun startAnimation() {
        d(QrScanActivity.TAG, "startAnimation")
        binding.scanLine.visibility = View.VISIBLE
        // Reusing the animation already set on the view keeps repeated calls, such as those from
        // resumeAnalyseBarCode, from stacking new animations.
        var anim = binding.scanLine.animation
        if (anim == null) {
            // X stays fixed while Y runs from 0 to 1 of the parent's height; in a 600 px parent
            // the line moves from 0 to 600 px in 1.5 s, then jumps back to the top because of
            // RESTART.
            anim = TranslateAnimation(
                Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f, Animation.RELATIVE_TO_PARENT,
                0f, Animation.RELATIVE_TO_PARENT, 1f
            )
            anim.duration = 1500L
            anim.repeatCount = Animation.INFINITE
            anim.repeatMode = Animation.RESTART
            anim.interpolator = LinearInterpolator()
            binding.scanLine.animation = anim
        }
        anim.start()
    }

    /**
     * Cancelling leaves the animation attached to the view, so the next startAnimation restarts
     * the same object.
     */
    protected open fun stopAnimation() {
        val anim = binding.scanLine.animation
        anim?.cancel()
        binding.scanLine.visibility = View.GONE
    }

    protected fun resumeAnalyseBarCode() {
        mlKit?.setAnalyze(true)
        mlKit?.resumePreview()
        startAnimation()
    }

    protected fun pauseAnalyseBarCode() {
        mlKit?.setAnalyze(false)
        mlKit?.stopPreview()
        stopAnimation()
    }

    inner class ScanClickHandler {

        /**
         * The torch state is held only in tvLight's selected flag, which toggles the label and the
         * torch together.
         */
        fun toggleTorch(view: View) {
            if (!binding.mergeIotScanLayout.tvLight.isSelected) {
                binding.mergeIotScanLayout.tvLight.isSelected = true
                binding.mergeIotScanLayout.tvLight.setText(R.string.scan_str_qrcode_btn_unlight)
                mlKit?.openTorch()
            } else {
                binding.mergeIotScanLayout.tvLight.isSelected = false
                binding.mergeIotScanLayout.tvLight.setText(R.string.scan_str_qrcode_btn_light)
                mlKit?.closeTorch()
            }
        }

        fun onClickAlbum(view: View) {
            // Taps that come too fast in a row are dropped before the picker opens.
            if (ClickUtils.isFastClickView(view)) return
            openAlbum()
        }

        fun onClickHelp(view: View) {
            if (ClickUtils.isFastClickView(view)) return
            TclRouter.getInstance().from(view).build("/uikit/web")
                .withString("url", getHelpUrl()).navigation()
        }

        fun onClickBack(view: View) {
            finish()
        }
    }
}
