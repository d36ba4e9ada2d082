/*
 * Same as AdapterItemNotifier: a callback that redraws the chat list row at the captured position.
 */
package com.galvavia.fragment

/**
 * 用于在Adapter适配器中刷新指定位置的item显示
 */
internal class AdapterItemNotifierCopy(
    private val fragment: AIAsstFragment,
    private val pos: Int
) : Function0<Unit> {

    override operator fun invoke() {
        fragment.mChatAdapter.notifyItemChanged(pos)
    }
}
