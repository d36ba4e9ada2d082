/*
 * Serves the data layer for the in-app feedback and log screens. It builds the feedback category
 * tree from the cached profile, calls the feedback endpoints, packs local app and firmware logs
 * into gzip uploads, and reads and writes locally saved exception reports. Most network methods
 * compose an RxJava call, deliver results on the Android main thread, and hand them to a
 * LoadCallback or CallBack or resume a coroutine continuation. addFeedback chains several of the
 * others in a fixed order: exception report, uploadLog (which relies on getGzipFile), then the
 * feedback post. chooseDeviceId is shared by the upload and submit paths, so both fall back to the
 * same default device id.
 */
package com.example.bmlogplatform.log.model

import auth.AuthProvider
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.GsonUtils
import com.example.bmlogplatform.log.bean.DeleteFeedbackResult
import com.example.bmlogplatform.log.bean.FeedBackReason
import com.example.bmlogplatform.log.bean.ReportBean
import com.example.bmlogplatform.log.utils.GzipLogCompressor
import com.example.bmlogplatform.log.utils.LogIsolationUtils
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmdb.blelog.table.LocalReportEntity
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmdownloadconfig.core.AppProfileManager
import com.ralsadex.bmdownloadconfig.model.DiagnosisPermissionBean
import com.ralsadex.bmdownloadconfig.model.FeedbackData
import com.ralsadex.bmdownloadconfig.model.Item
import com.ralsadex.bmiot_device_search.beans.DeviceClassBean
import com.ralsadex.bmiotcommon.interfaces.CallBack
import com.ralsadex.bmiotcommon.utils.ConfigDebugUtil
import com.ralsadex.bmnetwork.api.MainApi
import com.ralsadex.bmnetwork.api.iot.FvIotApi
import com.ralsadex.bmnetwork.api.iot.FvIotLongTimeoutApi
import com.ralsadex.bmnetwork.api.iot.RemoteLogApi
import com.ralsadex.bmnetwork.api.iot.TclIotApi
import com.ralsadex.bmnetwork.bean.ApiResponse2
import com.ralsadex.libbaseui.utils.AppContextHolder
import com.ralsadex.libcommonapi.utils.CommonApiProvider
import com.ralsadex.liblog.TLog
import com.ralsadex.liblog.dBleApp
import com.ralsadex.liblog.flush
import com.ralsadex.liblog.manager.BleAppLogManager
import com.ralsadex.liblog.manager.BleFwLogManager
import com.ralsadex.liblog.trackEvent
import app.appinfo.db.DeviceCache
import app.feedback.model.BleFeedBackBean
import feedback.DiagnosisTypeItem
import feedback.FeedbackClassifyResponse
import app.feedback.model.FeedbackDetailBean
import app.feedback.model.FeedbackForm
import app.feedback.model.BleReportBean
import app.feedback.model.FeedbackDetailResponse
import app.feedback.model.FeedbackListResponse
import app.feedback.model.FeedbackReplyDetailBean
import app.feedback.model.FeedbackSubmitResponse
import com.example.bmlogplatform.log.bean.BleUploadBean
import app.feedback.model.FeedbackUnReadResponse
import app.feedback.model.FeedbackUploadBean
import app.feedback.model.SoftwareCategoryBean
import io.reactivex.Observable
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import app.report2.ReportRepository
import java.io.File
import java.io.FilenameFilter
import java.io.IOException
import java.util.Arrays
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The constructor's LifecycleOwner goes to LifecycleRepository, whose bindLifecycle() most chains
 * below use to tie their subscriptions to that owner.
 */
class LogRepository(lifecycleOwner: LifecycleOwner) : LifecycleRepository(lifecycleOwner) {

    /**
     * 获取反馈分类，未匹配到对应分类时使用 default 分类。
     */
    fun getFeedbackItems(productKey: String?): List<DiagnosisTypeItem> {
        // Categories come only from the cached permission profile and no network call is made, so
        // the method returns an empty list when AppProfileManager has no profile or no
        // feedbackData.
        val permissionBean: DiagnosisPermissionBean? = AppProfileManager.getPermissionBean()
        val feedbackDataList: List<FeedbackData?>? = permissionBean?.feedbackData

        // The first entry whose category equals productKey wins, and later duplicates are ignored.
        // A null productKey matches an entry whose category is also null.
        var content: FeedbackData? = if (feedbackDataList != null) {
            feedbackDataList.firstOrNull { feedback -> feedback?.category == productKey }
        } else {
            null
        }
        // If the "default" entry is also missing, content stays null and the method returns an
        // empty list. Example: productKey "k1" with categories ["k2", "default"] picks the
        // "default" entry.
        if (content == null) {
            content =
                feedbackDataList?.firstOrNull { it?.category == "default" }
        }

        // 构建 FeedbackCategory 对象列表
        return content?.content?.filterNotNull()?.map { item ->
            DiagnosisTypeItem().apply {
                // Each non-null group item becomes a top-level node whose reason carries only the
                // group title as its message, with no code. Null entries in content are dropped by
                // filterNotNull.
                reason = FeedBackReason().apply {
                    message = item.title
                }
                // The group node being built is passed as the parent, so each child can point back
                // to it and take its title as firstType.
                children = buildFeedbackReasons(item.item, this)
                // isGroup marks this node as a header, and every node from buildFeedbackReasons is
                // marked with isChild instead.
                isGroup = true
            }
        } ?: emptyList()

    }

    /**
     * 构建二级问题列表
     */
    private fun buildFeedbackReasons(
        items: List<Item?>?, parent: DiagnosisTypeItem
    ): MutableList<DiagnosisTypeItem> {
        // Null items are skipped, and a null items list gives an empty mutable list, so a group
        // never holds null children.
        return items?.filterNotNull()?.map { item ->
            DiagnosisTypeItem().apply {
                reason = FeedBackReason().apply {
                    code = item.code
                    message = item.question
                    // A child flagged firstType acts as a first-level type itself: firstType is
                    // its own question and secondType is empty. Otherwise firstType is the group
                    // title and secondType is the question. For example, group "Connection" with
                    // question "Cannot pair" gives firstType "Connection" and secondType "Cannot
                    // pair".
                    if (item.firstType == true) {
                        firstType = message?.toString() ?: ""
                        secondType = ""
                    } else {
                        // toString() on a nullable value returns the text "null". A missing parent
                        // message or question therefore yields "null" here, whereas the branch
                        // above falls back to "".
                        firstType = parent.reason?.message.toString()
                        secondType = item.question.toString()
                    }
                }
                this.parent = parent
                isChild = true
            }
        }?.toMutableList() ?: mutableListOf()
    }

    fun loadFeedbackItems(
        back: CallBack<List<FeedbackDetailBean>>?
    ) {
        // Only data.params reaches the callback, and a null response or data gives
        // onSuccess(null). The error code is reported as 0 when none is available.
        TclIotApi.getService(FeedbackApi::class.java).getFeedbackList().compose(
            TclIotApi.getInstance().applySchedulersOnUI()
        ).subscribe(object : GxAppLogSubscriberDelegate<FeedbackListResponse>() {
            override fun onFinalSuccess(data: FeedbackListResponse?) {
                back?.onSuccess(data?.data?.params)
            }

            override fun onFinalError(error: ApiError?) {
                back?.onFail(error?.code ?: 0, error?.msg)
            }
        })
    }

    fun loadFeedbackDetail(
        feedbackId: String,
        callBack: LoadCallback<FeedbackDetailBean>
    ) {
        // A failure becomes a Throwable that holds only the error message, so the error code is
        // not passed on.
        TclIotApi.getService(FeedbackApi::class.java)
            .getFeedbackForApp(feedbackId)
            .compose(TclIotApi.getInstance().applySchedulersOnUI())
            .subscribe(object : GxAppLogSubscriberDelegate<FeedbackDetailResponse>() {
                override fun onFinalSuccess(response: FeedbackDetailResponse?) {
                    // The callback receives only the data field; a null response gives onLoadSuccess
                    // null.
                    callBack.onLoadSuccess(response?.data)

                }

                override fun onFinalError(error: ApiError?) {
                    callBack.onLoadFailed(Throwable(error?.msg))
                }
            })
    }

    /**
     * Suspends until the delete call finishes and resumes with the response's data field. A server
     * error resumes the caller with a Throwable carrying only the message, so callers must catch
     * it. For example, ids ["a","b"] are sent as {"ids":[{"id":"a"},{"id":"b"}]}.
     */
    suspend fun deleteFeedbacks(ids: List<String>): DeleteFeedbackResult? =
        suspendCancellableCoroutine { continuation ->
            val jsonObject = JsonObject()
            val jsonArray = JsonArray()
            for (id in ids) {
                val entry = JsonObject()
                entry.addProperty("id", id)
                jsonArray.add(entry)
            }
            jsonObject.add("ids", jsonArray)
            val json: String = Gson().toJson(jsonObject)
            val body = json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
            // The response is unwrapped to its data field before the delegate sees it, and the
            // continuation is resumed on the Android main thread.
            TclIotApi.getService(FeedbackApi::class.java).deleteFeedback(body)
                .map { apiResponse -> apiResponse.data }
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : GxAppLogSubscriberDelegate<DeleteFeedbackResult>() {
                    override fun onFinalSuccess(deleteFeedbackResult: DeleteFeedbackResult?) {
                        continuation.resume(deleteFeedbackResult)
                    }

                    override fun onFinalError(error: ApiError?) {
                        continuation.resumeWithException(Throwable(error?.msg))
                    }
                })
        }

    /**
     * Calls the same deleteFeedback endpoint as deleteFeedbacks but with a flat id array, e.g.
     * {"ids":["a","b"]}. It reports a fixed "success" string, and the DeleteFeedbackResult is not
     * used.
     */
    fun deleteFeedbacksByIds(ids: List<String>, callBack: LoadCallback<String>) {
        val jsonObject = JsonObject()
        val jsonArray = JsonArray()
        for (id in ids) {
            jsonArray.add(id)
        }
        jsonObject.add("ids", jsonArray)
        val json: String = Gson().toJson(jsonObject)
        val body = json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        TclIotApi.getService(FeedbackApi::class.java).deleteFeedback(body)
            .map { apiResponse -> apiResponse.data }
            .compose(TclIotApi.getInstance().applySchedulers())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : GxAppLogSubscriberDelegate<DeleteFeedbackResult>() {
                override fun onFinalSuccess(deleteFeedbackResult: DeleteFeedbackResult?) {
                    callBack.onLoadSuccess("success")
                }

                override fun onFinalError(error: ApiError?) {
                    callBack.onLoadFailed(Throwable(error?.msg))
                }
            })
    }

    /**
     * 查询设备分类信息
     */
    fun getDeviceClassInfo(callback: LoadCallback<List<DeviceClassBean>>) {
        // Delegates to fetchDeviceClassInfo so the debug-code switch is shared. Only the
        // response's data list is handed on, and it may be null.
        val observable = fetchDeviceClassInfo()

        observable.compose(TclIotApi.getInstance().applySchedulers())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object :
                GxAppLogSubscriberDelegate<ApiResponse2<List<DeviceClassBean>>>() {
                override fun onFinalSuccess(data: ApiResponse2<List<DeviceClassBean>>?) {
                    callback.onLoadSuccess(data?.data)
                }

                override fun onFinalError(error: ApiError?) {
                    callback.onLoadFailed(Throwable(error?.msg))
                }
            })
    }

    /**
     * Both the normal and the debug-code request use this path, and each also sends an empty query
     * map.
     */
    private val classInfoPath = "/v1/thing/new/get_class_info"

    /**
     * 获取设备分类信息，根据调试码判断是否走测试接口
     */
    fun fetchDeviceClassInfo(): Observable<ApiResponse2<List<DeviceClassBean>>> {
        // ConfigDebugUtil is checked on every call, so a change of debug code takes effect on the
        // next fetch. The Observable is returned without schedulers; getDeviceClassInfo adds them,
        // and other callers must add their own.
        val observable = if (!ConfigDebugUtil.isDebugCode()) {
            TclIotApi.getService(FeedbackApi::class.java)
                .queryDeviceClasses(classInfoPath, HashMap())
        } else {
            TclIotApi.getService(FeedbackApi::class.java)
                .queryDeviceClassesWithDebugCode(classInfoPath, ConfigDebugUtil.getDebugCode(), HashMap())
        }
        return observable
    }

    /**
     * 隔离日志后上传日志
     */
    fun uploadLogAndReport(
        deviceId: String?,
        defaultDeviceId: String,
        callback: LoadCallback<String>
    ) {
        // flatMap starts the upload only after isolateLogs emits, and subscribeOn(io) makes the
        // isolation, flush and file scanning run on the IO scheduler. The emitted upload time is
        // not used; on success the callback receives the fixed text "success".
        LogIsolationUtils.isolateLogs().flatMap { uploadLog(deviceId, defaultDeviceId) }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .`as`(bindLifecycle()).subscribe({ uploadTime ->
                TLog.d("LogRepository", "uploadLog success")
                callback.onLoadSuccess("success")
            }, { e ->
                TLog.d("LogRepository", "uploadLog fail =$e")
                // Only the message is kept, so the original exception type and stack trace are not
                // passed to the caller.
                callback.onLoadFailed(Throwable(e.message))
            })
    }

    /**
     * 上传日志到服务器，文件不存在时不上传，返回上传时间（秒）
     */
    fun uploadLog(deviceId: String?, defaultDeviceId: String): Observable<Long> {
        // The timestamp is taken when uploadLog is called, not when it is subscribed. The same
        // seconds value is sent as the time tag and emitted at the end.
        val currentTimeSec = System.currentTimeMillis() / 1000
        val timeTagPart = currentTimeSec.toString().toRequestBody()

        // The emitter runs once per subscription on the subscribing thread, calling flush() first
        // and then packing both upload directories with getGzipFile. An IOException thrown in here
        // is routed by Observable.create to onError, so callers see a failed upload.
        return Observable.create<Pair<File?, File?>> { e ->
            flush()
            val rootPathApp: File = BleAppLogManager.getUploadDir()
            val appLatestFile = getGzipFile(rootPathApp.absolutePath, "app")

            val rootPathFw: File = BleFwLogManager.getUploadDir()
            val fwLatestFile = getGzipFile(rootPathFw.absolutePath, "fw")

            e.onNext(Pair(appLatestFile, fwLatestFile))
        }.flatMap { (fileApp, fileFw) ->
            TLog.d("LogRepository", "appFile =$fileApp, deviceFile =$fileFw")
            var appLog: MultipartBody.Part? = null
            // A part is added only for a file that exists. The field names "app" and "fw" tell the
            // server which log each part holds, and both use the gzip media type.
            if (fileApp != null && fileApp.exists()) {
                appLog = MultipartBody.Part.createFormData(
                    "app", fileApp.name, fileApp.asRequestBody(
                        "application/x-gzip".toMediaTypeOrNull()
                    )
                )
            }
            var fwLog: MultipartBody.Part? = null
            if (fileFw != null && fileFw.exists()) {
                fwLog = MultipartBody.Part.createFormData(
                    "fw", fileFw.name, fileFw.asRequestBody(
                        "application/x-gzip".toMediaTypeOrNull()
                    )
                )
            }
            // The field named productKey carries the chosen device id, not a product key.
            val realProductKey = chooseDeviceId(deviceId, defaultDeviceId)
            val productKeyPart = realProductKey.toRequestBody()
            val api = CommonApiProvider.getCommonApi2(
                BaseApplication.getInstance(),
                AuthProvider::class.java
            )
            // A null provider or nickname is sent as an empty user field in the request below.
            val userAccountId = api?.nickname

            // When neither file exists, no request is made and a response with code "-1" is
            // emitted instead. The final map still turns that response into currentTimeSec, as it
            // does for a real upload.
            if (appLog == null && fwLog == null) {
                val stringApiResponse = ApiResponse2<String>()
                stringApiResponse.code = "-1"
                return@flatMap Observable.just(stringApiResponse)
            }
            // Logs go through RemoteLogApi rather than TclIotApi. Both file parts are nullable, so
            // one of them may be absent from the request.
            RemoteLogApi.instance.getService(FeedbackApi::class.java).uploadAppLog(
                appLog,
                fwLog,
                (userAccountId ?: "").toRequestBody(),
                productKeyPart,
                timeTagPart
            )
        }.map { currentTimeSec }
    }

    /**
     * Returns null only when the directory is missing. Otherwise it returns whatever
     * GzipLogCompressor.compressFiles produces for the .gz files found, packed under the given
     * name.
     */
    @Throws(IOException::class)
    fun getGzipFile(path: String, filename: String): File? {
        val rootDir = File(path)

        return if (rootDir.exists()) {
            // Only names ending in .gz are picked. Sorting by name in reverse puts log_02.gz
            // before log_01.gz, so files[0], which is logged, has the greatest name.
            val files = rootDir.listFiles(FilenameFilter { _, name -> name.endsWith(".gz") })

            Arrays.sort(
                files
            ) { f1, f2 -> f2.name.compareTo(f1.name) }
            val gzipFile = GzipLogCompressor.compressFiles(files, filename)

            if (files.isNotEmpty()) {
                TLog.d("LogRepository", "getGzipFile  " + files[0].path)
            } else {
                TLog.d("LogRepository", "getGzipFile files")
            }
            gzipFile
        } else {
            null
        }
    }

    /**
     * Example: deviceId null or "" with defaultDeviceId "d0" gives "d0", and deviceId "d1" gives
     * "d1". An empty string counts the same as null.
     */
    private fun chooseDeviceId(deviceId: String?, defaultDeviceId: String): String {
        return if (deviceId.isNullOrEmpty()) {
            defaultDeviceId
        } else {
            deviceId
        }
    }

    /**
     * 软件分类查询
     */
    fun loadReportList(back: CallBack<List<SoftwareCategoryBean>>?) {
        // The data list is handed on unchanged. Failures report the error code, or 0 when there is
        // none, together with the message.
        TclIotApi.getService(FeedbackApi::class.java).getSoftwareFeedbackClassify().compose(
            TclIotApi.getInstance().applySchedulersOnUI()
        ).subscribe(object : GxAppLogSubscriberDelegate<FeedbackClassifyResponse>() {
            override fun onFinalSuccess(data: FeedbackClassifyResponse?) {
                back?.onSuccess(data?.data)
            }

            override fun onFinalError(error: ApiError?) {
                back?.onFail(error?.code ?: 0, error?.msg)
            }
        })
    }

    /**
     * 查询是否有未读反馈
     */
    fun loadFeedbackTypes(
        callback: LoadCallback<FeedbackUnReadResponse>
    ) {
        // Unlike the other loaders, this one passes the whole FeedbackUnReadResponse to the
        // callback, not just its data field.
        TclIotApi.getService(FeedbackApi::class.java).hasUnreadOfficialReplies().compose(
            TclIotApi.getInstance().applySchedulersOnUI()
        ).subscribe(object : GxAppLogSubscriberDelegate<FeedbackUnReadResponse>() {
            override fun onFinalSuccess(response: FeedbackUnReadResponse?) {
                callback.onLoadSuccess(response)
            }

            override fun onFinalError(error: ApiError?) {
                callback.onLoadFailed(Throwable(error?.msg))
            }
        })
    }

    /**
     * 提交反馈
     */
    fun submitFeedback(bean: FeedbackUploadBean, callBack: LoadCallback<String>) {
        // The new feedback id is converted to a String for the callback. A missing response, data
        // or id gives null.
        TclIotApi.getService(FeedbackApi::class.java).addFeedbackObject(bean).compose(
            TclIotApi.getInstance().applySchedulersOnUI()
        ).subscribe(object : GxAppLogSubscriberDelegate<FeedbackSubmitResponse>() {
            override fun onFinalSuccess(response: FeedbackSubmitResponse?) {
                callBack.onLoadSuccess(response?.data?.feedbackId?.toString())
            }

            override fun onFinalError(error: ApiError?) {
                callBack.onLoadFailed(Throwable(error?.msg))
            }
        })
    }

    /**
     * Follows the same flow as submitFeedback but posts a reply bean to addFeedbackReply. The
     * callback gets the returned feedbackId as text, or null.
     */
    fun submitFeedbackReply(bean: FeedbackReplyDetailBean, callBack: LoadCallback<String>) {
        TclIotApi.getService(FeedbackApi::class.java).addFeedbackReply(bean).compose(
            TclIotApi.getInstance().applySchedulersOnUI()
        ).subscribe(object : GxAppLogSubscriberDelegate<FeedbackSubmitResponse>() {
            override fun onFinalSuccess(response: FeedbackSubmitResponse?) {
                callBack.onLoadSuccess(response?.data?.feedbackId?.toString())
            }

            override fun onFinalError(error: ApiError?) {
                callBack.onLoadFailed(Throwable(error?.msg))
            }
        })
    }

    /**
     * 提交反馈，需要时先隔离并上传日志
     */
    fun addFeedback(
        deviceId: String?,
        defaultDeviceId: String,
        productKey: String?,
        problemDesc: String,
        picUrls: List<String>?,
        videoUrls: List<String>?,
        isNeedLog: Boolean,
        extralRequest: FeedbackForm,
        callback: LoadCallback<String>
    ) {
        // Logs the device id and the form title, then records the cached device details before any
        // network work starts.
        dBleApp("LogRepository", "addFeedback deviceId =$deviceId, exceptionCode = ${extralRequest.title}")
        logDeviceDetail(deviceId)
        // When logs are not needed, Observable.just emits at once, so the exception report and
        // later steps still run.
        val isolationLogMergeObservable: Observable<String> =
            if (isNeedLog) LogIsolationUtils.isolateLogs() else Observable.just("not submitLog")
        val uploadExceptionInfoEventMergeOb =
            isolationLogMergeObservable.flatMap { isolationLogResult ->
                TLog.d("LogRepository", "isolationLogResult =$isolationLogResult")
                // The isolation result is only logged. The form title is sent as the exception
                // code, and an empty title skips the report inside submitExceptionReport.
                submitExceptionReport(extralRequest.title, deviceId)
            }

        val uploadLogMergeOb = uploadExceptionInfoEventMergeOb.flatMap { _ ->

            // 不提交日志时直接提交反馈，属于无异常日志的反馈
            if (!isNeedLog) {
                TLog.d("LogRepository", "not submitLog")
                // 0 means no log was uploaded. The assembly step below maps any value not above 0
                // to an empty logUrl.
                return@flatMap Observable.just(0L)
            }
            uploadLog(deviceId, defaultDeviceId)
        }
        // 组装反馈数据提交给后台，完成一次反馈
        val submitFeedbackMergeOb =
            uploadLogMergeOb.flatMap { aLong ->
                val api = CommonApiProvider.getCommonApi2(
                    AppContextHolder.getContext(),
                    AuthProvider::class.java
                )
                // The auth provider here is fetched with AppContextHolder's context, while
                // uploadLog uses BaseApplication's instance.
                val nickName = api?.nickname ?: ""
                val choseDeviceId = chooseDeviceId(deviceId, defaultDeviceId)
                // The keys are the request's JSON field names. Optional form fields are added only
                // when non-empty, so a blank value is left out rather than sent as "".
                val dataMap: MutableMap<String, Any> =
                    HashMap()
                dataMap["userId"] = nickName
                dataMap["deviceId"] = choseDeviceId
                dataMap["productKey"] = productKey ?: ""
                dataMap["problemDesc"] = problemDesc
                dataMap["picUrls"] = picUrls ?: emptyList<String>()
                dataMap["videoUrls"] = videoUrls ?: emptyList<String>()
                // As the code stands, contact fills problemSecondType, content fills
                // problemFirstType and device fills problemTime.
                if (extralRequest.contact.isNotEmpty()) {
                    dataMap["problemSecondType"] = extralRequest.contact
                }
                if (extralRequest.content.isNotEmpty()) {
                    dataMap["problemFirstType"] = extralRequest.content
                }
                if (extralRequest.device.isNotEmpty()) {
                    dataMap["problemTime"] = extralRequest.device
                }
                // Example: nickname "u1" and upload time 12345 give logUrl "u1_12345". With
                // isNeedLog false, aLong is 0 and logUrl is "".
                if (aLong > 0) {
                    dataMap["logUrl"] = nickName + "_" + aLong
                } else {
                    dataMap["logUrl"] = ""
                }
                val json = Gson().toJson(dataMap)
                val body = json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
                // A missing data or feedbackId becomes "", so onLoadSuccess receives an empty
                // string rather than null.
                TclIotApi.getService(FeedbackApi::class.java).addFeedback(body)
                    .map { apiResponse -> apiResponse.data?.feedbackId?.toString() ?: "" }
            }
        // The chain runs in order: log isolation, exception report, log upload, feedback post.
        // Each step waits for the previous one to emit, and a failure at any step goes to onLoadFailed
        // without posting the feedback.
        submitFeedbackMergeOb.doOnNext { if (isNeedLog) LogIsolationUtils.isolateLogs() }
            .compose(TclIotApi.getInstance().applySchedulers())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : GxAppLogSubscriberDelegate<String>() {
                override fun onFinalSuccess(data: String?) {
                    callback.onLoadSuccess(data)
                }

                override fun onFinalError(error: ApiError?) {
                    callback.onLoadFailed(Throwable(error?.msg))
                }
            })
    }

    /**
     * 获取已经提交的反馈列表
     */
    suspend fun queryFeedbackList(): List<BleFeedBackBean>? = suspendCancellableCoroutine { continuation ->
        TclIotApi.getService(FeedbackApi::class.java).getFeedbackByUserId()
            .map { apiResponse -> apiResponse.data?.params ?: emptyList() }
            .compose(TclIotApi.getInstance().applySchedulers())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : GxAppLogSubscriberDelegate<List<BleFeedBackBean>>() {
                // The map above already turned missing data or params into an empty list before
                // this point.
                override fun onFinalSuccess(obj: List<BleFeedBackBean>?) {
                    continuation.resume(obj)
                }

                override fun onFinalError(error: ApiError?) {
                    continuation.resumeWithException(Throwable(error?.msg))
                }
            })
    }

    /**
     * 获取自己提交的问题详情
     */
    fun getFeedbackDetail(feedbackId: String, callback: LoadCallback<BleFeedBackBean>) {
        // The BleReportBean data is unwrapped first, and only its params field reaches the
        // callback. Null data gives null.
        TclIotApi.getService(FeedbackApi::class.java).getFeedback(feedbackId)
            .map { apiResponse -> apiResponse.data }
            .compose(TclIotApi.getInstance().applySchedulers())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : GxAppLogSubscriberDelegate<BleReportBean>() {
                override fun onFinalSuccess(checkResult: BleReportBean?) {
                    callback.onLoadSuccess(checkResult?.params)
                }

                override fun onFinalError(error: ApiError?) {
                    callback.onLoadFailed(Throwable(error?.msg))
                }
            })
    }

    /**
     * 查询本地的异常问题列表，进行展示。
     */
    suspend fun queryLocalReports(): List<LocalReportEntity>? = suspendCancellableCoroutine { continuation ->
        ReportRepository.getAllReports()
            .compose(MainApi.getInstance().applySchedulers())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object :
                GxAppLogSubscriberDelegate<List<LocalReportEntity>>() {
                // Reads through ReportRepository with MainApi's schedulers rather than
                // TclIotApi's, and resumes with the list as emitted.
                override fun onFinalSuccess(obj: List<LocalReportEntity>?) {
                    continuation.resume(obj)
                }

                override fun onFinalError(error: ApiError?) {
                    continuation.resumeWithException(Throwable(error?.msg))
                }
            })
    }

    /**
     * 保存上报的异常信息
     * entity: 需要保存的异常信息
     */
    fun saveLocalReport(entity: LocalReportEntity) {
        // Both handlers below are empty, so the caller learns nothing about whether the save
        // succeeded or failed.
        ReportRepository.saveReport(entity).compose(MainApi.getInstance().applySchedulers())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object :
                GxAppLogSubscriberDelegate<Any>() {
                override fun onFinalSuccess(data: Any?) {
                }

                override fun onFinalError(error: ApiError?) {
                }
            })
    }

    /**
     * 通过createTime，获取本地上报的异常信息
     * createTime: 获取本地异常信息的时间
     * callback: 获取到本地异常信息的回调函数
     */
    fun getReportByTime(
        createTime: String,
        callback: LoadCallback<Pair<ReportBean, LocalReportEntity>>
    ) {
        // Each entity is paired with its ReportBean conversion, so one query gives the caller both
        // the display bean and the stored row.
        ReportRepository.getReportByCreateTime(createTime)
            .map { entity -> Pair(ReportBean.fromLocalEntity(entity), entity) }
            .compose(MainApi.getInstance().applySchedulers())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object :
                GxAppLogSubscriberDelegate<Pair<ReportBean, LocalReportEntity>>() {
                override fun onFinalSuccess(data: Pair<ReportBean, LocalReportEntity>?) {
                    callback.onLoadSuccess(data)
                }

                override fun onFinalError(error: ApiError?) {
                    callback.onLoadFailed(Throwable(error?.msg))
                }
            })
    }

    /**
     * 把上报过的异常信息在本地做清除清理
     */
    suspend fun deleteLocalReport(id: Long): Int? = suspendCancellableCoroutine { continuation ->
        ReportRepository.deleteReportsBefore(id)
            .compose(MainApi.getInstance().applySchedulers())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : GxAppLogSubscriberDelegate<Int>() {
                // Resumes with the Int that deleteReportsBefore emits for the given id. That call
                // decides which rows are removed.
                override fun onFinalSuccess(data: Int?) {
                    continuation.resume(data)
                }

                override fun onFinalError(error: ApiError?) {
                    continuation.resumeWithException(Throwable(error?.msg))
                }
            })
    }

    fun uploadFileToServer(
        deviceId: String?,
        file: File,
        callback: LoadCallback<String>
    ) {
        // The request matches uploadLogFile's but is sent through FvIotLongTimeoutApi. The type
        // field is a fixed text value, and a null deviceId is sent as "".
        val mediaType = "multipart/form-data".toMediaTypeOrNull() // 设定上传文件的媒体类型
        val body = file.asRequestBody(mediaType)
        val csopFile = MultipartBody.Part.createFormData("file", file.name, body)

        val typeBody = "tcl_iot_app_log".toRequestBody("text/plain".toMediaTypeOrNull())
        val deviceIdBody = (deviceId ?: "").toRequestBody("text/plain".toMediaTypeOrNull())

        FvIotLongTimeoutApi.getService(FeedbackApi::class.java).uploadBleLog(
            typeBody, deviceIdBody, csopFile
        ).map { apiResponse -> apiResponse.data }
            .compose(FvIotLongTimeoutApi.getInstance().applySchedulers())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : GxAppLogSubscriberDelegate<List<BleUploadBean>>() {
                override fun onFinalSuccess(data: List<BleUploadBean>?) {
                    // The result is urlPrefix plus fileId of the first returned item, with each
                    // null treated as "". For example, prefix "p/" and fileId "42" give "p/42",
                    // and an empty or null list gives null.
                    callback.onLoadSuccess(data?.firstOrNull()?.let { (it.urlPrefix ?: "") + (it.fileId ?: "") })
                }

                override fun onFinalError(error: ApiError?) {
                    callback.onLoadFailed(Throwable(error?.msg))
                }
            })
    }

    /**
     * Identical to uploadFileToServer except that it uses FvIotApi and its schedulers.
     */
    fun uploadLogFile(deviceId: String?, file: File, callback: LoadCallback<String>) {
        // create RequestBody instance from file
        val mediaType = "multipart/form-data".toMediaTypeOrNull() // 设定上传文件的媒体类型
        val body = file.asRequestBody(mediaType)
        // MultipartBody.Part is used to send also the actual file name
        val csopFile = MultipartBody.Part.createFormData("file", file.name, body)

        val typeBody = "tcl_iot_app_log".toRequestBody("text/plain".toMediaTypeOrNull())
        val deviceIdBody = (deviceId ?: "").toRequestBody("text/plain".toMediaTypeOrNull())

        FvIotApi.getService(FeedbackApi::class.java).uploadBleLog(typeBody, deviceIdBody, csopFile)
            .map { apiResponse -> apiResponse.data }
            .compose(FvIotApi.getInstance().applySchedulers())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : GxAppLogSubscriberDelegate<List<BleUploadBean>>() {
                override fun onFinalSuccess(data: List<BleUploadBean>?) {
                    callback.onLoadSuccess(data?.firstOrNull()?.let { (it.urlPrefix ?: "") + (it.fileId ?: "") })
                }

                override fun onFinalError(error: ApiError?) {
                    callback.onLoadFailed(Throwable(error?.msg))
                }
            })
    }

    /**
     * Looks up the cached Device. If it is found, its full JSON is sent as a deviceInfo tracking
     * event; otherwise only a debug line is written.
     */
    private fun logDeviceDetail(deviceId: String?) {
        val device: Device? =
            DeviceCache.getInstance().findDeviceById(deviceId)
        if (device != null) {
            trackEvent("deviceInfo", mapOf("detail" to GsonUtils.toJson(device)))
        } else {
            dBleApp("LogRepository", "device is null")
        }
    }

    private fun submitExceptionReport(
        eventCode: String?,
        deviceId: String?
    ): Observable<String> {
        // A null or empty event code skips the network call and emits "ignore report", so the
        // addFeedback chain can still continue.
        if (eventCode.isNullOrEmpty()) {
            return Observable.just("ignore report")
        }

        // The body is {"exceptionCode": code, "deviceId": id}, and a null deviceId is sent as "".
        val data: MutableMap<String, String> = HashMap()
        data["exceptionCode"] = eventCode ?: ""
        data["deviceId"] = deviceId ?: ""

        val json = Gson().toJson(data)
        val mediaType = "application/json;charset=UTF-8"
        val body = json.toRequestBody(mediaType.toMediaTypeOrNull())
        // This getService overload also receives TclIotApi's own Gson instance, unlike the other
        // calls in this class.
        return TclIotApi.getService(FeedbackApi::class.java, TclIotApi.getInstance().gson)
            .reportExceptionCodeEvent(body)
    }

    companion object
}
