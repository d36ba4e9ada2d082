/*
 * Singleton zero-argument factory; each invoke call builds a new FeedBackImageAdapter with
 * argument 6, so callers never share one instance.
 */
package com.example.bmlogplatform.log.fragment

import com.example.bmlogplatform.log.adapter.FeedBackImageAdapter
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Creates the feedback image adapter.
 */
private object ImageAdapterInitializer : Lambda<FeedBackImageAdapter>(0), Function0<FeedBackImageAdapter> {
    override fun invoke(): FeedBackImageAdapter {
        return FeedBackImageAdapter(6)
    }
}
