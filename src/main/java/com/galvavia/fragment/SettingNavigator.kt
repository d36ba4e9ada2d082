/*
 * Opens the settings destination and passes along the fragment's own arguments, which may be null.
 */
package com.galvavia.fragment

import androidx.navigation.fragment.NavHostFragment

import com.galvavia.R

/**
 * 导航到设置页面Action
 */
internal class SettingNavigator(
    private val fragment: AIAsstFragment
) : Function0<Unit> {

    override operator fun invoke() {
        // findNavController throws if the fragment is not inside a navigation host.
        NavHostFragment.findNavController(fragment).navigate(
            R.id.airIntelligenceSettingFragment,
            fragment.arguments
        )
    }
}
