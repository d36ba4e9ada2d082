/*
 * Connects the device chooser view's callbacks to the fragment: confirming sends the chosen
 * devices, and view-all opens a full selection dialog.
 */
package com.galvavia.fragment

import com.galvavia.repository.bean.ChatRNDeviceInfo
import com.galvavia.view.ChatChooseDeviceView

/**
 * 选择设备回调
 */
class DeviceChooserListener(
    private val fragment: AIAsstFragment
) : ChatChooseDeviceView.ChooseDeviceListener {

    override fun onConfirm(chooseDeviceList: List<ChatRNDeviceInfo>) {
        fragment.sendSelectDeviceList(chooseDeviceList)
    }

    override fun onViewAll(list: List<ChatRNDeviceInfo>, title: String) {
        // The fragment's chat adapter is passed along with the title and list.
        fragment.showChooseDialog(title, list, fragment.mChatAdapter)
    }

}
