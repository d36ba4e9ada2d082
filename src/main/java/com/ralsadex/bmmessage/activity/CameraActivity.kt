/*
 * Shows a full-screen camera view and hands the captured result back to the starting activity
 * through setResult. A photo returns RESULT_PICTURE and leaves the bitmap in sBitmap. A recording
 * returns RESULT_SHOOT with the file path under VIDEO_URL and its first frame in sBitmap. A picker
 * result arriving in onActivityResult returns RESULT_IMAGES_VIDEOS with the chosen media under
 * IMAGE_LIST. onCreate must find the view before initConfig runs, since every setup call is
 * null-safe and would otherwise do nothing.
 */
package com.ralsadex.bmmessage.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.ralsadex.bmcomm.base.BaseAppCompatActivity
import com.ralsadex.bmmessage.R
import com.ralsadex.bmmessage.view.widget.camera.JCameraView
import com.ralsadex.bmmessage.view.widget.camera.listener.ErrorListener
import com.ralsadex.bmmessage.view.widget.camera.listener.JCameraListener
import capture.CaptureListener
import java.io.File
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

class CameraActivity : BaseAppCompatActivity(), CoroutineScope by MainScope() {
    private var cameraView: JCameraView? = null

    private fun initConfig() {
        // Recorded videos are written to a JCamera folder inside the app's external cache
        // directory.
        cameraView?.setSaveVideoPath(
            externalCacheDir?.absolutePath + File.separator + "JCamera")
        cameraView?.setFeatures(259)
        //设置视频质量
        cameraView?.setMediaQuality(2000000)
        cameraView?.setErrorLisenter(object : ErrorListener {
            override fun onError() {}
            override fun AudioPermissionError() {}
        })
        //JCameraView监听
        cameraView?.setJCameraLisenter(object : JCameraListener {
            // The bitmap travels through the companion rather than the Intent, so the caller must
            // read sBitmap after receiving RESULT_PICTURE.
            override fun captureSuccess(bitmap: Bitmap) {
                sBitmap = bitmap
                setResult(RESULT_PICTURE, Intent())
                finish()
            }

            override fun recordSuccess(url: String, firstFrame: Bitmap) {
                sBitmap = firstFrame
                setResult(RESULT_SHOOT, Intent().putExtra(VIDEO_URL, url))
                finish()
            }
        })
        cameraView?.setCancelClickListener {

        }
        cameraView?.setSureClickListener {
        }
        // Finishing without setResult leaves the caller with the default RESULT_CANCELED.
        cameraView?.setReturnClickListener {
            finish()
        }
        cameraView?.setCaptureListener(object : CaptureListener {
            override fun takePictures() {
            }

            override fun recordEnd(time: Long) {
            }

            override fun recordShort(time: Long) {

            }

            override fun recordStart() {
            }

            override fun recordError() {
            }

            override fun recordZoom(zoom: Float) {
            }
        })
    }

    private fun initView() {
        // Hides the status and navigation bars and lays content out beneath them. The sticky
        // immersive flag lets a swipe show the bars briefly before they hide again.
        val uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN
        window.decorView.systemUiVisibility = uiOptions
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_camera
    }

    /**
     * Only RESULT_OK for request PictureConfig.CHOOSE_REQUEST is handled; any other result leaves the activity open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK
            && requestCode == PictureConfig.CHOOSE_REQUEST
        ) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            setResult(RESULT_IMAGES_VIDEOS, Intent().putParcelableArrayListExtra(IMAGE_LIST, selectList as ArrayList<LocalMedia>))
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cameraView = findViewById(R.id.cameraView)
        initView()
        initConfig()
    }

    /**
     * Releases the camera view, then cancels the MainScope so any coroutine launched from this
     * activity stops with it.
     */
    override fun onDestroy() {
        super.onDestroy()
        cameraView?.onDestory()
        cancel()
    }

    override fun onPause() {
        super.onPause()
        cameraView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        cameraView?.onResume()
    }

    companion object {
        const val RESULT_IMAGES_VIDEOS = 0
        const val RESULT_PICTURE = 1
        const val RESULT_SHOOT = 2

        const val IMAGE_LIST = "imageList"
        const val VIDEO_URL = "videoUrl"
        const val PICTURE_SUC = "pictureSuc"
        /**
         * Holds the most recent captured bitmap or video first frame until the next capture
         * overwrites it.
         */
        var sBitmap: Bitmap? = null
        private const val TAG = "CameraActivity"
    }
}
