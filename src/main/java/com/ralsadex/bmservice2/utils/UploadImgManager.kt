/*
 * Lets a BaseActivity pick album images, shrink them into a cache folder and upload them one at a
 * time through UploadImgViewModel. pickImages requests album permission and opens the picker.
 * handleResultImages takes the picker result, compresses each image off the main thread, and
 * stores the original Uris with their compressed paths in the view model. submitImages asks the
 * view model for images not yet uploaded and sends them in sequence, reporting the URL list
 * through uploadCallback or a stop through uploadFailureCallback. Both callbacks must be set
 * before submitImages, or the results are lost. deleteCacheDir removes the compressed copies.
 */
package com.ralsadex.bmservice2.utils

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.FileUtils
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.BaseActivity
import com.ralsadex.bmcomm.utils.ImageUtils
import com.ralsadex.bmcomm.utils.LogUtils2
import com.ralsadex.bmpermission.PermissionRequester
import com.ralsadex.bmservice2.model.bean.UploadImgBean
import com.ralsadex.bmservice2.viewmodel.UploadImgViewModel
import com.ralsadex.libbaseui.toast.ToastPlus
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import picture.picker.PictureSelectHelper
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.EnumSet
import java.util.LinkedList
import java.util.concurrent.ConcurrentHashMap

/**
 * 上传图片的管理者
 */
class UploadImgManager (private val activity: BaseActivity<*>, private val viewModel: UploadImgViewModel){
    //是否正在处理选择的图片
    var uploading = false
    //上传图片回调
    private var uploadCallback:((MutableList<String>?)->Unit)? = null
    //上传图片失败时回调
    private var uploadFailureCallback:(()->Unit)? = null

    fun setUploadCallback(callback: ((MutableList<String>?)->Unit)?) {
        uploadCallback = callback
    }

    fun setUploadFailureCallback(callback: (()->Unit)?) {
        uploadFailureCallback = callback
    }

    //图片缓存路径  外部存储 files 目录下
    private val cacheDirLazy = lazy {
        // Resolves to null when the external files directory is unavailable. In that case saving
        // returns null and deleteCacheDir does nothing.
        activity.getExternalFilesDir(null)?.path?.let { it + "/Service2Pic" }
    }

    //将uri bitmap保存在本地
    private fun saveBitmapToFile(bitmap: Bitmap): Uri? {
        val picPath = getCacheDirPath()
        if (picPath.isNullOrEmpty()){
            return null
        }
        try {
            val dirFile = File(picPath)
            dirFile.mkdirs() // 创建文件夹
            // The file name is the current time in milliseconds.
            val time = System.currentTimeMillis()
            //指定的存储路径保存图片
            val fileNew = File(dirFile.toString() + "/" + time + ".png")
            LogUtils2.logDebug("fileNew: "+fileNew.path)
            // The size target is 1024*512 = 524,288 bytes. The bitmap is recycled after writing,
            // so it must not be used after this call.
            compressBitmapToFile(bitmap,fileNew,1024*512L,true)

            return Uri.fromFile(fileNew)
        }catch (e:Throwable){
            e.printStackTrace()
        }
        return null
    }


    /**
     * Halves both sides until the pixel count fits within reqWidth*reqHeight, doubling the sample
     * size each time. Example: 4000x3000 against 1440x2560 (3,686,400 pixels) gives 12,000,000,
     * which is too many; 2000x1500 = 3,000,000 fits, so the result is 2.
     */
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val height = options.outHeight
        val width = options.outWidth

        var inSampleSize = 1
        var heightTemp: Int = height
        var widthTemp: Int = width
        while (heightTemp * widthTemp > reqWidth * reqHeight) {
            heightTemp = heightTemp shr 1
            widthTemp = widthTemp shr 1
            inSampleSize = inSampleSize shl 1
        }
        return inSampleSize
    }

    /**
     * Writes the bitmap as JPEG into fileNew at the highest quality whose output fits expectedSize
     * bytes. Quality 100 is tried first and written if it fits. Otherwise quality 0 is tried, and
     * if even that reaches the limit it is written as is. In between, a binary search over quality
     * narrows start and end.
     */
    private fun compressBitmapToFile(bitmap: Bitmap,fileNew: File, expectedSize: Long, recycle: Boolean){
        // An empty bitmap or a non-positive limit returns before the file is opened, so nothing is
        // written.
        if (isBitmapEmpty(bitmap) || expectedSize <= 0) {
            return
        }
        val baos = ByteArrayOutputStream()
        var options = 100
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos)
        val fos = FileOutputStream(fileNew)
        if (baos.size() <= expectedSize) {
            baos.writeTo(fos)
        } else {
            baos.reset()
            var start = 0
            var end = options
            var min = 0
            bitmap.compress(Bitmap.CompressFormat.JPEG, start, baos)
            if (baos.size() >= expectedSize) {
                baos.writeTo(fos)
            } else {
                // 二分查找满足大小要求的压缩质量
                while (start < end) {
                    // Example: with a limit of 524,288 bytes, if quality 50 gives 600,000 bytes,
                    // end becomes 49 and the search continues within 0..49.
                    min = (start + end) / 2
                    baos.reset()
                    bitmap.compress(Bitmap.CompressFormat.JPEG, min, baos)
                    val size = baos.size()
                    if (size.toLong() == expectedSize) {
                        end = min
                        start = end
                        break
                    } else if (size > expectedSize) {
                        end = min - 1
                    } else {
                        start = min + 1
                    }
                }
                // A last probe that was too large leaves oversized bytes in baos, so the image is
                // recompressed at start - 1, the highest quality known to fit. A last probe that
                // was under the limit is already in baos and is written as is.
                if (end == min - 1) {
                    baos.reset()
                    bitmap.compress(Bitmap.CompressFormat.JPEG, maxOf(start - 1, 0), baos)
                }
                baos.writeTo(fos)
            }
        }
        fos.close()
        if (recycle && !bitmap.isRecycled) {
            bitmap.recycle()
        }
    }

    /**
     * For each picked Uri, resolves its file path, compresses it into the cache folder, and maps
     * the original Uri to the compressed file's path. A Uri whose path lookup or compression fails
     * is left out, so the map can have fewer entries than the list.
     */
    private fun resolveUploadPathMap(list: List<Uri>,map:ConcurrentHashMap<Uri,String?>):ConcurrentHashMap<Uri,String?>{
        list.forEach {uri->
            val path = PictureSelectHelper.getFilePathFromUri(activity,uri)
            val newUri = compressImageFile(path)
            val newPath = PictureSelectHelper.getFilePathFromUri(activity,newUri)
            newPath?.also {
                map[uri] = it
            }
        }
        return map
    }

    /**
     * The first pass, with inJustDecodeBounds, reads only the dimensions so the sample size can be
     * chosen before any pixels are allocated. The second pass decodes the downsampled bitmap.
     */
    private fun decodeSampledBitmap(imgPath: String, reqWidth: Int, reqHeight: Int): Bitmap? {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(imgPath, options)
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeFile(imgPath, options)
    }

    //图片分辨率和大小压缩
    private fun compressImageFile(path: String?):Uri?{
        path?.let {
            if (File(it).exists()){
                // A missing file or an undecodable image returns null.
                val bitmap = decodeSampledBitmap(it,1440,2560)?:return null
                val degree = ImageUtils.readPictureDegree(it)
                // When ImageUtils reports a nonzero degree for the file, the pixels are rotated
                // through ImageUtils.rotateBitmap before saving.
                val rotatedBitmap = if (degree != 0) {
                    ImageUtils.rotateBitmap(bitmap, degree - 360)
                } else {
                    bitmap
                }
                // 旋转后生成了新图，回收原图
                if (bitmap !== rotatedBitmap) {
                    bitmap.recycle()
                }
                return saveBitmapToFile(rotatedBitmap)
            }
        }
        return null
    }

    private  fun getCacheDirPath() = cacheDirLazy.value
    private fun isBitmapEmpty(src: Bitmap?): Boolean = src == null || src.width == 0 || src.height == 0
    //递归上传图片  所有图片上传完毕回调uploadCallback
    private fun uploadNextImage(list: LinkedList<UploadImgBean?>){
        list.removeFirstOrNull()?.let {imgBean->
            viewModel.uploadPostFileData(imgBean.imgLocalUri,imgBean.imgCompressUrl,object : LoadCallback<String?>{
                override fun onLoadFailed(error: Throwable?) {
                    activity.hiddenSubmitDialog()
                    uploadFailureCallback?.invoke()
                    ToastPlus.showLong("上传图片失败")
                }

                override fun onLoadSuccess(result: String?) {
                    if (list.size > 0){
                        uploadNextImage(list)
                    }else{
                        uploadCallback?.invoke(viewModel.uploadImageUrlList)
                    }
                }

            })
        }
    }
    //上传本地图片
    private fun uploadImages(list: List<UploadImgBean?>?){
        // A null or empty list reports null through uploadCallback straight away.
        if (list.isNullOrEmpty()){
            uploadCallback?.invoke(null)
            return
        }
        // A copy is queued, so removeFirstOrNull does not consume the caller's list.
        val linkList = LinkedList<UploadImgBean?>(list)
        uploadNextImage(linkList)
    }

    //删除图片缓存
    fun deleteCacheDir(){
        // Deletes the whole cache folder, including every compressed copy made so far.
        getCacheDirPath()?.also { FileUtils.delete(it) }
    }

    //处理图片选择回调
    fun handleResultImages(data: Intent?){
        // Returns without starting a coroutine when the picker result yields no Uri list.
        val list = Matisse.obtainResult(data)?: return
        activity.lifecycleScope.launch {
            val uploadFilePathList:ConcurrentHashMap<Uri,String?> =
                ConcurrentHashMap()
            activity.showSubmitDialog("加载中",true)
            // uploading stays true for the whole compression pass, so callers can tell that a
            // selection is still being processed.
            uploading = true
            // Decoding, rotating and writing run on the IO dispatcher. The dialog and view-model
            // updates around them run on the lifecycle scope's main context.
            withContext(Dispatchers.IO){
                resolveUploadPathMap(list,uploadFilePathList)
            }.also {
                activity.hiddenSubmitDialog()
                uploading = false
                // saveSelectImages receives every picked Uri together with the map, which has no
                // entries for images that failed to compress.
                viewModel.saveSelectImages(list,uploadFilePathList)
            }
        }
    }

    //选择图片
    fun pickImages(maxSelectable:Int){
        // The picker opens only after album permission is granted. It is limited to JPEG, PNG and
        // WebP and to maxSelectable items.
        PermissionRequester.requestAlbumAllowOnly(activity) {
            PictureSelectHelper.startMatisseSelection(
                activity,
                EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.WEBP),
                maxSelectable
            )
        }
    }

    fun submitImages() {
        activity.showSubmitDialog()
        // Only the images the view model reports as not yet uploaded are sent.
        viewModel.filterUnUploadImages().also {
            uploadImages(it)
        }
    }

    companion object
}
