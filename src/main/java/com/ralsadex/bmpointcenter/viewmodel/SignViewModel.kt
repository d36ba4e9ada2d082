/*
 * Drives the sign-in page. It forwards SignRepository calls for sign status, sign rules, the sign
 * calendar and reminder switching into nullable UnPeekLiveDataV1 values. It also splits the
 * CenterRepository task list into floating-bubble tasks and the remaining list tasks.
 * initRepository must run before any fetch, since every request does nothing while its repository
 * is null. Task results pass through machiningTask, which decides whether a loop showing
 * broadcastTips every 3 seconds runs in viewModelScope. That loop runs until it is stopped or the
 * ViewModel is cleared.
 */
package com.ralsadex.bmpointcenter.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.UnPeekLiveDataV1
import com.ralsadex.bmpointcenter.R
import com.ralsadex.bmpointcenter.model.repository.CenterRepository
import com.ralsadex.bmpointcenter.model.repository.SignRepository
import com.ralsadex.bmpointtask.model.bean.TaskInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import points.model.SignCalendar
import points.model.SignRemark
import points.model.SignStatus

/**
 * Sign page ViewModel.
 */
class SignViewModel(app: Application) : BaseViewModel(app) {
    // 信息获取
    private val signInfoLiveData = UnPeekLiveDataV1<SignCalendar?>()

    // 签到校验LiveData
    private val newestSignInfoLiveData = UnPeekLiveDataV1<SignStatus?>()

    // 签到提醒LiveData
    private val signRemindLiveData = UnPeekLiveDataV1<Boolean?>()

    // 签到说明
    private val signExplainLiveData = UnPeekLiveDataV1<SignRemark?>()

    // 本地签到仓库实例
    private var signRepository: SignRepository? = null

    // 本地积分任务仓库实例
    private var centerPointRepository: CenterRepository? = null

    /**
     * Written with postValue, so updates may come from any thread and quick successive posts can
     * merge into one.
     */
    private val _floatingBubbleTask = MutableLiveData<List<TaskInfo>>()

    val floatingBubbleTask: LiveData<List<TaskInfo>>
        get() = _floatingBubbleTask

    private val _listTask = MutableLiveData<List<TaskInfo>>()

    val listTask: LiveData<List<TaskInfo>>
        get() = _listTask

    private val _pointTaskBroadcast = MutableLiveData<String>()

    // 积分广播
    val pointTaskBroadcast: LiveData<String>
        get() = _pointTaskBroadcast

    // 记录广播Job
    private var loopBroadcastTipJob: Job? = null

    /**
     * The array is read from resources on first use. NONE skips locking, so the first read must
     * not happen on two threads at once.
     */
    val broadcastTips: Array<String> by lazy(LazyThreadSafetyMode.NONE) {
        app.resources.getStringArray(R.array.point_task_broadcast)
    }

    /**
     * A null result means the fetch failed. Both task lists are cleared to null, and the broadcast
     * loop is started.
     */
    private fun machiningTask(result: List<TaskInfo>?){
        if(result == null){
            _floatingBubbleTask.postValue(null)
            _listTask.postValue(null)
            startLoopBroadcastTip()
            return
        }
        viewModelScope.launch {
            // The filter keeps tasks with pointType 0, taskType "cycle" and ifComplete 0 or 2,
            // capped at the first 10 in order. For example, 12 matching tasks give 10 bubbles, and
            // the other 2 stay in the list.
            val floatingTipList = result.asSequence()
                .filter {
                    // 条件1：保留pointType=0的数据
                    // 条件2：保留taskType=cycle的数据
                    // 条件3：保留IfComplete==0或者IfComplete=2
                    // 条件4：只能10个
                    it.pointType == 0 && it.taskType == "cycle"
                            && (it.ifComplete == 0 || it.ifComplete == 2)
                }
                .take(10)
                .toList()
            // 如果已经结束了就不需要广播提示了，如果没有就需要
            if(result.isNotEmpty() && floatingTipList.isEmpty()){
                // The loop stops only when tasks exist but none qualifies for a bubble. An empty
                // result still starts the loop.
                stopLoopBroadcastTip()
            } else {
                startLoopBroadcastTip()
            }

            _floatingBubbleTask.postValue(floatingTipList)
            // Tasks are matched by taskId, so any task sharing an id with a bubble task is also
            // left out of the list.
            val distinctListTask = result.filter { fullTask ->
                floatingTipList.none { excluded -> fullTask.taskId == excluded.taskId }
            }
            _listTask.postValue(distinctListTask)
        }
    }

    /**
     * Cancelling the previous job first means repeated calls restart the cycle at the first tip
     * instead of running two loops.
     */
    private fun startLoopBroadcastTip() {
        val listSize = broadcastTips.size
        loopBroadcastTipJob?.cancel()
        loopBroadcastTipJob = viewModelScope.launch {
            while (isActive) {
                // Each tip is posted in turn and then held for 3 seconds. Cancellation takes
                // effect at delay, so stopLoopBroadcastTip halts the loop mid-cycle.
                for (i in 0..< listSize) {
                    _pointTaskBroadcast.postValue(broadcastTips[i])
                    delay(3000L)
                }
            }
        }
    }

    private fun stopLoopBroadcastTip() {
        loopBroadcastTipJob?.cancel()
        loopBroadcastTipJob = null
    }

    fun fetchPointTaskInfo(){
        centerPointRepository?.fetchPointTaskInfo(object : LoadCallback<List<TaskInfo>> {
            override fun onLoadSuccess(result: List<TaskInfo>) {
                machiningTask(result)
            }

            // A failure goes through the same null path as machiningTask, so the lists are cleared
            // and broadcasting continues.
            override fun onLoadFailed(e: Throwable) {
                machiningTask(null)
            }
        })
    }

    fun getSignNewestInfo() {
        signRepository?.loadSignStatus(object : LoadCallback<SignStatus> {
            // The status is published as received, so a null success and a failure both appear to
            // observers as null.
            override fun onLoadSuccess(status: SignStatus?) {
                newestSignInfoLiveData.value = status
            }

            override fun onLoadFailed(e: Throwable?) {
                newestSignInfoLiveData.value = null
            }
        })
    }

    fun getNewestSignInfoLiveData(): UnPeekLiveDataV1<SignStatus?> {
        return newestSignInfoLiveData
    }

    fun getSignExplain() {
        signRepository?.loadSignDetail(object : LoadCallback<SignRemark> {
            override fun onLoadSuccess(remark: SignRemark?) {
                signExplainLiveData.value = remark
            }

            override fun onLoadFailed(e: Throwable?) {
                signExplainLiveData.value = null
            }
        })
    }

    fun getSignExplainLiveData(): UnPeekLiveDataV1<SignRemark?> {
        return signExplainLiveData
    }

    fun getSignInfoLiveData(): UnPeekLiveDataV1<SignCalendar?> {
        return signInfoLiveData
    }

    fun getSignRemindLiveData(): UnPeekLiveDataV1<Boolean?> {
        return signRemindLiveData
    }

    override fun initRepository(owner: LifecycleOwner) {
        signRepository = SignRepository(owner)
        centerPointRepository = CenterRepository(owner)
    }

    /**
     * 获取签到信息
     */
    fun sign() {
        signRepository?.loadSignConfig(object : LoadCallback<SignCalendar> {
            override fun onLoadSuccess(calendar: SignCalendar?) {
                // signInfoLiveData is set only here, and the method behind it is loadSignConfig.
                signInfoLiveData.value = calendar
            }

            override fun onLoadFailed(e: Throwable?) {
                signInfoLiveData.value = null
            }
        })
    }

    /**
     * 切换签到提醒
     */
    fun switchSignRemind(signType: Int) {
        signRepository?.setRemindOpen(signType, object : LoadCallback<Boolean> {
            override fun onLoadSuccess(open: Boolean?) {
                signRemindLiveData.value = open
            }

            override fun onLoadFailed(e: Throwable?) {
                // A failure publishes false rather than null, so observers cannot tell a failed
                // switch from a reminder that is off.
                signRemindLiveData.value = false
            }
        })
    }
}
