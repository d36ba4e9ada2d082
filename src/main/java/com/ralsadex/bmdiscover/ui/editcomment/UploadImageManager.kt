/*
 * Turns images picked through Matisse into downscaled, rotation-corrected, size-capped files and
 * uploads them one at a time through InformViewModel. handleResultImageData compresses each picked
 * Uri on the IO dispatcher into a folder under the app's external files directory, then hands the
 * Uri-to-path map to the view model. submitImages later asks the view model for images not yet
 * uploaded and sends them in sequence. The uploading flag and a progress dialog cover only the
 * compression step. uploadCallback gets the view model's URL list once the queue empties, or null
 * when nothing needs uploading.
 */
package com.ralsadex.bmdiscover.ui.editcomment

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.FileUtils
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.utils.ImageUtils
import com.ralsadex.bmcomm.utils.LogUtils2
import com.ralsadex.bmdiscover.R
import com.ralsadex.bmdiscover.model.bean.EditCommentImageBean
import com.ralsadex.bmdiscover.viewmodel.InformViewModel
import com.ralsadex.libbaseui.toast.ToastPlus
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.LinkedList
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import picture.picker.ImageUriUtils

class UploadImageManager(private val activity: BaseDataBindingActivity<*>, private val viewModel: InformViewModel) {

    /**
     * Writes the bitmap to a file named after the current millisecond time, through
     * compressBitmapToFile, which encodes JPEG and recycles the bitmap. Returns null when no
     * directory is available or when anything throws.
     */
    private fun saveBitmapAsPng(bitmap: Bitmap): Uri? {
        try {
            val dir = picDirPath
            if (dir.isNullOrEmpty()) {
                return null
            }

            val rootFile = File(dir).apply {
                mkdirs()
            }

            val currentTime = System.currentTimeMillis()
            val fileNew = File("$rootFile/$currentTime.png")
            LogUtils2.logDebug("fileNew: ${fileNew.path}")

            // 512 * 1024 caps the output at 524,288 bytes.
            compressBitmapToFile(bitmap, fileNew, 512 * 1024L, true)
            return Uri.fromFile(fileNew)
        } catch (e: Throwable) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Halves both sides until the pixel count fits the requested area. For example, 4000x3000 is
     * 12,000,000 pixels, above 1440*2560 = 3,686,400; one halving gives 2000x1500 = 3,000,000 and
     * a sample size of 2.
     */
    private fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        var height = options.outHeight
        var width = options.outWidth
        var inSampleSize = 1
        val reqPixels = reqWidth * reqHeight
        // Areas are compared instead of single sides, so a landscape image is not penalised
        // against a portrait budget.
        while (width * height > reqPixels) {
            width = width shr 1
            height = height shr 1
            inSampleSize = inSampleSize shl 1
        }
        return inSampleSize
    }

    /**
     * 按 JPEG 质量压缩图片并写入文件，大小尽量不超过 maxSize
     */
    private fun compressBitmapToFile(
        bitmap: Bitmap,
        file: File,
        maxSize: Long,
        isNeedReleaseSourceBitmap: Boolean
    ) {
        if (isBitmapEmpty(bitmap) || maxSize <= 0) {
            return
        }

        val outputStream = ByteArrayOutputStream()
        // Quality 100 is tried first, and its bytes are written directly when they already fit.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)

        FileOutputStream(file).use { fileOutputStream ->
            if (outputStream.size() <= maxSize) {
                outputStream.writeTo(fileOutputStream)
            } else {
                var start = 0
                var mid = 0
                var end = 100
                outputStream.reset()
                //采用二分法对大小进行处理
                bitmap.compress(Bitmap.CompressFormat.JPEG, 0, outputStream)
                // When even quality 0 is not below maxSize, the else branch writes that
                // lowest-quality encoding, which can exceed maxSize.
                when {
                    outputStream.size() < maxSize -> {
                        // Binary search over quality 0..100. Each probe re-encodes into the reset
                        // stream, narrowing end below an oversized probe or raising start above a
                        // fitting one.
                        while (start < end) {
                            mid = (start + end) / 2
                            outputStream.reset()
                            bitmap.compress(Bitmap.CompressFormat.JPEG, mid, outputStream)
                            val size = outputStream.size().toLong()
                            if (size == maxSize) {
                                break
                            } else if (size > maxSize) {
                                end = mid - 1
                            } else {
                                start = mid + 1
                            }
                        }
                        // When the last probe overshot, the stream holds data above maxSize, so the
                        // bitmap is encoded again just below the lower bound, the highest quality
                        // known to fit. A last probe that undershot leaves its result in the stream to
                        // be written.
                        if (end == mid - 1) {
                            outputStream.reset()
                            bitmap.compress(Bitmap.CompressFormat.JPEG, maxOf(start - 1, 0), outputStream)
                        }
                        outputStream.writeTo(fileOutputStream)
                    }
                    else -> {
                        outputStream.writeTo(fileOutputStream)
                    }
                }
            }

        }
        // After this the caller must not draw the bitmap again.
        if (isNeedReleaseSourceBitmap && !bitmap.isRecycled) {
            bitmap.recycle()
        }
    }

    /**
     * 压缩图片：质量压缩+大小压缩
     */
    private fun compressImageFile(path: String?): Uri? {
        // These bounds only set the pixel budget passed to calculateInSampleSize; the aspect ratio
        // is kept.
        val outWidth = 1440
        val outHeight = 2560
        if (path != null) {
            val file = File(path)
            if (file.exists()) {
                val sourceBitmap = decodeSampledBitmap(path, outWidth, outHeight) ?: return null

                // The EXIF rotation is applied as degree - 360, an equivalent angle, for example
                // 90 becomes -270.
                val degree = ImageUtils.readPictureDegree(path)
                val rotateBitmap = if (degree != 0) {
                    ImageUtils.rotateBitmap(sourceBitmap, degree - 360)
                } else {
                    sourceBitmap
                }

                // The source is recycled only when rotation produced a new bitmap, because
                // otherwise the same object is still passed on to be saved.
                if (sourceBitmap !== rotateBitmap) {
                    sourceBitmap.recycle()
                }

                return saveBitmapAsPng(rotateBitmap)
            }
        }
        return null
    }

    /**
     * The first decode only fills outWidth and outHeight; the second decodes the pixels at the
     * chosen sample size. Returns null when the file cannot be decoded.
     */
    private fun decodeSampledBitmap(path: String, width: Int, height: Int): Bitmap? {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        options.inSampleSize = calculateInSampleSize(options, width, height)
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeFile(path, options)
    }

    private fun isBitmapEmpty(bitmap: Bitmap?) = bitmap == null || bitmap.width == 0 || bitmap.height == 0



    //转化成压缩图
    private fun convertUrisToPaths(uris: List<Uri>, uploadFilePathList: ConcurrentHashMap<Uri, String>): ConcurrentHashMap<Uri, String> {
        // Uris whose compressed path resolves to null are left out of the map, so the result can
        // have fewer entries than uris.
        for (uri in uris) {
            val filePathFromUri = ImageUriUtils.getPath(activity, uri)
            val filePathCompress = ImageUriUtils.getPath(activity, compressImageFile(filePathFromUri))
            if (filePathCompress != null) {
                uploadFilePathList[uri] = filePathCompress
            }
        }
        return uploadFilePathList
    }

    // 逐个上传队列中的图片，全部成功后回调上传地址列表
    private fun realUploadImage(linkedList: LinkedList<EditCommentImageBean>) {
        // Sends the head of the queue; each success recurses on the rest, so uploads never
        // overlap. A failure stops the chain, leaving later images unsent.
        val uploadFirst = linkedList.removeFirstOrNull()
        if (uploadFirst != null) {
            viewModel.uploadPostFileData(uploadFirst.imgLocalUri, uploadFirst.imgCompressUrl, object : LoadCallback<String> {
                override fun onLoadSuccess(parameter: String?) {
                    if (linkedList.size > 0) {
                        realUploadImage(linkedList)
                    }else{
                        uploadCallback?.invoke(viewModel.uploadImageUrlList)
                    }
                }

                override fun onLoadFailed(throwable: Throwable?) {
                    activity.hiddenSubmitDialog()
                    ToastPlus.showLong(activity.getString(R.string.discover_publish_post_failed))
                }
            })
        }
    }

    /**
     * The images are copied into a new LinkedList so draining the queue does not modify the view
     * model's list.
     */
    private fun uploadSelectedImages(selectedFilteredUris: List<EditCommentImageBean>?) {
        if (selectedFilteredUris.isNullOrEmpty()) {
            uploadCallback?.invoke(null)
            return
        }
        val uploadQueue = LinkedList(selectedFilteredUris)
        realUploadImage(uploadQueue)
    }

    /**
     * True only while handleResultImageData is compressing images.
     */
    var uploading = false
    var uploadCallback: ((List<String>?) -> Unit)? = null

    /**
     * Resolved once. It is null when getExternalFilesDir returns null, and then every save returns
     * null.
     */
    private val picDirLazy = lazy {
        activity.getExternalFilesDir(null)?.path?.let {
            "$it/DiscoverPic"
        }
    }

    private val picDirPath: String?
        get() = picDirLazy.value

    /**
     * Deletes the whole folder, including compressed files that may still be queued for upload.
     */
    fun clearPicDir() {
        picDirPath?.let {
            FileUtils.delete(it)
        }
    }

    fun handleResultImageData(data: Intent?) {
        // Returns without work when Matisse yields no result.
        val mSelected = com.zhihu.matisse.Matisse.obtainResult(data) ?: return

        activity.lifecycleScope.launch {
            // A new map is created for each selection, so earlier results are never merged in.
            val uploadFilePathList = ConcurrentHashMap<Uri, String>()
            activity.showSubmitDialog("加载中", true)

            uploading = true
            // Compression runs on the IO dispatcher, and the code after it resumes on the
            // activity's main-thread scope.
            val list = withContext(Dispatchers.IO) {
                convertUrisToPaths(mSelected, uploadFilePathList)
            }

            activity.hiddenSubmitDialog()
            uploading = false
            viewModel.saveSelectImages(mSelected, list)
        }
    }

    fun submitImages(){
        // Inside this class, the dialog is hidden again only by an upload failure.
        activity.showSubmitDialog()
        uploadSelectedImages(viewModel.filterUnUploadImages())
    }

    companion object
}
