/*
 * Wraps a redraw of one fixed chat list row as a no-argument callback.
 */
package com.galvavia.fragment

/**
 * 用于在Adapter适配器中刷新指定位置的item显示
 */
internal class AdapterItemNotifier(
    private val fragment: AIAsstFragment,
    private val pos: Int
) : Function0<Unit> {

    override operator fun invoke() {
        fragment.mChatAdapter.notifyItemChanged(pos)
    }
}
