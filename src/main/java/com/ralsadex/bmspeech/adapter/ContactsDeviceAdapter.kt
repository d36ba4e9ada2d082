/*
 * Adapter for a list of callable devices. convert fills each row with the name, an info line, a
 * share or mine label and an online state, then attaches a fresh CallClickListener. On click the
 * button is made unclickable at once. Only when no voice call is active does the listener track
 * the click and ask for permissions, opening the voice call page if they are granted. Clicking is
 * re-enabled by a ReEnableClickRunnable posted after the given delay, whichever branch ran.
 */
package com.ralsadex.bmspeech.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmcomm.utils.ImageLoader2
import com.ralsadex.bmcomm.utils.gone
import com.ralsadex.bmcomm.utils.visible
import com.blankj.utilcode.util.StringUtils
import com.ralsadex.bmpermission.PermissionRequester
import com.ralsadex.bmspeech.R
import com.ralsadex.bmspeech.databinding.SpeechItemContactsDeviceBinding
import com.ralsadex.bmspeech.model.bean.CommunicableDevice
import com.ralsadex.liblog.TLog
import com.ralsadex.librouter.TclRouter
import media.player.VoiceCallFloat
import media.player.SensorsTracker

class ContactsDeviceAdapter :
    BaseQuickAdapter<CommunicableDevice, BaseViewHolder>(R.layout.speech_item_contacts_device) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: CommunicableDevice) {
        // Binds to the row view that BaseQuickAdapter already inflated from the layout id rather
        // than inflating a new one.
        val binding = SpeechItemContactsDeviceBinding.bind(holder.itemView)
        binding.tvDeviceName.text = item.deviceNickName
        val stringBuilder = StringBuilder()

        // Example: group "Home" with isMultiGroup true and room "Kitchen" on an owned device gives
        // "Home | Kitchen". Without the multi-group flag it gives "Kitchen". The separator is
        // added only when something precedes the room.
        if (!item.groupName.isNullOrEmpty() && item.isMultiGroup) {
            stringBuilder.append(item.groupName)
        }
        if (!item.roomLocation.isNullOrEmpty()) {
            if (!item.isShareDevice) {
                if (stringBuilder.isNotEmpty()) {
                    stringBuilder.append(" | ")
                }
                stringBuilder.append(item.roomLocation)
            }
        }
        binding.tvDeviceInfo.text = stringBuilder.toString()
        // For shared devices the room is never appended and the info line is hidden.
        if (item.isShareDevice) {
            binding.tvType.text = StringUtils.getString(R.string.speech_voice_share)
            binding.tvDeviceInfo.gone()
        } else {
            binding.tvType.text = StringUtils.getString(R.string.speech_voice_mine)
            binding.tvDeviceInfo.visible()
        }
        // Offline rows are drawn at 40% opacity and their call button is disabled, so the click
        // listener cannot fire for them.
        if (item.isDeviceOnline) {
            binding.root.alpha = 1f
            binding.ivCallDevice.isEnabled = true
            binding.tvOffline.gone()
        } else {
            binding.root.alpha = 0.4f
            binding.ivCallDevice.isEnabled = false
            binding.tvOffline.visible()
        }
        // A new listener is set on each bind, so a recycled row always calls the device it
        // currently shows.
        binding.ivCallDevice.setOnClickListener(
            CallClickListener(
                binding.ivCallDevice,
                800L,
                binding,
                item
            )
        )
        ImageLoader2.loadImage(
            binding.ivIcon,
            item.deviceIcon ?: "",
            binding.ivIcon
        )

    }

    /**
     * it is the view whose clickability is toggled; delayTime is the lock time in milliseconds
     * (800 from convert).
     */
    class CallClickListener(
        val it: View,
        val delayTime: Long,
        private val binding: SpeechItemContactsDeviceBinding,
        private val device: CommunicableDevice,
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Until the posted runnable runs, further taps on this view are ignored, so repeated
            // taps cannot start several requests.
            it.isClickable = false
            // "!= true" treats a null isCallActive() as no active call.
            if (VoiceCallFloat.isCallActive() != true) {
                // Tracking runs before any permission check. Permissions are requested only when
                // the button's context is an Activity. On grant, the app navigates to
                // /bmSpeech/voiceCall with call type 1 and the device as a parcelable; on denial,
                // it only logs.
                SensorsTracker.trackPageClick(
                    "com.ralsadex.bmspeech.fragment.ContactsFragment",
                    "语音通话",
                    "通讯录",
                    "拨打"
                )
                // 申请权限
                binding.ivCallDevice.context.apply {
                    (this as? Activity)?.let { activity ->
                        PermissionRequester.requestVoiceCameraVideoImage(
                            activity,
                            allow = {
                                TclRouter.getInstance()
                                    .build("/bmSpeech/voiceCall")
                                    .withInt("keyVoiceCallType", 1)
                                    .withParcelable("device", device)
                                    .withTransition(
                                        R.anim.anim_activity_bottom_to_top,
                                        R.anim.anim_activity_top_to_bottm_out
                                    )
                                    .navigation(binding.ivCallDevice.context)
                            }, onDenied = {
                                TLog.i("ContactsDeviceAdapter", "recordAudioPermission deny")
                            }
                        )
                    }
                }
            }
            // Posted on every click, even when a call is active or no Activity was found, so the
            // button never stays locked.
            it.postDelayed(
                ContactsDeviceAdapter.ReEnableClickRunnable(it),
                delayTime
            )
        }

    }

    /**
     * Holds only the view to unlock and is posted by CallClickListener after its delay.
     */
    class ReEnableClickRunnable(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true // 重新启用点击事件
        }
    }
}
