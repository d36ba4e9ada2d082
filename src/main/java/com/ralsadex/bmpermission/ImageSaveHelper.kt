/*
 * Saves a Bitmap as a full-quality JPEG in the public DCIM/Camera folder and makes it visible to
 * gallery apps. saveImage first goes through PermissionRequester.requestManageFiles, and only its
 * allow path calls saveByApiLevel. That method settles the file name and picks a branch by SDK
 * level: on Android 10 (Q) and later, saveToMediaStore inserts a pending MediaStore row, streams
 * the JPEG into it and then clears the pending flag; on older versions, saveToExternalDirectory
 * writes a File directly and registers it afterwards. Both branches ask the media scanner to index
 * the result. The caller learns the outcome only through the optional success and fail callbacks.
 */
package com.ralsadex.bmpermission

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 保存图片到系统相册的工具类
 */
object ImageSaveHelper {

    /**
     * Keeps the caller's name only if it is non-empty and ends in an extension accepted by
     * isImageFileName; otherwise it generates one. For example, "photo.PNG" is kept as is, while
     * "photo" or an empty name becomes a timestamped .jpeg name. Both save paths always compress
     * as JPEG, whatever extension the kept name has.
     */
    private fun resolveFileName(fileName: String): String {
        if (!TextUtils.isEmpty(fileName) && isImageFileName(fileName)) {
            return fileName
        }
        // Locale.US keeps the digits ASCII on any device locale. The pattern resolves to the
        // second, so a save at 14:03:07 ends in "_140307", and two saves in the same second get
        // the same generated name.
        val timestamp =
            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        return "TCL_$timestamp.jpeg"
    }

    /**
     * Reads the legacy DATA column (an absolute file path) for a content Uri. Returns null when
     * the query gives no cursor or no rows. getColumnIndexOrThrow throws if the column is absent,
     * and in saveToMediaStore that exception is handled by its catch block.
     */
    private fun queryFilePath(context: Context, uri: Uri): String? {
        context.contentResolver.query(
            uri,
            arrayOf(MediaStore.Images.Media.DATA),
            null,
            null,
            null
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                return cursor.getString(
                    cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                )
            }
        }
        return null
    }

    /**
     * Android 10+ 分区存储保存图片
     */
    private fun saveToMediaStore(
        context: Context,
        bitmap: Bitmap,
        fileName: String,
        folder: String
    ): Boolean {
        val now = System.currentTimeMillis()
        // DATE_ADDED and DATE_MODIFIED are stored in seconds while DATE_TAKEN gets milliseconds.
        // For example, 1234567890123 ms becomes 1234567890 here.
        val timestamp = now / 1000 // 秒级时间戳，用于 DATE_ADDED
        // With RELATIVE_PATH the item lands under DCIM/<folder>, which is "DCIM/Camera" for the
        // folder saveByApiLevel passes; MediaStore chooses the volume and the absolute path.
        val relativePath = "${Environment.DIRECTORY_DCIM}/$folder"
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.TITLE, fileName)
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.RELATIVE_PATH, relativePath)
            put(MediaStore.Images.Media.DATE_ADDED, timestamp)
            put(MediaStore.Images.Media.DATE_MODIFIED, timestamp)
            put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
            put(MediaStore.Images.Media.WIDTH, bitmap.width)
            put(MediaStore.Images.Media.HEIGHT, bitmap.height)
            // IS_PENDING=1 hides the row from other apps while the bytes are written. It must be
            // reset to 0 after writing, or the image stays invisible to galleries.
            put(MediaStore.Images.Media.IS_PENDING, 1)
        }
        PermissionLog.instance.debug("安卓10以上保存图片路径为 --$relativePath")

        val resolver = context.contentResolver
        // insert returns null when the provider refuses the row; nothing has been written yet, so
        // no cleanup is needed before returning false.
        val insertUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        if (insertUri == null) {
            PermissionLog.instance.debug("安卓10以上保存图片失败：uri 为空")
            return false
        }

        var outputStream: OutputStream? = null
        try {
            outputStream = resolver.openOutputStream(insertUri)
            if (outputStream == null) {
                PermissionLog.instance.debug("安卓10以上保存图片失败：outputStream 为空")
                // Deletes the empty pending row so that a failed open leaves no placeholder entry.
                resolver.delete(insertUri, null, null)
                return false
            }
            // 100 is the top of JPEG's 0–100 quality scale.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.flush()
            outputStream.close()
            // Setting the reference to null after the explicit close keeps the finally block from
            // closing the stream a second time.
            outputStream = null

            // The same ContentValues is reused for the update. Without clear(), the update would
            // re-send the title, the path and IS_PENDING=1 along with the new values.
            contentValues.clear()
            contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
            contentValues.put(
                MediaStore.Images.Media.DATE_MODIFIED,
                System.currentTimeMillis() / 1000
            )
            // update returns the number of rows changed, which is expected to be 1 for this
            // single-item Uri; the value is only logged.
            val updateResult = resolver.update(insertUri, contentValues, null, null)
            PermissionLog.instance.debug("安卓10以上 IS_PENDING 更新结果：$updateResult")

            // The scanner call and the broadcast run only when a DATA path can be read. When it is
            // null, both are skipped and the save still counts as a success.
            queryFilePath(context, insertUri)?.let { actualPath ->
                PermissionLog.instance.debug("安卓10以上文件实际路径：$actualPath")
                MediaScannerConnection.scanFile(
                    context,
                    arrayOf(actualPath),
                    arrayOf("image/jpeg")
                ) { path, uri ->
                    PermissionLog.instance.debug("安卓10以上媒体扫描完成：path=$path, uri=$uri")
                }
                sendMediaScanBroadcast(context, actualPath)
            }

            PermissionLog.instance.debug("安卓10以上保存图片成功，uri=$insertUri")
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            PermissionLog.instance.debug("安卓10以上保存图片异常：${e.message}")
            try {
                resolver.delete(insertUri, null, null)
            } catch (ignored: Exception) {
            }
            return false
        } finally {
            // The stream is still open here only when an exception interrupted the try before it
            // was closed. Close errors are ignored because the result has already been decided.
            try {
                outputStream?.close()
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Android 9 及以下保存图片
     */
    private fun saveToExternalDirectory(
        context: Context,
        bitmap: Bitmap,
        fileName: String,
        folder: String
    ): Boolean {
        // Writes straight into the shared DCIM directory with File APIs, which relies on storage
        // permission having been granted during the request in saveImage.
        val publicDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        val targetDir = File(publicDir, folder)

        if (!targetDir.exists()) {
            val mkdirsSuccess = targetDir.mkdirs()
            PermissionLog.instance.debug("安卓9及以下创建目录：${targetDir.absolutePath}，结果：$mkdirsSuccess")
            // mkdirs also returns false when the directory appeared in the meantime, so existence
            // is checked again before giving up.
            if (!mkdirsSuccess && !targetDir.exists()) {
                PermissionLog.instance.debug("安卓9及以下创建目录失败")
                return false
            }
        }

        // A file with the same name is overwritten, because FileOutputStream truncates by default.
        val imageFile = File(targetDir, fileName)
        PermissionLog.instance.debug("安卓9及以下保存图片路径为 --${imageFile.absolutePath}")

        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(imageFile)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            PermissionLog.instance.debug("安卓9及以下图片文件写入成功")
        } catch (e: Exception) {
            e.printStackTrace()
            PermissionLog.instance.debug("安卓9及以下图片文件写入失败：${e.message}")
            // The early return still runs the finally block, so the stream is closed on failure; a
            // partly written file is left on disk.
            return false
        } finally {
            try {
                fos?.close()
            } catch (ignored: Exception) {
            }
        }


        val filePath = imageFile.absolutePath
        if (filePath.isNotEmpty()) {
            MediaScannerConnection.scanFile(
                context,
                arrayOf(filePath),
                arrayOf("image/jpeg")
            ) { path, uri ->
                PermissionLog.instance.debug("安卓9及以下媒体扫描完成：path=$path, uri=$uri")
            }
        } else {
            PermissionLog.instance.error("安卓9及以下文件路径为空，跳过媒体扫描")
        }

        sendMediaScanBroadcast(context, imageFile.absolutePath)

        // Registering the file in MediaStore is best effort. Any exception is only logged, and the
        // method still returns true because the file is already on disk. imageFile.length() reads
        // the size after the stream has been closed.
        try {
            val timestamp = System.currentTimeMillis() / 1000
            val contentValues = ContentValues().apply {
                put(MediaStore.Images.Media.TITLE, fileName)
                put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                put(MediaStore.Images.Media.DATA, imageFile.absolutePath)
                put(MediaStore.Images.Media.DATE_ADDED, timestamp)
                put(MediaStore.Images.Media.DATE_MODIFIED, timestamp)
                put(MediaStore.Images.Media.SIZE, imageFile.length())
                put(MediaStore.Images.Media.WIDTH, bitmap.width)
                put(MediaStore.Images.Media.HEIGHT, bitmap.height)
            }
            context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues
            )
            PermissionLog.instance.debug("安卓9及以下 MediaStore 插入成功")
        } catch (e: Exception) {
            PermissionLog.instance.debug("安卓9及以下 MediaStore 插入异常（文件已保存）：${e.message}")
        }

        return true
    }

    /**
     * 版本自适应保存图片
     */
    private fun saveByApiLevel(context: Context, bitmap: Bitmap, fileName: String): Boolean {
        val fileNameStr = fileName
        val safeFileName = resolveFileName(fileName)
        // The folder is fixed, so every image from this helper goes to DCIM/Camera on both
        // branches.
        val folderName = "Camera"

        PermissionLog.instance.debug(
            "保存图片 --${bitmap == null} " +
                    "fileNameStr:$fileNameStr" +
                    "  fileName:$safeFileName"
        )

        // Build.VERSION_CODES.Q is API 29. API 29 and later use MediaStore with RELATIVE_PATH;
        // lower levels write the file directly.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveToMediaStore(context, bitmap, safeFileName, folderName)
        } else {
            saveToExternalDirectory(context, bitmap, safeFileName, folderName)
        }
    }

    /**
     * 判断是否为图片文件名
     */
    private fun isImageFileName(fileName: String): Boolean {
        // Lowercasing with Locale.US avoids locale-specific case rules, so "IMG.JPG" matches
        // ".jpg" on every device.
        val lowerCaseName = fileName.lowercase(Locale.US)
        return lowerCaseName.endsWith(".jpg") ||
                lowerCaseName.endsWith(".jpeg") ||
                lowerCaseName.endsWith(".png") ||
                lowerCaseName.endsWith(".webp") ||
                lowerCaseName.endsWith(".bmp") ||
                lowerCaseName.endsWith(".gif")
    }

    /** 发送媒体扫描广播 */
    private fun sendMediaScanBroadcast(context: Context, filePath: String) {
        try {
            val uri = Uri.fromFile(File(filePath))
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
            PermissionLog.instance.debug("发送媒体扫描广播：$filePath")
        } catch (e: Exception) {
            PermissionLog.instance.debug("发送媒体扫描广播失败：${e.message}")
        }
    }

    /**
     * 保存图片：先申请权限，再执行保存。
     */
    @JvmStatic
    fun saveImage(
        activity: Activity,
        bitmap: Bitmap,
        fileName: String,
        successCallback: (() -> Unit)? = null,
        failCallback: ((String?, String?) -> Unit)? = null,
        showPreDialog: Boolean = true
    ) {
        // 定义保存操作 - 保存到 DCIM/Camera 目录

        val saveAction: () -> Unit = {
            if(saveByApiLevel(activity,bitmap,fileName)) {
                // The save runs synchronously inside this lambda on whatever thread invokes allow,
                // and the callbacks run on that same thread.
                successCallback?.invoke()
            }else{
                // A write failure and both permission outcomes share the same first code, so only
                // the second string tells an error apart from a refusal.
                failCallback?.invoke("TclImageSaveHelper_FAIL_DENY", "sava  error")
            }

        }

        // 定义权限拒绝回调
        val denyAction: () -> Unit = { failCallback?.invoke("TclImageSaveHelper_FAIL_DENY", "sava deny")  }

        // Passed as onCancel; it differs from denyAction only in its second argument.
        val neverDenyAction: () -> Unit = {failCallback?.invoke("TclImageSaveHelper_FAIL_DENY", "sava noNeverDeny") }

        // 请求权限
        // The tip shown before the request is the requester's own, so showPreDialog is not passed on.
        PermissionRequester.requestManageFiles(
            callerActivity = activity,
            allow = saveAction,
            onDenied = denyAction,
            onCancel = neverDenyAction
        )
    }
}
