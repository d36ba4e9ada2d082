/*
 * Adapts a network observer for a base service response into a boolean load callback. A response
 * becomes true or false, and any failure is passed on as a load failure.
 */
package app.task

import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmnetwork.bean.BaseServiceData
import network.callback.BaseObserver

class InviteCallback internal constructor(private val callback: LoadCallback<Boolean>) :
    BaseObserver<BaseServiceData>() {

    override fun onSuccess(data: BaseServiceData?) {
        // Any code other than "1", or null data, reports false.
        if ("1" == data?.code) {
            callback.onLoadSuccess(true)
        } else {
            callback.onLoadSuccess(false)
        }
    }

    override fun onFailure(throwable: Throwable?) {
        callback.onLoadFailed(throwable)
    }

}
