/*
 * Lazily supplies the hosting activity's default ViewModel factory, for building activity-scoped
 * ViewModels.
 */
package com.galvavia.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * 获取Activity的ViewModelFactory
 */
class ActivityViewModelFactoryProducer(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {

    override operator fun invoke(): ViewModelProvider.Factory {
        // Throws IllegalStateException if called before the fragment is attached to an activity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
