/*
 * No-argument callback that turns the fragment's edit text focus back on.
 */
package com.galvavia.fragment

internal class EnableEditTextFocusAction(
    private val fragment: GalvaViaFragment
) : () -> Unit {

    override fun invoke() {
        fragment.enableEditTextFocus(true)
    }
}
