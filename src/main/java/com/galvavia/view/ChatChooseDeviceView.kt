/*
 * A rounded card in a chat that lets the user pick devices and confirm the choice. setData stores
 * the full device list and the answer text, shows at most the first four devices through
 * ChatSelectDeviceAdapter, and reveals a view-all button when there are more. Confirm is enabled
 * only while some device in the stored list has isSelected set, and the adapter's callback
 * recomputes this. Both buttons call ChooseDeviceListener and then ignore further taps for 800 ms.
 */
package com.galvavia.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.galvavia.R
import com.galvavia.adapter.ChatSelectDeviceAdapter
import com.galvavia.databinding.ChatViewSelectDeviceBinding
import com.galvavia.repository.bean.ChatRNDeviceInfo

class ChatChooseDeviceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument binding inflate adds the layout's views directly under this
     * ConstraintLayout.
     */
    private val mBinding: ChatViewSelectDeviceBinding = ChatViewSelectDeviceBinding.inflate(
        LayoutInflater.from(context),
        this
    )
    private var chooseDeviceListener: ChooseDeviceListener? = null
    private var deviceList: List<ChatRNDeviceInfo> = emptyList()
    private var answerText: String = ""
    /**
     * Created on first access, which is the rvDevice.adapter assignment in init.
     * LazyThreadSafetyMode.NONE does no locking, so access should stay on the UI thread.
     */
    private val selectDeviceAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ChatSelectDeviceAdapter {
            // Each time the adapter invokes this callback, the confirm button's state is
            // recomputed from the isSelected flags of the whole stored list.
            mBinding.btnConfirm.isEnabled = getSelectedDevices().isNotEmpty()
        }
    }

    init {
        setBackgroundResource(R.drawable.bg_shape_ffffff_radius_16)
        mBinding.btnViewAll.run {
            setOnClickListener {
                // A tap makes the button unclickable until the delayed post restores it, so a
                // second tap within 800 ms of the first is ignored.
                isClickable = false // 禁用点击
                chooseDeviceListener?.onViewAll(deviceList, answerText)
                postDelayed({ isClickable = true }, 800) // 800ms 后恢复点击
            }
        }
        mBinding.btnConfirm.run {
            setOnClickListener {
                isClickable = false
                // Sends the selection as the adapter reports it, while the enabled state is
                // derived from deviceList.
                chooseDeviceListener?.onConfirm(selectDeviceAdapter.getSelectedDevices())
                postDelayed({ isClickable = true }, 800)
            }
        }
        mBinding.rvDevice.adapter = selectDeviceAdapter
    }

    private fun getSelectedDevices(): List<ChatRNDeviceInfo> {
        // Covers every stored device, including those past the first four that the adapter is not
        // showing.
        return deviceList.filter { it.isSelected }
    }

    /**
     * 获取选择设备监听事件
     * @return ChooseDeviceListener?
     */
    fun getChooseDeviceListener(): ChooseDeviceListener? {
        return chooseDeviceListener
    }

    /**
     * 设置选择设备监听事件
     * @param chooseDeviceListener ChooseDeviceListener
     */
    fun setChooseDeviceListener(chooseDeviceListener: ChooseDeviceListener?) {
        this.chooseDeviceListener = chooseDeviceListener
    }

    /**
     * 设置设备列表
     * @param deviceList List<ChatRNDeviceInfo>
     */
    fun setData(deviceList: List<ChatRNDeviceInfo>, answerText: String) {
        this.answerText = answerText
        // For an empty list, only answerText changes. The previous devices, the adapter contents
        // and the button states stay as they were.
        if (deviceList.isEmpty()) {
            return
        }
        this.deviceList = deviceList
        // For example, three devices hide view-all and show all three, while six devices show
        // view-all and give the adapter devices 0 to 3.
        if (deviceList.size <= 4) {
            mBinding.btnViewAll.visibility = GONE
            selectDeviceAdapter.addDataListWithClear(deviceList)
        } else {
            mBinding.btnViewAll.visibility = VISIBLE
            // subList returns a view backed by deviceList rather than an independent list.
            val subList = deviceList.subList(0, 4)
            selectDeviceAdapter.addDataListWithClear(subList)
        }
        // This sets the initial confirm state, since the adapter callback has not necessarily
        // fired for newly supplied data.
        if (getSelectedDevices().isEmpty()) {
            mBinding.btnConfirm.isEnabled = false
        } else {
            mBinding.btnConfirm.isEnabled = true
        }
    }

    interface ChooseDeviceListener {
        /**
         * 选择设备
         * @param data List<ChatRNDeviceInfo>
         */
        fun onConfirm(data: List<ChatRNDeviceInfo>)

        /**
         * 查看所有设备
         * @param data List<ChatRNDeviceInfo>
         */
        fun onViewAll(data: List<ChatRNDeviceInfo>, answer: String)
    }
}
