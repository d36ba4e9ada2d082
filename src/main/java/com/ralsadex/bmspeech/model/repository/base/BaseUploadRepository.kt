/*
 * Uploads local files through signed URLs. It first asks the signature service for entries for the
 * file names. It then pairs each entry with the file at the same index, uploads each file, and
 * emits the entry once its upload succeeds. Nothing runs until the returned Observable is
 * subscribed, and a failed upload ends the stream with an error.
 */
package com.ralsadex.bmspeech.model.repository.base

import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmcomm.bean.SignatureFileUrl
import com.ralsadex.bmiotcommon.model.FileSignatureRepository
import com.ralsadex.bmiotcommon.model.SignatureFileService
import com.ralsadex.bmnetwork.api.iot.TclIotApi
import com.ralsadex.bmnetwork.bean.ListServiceResult
import com.ralsadex.libbaseui.utils.StringCheckUtils
import com.ralsadex.liblog.TLog
import io.reactivex.Observable
import java.io.File

open class BaseUploadRepository(owner: LifecycleOwner) : LifecycleRepository(owner) {

    /**
     * Requests signature entries under a fixed key for the given names and unwraps the data list
     * from the result.
     */
    private fun requestSignatureUrls(fileNames: List<String>): Observable<List<SignatureFileUrl>> {
        val params: MutableMap<String, Any> = HashMap(2)
        params["key"] = "tcl_iot_app_manager"
        params["fileNames"] = fileNames
        val apiService = TclIotApi.getService(SignatureFileService::class.java)
        return apiService.getPrivateSignatureFile(params)
            .map(ListServiceResult<SignatureFileUrl>::getData)
    }

    fun uploadSignatureFiles(fileList: List<File>): Observable<SignatureFileUrl> {
        // File names are read only at subscription, and a reply list that StringCheckUtils rejects
        // is filtered out, so nothing is emitted.
        return Observable.fromCallable {
            fileList.map(File::getName)
        }.flatMap(::requestSignatureUrls)
            .filter(StringCheckUtils::isNotEmptyList)
            .flatMap { list: List<SignatureFileUrl> ->
                // 按顺序将本地文件绑定到对应的签名地址
                list.forEachIndexed { index, item ->
                    item.localFile = fileList[index]
                }
                // Pairing by index needs the reply list to be no longer than fileList and in the
                // same order.
                Observable.fromIterable(list)
            }
            .map { f ->
                val from = FileSignatureRepository.uploadFile(
                    f.uploadSignedUrl,
                    f.localFile
                )
                // use closes the upload response after its code is read.
                val code = from.use { it.code }
                TLog.i(
                    "VoiceRegisterRepository",
                    "upload code = $code"
                )
                // Codes 0 and 200 count as success; any other code, such as 403, throws and errors
                // the stream.
                if ((code != 0) && (code != 200)) {
                    throw Throwable()
                }
                f
            }
    }
}
