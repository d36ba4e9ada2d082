/*
 * Singleton zero-argument callback whose invoke does nothing and returns Unit.
 */
package com.example.bmlogplatform.log.fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * No-op callback.
 */
private object EmptyAction : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {}
}
