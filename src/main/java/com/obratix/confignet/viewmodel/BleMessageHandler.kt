/*
 * Declares a Handler on the given looper whose handleMessage ignores every message it receives.
 */
package com.obratix.confignet.viewmodel

import android.os.Handler
import android.os.Looper
import android.os.Message

// Custom Handler class
internal class BleMessageHandler(looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {

    }
}
