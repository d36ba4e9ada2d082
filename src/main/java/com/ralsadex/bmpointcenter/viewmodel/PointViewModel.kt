/*
 * Asks PointRepository to award points for a task code and, on success, shows a short toast with
 * the returned string. Failures are silently ignored. initRepository is empty because the
 * repository is built lazily without a LifecycleOwner.
 */
package com.ralsadex.bmpointcenter.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.libbaseui.toast.ToastPlus
import points.api.PointRepository

class PointViewModel(application: Application) : BaseViewModel(application) {
    // 懒加载（线程安全）
    private val repository by lazy { PointRepository() }

    override fun initRepository(owner: LifecycleOwner) {

    }

    fun runTask(taskCode: String) {
        repository.requestTaskPoints(taskCode, object : LoadCallback<String> {
            override fun onLoadSuccess(t: String) {
                // t is inserted as is after the plus sign.
                ToastPlus.showShort("任务完成，积分+${t}")
            }

            override fun onLoadFailed(e: Throwable?) {
            }
        })
    }
}
