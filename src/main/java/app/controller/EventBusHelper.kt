/*
 * Wraps the default EventBus. The isRegistered checks make repeated register or unregister calls
 * for the same subscriber do nothing.
 */
package app.controller

import org.greenrobot.eventbus.EventBus

object EventBusHelper {

    /**
     * 发送事件
     */
    fun post(event: Any) {
        EventBus.getDefault().post(event)
    }

    /**
     * 注册订阅者
     */
    fun register(subscriber: Any) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber)
        }
    }

    /**
     * 反注册订阅者
     */
    fun unregister(subscriber: Any) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber)
        }
    }
}
