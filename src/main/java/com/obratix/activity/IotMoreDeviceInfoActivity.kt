/*
 * Shows read-only details of one device passed in through the launching intent. initView reads a
 * RnDevice parcelable stored under "key_device" and copies its owner, bind time, model, id and
 * serial number into the bound layout. It hides the model and serial rows when those values are
 * null or blank, while initData only logs fields.
 */
package com.obratix.activity

import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.obratix.R
import com.obratix.base.IotBaseActivity2
import com.obratix.base.RnDevice
import com.obratix.databinding.IotMoreInfoBinding
import com.ralsadex.liblog.TLog
import device.AudioController2
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/iot_common/more_device_info")
class IotMoreDeviceInfoActivity : IotBaseActivity2<IotMoreInfoBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_iot_more_device_info

    override fun initData() {
        TLog.d(TAG, "rnDevice >> ${rnDevice?.deviceType}")
        TLog.d(TAG, "rnDevice.ssid >> ${rnDevice?.ssid}")
    }


    /**
     * Stays null if the extra is missing or reading it throws; every use below goes through ?. so
     * the text views are then set to null.
     */
    var rnDevice: RnDevice? = null
    override fun initView() {
        setToolBarTitle(getString(R.string.iot_settings_more_info))
        try {
            // Any exception while unparcelling is caught and printed, leaving rnDevice null
            // instead of ending the screen.
            rnDevice = intent.getParcelableExtra("key_device")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mBinding.tvDeviceOwner.text = rnDevice?.masterId
        mBinding.tvBindTime.text = rnDevice?.bindTime
        // isNullOrBlank is also true when rnDevice itself is null, so a missing device hides the
        // model row, as does a deviceType of " ".
        if (rnDevice?.deviceType.isNullOrBlank()) {
            mBinding.lnDeviceModel.visibility = View.GONE
        } else {
            // This branch runs only for a non-blank deviceType; the ?: "" just satisfies the
            // non-null parameter.
            mBinding.tvDeviceModel.text =
                TokenNormalizer.normalize(rnDevice?.deviceType ?: "")
        }
        mBinding.tvDeviceId.text = rnDevice?.deviceId
        TLog.d(TAG, "rnDevice.sn >> ${rnDevice?.sn}")
        if (rnDevice?.sn.isNullOrBlank()) {
            mBinding.lnDeviceSn.visibility = View.GONE
        } else {
            mBinding.tvDeviceSn.text = rnDevice?.sn
            // Made visible explicitly here rather than relying on the row's initial state in the
            // layout.
            mBinding.lnDeviceSn.visibility = View.VISIBLE
        }
    }

    /**
     * 是否需要订阅EventBus信息
     */
    override fun doRegisterEventBus(): Boolean {
        return true
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSweepDeviceUnbid(event: AudioController2) {
        throw NullPointerException()
    }

    companion object {
    }

}
