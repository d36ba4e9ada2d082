/*
 * Builds the network-setup QR bitmap for the reverse scan screen and signals when it expires.
 * loadQrString fetches a bind code from the repository, joins the scrambled password, device host,
 * code tail and SSID into one string, renders it, then waits until the expiry time. Observers get
 * results only through loadQrLiveData and expiryLiveData, and handler turns any thrown exception
 * into a failure on loadQrLiveData. initRepository has to run before loadQrString.
 */
package com.ralsadex.tsmart.confignet.scan.viewmodel

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.utils.HostUrlConfig
import com.ralsadex.libad.utils.AdTimeUtil
import com.ralsadex.liblog.TLog
import com.ralsadex.tsmart.confignet.model.repository.ConfigNetRepository
import com.ralsadex.tsmart.confignet.sdk.BindCodeBean
import com.ralsadex.tsmart.confignet.util.PasswordScrambler
import com.ralsadex.tsmart.confignet.util.QrCodeGenerator
import confignet2.ConfigNetReporter2
import hashutil.Md5Util2
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 反扫界面ViewModel
 */
class ReverseCodeScanViewModel(app: Application) : BaseViewModel(app) {

    companion object {
        const val TAG = "ReverseCodeScanViewModel"
    }

    val loadQrLiveData = MutableLiveData<Result<Bitmap>>()
    val expiryLiveData = MutableLiveData<Boolean>()
    /**
     * Set only by initRepository; reading it before then throws, and inside loadQrString that
     * throw ends up as a failure Result.
     */
    lateinit var repository: ConfigNetRepository
    val handler: CoroutineExceptionHandler = LoadQrExceptionHandler(this)
    /**
     * Holds the last bind code fetched by loadQrString, so callers can read it after the QR is
     * shown.
     */
    var bindCode: String? = null

    /**
     * 获取反扫的绑定码
     */
    private suspend fun getBindCode(ssid: String?, password: String?): BindCodeBean =
        suspendCancellableCoroutine { continuation ->
            val jobId = ConfigNetReporter2.getInstance().getJobId()
            // Kotlin string concatenation turns a null ssid or password into the text "null", so
            // the hash is still computed.
            val passwordMd5 = Md5Util2.md5(ssid + password).lowercase()
            repository.getBindCode(jobId, passwordMd5, object : LoadCallback<BindCodeBean> {
                override fun onLoadSuccess(data: BindCodeBean?) {
                    // A missing or empty bind code counts as a failure, so loadQrString never
                    // builds a QR without one.
                    if (data?.bindCode.isNullOrEmpty()) {
                        continuation.resumeWithException(Throwable())
                    } else {
                        continuation.resume(data!!)
                    }
                }

                override fun onLoadFailed(e: Throwable?) {
                    e?.run { continuation.resumeWithException(this) }
                }
            })

        }

    /**
     * 生成用于生成二维码的原始字符串
     */
    private fun getOriginStr(code: String, ssid: String?, password: String?): String {
        // Takes the last four characters, e.g. "AB12CD34" gives "CD34"; a code shorter than four
        // characters throws, and the handler turns that into a failure.
        val bindCodeTail = code.substring(code.length - 4, code.length)
        // Each semicolon in the password is wrapped in quotes to set it apart from the ';'
        // separators used in originStr.
        val realPassword = PasswordScrambler.scramble(password ?: "").replace(";", "\";\"")
        val host = HostUrlConfig.getDeviceHost()
        val originStr = "$realPassword;$host:1884;$bindCodeTail;$ssid"
        TLog.i(TAG, "originStr host:$host:1884, bindCodeTail:$bindCodeTail")
        return originStr
    }

    /**
     * 开始有效期倒计时
     */
    private suspend fun startCountDown(expiryDate: String?) {
        TLog.i(TAG, "expiryDate:$expiryDate")
        // A non-numeric expiryDate ends the countdown with nothing posted; a null one yields null,
        // so no countdown runs either.
        val expiryDateTemp = try {
            expiryDate?.toLong()
        } catch (e: Exception) {
            return
        }
        val currentTime = AdTimeUtil.getServerTime(getApplication())
        TLog.i(TAG, "currentTime:$currentTime")
        val lastTime = expiryDateTemp?.minus(currentTime)
        TLog.i(TAG, "lastTime:$lastTime")
        lastTime?.run {
            if (this > 0) {
                // delay takes milliseconds, so the difference is used as milliseconds: an expiry
                // 60000 after currentTime posts true a minute later, and a past expiry posts
                // nothing.
                delay(this)
                expiryLiveData.postValue(true)
            }
        }
    }

    /**
     * 初始化仓库
     * @param lifecycleOwner 生命周期感知
     */
    override fun initRepository(lifecycleOwner: LifecycleOwner) {
        repository = ConfigNetRepository(lifecycleOwner)
    }

    /**
     * 加载二维码信息
     * @param ssid wifi名称
     * @param password wifi密码
     * @param width 二维码图片的宽度
     * @param height 二维码图片的高度
     */
    fun loadQrString(ssid: String?, password: String?, width: Int, height: Int) {
        // The work runs on the IO dispatcher, hence postValue; handler catches failures from
        // getBindCode, getOriginStr and the QR rendering.
        viewModelScope.launch(handler + Dispatchers.IO) {
            val bindCodeBean = getBindCode(ssid, password)
            val bindCode = bindCodeBean.bindCode
            this@ReverseCodeScanViewModel.bindCode = bindCode
            val originStr = getOriginStr(bindCode, ssid, password)
            val bitmap = QrCodeGenerator.INSTANCE.createQrBitmap(originStr, width, height, "UTF-8", "H", "0", -16777216, -1, null, 0f)
            if (bitmap != null) {
                loadQrLiveData.postValue(Result.success(bitmap))
                // The QR is posted first and this coroutine then suspends until expiry, so the
                // screen shows the code while the countdown runs.
                startCountDown(bindCodeBean.expiryDate)
            } else {
                loadQrLiveData.postValue(Result.failure(Throwable()))
            }
        }
    }


}
