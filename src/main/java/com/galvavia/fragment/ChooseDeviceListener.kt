package com.galvavia.fragment

import com.galvavia.repository.bean.ChatRNDeviceInfo
import com.galvavia.view.ChatChooseDeviceView

/**
 * ChatChooseDeviceView.ChooseDeviceListener 实现
 */
internal class ChooseDeviceListener(private val fragment: GalvaViaFragment) : ChatChooseDeviceView.ChooseDeviceListener {

    override fun onConfirm(chooseDeviceList: List<ChatRNDeviceInfo>) {
        // Sends the confirmed selection; the second argument is always true here.
        fragment.sendSelectDeviceList(chooseDeviceList, true)
    }

    override fun onViewAll(list: List<ChatRNDeviceInfo>, title: String) {
        // title is passed before list, the reverse of the callback's parameter order.
        fragment.showChooseDialog(title, list, fragment.mChatAdapter)
    }
}
