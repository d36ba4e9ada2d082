package com.obratix.activity

import android.util.Log
import androidx.core.content.ContextCompat
import com.obratix.R
import com.obratix.base.IotBaseActivity2
import com.obratix.base.RnDevice
import com.obratix.databinding.ActivitySoundbarBeosonicBinding
import com.obratix.repository.BleGattController
import com.ralsadex.bmiotcommon.utils.SoundbarCommonUtils
import com.ralsadex.liblog.TLog
import app.controller.ControllerDataUtil
import listener.BleStatusListener

class IotSoundBarBeosonicActivity : IotBaseActivity2<ActivitySoundbarBeosonicBinding>() {

    private var mDevice: RnDevice? = null
    /**
     * Set just before a position command is sent. The next position report from the device is then
     * dropped once and the flag cleared, so the device's reply does not move the knob the user
     * just placed. Only one report is skipped.
     */
    private var ignoreNextPositionUpdate = false

    private val bleStatusListener = object : BleStatusListener {
        override fun onConnectionClosed() {
            // Show grayed-out state when device stops
            mBinding.viewBeosonic.setGrayedState(true)
        }

        override fun onServicesReady() {
            // Request the current position from the device
            ControllerDataUtil.sendCommand(this@IotSoundBarBeosonicActivity, ControllerDataUtil.buildGetBeoSonicPosition())
        }

        override fun onDisconnected() {
            // Show grayed-out state when GATT is not ready
            mBinding.viewBeosonic.setGrayedState(true)
        }

        override fun onBeoSonicPosition(rawX: Byte, rawY: Byte) {
            // This callback is triggered when device data arrives
            if (ignoreNextPositionUpdate) {
                TLog.d(TAG, "Ignoring device position update (user just sent data)")
                ignoreNextPositionUpdate = false
                return
            }

            val xSignMag = rawX
            val ySignMag = rawY.toByte()

            // Both branches divide by 100, so a raw 25 shows as 0.25 and -100 as -1.0. The A65K
            // path decodes sign-magnitude bytes, and other models read the byte as a plain signed
            // value. This must match the encoding chosen in buildBeosonicCommand.
            val (uiX, uiY) = if (SoundbarCommonUtils.isSBarA65K(mDevice?.productKey)) {
                // A65K: Device uses sign-magnitude format, convert to integer
                val xInt = ControllerDataUtil.signMagnitudeToInt(xSignMag)
                val yInt = ControllerDataUtil.signMagnitudeToInt(ySignMag)
                (xInt / 100.0f) to (yInt / 100.0f)
            } else {
                // Other models: use the raw values
                xSignMag / 100.0f to ySignMag / 100.0f
            }

            TLog.d(TAG, "Restoring position from device: x=$uiX, y=$uiY")
            mBinding.viewBeosonic.setKnobPosition(uiX, uiY)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_soundbar_beosonic

    override fun initData() {
        mDevice = intent.getParcelableExtra("key_device")
    }

    override fun initView() {
        setToolBar(null, getString(R.string.soundbar_beosonic), null, {
            resetBeosonic()
        }, R.drawable.soundbar_icon_reset)
        setToolBarBg(ContextCompat.getColor(this, R.color.color_ffffff))
        
        // Initialize ControllerDataUtil for BLE monitoring and register listener
        ControllerDataUtil.init(this)
        ControllerDataUtil.addBleStatusListener(bleStatusListener)
        
        // Disable continuous position change callback
        mBinding.viewBeosonic.setOnPositionChangeListener { _, _ ->
            // Do nothing
        }
        
        // Set up position release listener - send BLE command only when finger lifts
        mBinding.viewBeosonic.setOnPositionReleaseListener { x, y ->
            Log.d(TAG, String.format("beosonic knob release => x=%.2f, y=%.2f", x, y))
            onBeosonicPositionReleased(x, y)
        }
        
        // Activate view and restore position from current device state
        checkAndLoadBeosonicMode()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is removed only when the activity is destroyed. A stop keeps it
        // registered, so position reports still arrive after returning.
        ControllerDataUtil.removeBleListener(bleStatusListener)
    }


    /**
     * When GATT is not ready the view stays grayed. onGattReady later sends the same GET request.
     */
    private fun checkAndLoadBeosonicMode() {
        val gattReady = BleGattController.initInstance(this).gattReady
        if (gattReady) {
            // Send GET command to request current position from device
            // This will trigger onBeosonicPosition() with actual device position
            ControllerDataUtil.sendCommand(this, ControllerDataUtil.buildGetBeoSonicPosition())
        } else {
            // Show grayed-out state when device is not ready
            mBinding.viewBeosonic.setGrayedState(true)
        }
    }

    private fun resetBeosonic() {
        val gattReady = BleGattController.initInstance(this).gattReady
        // When not ready, nothing is sent and the ignore flag is left untouched.
        if (!gattReady) {
            mBinding.viewBeosonic.setGrayedState(true)
            return
        }
        // Reset view to center immediately before sending command
        mBinding.viewBeosonic.setKnobPosition(0f, 0f)
        
        // Set flag to ignore next position update (user just sent data)
        ignoreNextPositionUpdate = true
        ControllerDataUtil.sendCommand(this, buildBeosonicCommand(0f, 0f))
    }

    private fun buildBeosonicCommand(uiX: Float, uiY: Float): ByteArray {
        // ONLY A65K uses sign-magnitude format
        return if (SoundbarCommonUtils.isSBarA65K(mDevice?.productKey)) {
            ControllerDataUtil.buildBeoSonicPositionSignMagnitude(uiX, uiY)
        } else {
            // Other models use the plain format
            ControllerDataUtil.buildBeoSonicPosition(uiX, uiY)
        }
    }

    private fun onBeosonicPositionReleased(x: Float, y: Float) {
        Log.d(TAG, String.format("beosonic release handled => x=%.2f, y=%.2f", x, y))
        
        // Quantize to nearest 0.25 interval
        val quantizedX = quantizeValue(x)
        val quantizedY = quantizeValue(y)
        
        Log.d(TAG, String.format("beosonic quantized => x=%.2f, y=%.2f", quantizedX, quantizedY))
        
        // Set flag to ignore next position update (user just sent data)
        ignoreNextPositionUpdate = true
        
        ControllerDataUtil.sendCommand(this, buildBeosonicCommand(quantizedX, quantizedY))
    }
    
    /**
     * Snaps to multiples of 0.25 within [-1, 1]. Math.rint sends ties to the even step: 0.37 gives
     * 1.48 steps, so 0.25; 0.375 gives 1.5, so 2 steps and 0.5; 0.125 gives 0.5, so 0. Values
     * outside the range clamp: 1.3 becomes 1.25 and then 1.0.
     */
    private fun quantizeValue(value: Float): Float {
        // Round to nearest 0.25 interval
        val rounded = Math.rint((value / 0.25f).toDouble()).toFloat().toInt() * 0.25f
        // Clamp to valid range [-1, 1]
        return rounded.coerceIn(-1f, 1f)
    }

    companion object {
        private const val TAG = "IotSoundBarBeosonic"
    }
}
