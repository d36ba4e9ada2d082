/*
 * Prepares photos and videos picked with Matisse for a post, then uploads them through
 * PublishPostViewModel. Each picked image is decoded with sampling toward 1440x2560 pixels and
 * rotated by the degree ImageUtils reads from the file. It is then written as a JPEG of about 512
 * KB into the app's DiscoverPic folder, and the new paths go to the view model along with the
 * original URIs. Each video gets a frame grab and, above 1 Mbps, a bitrate re-encode. The upload
 * methods send one item at a time from each success callback and fire imageCallback or
 * videoCallback after the last one.
 */
package com.ralsadex.bmsocialcircle.utils

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.FileUtils
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.BaseDataBindingActivity
import com.ralsadex.bmcomm.utils.ImageUtils
import com.ralsadex.bmcomm.utils.LogUtils2
import com.ralsadex.bmsocialcircle.model.bean.CircleUploadImageBean
import com.ralsadex.bmsocialcircle.model.bean.CircleUploadVideoBean
import com.ralsadex.bmsocialcircle.model.bean.ImageAndVideoBean
import com.ralsadex.bmsocialcircle.viewmodel.PublishPostViewModel
import com.ralsadex.libbaseui.toast.ToastPlus
import videoframe.VideoFrameUtils
import video.VideoCompressor
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.LinkedList
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.zhihu.matisse.Matisse
import picture.picker.PictureSelectHelper

/**
 * Uses the activity for its lifecycleScope, its loading dialog and its external files dir. When
 * viewModel is null, media is still processed, but nothing is saved or uploaded.
 */
class UploadImageManager(
    private val activity: BaseDataBindingActivity<*>,
    private val viewModel: PublishPostViewModel?
) {

    /**
     * True only while handleResultImageData builds compressed copies on the IO dispatcher; the
     * video and upload methods never touch it.
     */
    var isUploading = false
    /**
     * Called once, after the last image upload succeeds, with the view model's URL list; never
     * called on failure or for an empty list.
     */
    var imageCallback: ((List<String>?) -> Unit)? = null
    var videoCallback: ((List<CircleUploadVideoBean>?) -> Unit)? = null

    /**
     * Returns null when there is no external files dir or when anything throws. The file is named
     * after the current millisecond, and compressBitmapToFile recycles the bitmap.
     */
    private fun saveBitmapToUri(bitmap: Bitmap): Uri? {
        val photoDir = discoverPicDir
        if (photoDir.isNullOrEmpty()) return null
        return try {
            val dir = File(photoDir)
            dir.mkdirs()
            val fileNew = File(dir.toString() + "/" + System.currentTimeMillis() + ".png")
            LogUtils2.logDebug("fileNew: " + fileNew.path)
            // Target of 524288 bytes; true makes compressBitmapToFile recycle the bitmap after
            // writing.
            compressBitmapToFile(bitmap, fileNew, 512 * 1024, true)
            Uri.fromFile(fileNew)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Halves width and height and doubles the sample size until the pixel count fits the target,
     * so the result is always a power of two. Example: 4000x3000 (12,000,000) against 1440x2560
     * (3,686,400) gives one step to 2000x1500 (3,000,000), so 2.
     */
    private fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        var height = options.outHeight
        var width = options.outWidth
        val targetPixelCount = reqWidth * reqHeight
        var inSampleSize = 1

        while (width * height > targetPixelCount) {
            width = width shr 1
            height = height shr 1
            inSampleSize = inSampleSize shl 1
        }
        return inSampleSize
    }

    /**
     * Writes quality 100 if it already fits. Otherwise, if even quality 0 is not below the target,
     * it writes the quality-0 bytes. If not, it binary-searches the JPEG quality and writes the
     * last encoding left in baos.
     */
    @Throws(IOException::class)
    private fun compressBitmapToFile(
        bitmap: Bitmap,
        file: File,
        maxTargetSize: Long,
        recycle: Boolean
    ) {
        // Returns with nothing written and nothing recycled.
        if (isEmptyBitmap(bitmap) || maxTargetSize <= 0) {
            return
        }
        val baos = ByteArrayOutputStream()
        var maxQuality = 100
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        //定义最终还是输出流
        val fos = FileOutputStream(file)
        var rate = 0
        //大小满足条件，直接输出流
        if (baos.size() <= maxTargetSize) {
            baos.writeTo(fos)
        } else {
            //大小不满足条件，重置baos流
            baos.reset()
            var minQuality = 0
            //把质量压缩到最小，看看大小够不够
            bitmap.compress(Bitmap.CompressFormat.JPEG, minQuality, baos)
            // The search runs only when the smallest encoding is under the target, so some quality
            // is known to fit.
            if (baos.size() < maxTargetSize) {
                while (minQuality < maxQuality) {
                    //开始计算中间质量大小的图片
                    val midQuality = (minQuality + maxQuality) / 2
                    // rate keeps the last quality tried, so the check after the loop can tell
                    // whether that last try was too big.
                    rate = midQuality
                    baos.reset()
                    //每次都要初始化流
                    bitmap.compress(Bitmap.CompressFormat.JPEG, midQuality, baos)
                    //计算大小，跟最大的比对，判断压缩区域
                    val size = baos.size().toLong()
                    when {
                        //满足条件跳出循环，不再计算
                        size == maxTargetSize -> {
                            break
                        }
                        size > maxTargetSize -> {
                            //大了继续找左区域
                            maxQuality = midQuality - 1
                        }
                        else -> {
                            //小了找有区域
                            minQuality = midQuality + 1
                        }
                    }
                }
                //不能整除的情况下，min和max可能范围内涵盖着一个真正最接近压缩条件的，相差较小
                if (maxQuality == rate - 1) {
                    // Reached when the last try overshot. Example with a limit that fits at
                    // quality 50: tries run 50, 75, 62, 56, 53, 51, and 51 is too big, leaving min
                    // 51, max 50 and rate 51. So quality 50 is encoded again and written.
                    baos.reset()
                    //再从最小的开始压缩一遍
                    bitmap.compress(Bitmap.CompressFormat.JPEG, maxOf(minQuality - 1, 0), baos)
                }
                baos.writeTo(fos)
            } else {
                //还是不满足写入输出流
                baos.writeTo(fos)
            }
        }
        fos.close()
        // Recycling happens after the file is closed; when recycle is true, callers must not touch
        // the bitmap again.
        if (recycle && !bitmap.isRecycled) {
            //释放bitmap空间
            bitmap.recycle()
        }
    }

    /**
     * Resolves each URI to a file path, writes a compressed copy and maps the URI to that copy's
     * path. URIs whose copy fails are left out, so the map can be smaller than the list. The
     * passed map is filled and returned.
     */
    private fun collectUploadPaths(list: List<Uri>, coverMap: ConcurrentHashMap<Uri, String>): ConcurrentHashMap<Uri, String> {
        for (uri in list) {
            val filePathFromUri = PictureSelectHelper.getFilePathFromUri(activity, uri)
            val path: Uri? = compressImageToUri(filePathFromUri)
            val uploadPath = PictureSelectHelper.getFilePathFromUri(activity, path)
            if (uploadPath != null) {
                coverMap[uri] = uploadPath
            }
        }
        return coverMap
    }

    /**
     * Returns mOutputPath only when a re-encode is started; otherwise it returns the source path.
     * That covers missing bitrate metadata, a bitrate of 1,000,000 or less, and any exception,
     * including non-numeric metadata.
     */
    private fun compressVideo(path: String, mOutputPath: String): String {
        val mmr = MediaMetadataRetriever()
        try {
            mmr.setDataSource(path)
            mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)?.let { it ->
                val videoBitrate = it.toInt()
                // Examples: 12,000,000 becomes 4,800,000; 9,000,000 becomes 5,400,000; 6,000,000
                // becomes 4,800,000; 3,000,000 keeps its bitrate but is still re-encoded.
                val newBitrate = when {
                    //分为四个档次，40%，60%，80%，原片
                    videoBitrate > 10 * 1000 * 1000 -> videoBitrate * 2/5
                    videoBitrate > 8 * 1000 * 1000 -> videoBitrate * 3 / 5
                    videoBitrate > 5 * 1000 * 1000 -> videoBitrate * 4 / 5
                    videoBitrate > 1 * 1000 * 1000 -> videoBitrate
                    else -> return path
                }
                LogUtils2.logDebug("bitrate: $videoBitrate zoomBitrate: $newBitrate")
                VideoCompressor.from(activity)
                    .input(path)
                    .output(mOutputPath)
                    .bitrate(newBitrate)
                    .process()
                return mOutputPath
            }
            return path
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs on every exit, including the early returns inside let, so the retriever is
            // always released.
            mmr.release()
        }
        return path
    }

    /**
     * Decodes twice: the first pass only fills outWidth and outHeight, which set inSampleSize for
     * the real decode.
     */
    private fun decodeSampledBitmap(path: String, width: Int, height: Int): Bitmap? {
        // 获取比例大小
        val options = BitmapFactory.Options()
        //inJustDecodeBounds设置为true。那么BitmapFactory.decodeFile(String path, Options opt)并不会真的返回一个Bitmap给你，它仅仅会把它的宽，高取回来给你
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)

        options.inSampleSize = calculateInSampleSize(options, width, height)
        //设置好缩放比例后，加载图片进内container吧
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeFile(path, options)
    }

    /**
     * Returns null for a null or missing path and for an undecodable image.
     */
    private fun compressImageToUri(path: String?): Uri? {
        if (path == null || !File(path).exists()) return null

        //按目标尺寸采样解码图片
        val bitmap: Bitmap? = decodeSampledBitmap(path, 1440, 2560)
        if (bitmap == null) return null
        val degree: Int = ImageUtils.readPictureDegree(path)
        val newBitmap = if (degree != 0) {
            //旋转图片
            ImageUtils.rotateBitmap(bitmap, degree - 360)
        } else {
            bitmap
        }
        // Frees the decoded bitmap only when rotation produced a new object; the bitmap that is
        // saved gets recycled inside compressBitmapToFile.
        if (bitmap != newBitmap) {
            bitmap.recycle()
        }
        return saveBitmapToUri(newBitmap)
    }


    /**
     * Computed once on first use. It is null when external storage is unavailable, and then the
     * file-writing methods return null or an empty string.
     */
    private val discoverPicDir by lazy {
        activity.getExternalFilesDir(null)?.let {
            it.path + "/DiscoverPic"
        }
    }

    /**
     * Builds an output path in DiscoverPic, creating the folder, or returns an empty string when
     * there is no folder or an exception occurs.
     */
    private fun buildVideoFilePath(path: String): String {
        val imagePath = discoverPicDir ?: return ""
        return try {
            val dir = File(imagePath)
            dir.mkdirs()
            // The name is a timestamp plus the source file name's extension. Without a
            // dot it falls back to ".mp4".
            val file: File = if (File(path).name.contains(".")) {
                // Cuts at the last dot, so "a.b.mov" keeps ".mov".
                val name = File(path).name.let { it.substring(it.lastIndexOf(".")) }
                File(dir.toString() + "/" + System.currentTimeMillis() + name)
            } else {
                File(dir.toString() + "/" + System.currentTimeMillis() + ".mp4")
            }
            file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 判断Bitmap是否为空
     */
    private fun isEmptyBitmap(src: Bitmap?): Boolean {
        return src == null || src.width == 0 || src.height == 0
    }


    /**
     * 保存bitmap到本地
     *
     * @return 保存所在路径
     */
    fun saveBitmapToFile(bitmap: Bitmap?): String? {
        if (bitmap == null) return null

        val imagePath = discoverPicDir ?: return null
        return try {
            val dir = File(imagePath)
            dir.mkdirs()
            val file = File(dir.toString() + "/" + System.currentTimeMillis() + ".png")
            val fos = BufferedOutputStream(FileOutputStream(file))
            //读取图片到缓冲文件流
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
            file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

  fun clearCacheDir() {
      // Deletes the whole DiscoverPic folder, including copies already handed to the view model,
      // so call it only after uploads finish.
      discoverPicDir?.let { FileUtils.delete(it) }
    }

  fun handleResultImageData(intent: Intent) {
      // A null result from Matisse ends the call with no dialog and no work.
      val mList = Matisse.obtainResult(intent) ?: return
      activity.lifecycleScope.launch {
          val coverMap = ConcurrentHashMap<Uri, String>()
          activity.showSubmitDialog("加载中", true)
          isUploading = true
          val collectUploadPaths = withContext(Dispatchers.IO) {
            collectUploadPaths(mList,coverMap)
          }
          activity.hiddenSubmitDialog()
          isUploading = false
          // Receives the original URIs and the map; any URI missing from the map had no compressed
          // copy.
          viewModel?.saveSelectImages(mList,collectUploadPaths,activity)
        }
    }


  fun handleResultVideoData(intent: Intent) {
      val videoList = Matisse.obtainPathResult(intent) ?: return
      activity.lifecycleScope.launch {
        activity.showSubmitDialog("加载中", false)
        // Videos are handled one after another in picker order; the dialog stays up until all are
        // done.
        videoList.forEach { path ->
            val bitmap = withContext(Dispatchers.IO) { VideoFrameUtils.getVideoFrame(path) }
            val compressVideo = withContext(Dispatchers.IO) {
                val dstVideoPath = buildVideoFilePath(path)
                compressVideo(path, dstVideoPath)
            }
            viewModel?.saveSelectVideo(bitmap, compressVideo)
          }
        activity.hiddenSubmitDialog()
        }
    }

    /**
     * Copies the list, uploads its head and, on success, recurses with the rest. The chain stops
     * at the first failure, which hides the dialog and shows a toast. An empty list does nothing,
     * and no callback fires.
     */
    fun uploadImagesSequentially(selectList: List<CircleUploadImageBean>) {
        val linkedList = LinkedList(selectList)
        val mFirst = linkedList.removeFirstOrNull()
        mFirst?.let { it ->
            viewModel?.uploadImageData(
                it.imgLocalUri,
                it.imgCompressUrl,
                it.width,
                it.height,
                object : LoadCallback<String> {
                    override fun onLoadSuccess(data: String?) {
                        if (linkedList.size > 0) {
                            uploadImagesSequentially(linkedList)
                        } else {
                            // The view model is non-null here, because this callback exists only
                            // if uploadImageData was called on it.
                            imageCallback?.invoke(viewModel!!.getUploadImageUrlList())
                        }
                    }

                    override fun onLoadFailed(ex: Throwable?) {
                        activity.hiddenSubmitDialog()
                        ToastPlus.showLong("发布失败")
                    }
                }
            )
        }
    }

    /**
     * Works like uploadImagesSequentially, but first saves each item's frame bitmap to a file.
     * saveBitmapToFile may pass null.
     */
    fun uploadVideosSequentially(selectList: List<CircleUploadVideoBean>) {
        val linkedList = LinkedList(selectList)
        val mFirst = linkedList.removeFirstOrNull()
        mFirst?.let { it ->
            viewModel?.loadImageAndVideoData(
                saveBitmapToFile(it.imgBitmap),
                it.imgUrl,
                it.width,
                it.height,
                object : LoadCallback<ImageAndVideoBean> {
                    override fun onLoadSuccess(data: ImageAndVideoBean?) {
                        if (linkedList.size > 0) {
                            uploadVideosSequentially(linkedList)
                        } else {
                            videoCallback?.invoke(viewModel!!.getUploadVideoUrlList())
                        }
                    }

                    override fun onLoadFailed(ex: Throwable?) {
                        activity.hiddenSubmitDialog()
                        // A message equal to exactly this code gets its own toast; any other
                        // failure, including a null exception, gets the generic one.
                        if (ex?.message == "210001") {
                            ToastPlus.showDiscover("上传文件过大", 0, false)
                        } else {
                            ToastPlus.showDiscover("发布失败", 0, false)
                        }
                    }
                }
            )

        }
    }
    companion object {

    }
}
