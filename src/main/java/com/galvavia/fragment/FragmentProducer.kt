/*
 * Always returns the wrapped fragment, so it can act as the owner producer for
 * OwnerViewModelStoreProducer.
 */
package com.galvavia.fragment

import androidx.fragment.app.Fragment

/**
 * 返回Fragment自身的Producer
 */
class FragmentProducer(
    private val fragment: Fragment
) : Function0<Fragment> {

    override operator fun invoke(): Fragment {
        return fragment
    }
}
