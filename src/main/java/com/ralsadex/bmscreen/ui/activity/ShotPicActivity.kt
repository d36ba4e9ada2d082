/*
 * Asks TvMediaManager for a screenshot, shows it, and lets the user save it to the photo album.
 * loadData starts the loading spinner, registers this activity as the ShotPicListener and requests
 * a first shot. The onSuccess and onFail callbacks then switch the layout through setUi on the
 * main thread. The shot is kept in the bitmap field: the title bar's save button reads it, and the
 * failure path clears it. Below Android Q, saving first requests storage permission and retries
 * from onRequestPermissionsResult.
 */
package com.ralsadex.bmscreen.ui.activity

import android.Manifest
import android.graphics.Bitmap
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Build
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.bean.TitleBean
import com.ralsadex.bmiot_object_model.tv.tvcast.TvMediaManager
import com.ralsadex.bmiot_object_model.tv.tvcast.controller.ShotPicListener
import com.ralsadex.bmpermission.PermissionRequester
import com.ralsadex.bmscreen.R
import com.ralsadex.bmscreen.databinding.ActivityShotPicBinding
import com.ralsadex.bmscreen.utils.SensorsReporter
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.libbaseui.utils.ClickUtils

import callback.ActiveSceneScreen

import page.PageTitle

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@PageTitle("截屏分享")
@Route(path = "/bmscreen/shotPic")
open class ShotPicActivity : BaseDataBindingActivity<ActivityShotPicBinding>(),
    ShotPicListener, ActiveSceneScreen {
    private val TAG = "ShotPicActivity"
    /**
     * Built once by startAnima and reused; cancelAnima cancels it and drops it to null on destroy.
     */
    private var animator: ObjectAnimator? = null
    private var titleBean: TitleBean? = null
    /**
     * Last successful shot. Null means there is nothing to save, so saveBitmap shows the "shoot
     * first" toast instead.
     */
    var bitmap: Bitmap? = null

    private fun cancelAnima() {
        if (animator != null) {
            animator!!.cancel()
        }
        animator = null
    }

    private fun saveBitmap() {
        // Debounces repeated taps on the save icon.
        if (ClickUtils.isFastClick()) {
            return
        }
        // Before Q, writing to the shared album needs WRITE_EXTERNAL_STORAGE. If that is missing,
        // this call only asks for it and stops. A granted result re-enters saveBitmap through
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (!PermissionRequester.hasManageFilesPermission(this)) {
                requestPermissions(
                    arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    REQUEST_WRITE_PERMISSION
                )
                return
            }
        }
        if (bitmap == null) {
            ToastPlus.showShort(getString(R.string.str_tv_shot_first))
            return
        }
        // Launched in lifecycleScope, so an unfinished save is cancelled with the activity. The
        // dialog covers the IO work.
        lifecycleScope.launch {
            showSubmitDialog()
            val file: File? = withContext(Dispatchers.IO) {
                // save2Album returns the saved File, or null on failure, and that choice picks the
                // toast text below.
                ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG)
            }
            hiddenSubmitDialog()
            ToastPlus.showShort(
                getString(
                    if (file != null) R.string.str_tv_shot_save_suc else R.string.str_tv_shot_save_fail
                )
            )
        }
    }


    /**
     * Maps SHOT_ING, SHOT_SUC or SHOT_FAIL to view visibility and text. Any other value changes
     * nothing.
     */
    private fun setUi(res: Int) {
        when (res) {
            // Only hides the overlays, because onSuccess loads the image itself.
            SHOT_SUC -> {
                binding.ivFail.visibility = View.GONE
                binding.tvTips.visibility = View.GONE
                binding.ivLoading.visibility = View.GONE
            }
            SHOT_ING -> {
                binding.ivFail.visibility = View.GONE
                binding.tvTips.visibility = View.VISIBLE
                binding.ivLoading.visibility = View.VISIBLE
                binding.tvTips.text = getString(R.string.str_tv_shot_ing)
                binding.ivPic.setBackgroundResource(R.drawable.comm_bg_radius_9dp)
            }
            SHOT_FAIL -> {
                binding.ivFail.visibility = View.VISIBLE
                binding.tvTips.visibility = View.VISIBLE
                binding.ivLoading.visibility = View.GONE
                binding.tvTips.text = getString(R.string.str_tv_shot_fail)
                Glide.with(this)
                    .load(R.drawable.comm_bg_radius_9dp)
                    .into(binding.ivPic)
                // Dropping the bitmap stops an earlier shot from being saved after a failed
                // retake.
                bitmap=null
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_shot_pic

    override fun initBinding() {
        SensorsReporter.trackActivityView(this)
    }

    override fun initTitle() {
        super.initTitle()
        titleBean = TitleBean.Build.newBuild()
            .setMainTitle("截屏")
            .setLeftDrawableId(R.drawable.title_back_black)
            .setRightDrawableId(R.drawable.ic_shot_save)
            .setViewLineVisibility(View.GONE)
            .setLeftListener {
                onBackPressed()
            }
            .setRightListener {
                SensorsReporter.trackClick(this,"下载")
                saveBitmap()
            }.build()
        toolbarViewModel.titleLiveData.value = titleBean
    }

    override fun initViewModel() {
        binding.handler = ShotHandler()
    }

    /**
     * The spinner keeps rotating the whole time, and setUi only shows or hides it.
     */
    override fun loadData() {
        showSuccess()
        startAnima()
        // The listener is registered before shotPic, so the result callbacks reach this activity.
        TvMediaManager.initShotPic(this@ShotPicActivity)
        TvMediaManager.shotPic()
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelAnima()
    }

    override fun onFail(p0: String?) {
        // The callback thread is not guaranteed, so view changes are posted to Main.
        lifecycleScope.launch(Dispatchers.Main) {
            setUi(SHOT_FAIL)
        }
    }

    override fun onGetPicUrl(p0: String?) {
    }

    override fun onSuccess(p0: Bitmap?) {
        // The field is set before the UI update is posted, so saving works even before the image
        // is drawn.
        bitmap = p0
        lifecycleScope.launch(Dispatchers.Main) {
            setUi(SHOT_SUC)
            Glide.with(this@ShotPicActivity)
                .load(p0)
                .into(binding.ivPic)
        }
    }

    /**
     * Bound into the layout as the handler, and onShotClick requests a new shot.
     */
    inner class ShotHandler {
        fun onShotClick(view: View) {
            if (ClickUtils.isFastClick()) {
                return
            }
            SensorsReporter.trackClick(this@ShotPicActivity, "截屏")
            // Shows the loading state until onSuccess or onFail replaces it.
            setUi(SHOT_ING)
            TvMediaManager.shotPic()
        }
    }

    private fun startAnima() {
        if (animator == null) {
            // Created lazily with a linear rotation of 0 to 360 degrees, 600 ms per turn,
            // repeating forever.
            animator = ObjectAnimator.ofFloat(
                binding.ivLoading,
                "rotation", 0f, 360f
            ).apply {
                repeatCount = ValueAnimator.INFINITE
                duration = 600
                interpolator = LinearInterpolator()
            }
        }
        // Calling start on a running animator would restart it from 0 degrees, so this is skipped.
        if (animator != null && !animator!!.isRunning()) {
            animator?.start()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The result arrays are empty when the request was interrupted
        if (requestCode == REQUEST_WRITE_PERMISSION && grantResults.isNotEmpty() && grantResults[0] == 0) {
            saveBitmap()
        }
    }


    companion object {
        /**
         * Matches the request made in saveBitmap with the result handled in
         * onRequestPermissionsResult.
         */
        private const val REQUEST_WRITE_PERMISSION = 101
        /**
         * State codes accepted by setUi.
         */
        private const val SHOT_ING = 0
        private const val SHOT_SUC = 1
        private const val SHOT_FAIL = 2
    }
}
