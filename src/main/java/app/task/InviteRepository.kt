/*
 * Sends an invite request as a JSON body with one parameter string, and passes the outcome to a
 * boolean load callback through InviteCallback.
 */
package app.task

import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.Repository
import com.ralsadex.bmcomm.utils.RequestBodies
import com.ralsadex.bmnetwork.api.MainApi
import com.ralsadex.bmnetwork.api.NetworkApi
import io.reactivex.android.schedulers.AndroidSchedulers

class InviteRepository : Repository {
    fun invite(inviteParamStr: String?, callback: LoadCallback<Boolean>) {
        // A null parameter returns at once without calling the callback, so the caller receives
        // neither success nor failure.
        if (inviteParamStr == null) {
            return
        }
        val map = RequestBodies.toJsonRequestBody(mapOf("inviteParamStr" to inviteParamStr))
        // Results reach InviteCallback through AndroidSchedulers.
        NetworkApi.getService(TaskApi::class.java)
            .inviteNewUser(map)
            .compose(MainApi.getInstance().applySchedulers())
            .map { it }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(InviteCallback(callback))
    }

}
