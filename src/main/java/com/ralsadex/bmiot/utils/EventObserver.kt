/*
 * Hands each value returned by SingleUseValue.take() to the callback, and skips the call when
 * take() returns null.
 */
package com.ralsadex.bmiot.utils

import androidx.lifecycle.Observer

/**
 * 事件观察者，取出事件内容后交给回调处理
 */
class EventObserver<T> (private val onEventUnhandledContent: (T) -> Unit) : Observer<SingleUseValue<out T>> {

    override fun onChanged(event: SingleUseValue<out T>) {
        event.take()?.let { onEventUnhandledContent(it) }
    }
}
