/*
 * Turns images picked from a gallery or taken by camera into downsampled, rotation-corrected JPEG
 * files compressed toward a 512 KiB limit under the app's external files directory. Queued images
 * are then uploaded one at a time through ApplyAftersaleViewModel. handleResultImageData and
 * handleTakePicData run the decode, rotate and compress steps on Dispatchers.IO while a dialog is
 * shown and uploading is true. They then pass the original URIs and a map from original URI to
 * compressed path to viewModel.saveSelectImages. startUpload later chains uploads of the
 * viewModel's unuploaded images, so setUploadCallback must be called first to receive the result.
 */
package com.ralsadex.bmpvaftersale.utils

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.BaseActivity
import com.ralsadex.bmcomm.utils.ImageUtils
import com.ralsadex.bmcomm.utils.LogUtils2
import com.ralsadex.bmpvaftersale.model.bean.UploadImgBean
import com.ralsadex.bmpvaftersale.viewmodel.ApplyAftersaleViewModel
import com.ralsadex.libbaseui.toast.ToastPlus
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.LinkedList
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import picture.picker.PictureSelectHelper
import com.zhihu.matisse.Matisse

class ImgManager(private val activity: BaseActivity<*>, private val viewModel: ApplyAftersaleViewModel) {

    /**
     * Resolved once, on first use. It is null when getExternalFilesDir returns null;
     * saveBitmapToFile then yields null and the image is left out of the result map.
     */
    private val picDirLazy by lazy {
        activity.getExternalFilesDir(null)?.path?.let { "$it/Service2Pic" }
    }

    private fun getPicDir() = picDirLazy

    /**
     * Writes the bitmap into picDir under a millisecond-timestamp name, creating the directory if
     * needed, and returns its file Uri. Any Throwable is printed and turns into null.
     */
    private fun saveBitmapToFile(bitmap: Bitmap): Uri? {
        val picDir = getPicDir()
        if (picDir.isNullOrEmpty()) {
            return null
        }
        return try {
            val tmpPic = File(picDir)
            tmpPic.mkdirs()
            val currentTimeMillis = System.currentTimeMillis()
            val fileNew = File("$tmpPic/$currentTimeMillis.png")
            LogUtils2.logDebug("fileNew: ${fileNew.path}")
            // 1024 * 512 = 524288 bytes is the size target, and true means the bitmap is recycled
            // once it has been written.
            compressBitmapToFile(bitmap, fileNew, 1024 * 512, true)
            Uri.fromFile(fileNew)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    // 计算合适的采样率
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        var height = options.outHeight
        var width = options.outWidth
        var inSampleSize = 1
        val reqPixels = reqWidth * reqHeight
        while (height * width > reqPixels) {
            height = height shr 1
            width = width shr 1
            inSampleSize = inSampleSize shl 1
        }
        return inSampleSize
    }

    /**
     * Notes: 压缩Bitmap到指定大小（bytes）并保存到文件
     * -------------------------------------------------------------------------------------------------
     * @param bitmap 源Bitmap
     * @param file 目标文件
     * @param maxBytes 指定的最大尺寸
     * @param recycle 压缩完成后是否回收源Bitmap
     */
    private fun compressBitmapToFile(bitmap: Bitmap, file: File, maxBytes: Long, recycle: Boolean) {
        // Quality 100 is written as is when it fits. Otherwise quality 0 is tried, and if even
        // that is not under maxBytes it is written anyway. The quality search only runs when 0
        // fits and 100 does not. An empty bitmap or non-positive limit returns before the file is
        // opened and also skips recycling.
        if (isBitmapEmpty(bitmap) || maxBytes <= 0) return
        val compressStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, compressStream)
        // The file is opened and truncated before any size decision, and use closes it on every
        // path.
        FileOutputStream(file).use { outputStream ->
        if (compressStream.size() <= maxBytes) {
            compressStream.writeTo(outputStream)
        } else {
            compressStream.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 0, compressStream)
            if (compressStream.size() >= maxBytes) {
                compressStream.writeTo(outputStream)
            } else {
                var upperLimit = 100
                var lowerLimit = 0
                var mid = 0
                while (lowerLimit < upperLimit) {
                    // Example with maxBytes 524288: if mid 50 encodes to 600000 bytes, upperLimit
                    // becomes 49; if mid 24 gives 400000 bytes, lowerLimit becomes 25. This
                    // repeats until the bounds meet or an exact hit breaks out.
                    mid = (lowerLimit + upperLimit) / 2
                    compressStream.reset()
                    bitmap.compress(Bitmap.CompressFormat.JPEG, mid, compressStream)
                    val fileSize = compressStream.size().toLong()
                    if (fileSize == maxBytes) {
                        break
                    } else if (fileSize > maxBytes) {
                        upperLimit = mid - 1
                    } else {
                        lowerLimit = mid + 1
                    }
                }
                // Binary search on JPEG quality ends with lowerLimit >= upperLimit. If the last
                // step overshot (upperLimit was lowered), the stream still holds the oversized
                // encode, so it is redone at lowerLimit - 1, the highest quality known to fit.
                if (upperLimit == mid - 1) {
                    compressStream.reset()
                    bitmap.compress(Bitmap.CompressFormat.JPEG, maxOf(lowerLimit - 1, 0), compressStream)
                }
                compressStream.writeTo(outputStream)
            }
        }
        }
        // Recycling happens only after the stream has been written, and callers must not touch the
        // bitmap afterwards.
        if (recycle && !bitmap.isRecycled) {
            bitmap.recycle()
        }
    }

    /**
     * Set and cleared on the main thread around the IO compression job, matching the loading
     * dialog.
     */
    var uploading = false

    /**
     * Receives viewModel.uploadImageUrlList after the last upload succeeds, or null when there is
     * nothing to upload. It is not called when an upload fails.
     */
    var callback: ((List<String>?) -> Unit)? = null
        private set

    fun setUploadCallback(success: ((List<String>?) -> Unit)?) {
        callback = success
    }

    /**
     * Processes URIs sequentially, mapping each original Uri to its compressed copy's path. A URI
     * whose path can't be resolved or whose compression yields null is absent, so the map may be
     * smaller than the list. The same map instance is returned.
     */
    private fun uploadEachImage(list: List<Uri>, resultMap: ConcurrentHashMap<Uri, String>): ConcurrentHashMap<Uri, String> {
        list.forEach { uri: Uri ->
            val filePath = PictureSelectHelper.getFilePathFromUri(activity, uri)
            val compressUri = compressImageFile(filePath)
            val compressPath = PictureSelectHelper.getFilePathFromUri(activity, compressUri)
            compressPath?.let {
                resultMap[uri] = it
            }
        }
        return resultMap
    }

    private fun compressImageFile(filePath: String?): Uri? {
        return if (filePath != null && File(filePath).exists()) {
            // Downsampled toward 1440x2560 pixels; the result is null when decoding fails.
            val targetBitmap = decodeSampledBitmap(filePath, 1440, 2560)
            if (targetBitmap == null) {
                null
            } else {
                var options = ImageUtils.getRotateDegree(filePath)
                // 若更换了异常的旋转角度，则需要重新旋转图片，否则显示不会摆正
                val rotateBitmap = if (options != 0) {
                    // A degree d is passed on as d - 360; for example, 90 becomes -270, which is
                    // the same turn.
                    options -= 360
                    ImageUtils.rotateBitmap(targetBitmap, options)
                } else targetBitmap

                // The source is recycled only when rotation produced a new bitmap, so the bitmap
                // about to be saved is never recycled here.
                if (targetBitmap !== rotateBitmap) {
                    targetBitmap.recycle()
                }
                saveBitmapToFile(rotateBitmap)
            }
        } else null
    }

    private fun decodeSampledBitmap(filePath: String?, reqWidth: Int, reqHeight: Int): Bitmap? {
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true // 只获取图片尺寸，不加载到内存中
        }
        // This pass fills only outWidth and outHeight; the second decode reuses the same options
        // with the computed inSampleSize.
        BitmapFactory.decodeFile(filePath, options)

        // 计算合适的采样率
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)

        options.inJustDecodeBounds = false // 加载图片到内存中
        return BitmapFactory.decodeFile(filePath, options)
    }

    private fun isBitmapEmpty(bitmap: Bitmap?): Boolean {
        return bitmap == null || bitmap.width == 0 || bitmap.height == 0
    }

    private fun uploadUnUploadedImages(list: List<UploadImgBean>?) {
        // A null or empty list reports null to the callback at once.
        if (list.isNullOrEmpty()) {
            callback?.invoke(null)
            return
        }

        // Copied into a LinkedList so that uploadNext can consume it from the head without
        // changing the caller's list.
        uploadNext(LinkedList(list))
    }

    /**
     * Uploads the head item and recurses from its success callback, so only one upload is in
     * flight at a time. On failure the chain stops with a hidden dialog and a toast, and the
     * callback is skipped. An empty list does nothing.
     */
    fun uploadNext(list: LinkedList<UploadImgBean>) {
        val item = list.removeFirstOrNull()
        item?.let { bean ->
            viewModel.uploadPostFileData(bean.imgLocalUri, bean.imgCompressUrl, object : LoadCallback<String?> {
                override fun onLoadSuccess(t: String?) {
                    if (list.size > 0) {
                        uploadNext(list)
                    } else {
                        callback?.invoke(viewModel.uploadImageUrlList)
                    }
                }

                override fun onLoadFailed(throwable: Throwable?) {
                    activity.hiddenSubmitDialog()
                    ToastPlus.showLong("上传图片失败")
                }
            })
        }
    }

    fun handleResultImageData(data: Intent?) {
        // Returns early when no selection can be read from the Intent.
        val list = Matisse.obtainResult(data) ?: return
        // 避免在主线程执行图片处理
        activity.lifecycleScope.launch {
            val resultMap = ConcurrentHashMap<Uri, String>()
            activity.showSubmitDialog("加载中", true)
            uploading = true
            val successMap = withContext(Dispatchers.IO) {
                uploadEachImage(list, resultMap)
            }
            activity.hiddenSubmitDialog()
            uploading = false
            viewModel.saveSelectImages(list, successMap)
        }
    }

    fun handleTakePicData(imgUri: Uri?) {
        // Same flow as handleResultImageData, for a single camera Uri.
        val realUri = imgUri ?: return
        // 避免在主线程执行图片处理
        activity.lifecycleScope.launch {
            val list = listOf(realUri)
            val resultMap = ConcurrentHashMap<Uri, String>()
            activity.showSubmitDialog("加载中", true)
            uploading = true
            val successMap = withContext(Dispatchers.IO) {
                uploadEachImage(list, resultMap)
            }
            activity.hiddenSubmitDialog()
            uploading = false
            viewModel.saveSelectImages(list, successMap)
        }
    }

    fun startUpload() {
        // In this class the dialog is hidden only when an upload fails.
        activity.showSubmitDialog()
        uploadUnUploadedImages(viewModel.filterUnUploadImages())
    }

    companion object
}
