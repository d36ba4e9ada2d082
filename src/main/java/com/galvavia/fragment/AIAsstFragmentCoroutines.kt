/*
 * Extension functions on AIAsstFragment: one shows the guiding view, and two relay view-model
 * flows to the UI while the fragment is at least started. Each collector suspends until the
 * lifecycle is destroyed, so each needs its own coroutine.
 */
package com.galvavia.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ralsadex.libbaseui.toast.ToastPlus

/**
 * Fragment扩展函数 - 协调处理流程操作
 */
fun AIAsstFragment.launchGuidingView() {
    this.showGuidingView()
}

suspend fun AIAsstFragment.collectToastMessages() {
    this.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.toastMsg.collect { message ->
            ToastPlus.showShort(message)
        }
    }
}

suspend fun AIAsstFragment.collectSwitchOperatorResults() {
    this.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.switchOperatorResult.collect { result ->
            val data = result.getOrNull()
            // A failed result gives null and is ignored, so only a success opens the exclusion
            // dialog with the pair's two values.
            data?.let {
                showExclusionDialog(data.first, data.second)
            }
        }
    }
}
