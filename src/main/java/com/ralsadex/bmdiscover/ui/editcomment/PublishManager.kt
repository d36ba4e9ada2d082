/*
 * Turns images picked in a picker into compressed local files, then uploads them one at a time
 * before publishing a comment post for mProductId. handleResultImageData decodes each image
 * downsampled and rotates it by its EXIF angle. It writes the result as JPEG bytes under a
 * DiscoverPic folder in the app's external files directory, then hands the view model the selected
 * URIs and a map to their compressed paths. startPublish later asks the view model for images not
 * yet uploaded, uploads them in sequence, and publishes only after all succeed. deletePicDir
 * clears the folder those files go into.
 */
package com.ralsadex.bmdiscover.ui.editcomment

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.FileUtils
import com.obbebex.viewmodel.AccountManager
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.utils.ImageUtils
import com.ralsadex.bmcomm.utils.LogUtils2
import com.ralsadex.bmdiscover.R
import com.ralsadex.bmdiscover.databinding.ActivityEditCommentBinding
import com.ralsadex.bmdiscover.model.bean.EditCommentImageBean
import com.ralsadex.bmdiscover.viewmodel.PublishPostViewModel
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

class PublishManager(private val activity: EditCommentActivity, private val binding: ActivityEditCommentBinding,
                     private val mProductId: String, private val viewModel: PublishPostViewModel?) {
    /**
     * Set while handleResultImageData prepares images off the main thread and cleared when that
     * finishes; nothing in this class reads it.
     */
    var isPublishing = false
    /**
     * Resolved once on first use. It is null when the external files directory is unavailable, in
     * which case saveBitmap returns null and deletePicDir does nothing.
     */
    private val picDirLazy = lazy {
        activity.getExternalFilesDir(null)?.path?.let {
            return@let "$it/DiscoverPic"
        }
    }

    fun deletePicDir() {
        getPicDir()?.let {
            FileUtils.delete(it)
        }
    }

    fun handleResultImageData(data: Intent?) {
        // Returns without any work when the picker gave no result.
        val mSelected = Matisse.obtainResult(data) ?: return
        // Runs in the activity's lifecycle scope, so it is cancelled with the activity. The view
        // model receives every selected URI even when some have no compressed path in the map.
        activity.lifecycleScope.launch {
            val uploadFilePathList = ConcurrentHashMap<Uri, String>()
            activity.showSubmitDialog("加载中", true)
            isPublishing = true
            val list = withContext(Dispatchers.IO) {
                uploadImages(mSelected, uploadFilePathList)
            }
            activity.hiddenSubmitDialog()
            isPublishing = false
            viewModel?.saveSelectImages(mSelected, list)
        }
    }

    /**
     * This class closes the dialog opened here only after an upload failure. With a null view
     * model, nothing is uploaded and publishPost returns at once.
     */
    fun startPublish() {
        activity.showSubmitDialog("正在发布")
        val unUploadList = viewModel?.filterUnUploadImages()
        uploadOrPublish(unUploadList)
    }

    /**
     * Pops the queue head, and each success starts the next upload from its callback, so uploads
     * run strictly one after another and publishPost runs once the queue is empty. A failure ends
     * the chain, leaving the remaining images unsent. An empty queue returns without publishing.
     */
    private fun realUploadImage(linkedList: LinkedList<EditCommentImageBean>) {
        val data = linkedList.removeFirstOrNull() ?: return
        viewModel?.uploadImageData(data.imgLocalUri, data.imgCompressUrl, object : LoadCallback<String> {
            override fun onLoadSuccess(result: String?) {
                if (linkedList.size > 0) {
                    realUploadImage(linkedList)
                } else {
                    //所有图片上传成功，发布帖子
                    publishPost()
                }
            }

            override fun onLoadFailed(error: Throwable?) {
                activity.hiddenSubmitDialog()
                ToastPlus.showDiscover(R.string.discover_publish_post_failed, 0, false)
            }
        })
    }

    //如果有图片数据，先上传再发布
    private fun uploadOrPublish(uploadList: List<EditCommentImageBean>?) {
        // A null or empty list means nothing is pending, so the post is published straight away.
        if (uploadList.isNullOrEmpty()) {
            publishPost()
            return
        }
        // Copies into a LinkedList so realUploadImage can remove from the front without altering
        // the caller's list.
        realUploadImage(LinkedList(uploadList))
    }

    private fun uploadImages(uris: List<Uri>, uploadImages: ConcurrentHashMap<Uri, String>): ConcurrentHashMap<Uri, String> {
        // Each URI is resolved to a file path and compressed, and the compressed file's URI is
        // resolved back to a path. URIs whose final path is null are left out of the map.
        uris.forEach {
            val path = PictureSelectHelper.getFilePathFromUri(activity, it)
            val uploadFilePath = PictureSelectHelper.getFilePathFromUri(activity, compressImage(path))
            if (uploadFilePath != null) {
                uploadImages[it] = uploadFilePath
            }
        }
        return uploadImages
    }

    private fun publishPost() {
        viewModel ?: return
        // Surrounding whitespace is trimmed, and a missing avatar is sent as an empty string.
        val content = binding.includeContent.etComment.text.trim().toString()
        val userIcon = AccountManager.getInstance().avatar ?: ""
        val userAccount = AccountManager.getInstance().nickName
        viewModel.publishPost(mProductId, content, userIcon, userAccount, viewModel.getUploadImageUrlList())
    }

    private fun compressImage(originalPath: String?): Uri? {
        // Returns null for a null or missing path, an undecodable file, or a failed save.
        if (originalPath == null || !File(originalPath).exists()) {
            return null
        }

        // 解析图像的尺寸
        val bitmap = decodeSampledBitmap(originalPath, 1440, 2560) ?: return null

        // 根据EXIF信息旋转图像
        val degree = ImageUtils.readPictureDegree(originalPath)
        val rotateBitmap = if (degree != 0) {
            ImageUtils.rotateBitmap(bitmap, degree - 360)
        } else {
            bitmap
        }
        // Frees the source only when rotation produced a different bitmap. When both are the same
        // object, it must stay alive for saveBitmap.
        if (bitmap != rotateBitmap) {
            bitmap.recycle()
        }
        return saveBitmap(rotateBitmap)
    }

    private fun decodeSampledBitmap(path: String, reqWidth: Int, reqHeight: Int): Bitmap? {
        // 首先解码图像边界
        val options = BitmapFactory.Options().apply {
            // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels
            // are allocated.
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(path, options)

        // 计算 inSampleSize
        val sampleSize = calculateInSampleSize(options, reqWidth, reqHeight)

        // 设置 inSampleSize 并返回缩小的图像
        options.apply {
            inSampleSize = sampleSize
            inJustDecodeBounds = false
        }
        return BitmapFactory.decodeFile(path, options)
    }

    /**
     * Doubles the sample size and halves both dimensions until the pixel count fits within
     * reqWidth times reqHeight, so the result is a power of two. Example: 4000 x 3000 is
     * 12,000,000 pixels against 3,686,400 for 1440 x 2560. One halving gives 2000 x 1500, which is
     * 3,000,000 pixels, so 2 is returned.
     */
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        var height = options.outHeight
        var width = options.outWidth
        var samplingSize = 1
        while (height * width > reqHeight * reqWidth) {
            samplingSize = samplingSize shl 1
            width = width shr 1
            height = height shr 1
        }
        return samplingSize
    }

    /**
     * Each call writes a new file named from the current time in milliseconds. Any exception is
     * printed and turned into a null return. The limit 512 * 1024 is 524,288 bytes, and the bitmap
     * is recycled after writing.
     */
    private fun saveBitmap(originalBitmap: Bitmap): Uri? {
        val picDir = getPicDir()
        if (picDir.isNullOrEmpty()) return null
        return try {
            val file = File(picDir)
            file.mkdirs()
            val fileNew = File("$file/" + System.currentTimeMillis() + ".png")
            LogUtils2.logDebug("fileNew: ${fileNew.path}")
            compressBitmapToFile(originalBitmap, fileNew, (512 * 1024).toLong(), true)
            Uri.fromFile(fileNew)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            null
        }
    }

    /**
     * Writes JPEG bytes for the bitmap into file, aiming at the highest quality that stays within
     * needSize. Quality 100 is written as is if it fits. Otherwise quality 0 is tried, and only if
     * that is under the limit does a binary search over 0 to 100 run. If even quality 0 is not
     * under the limit, those bytes are written anyway.
     */
    private fun compressBitmapToFile(
        originalBitmap: Bitmap,
        file: File,
        needSize: Long,
        isRecycle: Boolean
    ) {
        // An empty bitmap or a non-positive limit returns before any file is opened.
        if (isBitmapEmpty(originalBitmap) || needSize <= 0) return
        val os = ByteArrayOutputStream()
        var max = 100
        var min = 0
        var mid = 0
        originalBitmap.compress(
            Bitmap.CompressFormat.JPEG,
            100,
            os
        )
        FileOutputStream(file).use { fos ->
            if (os.size() <= needSize) {
                os.writeTo(fos)
            } else {
                os.reset()
                originalBitmap.compress(
                    Bitmap.CompressFormat.JPEG,
                    0,
                    os
                )
                if (os.size() < needSize) {
                    // 二分查找不超过 needSize 的压缩质量
                    while (min < max) {
                        // Example: the first pass encodes at 50; if that exceeds needSize the
                        // range becomes 0 to 49, otherwise 51 to 100.
                        mid = (min + max) / 2
                        os.reset()
                        originalBitmap.compress(
                            Bitmap.CompressFormat.JPEG,
                            mid,
                            os
                        )
                        val len = os.size().toLong()
                        // An exact match keeps the current bytes in os with no further encoding.
                        if (len == needSize) {
                            break
                        } else if (len > needSize) {
                            max = mid - 1
                        } else {
                            min = mid + 1
                        }
                    }
                    // When the last step lowered max, os holds an oversized result, so it is
                    // re-encoded at min - 1, the highest quality known to fit.
                    if (max == mid - 1) {
                        os.reset()
                        originalBitmap.compress(
                            Bitmap.CompressFormat.JPEG,
                            maxOf(min - 1, 0),
                            os
                        )
                    }
                    os.writeTo(fos)
                } else {
                    os.writeTo(fos)
                }
            }
        }
        // Runs only after the file stream is closed; once recycled, the bitmap cannot be drawn or
        // encoded again.
        if (isRecycle && !originalBitmap.isRecycled) {
            originalBitmap.recycle()
        }
    }

    private fun getPicDir(): String? {
        return picDirLazy.value
    }

    private fun isBitmapEmpty(bitmap: Bitmap?): Boolean {
        return bitmap == null || bitmap.width == 0 || bitmap.height == 0
    }
}
