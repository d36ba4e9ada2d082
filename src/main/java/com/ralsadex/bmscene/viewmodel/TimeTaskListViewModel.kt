/*
 * Holds the timed task list and the switch state of its rows. The repository fields are nullable
 * and used through safe calls, so every call before initRepository does nothing. switchScene sends
 * the new operation, and success or failure both go through refreshSwitchStatus. That method
 * rewrites the row's operation inside listLiveData's list and then sets switchLiveData to the row
 * position so the view can redraw that row.
 */
package com.ralsadex.bmscene.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmiotcommon.bean.SceneDataBeanEntity
import com.ralsadex.bmscene.entitys.TimeTaskResponse
import com.ralsadex.bmscene.model.MineSceneRepository
import com.ralsadex.bmscene.model.TimeTaskListRepository
import com.ralsadex.libbaseui.toast.SquareToast
import com.chad.library.adapter.base.entity.MultiItemEntity

class TimeTaskListViewModel(application: Application) : BaseViewModel(application) {


    val listLiveData: MutableLiveData<List<MultiItemEntity>> = MutableLiveData()
    val switchLiveData: MutableLiveData<Int> = MutableLiveData()

    private var listRepository: TimeTaskListRepository? = null
    private var mineRepository: MineSceneRepository? = null

    fun getListData() {
        // The current list, or an empty one when unset, is passed in. The result replaces
        // listLiveData, and a failure sets it to null. Values are set directly, which LiveData
        // allows only on the main thread.
        listRepository?.loadTimeTaskList(listLiveData.value ?: arrayListOf(),
            object : LoadCallback<List<MultiItemEntity>> {
                override fun onLoadSuccess(data: List<MultiItemEntity>?) {
                    listLiveData.value = data
                }

                override fun onLoadFailed(e: Throwable?) {
                    listLiveData.value = null
                }
            })
    }

    override fun initRepository(lifecycleOwner: LifecycleOwner) {
        listRepository = TimeTaskListRepository(lifecycleOwner)
        mineRepository = MineSceneRepository(lifecycleOwner)
    }

    /**
     * flag tells whether the server call succeeded. On success the row takes the requested
     * operation; on failure it takes the opposite one. Example: operation "1" with flag false
     * makes mOperation false, so "0" is stored.
     */
    fun refreshSwitchStatus(position: Int, flag: Boolean, operation: String) {
        var mOperation = operation == "1"
        if (!flag) {
            mOperation = !mOperation
        }
        val value = listLiveData.value
        // A null list or an out-of-range position skips the update, but switchLiveData is still
        // set. position must point at a SceneItem row.
        if (value != null && position < value.size) {
            val sceneItem = (value[position] as TimeTaskResponse.SceneItem)
            sceneItem.operation = if (mOperation) "1" else "0"
            (value as MutableList).set(position, sceneItem)
        }

        // 改变UI为正常状态，失败也是更新UI状态
        switchLiveData.value = position
    }

    fun switchScene(position: Int, sceneItem: TimeTaskResponse.SceneItem, isOperate: Boolean) {
        // The same "1"/"0" string goes to refreshSwitchStatus, which keeps it or inverts it.
        val operation = if (isOperate) "1" else "0"
        mineRepository?.operateScene(
            sceneItem.sid,
            operation,
            object : LoadCallback<SceneDataBeanEntity> {
                override fun onLoadSuccess(data: SceneDataBeanEntity?) {
                    refreshSwitchStatus(position, true, operation)
                }

                override fun onLoadFailed(e: Throwable) {
                    // The error message is shown before the row is set back.
                    SquareToast.showError(e.message)
                    refreshSwitchStatus(position, false, operation)
                }
            })
    }
}
