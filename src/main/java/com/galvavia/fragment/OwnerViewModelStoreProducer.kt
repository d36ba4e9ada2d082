/*
 * Resolves a ViewModelStore by calling the owner producer on every invoke, so nothing is cached
 * here.
 */
package com.galvavia.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 从Owner获取ViewModelStore的Producer
 */
class OwnerViewModelStoreProducer(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStore> {

    override operator fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
