package com.ralsadex.bmspeakeasy

import android.annotation.SuppressLint
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import websocket.SocketEvent

/**
 * Holds one OkHttp WebSocket at a time. Socket events and incoming messages go out through
 * separate subjects, and each connect() replaces both.
 */
class AudioSocketClient {
    private var webSocket: WebSocket? = null
    private var eventSubject: PublishSubject<SocketEvent>? = null
    private var messageSubject: PublishSubject<String>? = null

    // 设置请求超时：连接 30 秒，读写 60 秒
    private val httpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    private val TAG = AudioSocketClient::class.java.simpleName

    private var logCallback: ((String) -> Unit)? = null

    private var gson: Gson? = null

    /**
     * Returns an observable stream of WebSocket messages.
     * @return An `Observable` emitting string messages received from the WebSocket.
     */
    private fun getMessageSource(): Observable<String>? {
        // Null before connect() and again after onClosed, so callers get nothing at those times.
        return messageSubject
    }

    /**
     * Parses a JSON message into an object of type specified.
     * @param jsonMessage The JSON message to parse.
     * @param clazz The class of the type to parse the message into.
     */
    private fun <T> parseJson(
        jsonMessage: String,
        clazz: Class<T>
    ): T? {
        // Any parse failure is logged and becomes null, and the caller decides what that means.
        return try {
            logCallback?.invoke("$TAG AudioRecord ReceivedMessage: $jsonMessage ${Thread.currentThread().id}")
            if (gson == null) {
                gson = Gson() // Consider making Gson static or lazy initialized to improve performance
            }
            gson!!.fromJson(jsonMessage, clazz)
        } catch (e: Exception) {
            logCallback?.invoke("$TAG Parsing error: ${e.message}")
            // Optionally, handle the error here
            null
        }
    }

    /**
     * close() queues a normal 1000 close frame, then cancel() tears the connection down without
     * waiting for the close handshake to finish.
     */
    fun close() {
        logCallback?.invoke("$TAG AudioRecord close")
        // Normal close
        webSocket?.close(1000, "Client disconnecting")
        // Force close (immediate termination)
        webSocket?.cancel()
        webSocket = null
    }

    fun connect(
        url: String,
        logCallback: (String) -> Unit
    ): Observable<SocketEvent>? {
        if (!isValidUrl(url)) {
            logCallback.invoke("$TAG isValidUrl false")
            return null
        }

        // Replaces the logger used by parseJson, close, subscribeTyped and sendMessage.
        this@AudioSocketClient.logCallback = logCallback
        val request = Request.Builder()
            .url(url)
            .build()

        // Event subject to emit socket events
        eventSubject = PublishSubject.create()

        // Message subject for WebSocket messages
        messageSubject = PublishSubject.create()

        // Create WebSocket with listener
        webSocket = httpClient.newWebSocket(
            request,
            object : WebSocketListener() {
                override fun onMessage(
                    webSocket: WebSocket,
                    bytes: ByteString
                ) {
                    // Binary frames are decoded as UTF-8 and merged into the same stream as text
                    // frames.
                    messageSubject?.onNext(bytes.utf8())
                }

                override fun onMessage(
                    webSocket: WebSocket,
                    text: String
                ) {
                    messageSubject?.onNext(text)
                }

                override fun onClosed(
                    webSocket: WebSocket,
                    code: Int,
                    reason: String
                ) {
                    // Closed is emitted before the subjects are dropped, so current subscribers
                    // still receive it.
                    eventSubject?.onNext(SocketEvent.Closed(code, reason))
                    eventSubject=null
                    messageSubject=null
                }

                override fun onClosing(
                    webSocket: WebSocket,
                    code: Int,
                    reason: String
                ) {
                    eventSubject?.onNext(SocketEvent.Closing(code, reason))
                }

                override fun onFailure(
                    webSocket: WebSocket,
                    t: Throwable,
                    response: Response?
                ) {
                    // Only a failure whose message is exactly "Socket closed" is reported as
                    // Closed with code 200. Any other failure goes out as Failure.
                    if (t.message == "Socket closed") {
                        // 模拟主动关闭
                        eventSubject?.onNext(SocketEvent.Closed(200, "Socket closed"))
                    } else {
                        // 真实错误
                        eventSubject?.onNext(SocketEvent.Failure(t))
                    }
                }

                override fun onOpen(
                    webSocket: WebSocket,
                    response: Response
                ) {
                    eventSubject?.onNext(SocketEvent.Open)
                }
            })

        // PublishSubject does not replay, so events emitted before a subscriber attaches are lost
        // to that subscriber.
        return eventSubject
    }

    /**
     * Subscribes to typed observables with a callback.
     * It parses incoming messages from the WebSocket into the specified class type and passes them to the block function.
     *
     * @param clazz Class type to parse the incoming messages.
     * @param block A lambda function that receives the parsed message of type T.
     */
    @SuppressLint("CheckResult")
    fun <T> subscribeTyped(
        clazz: Class<T>,
        block: (T) -> Unit
    ) {
        // Attaches only to the current message subject and does nothing before connect(). A parse
        // failure throws inside map, which ends this subscription through the error handler, so
        // block gets no later messages.
        getMessageSource()?.subscribeOn(io.reactivex.schedulers.Schedulers.io())
            ?.map { jsonMessage ->
                parseJson(jsonMessage, clazz) ?: throw IllegalArgumentException("Parsed message cannot be null")
            }
            ?.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            ?.subscribe(
                { block(it) },
                { error ->
                    logCallback?.invoke("$TAG getMessage Error, Error occurred: ${error.message}")
                    // The block is not called in case of an error, since T may not accept null
                }
            )
    }

    // Helper method to validate the URL
    fun isValidUrl(url: String): Boolean {
        // Only checks that OkHttp's request builder, which connect() uses and which also takes
        // ws:// and wss://, accepts the string, and makes no network call.
        return try {
            Request.Builder().url(url)
            true
        } catch (exception: Exception) {
            false
        }
    }

    /**
     * Shuts down the dispatcher executor of the shared client that every later connect() still
     * uses.
     */
    fun shutdown2() {
        httpClient.dispatcher.executorService.shutdown()
    }

    /**
     * Does nothing when there is no socket. The result of send is ignored, and the message is
     * logged either way.
     */
    fun sendMessage(message: String) {
        webSocket?.send(message)
        logCallback?.invoke("$TAG AudioRecord sendMessage $message")
    }

    fun sendMessage(message: ByteString) {
        webSocket?.send(message)
        logCallback?.invoke("$TAG AudioRecord sendMessage $message")
    }


}
