/*
 * Handles signed URLs for moving files. For uploads, file names go to requestFileUploadSignatures,
 * and each returned SignatureFileUrl is given the File at the same index. uploadFile then runs
 * once for each entry, and the stream fails on any status other than 0 or 200. For downloads,
 * getDownloadUrl runs isSignatureExpired, and ExpireCheckMapper either reuses the URL or fetches a
 * fresh signature.
 */
package com.ralsadex.bmiotcommon.model

import android.util.Pair
import androidx.annotation.WorkerThread
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmcomm.bean.SignatureFileUrl
import com.ralsadex.bmnetwork.api.iot.TclIotApi
import com.ralsadex.libad.utils.AdTimeUtil
import com.ralsadex.libbaseui.utils.StringCheckUtils
import com.ralsadex.liblog.TLog
import io.reactivex.Observable
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

class FileSignatureRepository {
    companion object {
        const val TAG = "FileSignatureRepository"
        private fun requestFileUploadSignatures(fileNames: List<String>): Observable<List<SignatureFileUrl>> {
            val parameters = HashMap<String, Any>(2)
            parameters["key"] = "tcl_iot_app_manager"
            parameters["fileNames"] = fileNames

            return TclIotApi.getService(SignatureFileService::class.java)
                .getPrivateSignatureFile(parameters)
                .map { it.data }
        }

        /**
         * Expired only when the URL is non-null, contains "file.zx" and has a positive expireTime,
         * and the server time in seconds is past expireTime minus 10. For example, with expireTime
         * 1000 the URL counts as expired once the time reaches 991 s.
         */
        fun isSignatureExpired(signedUrl: String?, expireTime: Long): Boolean {
            val currentTime = AdTimeUtil.getServerTime(BaseApplication.getInstance())
            // 当前时间戳保留到秒
            TLog.d(TAG, "currentTime:$currentTime")
            return signedUrl != null && signedUrl.contains("file.zx") && expireTime > 0
                    && currentTime / 1000 > expireTime - 10
        }

        /**
         * 获取合法文件地址
         */
        fun getDownloadUrl(url: String, expireTime: Long): Observable<Pair<String?, Long>> {
            // Wrapping the expiry check in an Observable lets the mapper choose between reusing
            // the URL and requesting a new signature.
            return Observable.just(isSignatureExpired(url, expireTime))
                .flatMap(ExpireCheckMapper(url, expireTime))

        }

        /**
         * 下载文件下载签名
         */
        fun fetchDownloadSignatures(
            urlList: List<String>,
        ): Observable<List<SignatureFileUrl>> {
            val parameters = HashMap<String, Any>(1).apply {
                put("url", urlList)
            }
            return TclIotApi.getService(SignatureFileService::class.java)
                .getSignaturePathList(parameters)
                .map {
                    // A null data field becomes an empty list, because RxJava's map does not
                    // accept a null result.
                    it.data ?: mutableListOf()
                }
        }

        private class ExpireCheckMapper(
            val url: String,
            val expireTime: Long,
        ) : (Boolean) -> Observable<Pair<String?, Long>> {
            override fun invoke(expired: Boolean): Observable<Pair<String?, Long>> {
                return if (expired) {
                    TLog.i(TAG, "url is expire")
                    fetchDownloadSignatures(listOf(url)).map {
                        // Only the first entry is read, since one URL was sent. An empty reply
                        // makes this index access throw, which ends the stream with an error.
                        Pair(it[0].downloadSignedUrl, it[0].expireTime)
                    }
                } else {
                    TLog.i(TAG, "url not expire")
                    Observable.just(Pair(url, expireTime))
                }
            }
        }

        /**
         * @param uploadUrl 签名后文件上传地址
         * @param localFile 上传文件
         * @return 上传响应
         */
        @WorkerThread
        @Throws(IOException::class)
        fun uploadFile(uploadUrl: String, localFile: File): Response {
            val body = RequestBody.create("application/x-www-form-urlencoded".toMediaTypeOrNull(), localFile)
            val request: Request = Request.Builder().url(uploadUrl).put(body).build()
            // A new client is built on every call, with 600 s connect and write timeouts and a 200
            // s read timeout.
            val client: OkHttpClient = OkHttpClient.Builder()
                .connectTimeout(600, TimeUnit.SECONDS)
                .readTimeout(200, TimeUnit.SECONDS)
                .writeTimeout(600, TimeUnit.SECONDS)
                .build()
            // execute() blocks until the response arrives, so callers must stay off the main
            // thread and close the returned Response.
            return client.newCall(request).execute()
        }

        fun uploadFiles(fileList: List<File>): Observable<SignatureFileUrl> {
            return Observable.fromCallable {
                val fileNames = mutableListOf<String>()
                fileList.forEach {
                    fileNames.add(it.name)
                }
                return@fromCallable fileNames
            }
                .flatMap(::requestFileUploadSignatures)
                .filter(StringCheckUtils::isNotEmptyList)
                .flatMap {
                    for (i in it.indices) {
                        // Signatures are matched to files by position, so the reply must list them
                        // in the order the names were sent.
                        it[i].localFile = fileList[i]
                    }
                    return@flatMap Observable.fromIterable(it)
                }.map {
                    // 0: success 200:success
                    val resultCode = uploadFile(it.uploadSignedUrl, it.localFile).use { response -> response.code }
                    TLog.i(TAG, "upload code = $resultCode")
                    if (resultCode == 0 || resultCode == 200) {
                        return@map it
                    }
                    // Any other status turns into an error that stops the uploads of the remaining
                    // files.
                    throw Throwable()
                }
        }
    }


}
