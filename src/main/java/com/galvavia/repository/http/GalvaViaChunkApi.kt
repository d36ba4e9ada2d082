/*
 * Streams chat and device-inference answers from a server as newline-delimited JSON and turns them
 * into AnswerResponseData objects. The object configures its network base class with a host per
 * environment, long timeouts, a token header interceptor and an error mapper that throws
 * ServerException for failed ApiResponse values. postStream reads the device-inference stream
 * through handleAirBrainChunkData, which groups packets into up to three inference stages.
 * postStreamEnd and postStreamWithFlag share composeWithBlock, which reads through
 * handleStreamChunkData and merges each line into one object with handleSteamData. Both readers
 * run on the io scheduler, call the caller's block as data builds up, and emit one final object
 * per response body on the main thread.
 */
package com.galvavia.repository.http

import io.reactivex.schedulers.Schedulers
import android.text.TextUtils
import android.util.Log

import io.reactivex.functions.Function

import com.galvavia.repository.bean.AnswerChunk
import com.galvavia.repository.bean.AnswerResponseData
import com.galvavia.repository.bean.Command
import com.galvavia.repository.bean.InferenceStage
import com.galvavia.repository.bean.IotResponseBean
import com.galvavia.repository.bean.MainStreamEndChunk
import com.galvavia.repository.bean.ReasoningChunk
import com.galvavia.repository.bean.SourceInfoChunk
import com.galvavia.utils.ChatMessageHelper
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.ralsadex.bmnetwork.bean.ApiResponse
import com.ralsadex.libbaseui.utils.StringCheckUtils
import com.ralsadex.liblog.TLog
import com.ralsadex.networkapi.base.BaseNetworkApi
import com.ralsadex.networkapi.errorhandler.ExceptionHandle
import com.ralsadex.networkapi.errorhandler.HttpErrorHandler

import app.codemap.IotCodeMap
import app.interceptor.TokenHeaderInterceptor


import io.reactivex.Observable
import io.reactivex.ObservableTransformer

import io.reactivex.android.schedulers.AndroidSchedulers

import java.io.IOException
import java.lang.reflect.Type
import java.nio.charset.Charset
import java.util.Collections

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody

import org.json.JSONObject

/**
 * A singleton, so its configuration and the gson field are shared by every caller. Each parse
 * method keeps its accumulators in locals or in the object it builds, so two streams never share
 * parsing state.
 */
object GalvaViaChunkApi : BaseNetworkApi() {

    private const val TAG = "GalvaViaChunkApi"

    /**
     * Used by handleStreamChunkData's readString; handleAirBrainChunkData decodes with readUtf8,
     * which uses the same charset.
     */
    private val utf8Charset = Charset.forName("UTF-8")

    private var gson: Gson?= null
    /**
     * Left empty, so this override attaches no logging interceptor to the client builder.
     */
    override fun addLogInterceptor(builder: OkHttpClient.Builder) {}

    /**
     * Each of these four overrides returns the stream host for one environment; only the host
     * differs between them.
     */
    override fun getTest(): String {
        return "https://stream.test.assistant.example"
    }

    override fun getDevelop(): String {
        return "https://stream.dev.assistant.example"
    }

    override fun getPreRelease(): String {
        return "https://stream.pre.assistant.example"
    }

    override fun getFormal(): String {
        return "https://stream.assistant.example"
    }

    /**
     * Connect, read and write timeouts all return 90, which leaves room for long pauses between
     * streamed chunks.
     */
    override fun getConnectTimeout(): Int {
        return 90
    }

    override fun getReadTimeout(): Int {
        return 90
    }

    override fun getWriteTimeout(): Int {
        return 90
    }

    /**
     * Every request built from this object passes through TokenHeaderInterceptor.
     */
    override fun getRequestInterceptor(): Interceptor {
        return TokenHeaderInterceptor()
    }

    override fun createHttpErrorObservable(e: Throwable?): Observable<Any?>? {
        return null
    }

    /**
     * Returned as a mapping step: values that are not ApiResponse pass through unchanged, and an
     * ApiResponse passes only when isSuccessResponse accepts it. Otherwise the step throws, ending
     * the stream with a ServerException.
     */
    override fun <T> getAppErrorHandler(): Function<T, T> {
        return Function { t ->
            if (t is ApiResponse) {
                if (!isSuccessResponse(t)) {
                    val e = ExceptionHandle.ServerException()
                    // A code that is not an integer becomes -1, so "500" gives 500 and "E1" gives
                    // -1.
                    e.code = parseStatusCode(t.code)

                    // The lookup key is the parsed number turned back into text, so an unparseable
                    // code is looked up as "-1". The local description wins; the server message is
                    // used only when the lookup gives nothing valid.
                    val errorDescription = IotCodeMap.getCode(e.code.toString())
                    if (StringCheckUtils.isValidString(errorDescription)) {
                        e.message = errorDescription
                    } else {
                        e.message = t.message
                    }
                    throw e
                }
            }
            t
        }
    }

    /**
     * A response counts as successful when its code is exactly "200" or "0", or when its isSuccess
     * flag is set; any one of the three is enough.
     */
    private fun isSuccessResponse(response: ApiResponse): Boolean {
        return TextUtils.equals("200", response.code)
                || TextUtils.equals("0", response.code)
                || response.isSuccess
    }

    private fun parseStatusCode(code: String): Int {
        try {
            return code.toInt()
        } catch (e: Exception) {
            return -1
        }
    }

    /**
     * Returns how many leading bytes end with a newline, without consuming anything. For a buffer
     * holding "a\nbc\nd", the newlines sit at 1 and 4, so it returns 5 and leaves "d" for a later
     * read. A buffer with no newline gives 0.
     */
    private fun completeLinesSize(buffer: okio.Buffer): Long {
        var end = 0L
        var i = buffer.indexOf('\n'.code.toByte())
        while (i != -1L) {
            end = i + 1
            i = buffer.indexOf('\n'.code.toByte(), end)
        }
        return end
    }

    /**
     * Builds the service from the base class's Retrofit for this API, passing along the gson
     * field.
     */
    fun <T> getService(clazz: Class<T>): T {
        return getRetrofit(clazz, gson).create(clazz)
    }


    /**
     * Turns any JSON element back into its raw JSON text instead of reading it as a string value.
     * An object gives text such as {"a":1}, and a JSON string keeps its quotes.
     */
    private class JsonStringAdapter : JsonDeserializer<String> {

        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): String {

            return json.toString()
        }
    }

    /**
     * block is called from inside map on the io thread for each intermediate result. The returned
     * Observable emits one final AnswerResponseData per response body, on the main thread.
     */
    fun postStream(
        params: RequestBody,
        block: (AnswerResponseData) -> Unit
    ): Observable<AnswerResponseData> {
        return getService(ChatApi::class.java).streamDeviceInference(params)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map { responseBody: ResponseBody ->
                handleAirBrainChunkData(responseBody, block)!!
            }
            .onErrorResumeNext(HttpErrorHandler(this))
             .doOnError { e ->
                 this.onError(
                     e
                 )
             }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext{}
    }

    /**
     * Reads the body line by line and handles each JSON packet in one of two ways. A complete
     * result replaces the stage list. Any other packet with stages appends its first stage's text
     * to the open stage. After each handled packet, up to three stages are copied into iotResponse
     * and block is called.
     */
    private fun handleAirBrainChunkData(
        body: ResponseBody,
        block: (AnswerResponseData) -> Unit
    ): AnswerResponseData? {
        var answerResponseData = AnswerResponseData()
        var iotResponseBean: IotResponseBean
        // stageList always ends with the open stage, marked stageStatus 1, while streaming. Slots
        // 0, 1 and 2 map to the analysis, summarize and params inference.
        val stageList = Collections.synchronizedList(mutableListOf<InferenceStage>())
        // inferenceStage is the open stage that incremental packets append to; it is replaced by a
        // fresh one each time a stage closes.
        var inferenceStage: InferenceStage = InferenceStage(stageStatus = 1)
        stageList.add(inferenceStage)
        // deviceId and inferenceId keep the first value seen; inferenceStatus, messageId and
        // questionMessageId keep the last.
        var inferenceId: String? = null
        var inferenceStatus: Int? = null
        var messageId: String? = null
        var questionMessageId: String? = null
        var deviceId: String? = null
        try {
            val source = body.source()
            val buffer = okio.Buffer()
            // The loop continues while unread bytes remain in the buffer, so a final line without
            // a trailing newline is still parsed after the source ends.
            while (buffer.size > 0 || !source.exhausted()) {
                // Reads whatever the source has ready; only complete lines are taken from the
                // buffer, and an unfinished last line waits for the next pass until the stream ends.
                val bytesRead = source.read(buffer, Long.MAX_VALUE)
                TLog.i(TAG, "Read: $bytesRead bytes")

                // Mid-stream, only complete lines are decoded. Once read returns -1, the whole
                // remainder is taken, even if it lacks a newline.
                val content = buffer.readUtf8(if (bytesRead == -1L) buffer.size else completeLinesSize(buffer))
                // This also happens when a read delivered bytes but no complete line yet; the loop
                // then reads again.
                if (content.isNullOrBlank()) {
                    TLog.w(TAG, "Received empty data chunk")
                    continue
                }

                val contentBlocks = content.split("\n")
                TLog.i(TAG, "Content: " + "\n" + " $content " + "\n")
                // Each non-blank line is parsed on its own. A line that is not valid JSON is
                // logged and dropped, and the rest of the chunk is still used.
                val dataJSONObject = contentBlocks.mapNotNull {
                    if (it.trim().isNotEmpty()) {
                        try {
                            JSONObject(it)
                        } catch (e: Exception) {
                            TLog.e(TAG, "Failed to parse JSON: '$it'", e)
                            null
                        }
                    } else {
                        null
                    }
                }

                Log.d(TAG, "handleAirBrainChunkData: dataJSONObject.size = ${dataJSONObject.size}")

                dataJSONObject.forEach { packet ->
                    try {
                        if (deviceId == null && packet.has("deviceId")) {
                            deviceId = packet.getString("deviceId")
                        }
                        if (inferenceId == null && packet.has("inferenceId")) {
                            inferenceId = packet.getString("inferenceId")
                        }
                        if (packet.has("inferenceStatus")) {
                            inferenceStatus = packet.getInt("inferenceStatus")
                        }
                        if (packet.has("messageId")) {
                            messageId = packet.getString("messageId")
                        }
                        if (packet.has("questionMessageId")) {
                            questionMessageId = packet.getString("questionMessageId")
                        }

                        // optString gives an empty string when messageId is absent, so the
                        // complete-result test below needs the field present and non-empty.
                        val inferenceStages = packet.optJSONArray("inferenceStages")
                        val packetMessageId = packet.optString("messageId")
                        // 完整的推理结果：整体替换阶段列表
                        if (!packetMessageId.isNullOrEmpty()
                            && !packet.optString("questionMessageId").isNullOrEmpty()
                            && packet.optInt("inferenceStatus") == 2
                            && inferenceStages != null
                            && inferenceStages.length() >= 3
                        ) {
                            // A complete result has status 2, both message ids and at least three
                            // stages. It discards every accumulated stage, including the open one,
                            // and rebuilds the list from the packet.
                            stageList.clear()
                            for (i in 0 until inferenceStages.length()) {
                                val stage = inferenceStages.getJSONObject(i)
                                val stageStatus = stage.optInt("stageStatus", -1)
                                val stageTitle = stage.optString("stageTitle", "")
                                val thinkingAnswer = stage.optString("thinkingAnswer", "")
                                val answer = stage.optString("answer", "")
                                // The answer is overwritten for each stage, so the final answer is
                                // the last stage's answer.
                                answerResponseData.answer = answer
                                val commandsList = stage.optJSONArray("commands")?.let { cmdArr ->
                                    val commandList = mutableListOf<Command>()
                                    for (i in 0 until cmdArr.length()) {
                                        val commandObj = cmdArr.getJSONObject(i)
                                        val color = commandObj.optString("color", "")
                                        val command = commandObj.optString("command", "")
                                        commandList.add(
                                            Command(
                                                color = color,
                                                command = command
                                            )
                                        )
                                    }
                                    commandList
                                }
                                // Only the stage fields and commands are copied; a stage without
                                // commands keeps an empty command list.
                                val commandsParam = InferenceStage(
                                    stageStatus = stageStatus,
                                    thinkingAnswer = thinkingAnswer,
                                    answer = answer,
                                    stageTitle = stageTitle,
                                )
                                if (!commandsList.isNullOrEmpty()) {
                                    commandsParam.commands.addAll(commandsList)
                                }
                                stageList.add(commandsParam)
                            }
                            val logMessage = "Processing one packet! " +
                                    ",messageId: $messageId , " +
                                    "inferenceId: $inferenceId , stageList: ${stageList.size} " +
                                    ""
                            TLog.d(TAG, logMessage)
                            // iotResponse is only created here if no earlier packet created it. If
                            // it already exists, its stage slots are refreshed only by the final
                            // pass after the read loop.
                            if (answerResponseData.iotResponse == null) {
                                iotResponseBean =
                                    IotResponseBean(answer = answerResponseData.answer)
                                iotResponseBean.analysisInference = stageList.getOrNull(0)
                                iotResponseBean.summarizeInference = stageList.getOrNull(1)
                                iotResponseBean.paramsInference = stageList.getOrNull(2)
                                answerResponseData.iotResponse = iotResponseBean
                            }
                            if (stageList.isNotEmpty()) {
                                TLog.d(TAG, "Invoking block with ${stageList.size} stages")
                                block(answerResponseData)
                            }
                            // Returns from this packet's lambda only, so the remaining packets in
                            // the chunk are still processed.
                            return@forEach
                        }
                        // Packets with no stages only update the ids and statuses read above and
                        // never call block.
                        if (inferenceStages == null || inferenceStages.length() <= 0) {
                            return@forEach
                        }

                        // Incremental packets are treated as carrying one stage; only its first
                        // entry and its first command are used.
                        val stageObj = inferenceStages.getJSONObject(0)
                        val stageStatus = stageObj.optInt("stageStatus", -1)
                        val stageTitle = stageObj.optString("stageTitle", "")
                        val thinkingAnswer = stageObj.optString("thinkingAnswer", "")
                        val answer = stageObj.optString("answer", "")
                        val firstCommand = if (stageObj.has("commands")) {
                            val commandsArray = stageObj.getJSONArray("commands")
                            if (commandsArray.length() > 0) {
                                val cmdObj = commandsArray.getJSONObject(0)
                                Command(
                                    color = cmdObj.optString("color", ""),
                                    command = cmdObj.optString("command", "")
                                )
                            } else {
                                null
                            }
                        } else {
                            null
                        }

                        // Text is appended, so packets with answers "Hel" and then "lo" leave the
                        // open stage's answer as "Hello".
                        inferenceStage.stageTitle += if (stageTitle.isNotEmpty()) stageTitle else ""
                        inferenceStage.thinkingAnswer += if (thinkingAnswer.isNotEmpty()) thinkingAnswer else ""
                        inferenceStage.answer += if (answer.isNotEmpty()) answer else ""
                        if (answer.isNotEmpty()) {
                            answerResponseData.answer = inferenceStage.answer
                        }
                        firstCommand?.let {
                            inferenceStage.commands.add(it)
                        }

                        // Status 2 or 3 closes the stage. If the list still ends with the open
                        // entry, that entry becomes a snapshot carrying the new status, and a new
                        // empty open stage is added. The next packet's text then starts a fresh
                        // stage.
                        if (stageStatus == 2 || stageStatus == 3) {
                            if (stageList.last().stageStatus == 1) {
                                stageList.removeLast()
                                stageList.add(
                                    inferenceStage.copy(
                                        stageStatus = stageStatus
                                    )
                                )
                                inferenceStage = InferenceStage(stageStatus = 1)
                                stageList.add(inferenceStage)
                            }
                        } else {
                            // For any other status, the last entry is replaced by a snapshot of
                            // the open stage, so the list reflects text received so far without
                            // aliasing the mutable stage.
                            stageList.removeLast()
                            stageList.add(inferenceStage.copy())
                        }
                        TLog.d(
                            TAG,
                            "Processing stage - Title: '$stageTitle', Status: $stageStatus, Thinking: '$thinkingAnswer', Answer: '$answer', Commands: ${inferenceStage.commands.size}" +
                                    "，stageList: ${stageList.size}, stageStatus = $stageStatus"
                        )
                        // On the first incremental packet, iotResponse is created without an
                        // answer; later packets copy in the accumulated answer.
                        if (answerResponseData.iotResponse == null) {
                            answerResponseData.iotResponse = IotResponseBean()
                        } else {
                            answerResponseData.iotResponse?.answer = answerResponseData.answer
                        }
                        // 触发回调
                        if (stageList.isNotEmpty()) {
                            TLog.d(TAG, "Invoking block with ${stageList.size} stages")
                            // Slots are filled by position, so with only the open stage present
                            // the summarize and params slots are null.
                            answerResponseData.iotResponse?.analysisInference = stageList.getOrNull(0)
                            answerResponseData.iotResponse?.summarizeInference = stageList.getOrNull(1)
                            answerResponseData.iotResponse?.paramsInference = stageList.getOrNull(2)
                            block(answerResponseData)
                        }
                    } catch (e: Exception) {
                        TLog.e(TAG, "Error processing packet: $packet ,error = ${e.message}")
                    }
                }
            }

            // Drops stages with no answer, no thinking text and no commands, such as the trailing
            // empty open stage. The remaining stages shift down into the three slots.
            val filteredStageList = stageList.filter {
                !(it.answer.isEmpty() && it.thinkingAnswer.isEmpty() && it.commands.isEmpty())
            }
            answerResponseData.iotResponse?.analysisInference = filteredStageList.getOrNull(0)
            answerResponseData.iotResponse?.summarizeInference = filteredStageList.getOrNull(1)
            answerResponseData.iotResponse?.paramsInference = filteredStageList.getOrNull(2)

            // If no packet ever carried stages, iotResponse is still null and these assignments do
            // nothing.
            answerResponseData.iotResponse?.messageId = messageId
            answerResponseData.iotResponse?.questionMessageId = questionMessageId

            TLog.d(
                TAG,
                "Final result - deviceId: '$deviceId', inferenceId: '$inferenceId', inferenceStatus: $inferenceStatus, " +
                        "messageId: '$messageId', questionMessageId: '$questionMessageId', stages: ${stageList.size}"
            )
            return answerResponseData
        } catch (e: IOException) {
            TLog.w(TAG, "handleAirBrainChunkData IOException: ${e.message}")
            throw e
        } catch (e: Exception) {
            TLog.e(TAG, "handleAirBrainChunkData Exception: ${e.message}")
            throw e
        }
    }


    /**
     * Posts to askQuestionStream and processes the reply through the shared composeWithBlock
     * pipeline.
     */
    fun postStreamEnd(
        params: RequestBody,
        block: (AnswerResponseData, Boolean) -> Unit
    ): Observable<AnswerResponseData> {
        return getService(ChatApi::class.java).askQuestionStream(params)
            .compose(composeWithBlock(block))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext{}
    }

    /**
     * Same pipeline as postStreamEnd, but posts to askBlueWingQuestionStream.
     */
    fun postStreamWithFlag(
        params: RequestBody,
        block: (AnswerResponseData, Boolean) -> Unit
    ): Observable<AnswerResponseData> {
        return getService(ChatApi::class.java).askBlueWingQuestionStream(params)
            .compose(composeWithBlock(block))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext{}
    }

    /**
     * Shared by both question streams: parsing runs on io, block is called from there, and errors
     * go through HttpErrorHandler and then onError.
     */
    private fun composeWithBlock(block: (AnswerResponseData, Boolean) -> Unit): ObservableTransformer<ResponseBody, AnswerResponseData> {
        return ObservableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map { handleStreamChunkData(it, block) }
                .onErrorResumeNext(HttpErrorHandler(this))
                .doOnError { this.onError(it) }
        }
    }

    /**
     * Reads newline-delimited JSON and merges every line into one AnswerResponseData through
     * handleSteamData. Message ids and reasoning time are kept across lines, and block is called
     * once per read pass after some answer or reasoning text exists. The same object, fully
     * merged, is returned at the end.
     */
    private fun handleStreamChunkData(
        body: ResponseBody?,
        block: (AnswerResponseData, Boolean) -> Unit
    ): AnswerResponseData? {
        val answerResponseData = AnswerResponseData()
        // A null body yields an empty result without calling block.
        if (body == null) return answerResponseData
        try {
            val reader = body.source()
            val buffer = okio.Buffer()
            // These locals remember values that each new IotResponseBean from handleSteamData
            // would otherwise wipe out. They start empty, so nothing is restored until an
            // answerMessageId has been seen.
            var messageId: String? = ""
            var reasoningTime: String? = ""
            var conversationId: String? = ""
            var questionId: String? = ""
            // Read raw bytes until the source is exhausted
            while (buffer.size > 0 || !reader.exhausted()) {
                val bytesRead = reader.read(buffer, Long.MAX_VALUE)
                TLog.d(TAG, "Read: $bytesRead bytes")

                // Taking lines out of the buffer keeps earlier text from being parsed twice; an
                // unfinished last line waits for the next read until the stream ends.
                val content = buffer.readString(if (bytesRead == -1L) buffer.size else completeLinesSize(buffer), utf8Charset)

                // A pass with no complete line yields one empty string, which handleSteamData
                // parses to nothing.
                val contentBlocks = content.split("\n")
                TLog.d(
                    TAG,
                    "iot=" + answerResponseData.iotResponse + " " + "Content: " + "\n" + " $content " + "\n" + "  "
                )

                for (block1 in contentBlocks) {  // 同一个响应流通过 \n 分成多个JSON字符串，每个字符串都拿出来解析
                    // Once the answer is blocked, controlFlag is true, or an intent is set, the
                    // remaining lines are skipped. Reading still continues to the end of the body.
                    if (!answerResponseData.blocked && answerResponseData.iotResponse?.controlFlag != true && answerResponseData.iotResponse?.intent.isNullOrEmpty()) {

                        handleSteamData(answerResponseData, block1)

                    }
                }

                // The reasoning time is remembered once seen and written back when a later line's
                // state lost it, but only after a messageId has been recorded.
                if (answerResponseData.iotResponse != null && !answerResponseData.reasoningTime.isNullOrEmpty()) {
                    reasoningTime = answerResponseData.reasoningTime
                } else if (!messageId.isNullOrEmpty() && answerResponseData.iotResponse != null) {
                    answerResponseData.reasoningTime = reasoningTime
                }

                // Ids are taken from iotResponse when it carries an answerMessageId; otherwise the
                // last remembered ids are copied back onto it.
                if (answerResponseData.iotResponse != null && !answerResponseData.iotResponse!!.answerMessageId.isNullOrEmpty()) {
                    messageId = answerResponseData.iotResponse?.answerMessageId
                    conversationId = answerResponseData.iotResponse?.conversationId
                    questionId = answerResponseData.iotResponse?.questionMessageId
                } else if (!messageId.isNullOrEmpty() && answerResponseData.iotResponse != null) {
                    //赋值messageId
                    answerResponseData.iotResponse!!.messageId = messageId
                    answerResponseData.iotResponse!!.answerMessageId = messageId
                    answerResponseData.iotResponse!!.questionMessageId = questionId
                    answerResponseData.iotResponse!!.conversationId = conversationId

                }

                // block is not called until there is answer text or reasoning content, so early
                // id-only lines produce no callback.
                if (answerResponseData.answer.isNullOrEmpty() && answerResponseData.reasoning?.content.isNullOrEmpty()) {
                    continue
                }
                // hasEnd comes from ChatMessageHelper.hasMediaContent on the merged data and is
                // passed to block as its second argument.
                val hasEnd = ChatMessageHelper.hasMediaContent(answerResponseData)
                if (ChatMessageHelper.allSourcesTyped(answerResponseData)) {
                    ChatMessageHelper.attachSourceMedia(answerResponseData)
                }


                // block receives the same mutable object each time, so values it sees keep
                // changing on later passes.
                block(answerResponseData, hasEnd)
            }

        } catch (e: IOException) {
            e.printStackTrace()
            throw e
        }
        return answerResponseData
    }

    /**
     * Parses one line as each of five chunk types in turn and merges whatever they carry into
     * answerResponseDataContent. Each parse has its own try, so a failure only skips that type.
     * Because Gson ignores unknown fields, any JSON object line parses into all five, with absent
     * fields left unset.
     */
    private fun handleSteamData(answerResponseDataContent: AnswerResponseData, block: String): AnswerResponseData {
        val gson = Gson()
        var reasoningInfo: ReasoningChunk?
        var reasoningAnswer: AnswerChunk?
        var blocked: Boolean = false
        var answer: String? = null
        var sourceInfoArrayList: SourceInfoChunk?
        var iotResponseBean: IotResponseBean? = null
        var mainStreamEndChunk: MainStreamEndChunk?
        var ansId: String? = ""
        var hasRecommendQuestion = false
        try {
            // An empty line makes Gson return null, so reasoningInfo is null and the later
            // non-null assertions fail into their catch blocks.
            reasoningInfo = gson.fromJson(block, ReasoningChunk::class.java)
        } catch (e: Exception) {
            reasoningInfo = null
        }

        try {
            reasoningAnswer = gson.fromJson(block, AnswerChunk::class.java)
            // answer stays null when the parse fails or the line has no answer field, and then
            // neither answer nor blocked is changed below.
            answer = reasoningAnswer!!.answer
            blocked = reasoningAnswer.blocked
        } catch (e: Exception) {
            TLog.e(TAG, "handleSteamData1: $e")
        }

        try {
            sourceInfoArrayList = gson.fromJson(block, SourceInfoChunk::class.java)
        } catch (e: Exception) {
            TLog.e(TAG, "handleSteamData2: $e")
            sourceInfoArrayList = null
        }

        try {
            // For any JSON object line this is non-null, so iotResponse below is replaced on every
            // such line. That is why existing ids are saved first.
            iotResponseBean = gson.fromJson(block, IotResponseBean::class.java)
            ansId = iotResponseBean.answerMessageId
            iotResponseBean?.recommendQuestion.let {
                TLog.d(
                    TAG,
                    "handleSteamData3  messageid:$ansId recommendQuestion: ${it ?: "null"}"
                )
            }
            // recommendQuestion is kept only when non-empty, so a later line without it does not
            // clear an earlier list.
            if (!iotResponseBean?.recommendQuestion.isNullOrEmpty()) {
                answerResponseDataContent.recommendQuestion = iotResponseBean!!.recommendQuestion
            }
        } catch (e: Exception) {
            TLog.e(TAG, "handleSteamData3: $e")
        }

        try {
            // mainBodyEnd is rewritten for every parsed line and is true only when that line's
            // mainStreamState is exactly "end".
            mainStreamEndChunk = gson.fromJson(block, MainStreamEndChunk::class.java)
            if (mainStreamEndChunk != null) {
                answerResponseDataContent.mainBodyEnd =
                    mainStreamEndChunk.mainStreamState == "end"
            }
            TLog.d(
                TAG,
                "mainStreamEndChunk bodyend=" + answerResponseDataContent.mainBodyEnd + " " + mainStreamEndChunk + " "
            )
        } catch (e: Exception) {
            TLog.e(TAG, "handleSteamData4: $e")
        }
        // The first reasoning chunk is stored as is. Later chunks update its status and append
        // their content.
        if (reasoningInfo != null && reasoningInfo.reasoning != null) {
            if (answerResponseDataContent.reasoning == null) {
                answerResponseDataContent.reasoning = reasoningInfo.reasoning
            } else {
                answerResponseDataContent.reasoning!!.status =
                    reasoningInfo.reasoning!!.status
                // Content is concatenated, so "Let " then "me" gives "Let me". When both sides are
                // null, content is set to an empty string. When only the new chunk's content is
                // null, the stored text is kept.
                if (answerResponseDataContent.reasoning!!.content != null && reasoningInfo.reasoning!!.content != null) {
                    answerResponseDataContent.reasoning!!.content = answerResponseDataContent.reasoning!!.content.plus(
                        reasoningInfo.reasoning!!.content
                    )
                } else if (answerResponseDataContent.reasoning!!.content == null && reasoningInfo.reasoning!!.content != null) {
                    answerResponseDataContent.reasoning!!.content =
                        reasoningInfo.reasoning!!.content
                } else if (answerResponseDataContent.reasoning!!.content == null || reasoningInfo.reasoning!!.content != null) {
                    answerResponseDataContent.reasoning!!.content = ""
                }
            }
            // Only a non-empty reasoningTime overwrites the stored one.
            if (!reasoningInfo.reasoning!!.reasoningTime.isNullOrEmpty()) {
                answerResponseDataContent.reasoningTime =
                    reasoningInfo.reasoning!!.reasoningTime
                TLog.d(TAG, "11reasoningTime=" + reasoningInfo.reasoning!!.reasoningTime)
            }

        }
        // Answer fragments are appended in line order, and blocked follows the latest answer
        // chunk.
        if (answer != null) {
            answerResponseDataContent.answer = answerResponseDataContent.answer + answer
            answerResponseDataContent.blocked = blocked
        }


        if (iotResponseBean != null) {
            var tempAnswerMessageId: String? = ""
            var tempConversationId: String? = ""
            var tempQuestionMessageId: String? = ""
            // The ids are saved only when the current iotResponse already has an answerMessageId;
            // otherwise the new bean's own ids are kept.
            if (answerResponseDataContent.iotResponse != null && !answerResponseDataContent.iotResponse!!.answerMessageId.isNullOrEmpty()) {
                tempAnswerMessageId = answerResponseDataContent.iotResponse!!.answerMessageId
                tempConversationId = answerResponseDataContent.iotResponse!!.conversationId
                tempQuestionMessageId = answerResponseDataContent.iotResponse!!.questionMessageId
            }
            answerResponseDataContent.iotResponse = iotResponseBean
            // The bean's reasoningTime fills in only when none is stored yet.
            if (answerResponseDataContent.reasoningTime.isNullOrEmpty()
                && !iotResponseBean.reasoningTime.isNullOrEmpty()
            ) {
                answerResponseDataContent.reasoningTime = iotResponseBean.reasoningTime
            }
            //更新messageId
            if (!tempAnswerMessageId.isNullOrEmpty() || hasRecommendQuestion) {
                // The saved ids are written onto the new bean, overriding whatever ids the new
                // line carried.
                answerResponseDataContent.iotResponse!!.messageId = tempAnswerMessageId
                answerResponseDataContent.iotResponse!!.answerMessageId = tempAnswerMessageId
                answerResponseDataContent.iotResponse!!.conversationId = tempConversationId
                answerResponseDataContent.iotResponse!!.questionMessageId = tempQuestionMessageId
            }
        }

        // source_info is replaced only by a non-empty list, so lines without sources leave earlier
        // sources in place.
        if (sourceInfoArrayList != null && !sourceInfoArrayList.source_info.isNullOrEmpty()) {
            answerResponseDataContent.source_info = sourceInfoArrayList.source_info
        }

        return answerResponseDataContent
    }
}
