/*
 * Shows ConversationMessage history entries as a group whose first, middle and last rows each use
 * their own layout, with a separate layout for a lone entry. getItemViewType takes each row's
 * layout from the message's own type field. onCreateViewHolder then inflates the matching binding,
 * and bindUI fills it. Every row reports taps through the single block callback: false when the
 * row body is tapped, true when its delete area is tapped. The caller decides what opening or
 * deleting means.
 */
package com.galvavia.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.galvavia.databinding.DialogItemGalvaViaHistoryBinding
import com.galvavia.databinding.DialogItemGalvaViaHistoryBottomBinding
import com.galvavia.databinding.DialogItemGalvaViaHistoryOnlyBinding
import com.galvavia.databinding.DialogItemGalvaViaHistoryTopBinding
import com.galvavia.repository.bean.ConversationMessage
import com.syvitra.bmrecyclerview.base.BaseVBAdapter
import com.syvitra.bmrecyclerview.base.BaseVBViewHolder

/**
 * block receives the tapped message and a flag: false for the conversation body, true for the
 * delete area.
 */
class GalvaViaHistoryAdapter(
    private val context: Context,
    private val block: (ConversationMessage, Boolean) -> Unit
) :
    BaseVBAdapter<ConversationMessage, BaseVBViewHolder<in ConversationMessage, out ViewBinding>>() {
    /**
     * 初始化
     */
    private val mInflate: LayoutInflater by lazy {
        // Created on first use from the constructor's context and reused for every row inflated
        // afterwards.
        LayoutInflater.from(context)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseVBViewHolder<ConversationMessage, *> {
        // viewType is the message's type as returned by getItemViewType. For example, three
        // messages typed 1, 2 and 3 get the top, middle and bottom layouts in that order.
        val viewHolder = when (viewType) {
            TYPE_ONLY -> {
                //只有一个item
                val mBinding =
                    DialogItemGalvaViaHistoryOnlyBinding.inflate(mInflate, parent, false)
                ItemHistoryOnlyViewHolder(mBinding)
            }

            TYPE_TOP -> {
                //头部的小项目
                val mBinding =
                    DialogItemGalvaViaHistoryTopBinding.inflate(mInflate, parent, false)
                ItemHistoryTopViewHolder(mBinding)
            }

            TYPE_COMM -> {
                //正常中间项目
                val mBinding =
                    DialogItemGalvaViaHistoryBinding.inflate(mInflate, parent, false)
                ItemHistoryCommViewHolder(mBinding)
            }

            TYPE_BOTTOM -> {
                //底部项目
                val mBinding =
                    DialogItemGalvaViaHistoryBottomBinding.inflate(mInflate, parent, false)
                ItemHistoryBottomViewHolder(mBinding)
            }

            else -> {
                // Any type outside 0 to 3 falls back to the single-entry layout instead of
                // failing, so an unexpected type still shows the date, title and content.
                val mBinding =
                    DialogItemGalvaViaHistoryOnlyBinding.inflate(mInflate, parent, false)
                ItemHistoryOnlyViewHolder(mBinding)
            }
        }
        return viewHolder
    }

    /**
     * 只有一条历史数据
     */
    inner class ItemHistoryOnlyViewHolder(private val mBinding: DialogItemGalvaViaHistoryOnlyBinding) :
        BaseVBViewHolder<ConversationMessage, DialogItemGalvaViaHistoryOnlyBinding>(mBinding) {
        override fun bindUI(data: ConversationMessage, position: Int) {
            // Only the single-entry and top layouts bind the date; the middle and bottom layouts
            // bind only title and content.
            mBinding.tvData.text = data.date
            mBinding.tvTitle.text = data.historyMessage.title
            mBinding.tvContent.text = data.historyMessage.content
            // The clickable flag is cleared before the callback and restored 800 ms later, so a
            // second tap within that window does not reach block again.
            mBinding.llConversation.setOnClickListener { view ->
                view.isClickable = false
                block.invoke(data, false)
                view.postDelayed({ view.isClickable = true }, 800)
            }

            mBinding.llDelete.setOnClickListener { view ->
                view.isClickable = false
                // h() on the swipe layout is called before the callback, so it runs before the
                // caller handles the deletion.
                mBinding.swipeMenuLayout.h()
                block.invoke(data, true)
                view.postDelayed({ view.isClickable = true }, 800)
            }
        }

    }

    /**
     * 多条数据的头部
     */
    inner class ItemHistoryTopViewHolder(private val mBinding: DialogItemGalvaViaHistoryTopBinding) :
        BaseVBViewHolder<ConversationMessage, DialogItemGalvaViaHistoryTopBinding>(mBinding) {
        override fun bindUI(data: ConversationMessage, position: Int) {
            // Binding and tap handling are the same as in the single-entry row, date included;
            // only the inflated layout differs.
            mBinding.tvData.text = data.date
            mBinding.tvTitle.text = data.historyMessage.title
            mBinding.tvContent.text = data.historyMessage.content
            mBinding.llConversation.setOnClickListener { view ->
                view.isClickable = false
                block.invoke(data, false)
                view.postDelayed({ view.isClickable = true }, 800)
            }

            mBinding.llDelete.setOnClickListener { view ->
                view.isClickable = false
                mBinding.swipeMenuLayout.h()
                block.invoke(data, true)
                view.postDelayed({ view.isClickable = true }, 800)
            }
        }

    }

    /**
     * 多条数据的中间数据
     */
    inner class ItemHistoryCommViewHolder(private val mBinding: DialogItemGalvaViaHistoryBinding) :
        BaseVBViewHolder<ConversationMessage, DialogItemGalvaViaHistoryBinding>(mBinding) {
        override fun bindUI(data: ConversationMessage, position: Int) {
            // No date is bound in this layout, unlike the top and single-entry rows.
            mBinding.tvTitle.text = data.historyMessage.title
            mBinding.tvContent.text = data.historyMessage.content
            // The same 800 ms click guard and false/true callback flags apply here as in the other
            // rows.
            mBinding.llConversation.setOnClickListener { view ->
                view.isClickable = false
                block.invoke(data, false)
                view.postDelayed({ view.isClickable = true }, 800)
            }

            mBinding.llDelete.setOnClickListener { view ->
                view.isClickable = false
                mBinding.swipeMenuLayout.h()
                block.invoke(data, true)
                view.postDelayed({ view.isClickable = true }, 800)
            }
        }

    }

    /**
     * 多条数据的底部数据
     */
    inner class ItemHistoryBottomViewHolder(private val mBinding: DialogItemGalvaViaHistoryBottomBinding) :
        BaseVBViewHolder<ConversationMessage, DialogItemGalvaViaHistoryBottomBinding>(mBinding) {
        override fun bindUI(data: ConversationMessage, position: Int) {
            // As in the middle row, only title and content are bound, with the same tap handling.
            mBinding.tvTitle.text = data.historyMessage.title
            mBinding.tvContent.text = data.historyMessage.content
            mBinding.llConversation.setOnClickListener { view ->
                view.isClickable = false
                block.invoke(data, false)
                view.postDelayed({ view.isClickable = true }, 800)
            }

            mBinding.llDelete.setOnClickListener { view ->
                view.isClickable = false
                mBinding.swipeMenuLayout.h()
                block.invoke(data, true)
                view.postDelayed({ view.isClickable = true }, 800)
            }
        }

    }

    override fun getItemViewType(position: Int): Int {
        // The local name shadows the base adapter's data list only inside this method; position
        // must be a valid index into that list.
        val data = data[position]
        return data.type
    }

    /**
     * getItemViewType returns ConversationMessage.type unchanged, so these values must match what
     * callers store there.
     */
    companion object {
        /**
         * 只有一个数据
         */
        const val TYPE_ONLY = 0
        /**
         * A group of several entries is expected to start with this type, continue with TYPE_COMM
         * and end with TYPE_BOTTOM.
         */
        const val TYPE_TOP = 1
        const val TYPE_COMM = 2
        const val TYPE_BOTTOM = 3
    }

}
