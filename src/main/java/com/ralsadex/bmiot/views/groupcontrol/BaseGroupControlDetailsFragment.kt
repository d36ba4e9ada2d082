/*
 * Base for the group-control detail fragments: it reads the central-control id and name from the
 * fragment arguments, and it forwards MQTT property pushes to the activity-wide details view
 * model. When that model's filter notices settle down, it calls the subclass's refreshData.
 * initBinding must run before initViewModel, because the push listener is registered under a key
 * built from centralControlId. The same key is used again in onDestroyView to unregister it.
 */
package com.ralsadex.bmiot.views.groupcontrol

import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralsadex.bmcomm.base.BaseDataBindingFragment
import com.ralsadex.bmiot.viewmodel.groupcontrol.GroupControlDetailsViewModel
import com.ralsadex.bmiot.viewmodel.groupcontrol.MainGroupControlVM
import com.ralsadex.bmiot.views.groupcontrol.GroupControlDetailActivity.Companion.CENTRAL_CONTROL_ID
import com.ralsadex.bmiot.views.groupcontrol.GroupControlDetailActivity.Companion.CENTRAL_CONTROL_NAME
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper
import com.ralsadex.liblog.TLog
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import app.device2.PushListener

abstract class BaseGroupControlDetailsFragment<V : ViewDataBinding> :
    BaseDataBindingFragment<V>() {
    companion object {
        const val TAG = "BaseGroupControlDetailsFragment"
    }

    protected var centralControlId: String = ""

    protected var centralControlName: String = ""

    /**
     * This model is scoped to the activity, so all detail fragments in the host share it, while
     * controlVM belongs to this fragment alone.
     */
    protected val detailsVM by activityViewModels<GroupControlDetailsViewModel>()
    protected val controlVM by viewModels<MainGroupControlVM>()

    private val msgEvent = object : PushListener {
        override fun onMqttMessagedArrived(topic: String, payload: String) {
            TLog.d(TAG, "onMqttMessagedArrived topic = $topic, payload = $payload")
            // find takes the first match, so a topic of "/sys/pk1/dev9/thing/post" gives
            // productKey "pk1" and deviceName "dev9"; topics that don't match are ignored.
            val result = "/sys/(\\w+)/(\\w+)/".toRegex().find(topic)
            result?.run {
                val productKey = this.groupValues[1]
                val deviceName = this.groupValues[2]
                detailsVM.onReceivePropertyRefresh(productKey, deviceName, payload)
            }
        }
    }

    @CallSuper
    override fun initBinding() {
        // Missing arguments become empty strings, so the registration key then falls back to the
        // bare TAG.
        centralControlId = arguments?.getString(CENTRAL_CONTROL_ID) ?: ""
        centralControlName = arguments?.getString(CENTRAL_CONTROL_NAME) ?: ""
    }

    @CallSuper
    override fun initViewModel() {
        // The key must match the one in onDestroyView exactly, so centralControlId must not change
        // between the two calls.
        IotDeviceEventHelper.registerDeviceMsgEvent(
            TAG + centralControlId,
            msgEvent
        )
        lifecycleScope.launch {
            // This uses the fragment's own lifecycle, not the view's, so collection goes on while
            // the view is destroyed and recreated.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                detailsVM.groupControlFilter.noticeFlow
                    .debounce(1500)
                    .collect {
                        refreshData()
                    }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        IotDeviceEventHelper.unRegisterDeviceMsgEvent(TAG + centralControlId)
    }

    /**
     * Called on the main scope after debounced filter changes; subclasses reload their lists here.
     */
    abstract fun refreshData()
}
