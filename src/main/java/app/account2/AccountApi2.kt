/*
 * Configures a singleton network API for account endpoints on top of BaseNetworkApi, supplying
 * base URLs for each environment, request interceptors, a disk cache and a response check. A
 * response that is a BaseAccountData with status other than 1 is turned into a thrown
 * ServerException, and every other response passes on unchanged. Callers get typed service
 * interfaces through getService.
 */
package app.account2

import io.reactivex.functions.Function

import com.ralsadex.bmbase.frame.BaseAccountData
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmnetwork.interceptor.LoginInterceptor
import com.ralsadex.bmnetwork.interceptor.TokenHeaderInterceptor
import com.ralsadex.networkapi.base.BaseNetworkApi
import com.ralsadex.networkapi.errorhandler.ExceptionHandle

import io.reactivex.Observable

import java.io.File

import okhttp3.Cache
import okhttp3.Interceptor

object AccountApi2 : BaseNetworkApi() {
    /**
     * Interceptor order is fixed at construction: LoginInterceptor first, then
     * TokenHeaderInterceptor.
     */
    class InterceptorList : java.util.ArrayList<Interceptor>() {
        init {
            add(LoginInterceptor())
            add(TokenHeaderInterceptor())
        }
    }

    override fun <T> getAppErrorHandler(): Function<T, T> {
        // For example, a BaseAccountData with status 0 throws a ServerException that carries its
        // errorCode as codeStr, its msg as message, and code 1007. Status 1, or any other response
        // type, is returned as is.
        return Function { response: T ->
            if (response is BaseAccountData<*> && response.status != 1) {
                throw ExceptionHandle.ServerException().apply {
                    codeStr = response.errorCode
                    message = response.msg
                    code = 1007
                }
            }
            response
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        val responseThrowable = e is ExceptionHandle.ResponseThrowable
    }

    override fun createHttpErrorObservable(throwable: Throwable): Observable<Any>? {
        return null
    }

    override fun getFormal(): String = "https://cn.account.example"
    override fun getTest(): String = ""
    override fun getDevelop(): String = "https://account-dev.example"
    override fun getPreRelease(): String = ""

    /**
     * A new InterceptorList is built on every call, so callers never share one list instance.
     */
    override fun getRequestInterceptors(): List<Interceptor> = InterceptorList()

    override fun getRequestInterceptor(): Interceptor? = null
    /**
     * Uses the external cache directory and falls back to the internal cacheDir when the external
     * one is null.
     */
    override fun getCache(): Cache =
        Cache(
            File(
                (BaseApplication.getInstance().externalCacheDir ?: BaseApplication.getInstance().cacheDir)!!.absolutePath + ""
            ), CACHE_SIZE
        )

    /**
     * Only the 5 is converted to Long, and Int times Long widens to Long, so 1024 * 1024 * 5 gives
     * 5,242,880 bytes.
     */
    private const val CACHE_SIZE = 1024 * 1024 * 5.toLong()
    /**
     * Creates the service from the Retrofit instance that the base class's getRetrofit returns for
     * that class.
     */
    fun <T> getService(serviceClass: Class<T>): T {
        return getRetrofit(serviceClass).create(serviceClass)
    }
}
