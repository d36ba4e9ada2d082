/*
 * Receives the result of a switch change in IndividuationActivity. On failure it flips the switch
 * back and shows an error toast; on success it broadcasts the switch's current state through
 * EventTransManager.
 */
package com.ralsadex.bmuser.user.ui.activity

import com.ralsadex.bmiotcommon.event.EventTransManager
import com.ralsadex.libbaseui.toast.SquareToast

class SwitchCallback(private val activity: IndividuationActivity) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        //请求失败则显示提示并把switch状态置成反向状态
        if (!success) {
            activity.binding.btSwitch.setCheck(!activity.binding.btSwitch.getCheck())
            SquareToast.showError("操作失败")
        } else {
            EventTransManager.getInstance().changeIndividuation(activity.binding.btSwitch.getCheck())
        }
    }

}
