/*
 * Turns Bluetooth status changes into listener callbacks. Subclasses set device and listener, then
 * call transitionTo. It compares the new status with the stored one, notifies the listener, and
 * only then records the new status, so the Failed case can still read the previous state.
 */
package bluetooth.state

import android.bluetooth.BluetoothDevice
import app.fileio.Logger
import bluetooth.BluetoothListener

/**
 * 一个通过状态进行信号路由的机器
 * 一个蓝牙事件经过[BluetoothStatus]进行信号分发，然后再根据不同的状态进入不同的情况进行状态转换
 */
abstract class BluetoothStateMachine {

    private val tag = javaClass.simpleName

    protected var device: BluetoothDevice? = null

    var listener: BluetoothListener? = null
        protected set

    var state: BluetoothStatus = BluetoothStatus.Idle
        private set

    /**
     * 状态机状态变更，进行消息分发
     */
    protected fun transitionTo(value: BluetoothStatus) {

        // 输出log
        Logger.logDebug(tag, "BluetoothStatus $state --->change to---> $value")

        // 相同的状态不处理
        if (this.state == value) return

        // Disconnected and Failed are plain classes compared by reference, so each new instance
        // counts as a change even when the state is already Disconnected; only the singleton
        // states are filtered as repeats.
        when (value) {
            is BluetoothStatus.Disconnected -> {
                // device!! is evaluated only when listener is non-null, so device must be set
                // before these transitions whenever a listener is attached.
                listener?.onDeviceDisconnected(device!!)
            }
            BluetoothStatus.Connecting -> {
                listener?.onDeviceConnecting(device!!)
            }
            BluetoothStatus.Connected -> {
                listener?.onDeviceConnected(device!!)
            }
            is BluetoothStatus.Failed -> {
                // 已连接时失败视为断开，连接中失败视为连接失败
                when (this.state) {
                    BluetoothStatus.Connected -> {
                        listener?.onDeviceDisconnected(device!!)
                    }
                    BluetoothStatus.Connecting -> {
                        listener?.onDeviceConnectFailed(device!!)
                    }
                    else -> {
                        Logger.logDebug(tag, "有其他未知情况")
                    }
                }
            }
            BluetoothStatus.Idle -> {
            }
        }
        // This is assigned after the dispatch so that the Failed branch above sees the old state.
        this.state = value
    }
}
