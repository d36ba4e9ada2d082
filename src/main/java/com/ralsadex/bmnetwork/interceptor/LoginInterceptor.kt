/*
 * Holds back requests to Retrofit methods annotated with Priority2 while the user is not logged
 * in. Requests without the annotation or without a View tag pass straight through. Otherwise, the
 * one thread that sets loginPending starts an auth flow on the main thread, and each thread that
 * finds a login pending blocks until a callback calls releaseWaiters. After that, a request
 * proceeds if loginSucceeded is true and otherwise gets a response built locally.
 */
package com.ralsadex.bmnetwork.interceptor

import android.util.Pair
import android.view.View
import app.annotation.Priority2
import auth.AuthCallback
import auth.AuthProvider
import com.ralsadex.libbaseui.utils.AppContextHolder
import com.ralsadex.libbaseui.utils.ThreadUtils2
import com.ralsadex.libcommonapi.utils.CommonApiProvider
import com.ralsadex.librouter.WrapperPageUtils
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import retrofit2.Invocation

open class LoginInterceptor: Interceptor {
    private val loginPending = AtomicBoolean(false)

    /**
     * Outcome of the most recent login flow. It is shared by every waiting request and overwritten
     * by each new flow.
     */
    private var loginSucceeded = false

    /**
     * Returns -1 when there is no Retrofit Invocation tag or no Priority2 annotation. An
     * annotation whose value is -1 is treated the same way and passes through.
     */
    private fun getAnnotatedValue(request: Request): Int {
        val invocation = request.tag(Invocation::class.java) ?: return -1
        return invocation.method().getAnnotation(Priority2::class.java)?.value ?: -1
    }

    private fun isLoggedIn(): Boolean = CommonApiProvider.getCommonApi2(AppContextHolder.getContext(), AuthProvider::class.java)?.isLoggedIn()?: false

    /**
     * If the provider is missing, onError is reported at once so waiters are still released. The
     * token, account id and error text from AuthCallback are dropped.
     */
    private fun startLogin(account: String, password: String, callback: LoginCallback) {
        val provider = CommonApiProvider.getCommonApi2(AppContextHolder.getContext(), AuthProvider::class.java)
        if (provider == null) {
            callback.onError()
            return
        }
        provider.requestAuth(account, password, object: AuthCallback{
            override fun onSucceed(accessToken: String, accountId: String) {
                callback.onSuccess()
            }

            override fun onCancel() {
                callback.onCancel()
            }

            override fun onError(msg: String) {
                callback.onError()
            }
        }, 0)
    }

    // 登录流程结束，唤醒等待中的请求线程
    private fun releaseWaiters() {
        // The flag is cleared before notifyAll inside the same lock, so woken threads and threads
        // arriving later see no pending login.
        synchronized(loginPending) {
            loginPending.set(false)
            (loginPending as java.lang.Object).notifyAll()
        }
    }

    // 登录进行中时阻塞当前请求线程，直到登录流程结束
    private fun awaitLogin() {
        if(loginPending.get()) {
            synchronized(loginPending) {
                // Checking again under the lock stops a thread from waiting after releaseWaiters
                // has already run, since no later notify would come. An interrupt is only logged,
                // and the thread goes on to the loginSucceeded check.
                if(loginPending.get()) {
                    try {
                        (loginPending as java.lang.Object).wait()
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                }
            }

        }
    }

    fun setLoginSucceeded(loginSucceeded: Boolean) {
        this.loginSucceeded = loginSucceeded
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val priority = getAnnotatedValue(request)
        if(priority == -1) {
            return chain.proceed(request)
        }
        val anno = request.tag(View::class.java) ?: return chain.proceed(request)

        val pair: Pair<String, String> = WrapperPageUtils.getPageNameAndUrl(anno)
        if(isLoggedIn()) {
            return chain.proceed(request)
        }
        // Only the thread that flips the flag starts a flow; every other thread goes straight to
        // waiting.
        if(loginPending.compareAndSet(false, true)) {
            ThreadUtils2.runOnMainThread {
                startLogin(
                    account = pair.first,
                    password = pair.second,
                    object : LoginCallback {
                        override fun onSuccess() {
                            setLoginSucceeded(true)
                            releaseWaiters()
                        }

                        override fun onCancel() {
                            setLoginSucceeded(false)
                            releaseWaiters()
                        }

                        override fun onError() {
                            setLoginSucceeded(false)
                            releaseWaiters()
                        }
                    })
            }
        }
        awaitLogin()
        if (loginSucceeded) {
            return chain.proceed(request)
        }
        // A failed or cancelled login produces a locally built response with code 10023, an empty
        // message and no body, without using the network.
        return Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .code(10023)
            .message("")
            .build()
    }

    interface LoginCallback {
        fun onSuccess()
        fun onCancel()
        fun onError()
    }
}
