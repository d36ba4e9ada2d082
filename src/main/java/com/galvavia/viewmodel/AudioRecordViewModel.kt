/*
 * Records microphone audio and turns it into text through an ASR websocket, publishing the text, a
 * record-timeout flag and a voice-animation flag as LiveData. startRecord opens the socket, unless
 * save-and-wait mode is on, and prefixes each audio chunk with a running index; chunks are queued
 * until the server's ASR START reply sets the status to START and are sent live after that.
 * stopRecording then sends an END package and starts a 30-second reply timer. On the socket, Open
 * triggers an auth message, a 200 TOKEN reply triggers the first package, and an ASR END reply
 * posts the text and closes the socket; if no END comes, the timer posts an empty string, or null
 * after a failure. In save-and-wait mode chunks only build up: saveAudioDataForTransfer hands them
 * to PendingAudioHolder, and loadAndStartParseAudioData later replays them through a fresh
 * connection, with all steps sharing mSocketStatus (whose numeric order is compared), the chunk
 * queue, mIndex and two flags.
 */
package com.galvavia.viewmodel

import io.reactivex.schedulers.Schedulers
import android.annotation.SuppressLint
import android.app.Application

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

import auth.AuthProvider

import com.galvavia.base.ChatBaseViewModel
import com.galvavia.utils.PendingAudioHolder
import com.google.gson.Gson
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmbase.utils.UnPeekLiveData
import com.ralsadex.bmcomm.BuildConfig
import com.ralsadex.bmspeakeasy.TclAudioRecord
import com.ralsadex.bmspeakeasy.AudioSocketClient
import com.ralsadex.bmspeakeasy.AudioUtils
import com.ralsadex.bmspeakeasy.bean.ASRResponseData
import com.ralsadex.bmspeakeasy.bean.ASRVoiceAuthorBean
import com.ralsadex.bmspeakeasy.bean.ASRVoiceWrapperBean
import com.ralsadex.libbaseui.utils.AppContextHolder
import com.ralsadex.libcommonapi.utils.CommonApiProvider
import com.ralsadex.liblog.TLog
import com.ralsadex.networkapi.base.BaseNetworkApi

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

import io.reactivex.android.schedulers.AndroidSchedulers

import okio.ByteString


import websocket.SocketEvent

import java.util.UUID

class AudioRecordViewModel(application: Application) : ChatBaseViewModel(application) {
    private var mUserId = ""
    private var mQueryId = ""
    /**
     * Created in initRepository. Every method that touches the socket, onCleared included, needs
     * that call to have run first, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var mAsrSocket: AudioSocketClient
    /**
     * Index of the next audio chunk. startRecord sets it to 1, each chunk takes it and increments
     * it, and the END package takes the next value, so chunks 1 to 5 are followed by END id 6.
     */
    private var mIndex = 0
    /**
     * Holds one of the WEB_SOCKET_* codes. Checks below rely on their numeric order, from INIT
     * (-1) up to CLOSED (4), with FAILURE (5) above all of them.
     */
    private var mSocketStatus = WEB_SOCKET_CLOSED

    // 录音及音频流上传开关
    private var isRecording = false
    private var isWaitingForStartToSendQueue = false  // 是否等待ASR_STATUS_START到来后发送队列

    private var recordMaxTimeJob: Job? = null// 录音最大时间
    private var txtJob: Job? = null
    private var mAudioRecord: TclAudioRecord? = null
    /**
     * Chunks not yet sent, kept in recording order; each entry already carries its index prefix,
     * and sendQueuedAudioData drains it from the front.
     */
    private val mAudioDataList = mutableListOf<ByteString>()  // 音频数据队列
    private val _recordTimeout = UnPeekLiveData<Boolean>() // 录音超时
    val recordTimeout: LiveData<Boolean> = _recordTimeout.asLiveData()
    private val _audioText = UnPeekLiveData<String?>() // 音频转文字
    val audioText: LiveData<String?> = _audioText.asLiveData()
    private val _voiceLottieState = UnPeekLiveData<Boolean>() // 音量动画状态
    val voiceLottieState: LiveData<Boolean> = _voiceLottieState.asLiveData()
    private var isSaveAndWaitMode = false  // 标记是否是保存等待跳转模式
    val TAG = "AudioRecordViewModel." + TLog.genSeq()

    companion object {
        // Returns the instance from the provider given by BaseApplication.getAppViewModelProvider
        // rather than from a screen-scoped store.
        fun getViewModel(): AudioRecordViewModel =
            BaseApplication.getInstance().getAppViewModelProvider()[AudioRecordViewModel::class.java]

        const val WEB_SOCKET_INIT = -1
        const val WEB_SOCKET_OPEN = 0
        const val WEB_SOCKET_START = 1
        const val WEB_SOCKET_END = 2
        const val WEB_SOCKET_CLOSING = 3
        const val WEB_SOCKET_CLOSED = 4
        const val WEB_SOCKET_FAILURE = 5


        const val RECORD_MAX_TIME = 60 * 1000L // 录音最大时间
        const val RECORD_TXT_TIME = 30 * 1000L // 录音转文字最大时间
    }

    /**
     * Must run before any other call that uses mAsrSocket, since that field is lateinit.
     */
    override fun initRepository(owner: LifecycleOwner) {
        mAsrSocket = AudioSocketClient()
    }

    private fun getBaseUrl(): String {
        // Picks the websocket endpoint from BuildConfig.HOST_TYPE; any value other than 1, 2 or 3
        // falls to the production address, and the chosen URL goes through BaseNetworkApi.server.
        return BaseNetworkApi.server(when (BuildConfig.HOST_TYPE) {
            1 -> {
                // 测试
                "wss://iot-ws-test.example/ws"
            }

            2 -> {
                // 预发
                "wss://iot-ws-pre.example/ws"
            }

            3 -> {
                // 开发
                "wss://iot-ws-dev.example/ws"
            }

            else -> {
                // 默认使用生产
                "wss://iot-ws-prod.example/ws"
            }
        })
    }

    @SuppressLint("CheckResult")
    private fun setASRVoiceWebsocket() {
        // 产生一个唯一的id
        mQueryId = UUID.randomUUID().toString()
        // Each connection starts a new session with a fresh query id and status INIT, so START or
        // END values from an earlier session cannot pass the checks below.
        mSocketStatus = WEB_SOCKET_INIT

        TLog.d(TAG, "AudioRecord setASRVoiceWebsocket WebSocket start connect ")
        // 接收ASRText
        mAsrSocket.connect(getBaseUrl()) {
            TLog.d(TAG, it)
        }?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe { event ->
                when (event) {
                    is SocketEvent.Open -> {
                        mSocketStatus = WEB_SOCKET_OPEN
                        TLog.d(TAG, "AudioRecord WebSocket Status Opened")
                        // The auth message carries the legacy token from AuthProvider and mUserId.
                        // The TOKEN reply handled below continues the handshake.
                        launchOnUI {
                            launchOnIO {
                                val authorBean = ASRVoiceAuthorBean(
                                    CommonApiProvider.getCommonApi2(
                                        AppContextHolder.getContext(), AuthProvider::class.java
                                    ).getLegacyToken(), mUserId
                                )
                                mAsrSocket.sendMessage(Gson().toJson(authorBean))
                            }
                        }
                    }

                    is SocketEvent.Closing -> {
                        mSocketStatus = WEB_SOCKET_CLOSING
                        TLog.d(TAG, "AudioRecord WebSocket Status Closing:" + event.code + "/" + event.reason)
                    }

                    is SocketEvent.Closed -> {
                        mSocketStatus = WEB_SOCKET_CLOSED
                        TLog.d(TAG, "AudioRecord WebSocket Status Closed:" + event.code + "/" + event.reason)
                    }

                    is SocketEvent.Failure -> {
                        // A failure after a normal close was already answered. Only a failure on a
                        // live socket outside recording posts null, and the reply timer is cancelled,
                        // so observers get a single result. During recording, stopRecording posts it.
                        if (!isRecording && mSocketStatus != WEB_SOCKET_CLOSED && mSocketStatus != WEB_SOCKET_CLOSING) {
                            txtJob?.cancel()
                            txtJob = null
                            _audioText.postValue(null)
                        }
                        // Assigned after the check above, so that check sees the state from before
                        // the failure.
                        mSocketStatus = WEB_SOCKET_FAILURE
                        TLog.d(TAG, "AudioRecord WebSocket Status Failure:" + event.throwable.message)
                    }

                    else -> {}
                }
            }

        // Replies are parsed as ASRResponseData. Null replies are dropped, and only the TOKEN and
        // ASR reply types are acted on.
        mAsrSocket.subscribeTyped(ASRResponseData::class.java) { it ->
            it ?: return@subscribeTyped

            when (it.replyType) {
                "TOKEN" -> {
                    // 检查是否是跳转模式或正在录音
                    if (!isRecording && !isWaitingForStartToSendQueue) {
                        TLog.d(
                            TAG,
                            "AudioRecord REPLY_TYPE_TOKEN isRecording=${isRecording}  isWaitingForStartToSendQueue=${isWaitingForStartToSendQueue}"
                        )
                        executeTimeOutTask()
                        closeWebSocket()
                        return@subscribeTyped
                    }

                    // Only code 200 moves on. Any other code marks FAILURE, which makes a later
                    // stopRecording or reply timer post null.
                    if (it.code == "200") {
                        //如果已经发过了start 就不再发送start  避免接口返回auth多次  发送多次start
                        if (mSocketStatus == WEB_SOCKET_START) return@subscribeTyped

                        // The first package carries only the session query id. The status does not
                        // change here; it becomes START only when the ASR START reply arrives.
                        val gson = Gson().toJson(getFirstPackage())
                        mAsrSocket.sendMessage(gson)

                        TLog.d(
                            TAG,
                            "AudioRecord REPLY_TYPE_TOKEN 200   mSocketStatus $mSocketStatus   mIndex $mIndex "
                        )
                    } else {
                        mSocketStatus = WEB_SOCKET_FAILURE
                    }
                }

                "ASR" -> {
                    // A null parse result or a missing asr part ignores the reply. Only the START
                    // and END statuses are handled.
                    val wrapData = AudioUtils.parseAsrResponse(it.data)

                    wrapData?.data?.asr?.let { asr ->
                        when (asr.status) {
                            "START" -> {
                                TLog.d(
                                    TAG,
                                    "AudioRecord ASR_STATUS_START mSocketStatus $mSocketStatus"
                                )
                                // START must be set before the flush, because sendQueuedAudioData
                                // sends only while the status is START.
                                mSocketStatus = WEB_SOCKET_START
                                // 发送队列中的数据
                                sendQueuedAudioData()
                                
                                // 如果之前有过stopRecording调用，现在队列已发送完，继续后续流程
                                if (isWaitingForStartToSendQueue) {
                                    TLog.d(TAG, "AudioRecord ASR_STATUS_START: 继续执行 stopRecording 的后续逻辑")
                                    isWaitingForStartToSendQueue = false
                                    // 继续后续的处理逻辑
                                    sendQueuedAudioData()  // 再次发送队列（可能有新数据）
                                    val gson = Gson().toJson(getEndPackage())
                                    sendMessage(gson)
                                    // 启动转文字超时计时
                                    startTxtResponseTimer()
                                    // END keeps the status below CLOSING, so the END-reply check
                                    // below still accepts the text.
                                    mSocketStatus = WEB_SOCKET_END
                                    return@subscribeTyped
                                }
                                
                                // 如果录音已停止，发送END包
                                if (!isRecording) {
                                    val gson = Gson().toJson(getEndPackage())
                                    sendMessage(gson)
                                    return@subscribeTyped
                                }
                            }

                            "END" -> {
                                TLog.d(
                                    TAG,
                                    "AudioRecord ASR_STATUS_END mSocketStatus $mSocketStatus"
                                )
                                // Text is accepted once, and only while the status is INIT through
                                // END and the reply timer is still pending. After a timeout the
                                // status is CLOSING and txtJob is null, so a late END is dropped.
                                // A failed recognition posts an empty string.
                                if (mSocketStatus < WEB_SOCKET_CLOSING && txtJob != null) {
                                    val txt = if (asr.success) {
                                        asr.text
                                    } else {
                                        ""
                                    }
                                    TLog.d(TAG, "AudioRecord ASR_STATUS_END txt $txt")
                                    _audioText.postValue(txt)
                                    // Set before closeWebSocket so that any further END reply
                                    // fails the check above; closeWebSocket also cancels the reply
                                    // timer.
                                    mSocketStatus = WEB_SOCKET_CLOSING
                                    closeWebSocket()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun getEndPackage(): ASRVoiceWrapperBean {
        // Built on a fresh first package so the END package carries the same query id. Its id
        // takes mIndex and advances it: mIndex 6 gives END id 6 and leaves 7.
        return getFirstPackage().apply {
            this.data.json.asr.id = mIndex++
            this.data.json.asr.status = "END"
        }
    }

    private fun getFirstPackage(): ASRVoiceWrapperBean {
        return ASRVoiceWrapperBean().apply {
            this.data.json.query_id = mQueryId
        }
    }

    private fun sendMessage(message: String) {
        mAsrSocket.sendMessage(message)
    }
    
    /**
     * 发送队列中的音频数据到服务器
     */
    private fun sendQueuedAudioData() {
        // Removes chunks from the front so they go out in recording order. It stops as soon as the
        // status leaves START and leaves the rest queued; an exception is logged and ends the
        // flush.
        try {
            while (mAudioDataList.isNotEmpty() && mSocketStatus == WEB_SOCKET_START) {
                val audioData = mAudioDataList.removeAt(0)
                audioData?.let { mAsrSocket.sendMessage(it) }
            }
        } catch (e: Exception) {
            TLog.e(TAG, "sendQueuedAudioData，error: ${e.message}")
        }
    }

    /**
     * 从 AudioDataManager 加载音频数据并自动开始ASR解析
     */
    fun loadAndStartParseAudioData() {
        // Does nothing when no audio is pending. The pair holds the chunk list first and the user
        // id second.
        val pendingAudio = PendingAudioHolder.takePending()

        pendingAudio?.let {
            val audioDataFromManager = it.first
            val userIdFromManager = it.second

            TLog.d(TAG, "从 AudioDataManager 加载音频数据，数量: ${audioDataFromManager.size}")

            mUserId = userIdFromManager
            mAudioDataList.clear()
            mAudioDataList.addAll(audioDataFromManager)
            // Stored chunks already carry prefixes 1 to n, so the END package gets n+1; for
            // example, 5 chunks give END id 6.
            mIndex = audioDataFromManager.size + 1

            // 自动开始发送音频数据
            isRecording = false
            isSaveAndWaitMode = false
            // Not recording but waiting lets the TOKEN reply pass its guard. It also makes the ASR
            // START handler flush the queue, send END and restart the reply timer.
            isWaitingForStartToSendQueue = true
            setASRVoiceWebsocket()
            // This timer also covers connecting and the handshake, so if START never arrives the
            // timeout result is posted after 30 seconds.
            startTxtResponseTimer()
        }
    }

    /**
     * 保存当前音频数据，供跳转后再加载解析
     */
    fun saveAudioDataForTransfer() {
        // Copies the queue into a new ArrayList, so a later clear in startRecord does not empty
        // the stored batch. Nothing is stored when the queue is empty.
        if (mAudioDataList.isNotEmpty()) {
            PendingAudioHolder.storePending(ArrayList(mAudioDataList), mUserId)
            TLog.d(TAG, "保存音频数据到 AudioDataManager，数量: ${mAudioDataList.size}")
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stopping first lets an active session send its END package before the recorder is
        // released and the socket shut down. stopRecording returns at once when nothing is
        // recording.
        stopRecording()
        mAudioRecord?.release()
        mAsrSocket.shutdown2()
    }

    fun closeWebSocket() {
        TLog.d(TAG, "closeWebSocket, mSocketStatus[$mSocketStatus]")
        // Closes in every state except CLOSED (4): values below 4 pass, and so does FAILURE (5).
        // Cancelling the reply timer keeps it from posting a second result after the close.
        if (mSocketStatus < WEB_SOCKET_CLOSED || mSocketStatus == WEB_SOCKET_FAILURE) {
            mAsrSocket.close()
            txtJob?.cancel()
            txtJob = null
        }
    }

    // 录音超时
    private fun startRecordMaxTimeTimer() {
        // Fires after 60 seconds, but only if still recording; both stop methods cancel it.
        recordMaxTimeJob = launchOnUI {
            delay(RECORD_MAX_TIME)
            if (isRecording) _recordTimeout.value = true
        }
    }

    private fun startTxtResponseTimer() {
        TLog.d(TAG, "startTxtResponseTimer")
        // Cancels any earlier timer so that only one timeout can post.
        txtJob?.let {
            try {
                it.cancel()
                txtJob = null
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        txtJob = launchOnUI {
            delay(RECORD_TXT_TIME)
            TLog.w(TAG, "startTxtResponseTimer executeTimeOutTask: $mSocketStatus")
            executeTimeOutTask()
        }
    }

    /**
     * Posts null after a socket failure and an empty string otherwise, so observers can tell a
     * failure from no text. The status becomes CLOSING after the close, so a late ASR END is
     * ignored.
     */
    private fun executeTimeOutTask() {
        val audioText = if (mSocketStatus == WEB_SOCKET_FAILURE) {//已失败时返回 null
            null
        } else {
            ""
        }

        TLog.w(TAG, "stopRecording executeTimeOutTask: $mSocketStatus")
        _audioText.postValue(audioText)
        closeWebSocket()
        mSocketStatus = WEB_SOCKET_CLOSING
    }


    /**
     * 开始录制小艺新语音
     * @param userId 用户ID
     * @param isSaveAndWaitMode 是否是保存等待跳转模式（不立即建立WebSocket连接，只保存音频数据）
     */
    fun startRecord(userId: String, isSaveAndWaitMode: Boolean = false) {
        // mUserId and the mode are stored even when permission is missing; in that case nothing
        // else happens.
        mUserId = userId
        this.isSaveAndWaitMode = isSaveAndWaitMode
        if (!AudioUtils.hasRecordPermission()) return
        // Cancels a reply timer left by an earlier session so it cannot post a timeout into this
        // one.
        txtJob?.cancel()
        txtJob = null
        // The recorder is created once and reused across recordings; onCleared releases it.
        if (mAudioRecord == null) {
            mAudioRecord = TclAudioRecord()
            mAudioRecord?.init {
                TLog.d(TAG, it)
            }
        }
        // Drops chunks from an earlier session, so in save-and-wait mode saveAudioDataForTransfer
        // must run before the next startRecord or those chunks are lost.
        mAudioDataList.clear()
        
        // 如果不是保存等待跳转模式，才建立WebSocket连接
        // 保存等待跳转模式下，不建立连接，等待跳转到ASR页面后再建立
        if (!isSaveAndWaitMode) {
            setASRVoiceWebsocket()
        } else {
            TLog.d(TAG, "startRecord: 保存等待跳转模式，不建立 WebSocket 连接")
        }

        // Timestamp used to throttle the amplitude callback to at most one post per 100 ms.
        var nowTime = System.currentTimeMillis()
        // 录制音频数据
        mIndex = 1
        mAudioRecord?.startRecording({
            if (System.currentTimeMillis() - nowTime > 100) {
                TLog.w(TAG, "amplitudeCallback: $it")
                // The animation flag is true when the amplitude is above 1000.
                _voiceLottieState.postValue(it > 1000)
                nowTime = System.currentTimeMillis()
            }
        }) { bytes ->
            if (bytes.isEmpty()) {
                return@startRecording
            }

            TLog.d(TAG, "audioData: mIndex $mIndex")
            // Each chunk is prefixed with its index from AudioUtils.intToBytes; the first chunk
            // gets 1 and leaves mIndex at 2.
            val data = AudioUtils.concatBytes(AudioUtils.intToBytes(mIndex++), bytes)
            val byteString = ByteString.of(*data)
            
            when {
                // 保存等待跳转模式，保存数据到队列中
                isSaveAndWaitMode -> {
                    mAudioDataList.add(byteString)
                }
                // 实时发送模式，WebSocket已连接则发送，否则保存到队列
                !isSaveAndWaitMode -> {
                    // Before START, chunks are queued. Once START is reached, the queue is flushed
                    // first so older chunks go out before the current one.
                    if (mSocketStatus != WEB_SOCKET_START) {
                        mAudioDataList.add(byteString)
                    } else {
                        // 实时发送模式：直接发送队列中的数据和当前数据
                        sendQueuedAudioData()
                        mAsrSocket.sendMessage(byteString)
                    }
                }
            }
        }
        // Set after startRecording is called, so the max-time timer and both stop methods see an
        // active recording.
        isRecording = true
        startRecordMaxTimeTimer()
    }

    /**
     * 停止录制小艺新语音
     * 支持两种模式：
     * 1. 直接发送模式：录制完立即进行网络请求
     * 2. 保存等待跳转模式：录制完只保存音频数据，等待跳转到指定页面后再建立WebSocket和发送数据
     */
    fun stopRecording() {
        if (!isRecording) return

        TLog.w(TAG, "stopRecording: $mSocketStatus")

        if (isSaveAndWaitMode) {
            TLog.w(TAG, "stopRecording: 当前是保存等待跳转模式，应该使用 stopRecordingAndSave()")
            stopRecordingAndSave()
            return
        }


        // 如果WebSocket状态不高于START且队列中仍有数据，需要等待START事件来发送队列
        if (mSocketStatus <= WEB_SOCKET_START && mAudioDataList.isNotEmpty()) {
            // 设置标记，表示需要等待ASR_STATUS_START后再发送队列
            isWaitingForStartToSendQueue = true
            TLog.d(TAG, "stopRecording: 等待 ASR_STATUS_START 来发送队列数据，队列大小: ${mAudioDataList.size}")
            
            // 停止录音
            isRecording = false
            // mIndex is kept here, so the END package sent from the START handler follows the last
            // queued index.
            mAudioRecord?.stopRecording()
            recordMaxTimeJob?.cancel()
            recordMaxTimeJob = null
            
            // 不做任何业务处理，等待ASR_STATUS_START的到来
            return
        }
        
        // WebSocket已连接(START)或已结束(END/CLOSING)，继续处理
        if (mSocketStatus == WEB_SOCKET_START) {
            // 发送队列数据并发送END包
            sendQueuedAudioData()
            // The END package takes mIndex before it is reset to 0 below.
            val gson = Gson().toJson(getEndPackage())
            sendMessage(gson)
        }

        // 启动计时器
        if (mSocketStatus == WEB_SOCKET_FAILURE) {
            // websocket 以失败出错
            TLog.w(
                TAG,
                "stopRecording  mSocketStatus == WEB_SOCKET_FAILURE: $mSocketStatus",
            )
            // A failed socket posts null at once, and no reply timer is started.
            _audioText.postValue(null)
            mSocketStatus = WEB_SOCKET_END
            closeWebSocket()
        } else {
            startTxtResponseTimer()
        }
        // 标记语音结束
        mSocketStatus = WEB_SOCKET_END
        // Reset after the END package has used it; startRecord sets it back to 1.
        mIndex = 0
        isRecording = false
        mAudioRecord?.stopRecording()
        recordMaxTimeJob?.cancel()
        recordMaxTimeJob = null
        // Cleared so that a TOKEN reply arriving after this stop is treated as late by its guard.
        isWaitingForStartToSendQueue = false
    }

    /**
     * 停止录制小艺新语音并保存音频数据（不立即发送）
     * 用于"录制完成后保存"的场景，录制完只保存音频数据，等待跳转到指定页面后再建立WebSocket和发送数据
     */
    fun stopRecordingAndSave() {
        if (!isRecording) return

        if (!isSaveAndWaitMode) {
            TLog.w(TAG, "stopRecordingAndSave: 当前不是保存等待跳转模式，使用 stopRecording()")
            stopRecording()
            return
        }

        // 停止录音，但不发送数据
        isRecording = false
        mAudioRecord?.stopRecording()
        recordMaxTimeJob?.cancel()
        recordMaxTimeJob = null
        // mIndex is reset here, but loadAndStartParseAudioData rebuilds it from the stored chunk
        // count. The queue is kept for saveAudioDataForTransfer, and no END package is sent.
        mIndex = 0
        
        TLog.d(TAG, "stopRecordingAndSave: 停止录制，音频数据已保存到列表，数量: ${mAudioDataList.size} mIndex=${mIndex}   ")
    }
}
