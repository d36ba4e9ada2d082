/*
 * Lazily supplies the hosting activity's ViewModelStore, so ViewModels kept there are shared with
 * the activity.
 */
package com.galvavia.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * 获取Activity的ViewModelStore
 */
class ActivityViewModelStoreProducer(
    private val fragment: Fragment
) : Function0<ViewModelStore> {

    override operator fun invoke(): ViewModelStore {
        // Fails through requireActivity if the fragment is not yet attached.
        return fragment.requireActivity().viewModelStore
    }
}
