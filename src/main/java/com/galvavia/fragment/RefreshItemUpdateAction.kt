/*
 * Redraws the chat row at pos. pos is fixed when built, even if rows shift later.
 */
package com.galvavia.fragment

internal class RefreshItemUpdateAction(
    private val fragment: GalvaViaFragment,
    private val pos: Int
) : () -> Unit {

    override fun invoke() {
        fragment.mChatAdapter.notifyItemChanged(pos)
    }
}
