/*
 * Loads and clears the learned command words of a device through CommandsRepository and loads
 * example words, delivering the lists to UnPeekLiveData fields. Clearing all words or one word
 * starts the base timer with 5 once the request succeeds. A failure clears isWait, shows a toast
 * and posts false to timerResultLiveData. checkMsg treats an MQTT report whose params.report.value
 * array is empty as a match and otherwise defers to the base check. initRepository must run before
 * any load or reset.
 */
package com.ralsadex.bmspeech.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmbase.utils.UnPeekLiveData
import com.ralsadex.bmspeech.R
import com.ralsadex.bmspeech.model.bean.CommandExampleBean
import com.ralsadex.bmspeech.model.bean.CommandListBean
import com.ralsadex.bmspeech.model.repository.CommandsRepository
import com.ralsadex.bmspeech.viewmodel.base.BaseSpeechViewModel
import com.ralsadex.libbaseui.toast.ToastPlus
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.json.JSONObject

/**
 * @ClassName CommandsViewModel
 * @Description 命令词
 */
class CommandsViewModel(application: Application) : BaseSpeechViewModel(application) {
    // 命令词仓库
    private lateinit var mRepository: CommandsRepository

    // 命令词列表
    val commandListLiveData: UnPeekLiveData<Result<List<CommandListBean>>> = UnPeekLiveData()

    // 示例词列表
    val exampleListLiveData: UnPeekLiveData<List<CommandExampleBean>> = UnPeekLiveData()

    override fun initRepository(owner: LifecycleOwner) {
        super.initRepository(owner)
        mRepository = CommandsRepository(owner)
    }

    /**
     * 获取命令词列表
     */
    fun loadStudiedCommandList(deviceId: String, isRefresh: Boolean = false) {
        mRepository.getCommandList(deviceId, object : LoadCallback<List<CommandListBean>> {
            override fun onLoadFailed(throwable: Throwable) {
                // A failed refresh leaves the earlier result; a failed first load posts
                // Result.failure carrying the error.
                if (!isRefresh) {
                    commandListLiveData.value = Result.failure(throwable)
                }
            }

            override fun onLoadSuccess(t: List<CommandListBean>) {
                commandListLiveData.value = Result.success(t)
            }
        })
    }

    /**
     * 获取示例词列表
     */
    fun loadCommandExampleWord(deviceId: String) {
        mRepository.getCommandExamples(deviceId, object : LoadCallback<List<CommandExampleBean>> {
            override fun onLoadFailed(throwable: Throwable) {
                // A failure posts null, not an empty list, so observers must handle null.
                exampleListLiveData.value = null
            }

            override fun onLoadSuccess(t: List<CommandExampleBean>) {
                exampleListLiveData.value = t
            }
        })
    }

    /**
     * 清除所有命令词
     * 清空回报消息到时间 params.report.value=[]
     */
    fun clearStudiedCommand(deviceId: String) {
        mRepository.resetAllCommands(deviceId, object : LoadCallback<Boolean> {
            override fun onLoadFailed(throwable: Throwable) {
                isWait = false
                ToastPlus.showShort(R.string.speech_operation_fail)
                timerResultLiveData.value = false
            }

            override fun onLoadSuccess(t: Boolean) {
                // The timer is started only after the request succeeds; checkMsg then looks for
                // the empty report.
                startTimer(5)
            }
        })
    }

    /**
     * 删除命令词
     */
    fun deleteStudiedCommand(deviceId: String, word: String) {
        mRepository.resetCommand(deviceId, word, object : LoadCallback<Boolean> {
            override fun onLoadFailed(throwable: Throwable) {
                isWait = false
                ToastPlus.showShort(R.string.speech_operation_fail)
                timerResultLiveData.value = false
            }

            override fun onLoadSuccess(t: Boolean) {
                // Deleting one word uses the same timer path as clearing all, and this class's
                // checkMsg recognises only an empty report array.
                startTimer(5)
            }
        })
    }

    override fun checkMsg(message: MqttMessage?): Boolean {
        message?.let {
            val payloadStr = String(it.getPayload())
            try {
                val json = JSONObject(payloadStr)
                // Each key is tested with has first, so a missing key falls through to the base
                // check, while a key with the wrong type throws and is caught. Example:
                // {"params":{"report":{"value":[]}}} returns true, while a value of [1] falls
                // through.
                if (json.has("params")) {
                    val params = json.getJSONObject("params")
                    if (params.has("report")) {
                        val report = params.getJSONObject("report")
                        if (report.has("value")) {
                            val array = report.getJSONArray("value")
                            if (array.length() < 1) {
                                return true
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Payloads that are not JSON end here and then fall through to the base check.
                e.printStackTrace()
            }
        }
        return super.checkMsg(message)
    }
}
