package com.obratix.repository.helper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs end in the scope after time ms; cancelling the scope (or the returned job) drops it.
 */
fun launchAfterDelay(scope: CoroutineScope, time: Long, end: suspend CoroutineScope.() -> Unit): Job =
    scope.launch {
        delay(time)
        end()
    }
