/*
 * Renders a chat message list by picking a view holder layout from each message's numeric type.
 * getItemViewType returns the bean's type field, and onCreateViewHolder maps that number to a
 * binding and a holder, handing each holder the subset of constructor callbacks it needs. The
 * adapter also tracks which multi-answer robot reply is playing, so a lifecycle observer
 * registered through bindLifecycle can pass pause and destroy events to that holder. Two small
 * loading holders are defined inline because they need the adapter's context.
 */
package com.galvavia.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewbinding.ViewBinding
import com.galvavia.databinding.ItemChatTypeAirBrainBinding
import com.galvavia.databinding.ItemChatTypeChooseDeviceBinding
import com.galvavia.databinding.ItemChatTypeControlBinding
import com.galvavia.databinding.ItemChatTypeIntelligenceRobotBinding
import com.galvavia.databinding.ItemChatTypeIntelligenceRobotStreamV1Binding
import com.galvavia.databinding.ItemChatTypeNoMoreBinding
import com.galvavia.databinding.ItemChatTypeRobotAfterSaleBinding
import com.galvavia.databinding.ItemChatTypeRobotBinding
import com.galvavia.databinding.ItemChatTypeRobotCategoryBinding
import com.galvavia.databinding.ItemChatTypeRobotLoadingBinding
import com.galvavia.databinding.ItemChatTypeRobotProductBinding
import com.galvavia.databinding.ItemChatTypeRobotPromptBinding
import com.galvavia.databinding.ItemChatTypeRobotSteamBinding
import com.galvavia.databinding.ItemChatTypeTimeTaskBinding
import com.galvavia.databinding.ItemChatTypeUserBinding
import com.galvavia.databinding.ItemChatTypeUserCategoryBinding
import com.galvavia.databinding.ItemChatTypeUserLoadingBinding
import com.galvavia.databinding.ItemChatTypeUserProductBinding
import com.galvavia.repository.bean.MessageBean
import com.galvavia.repository.bean.OnTimeResBean
import com.galvavia.view.ChatChooseDeviceView
import com.galvavia.viewholder.ItemAIRobotSteamViewHolder
import com.galvavia.viewholder.ItemAIViewHolder
import com.galvavia.viewholder.ItemChatAfterSaleViewHolder
import com.galvavia.viewholder.ItemChatChooseDeviceViewHolder
import com.galvavia.viewholder.ItemChatControlViewHolder
import com.galvavia.viewholder.ItemChatPromptViewHolder
import com.galvavia.viewholder.ItemChatRobotCategoryViewHolder
import com.galvavia.viewholder.ItemChatRobotMultiViewHolder
import com.galvavia.viewholder.ItemChatRobotProductViewHolder
import com.galvavia.viewholder.ItemChatRobotSteamMultiViewHolder
import com.galvavia.viewholder.ItemChatRobotSteamViewHolder
import com.galvavia.viewholder.ItemChatRobotViewHolder
import com.galvavia.viewholder.ItemChatTimeTaskViewHolder
import com.galvavia.viewholder.ItemChatUserCategoryViewHolder
import com.galvavia.viewholder.ItemChatUserProductViewHolder
import com.galvavia.viewholder.ItemChatUserViewHolder
import com.galvavia.viewholder.ItemIntelligenceRobotViewHolder
import com.galvavia.viewholder.ItemNoMoreAIViewHolder
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.syvitra.bmrecyclerview.base.BaseVBAdapter
import com.syvitra.bmrecyclerview.base.BaseVBViewHolder
import com.ralsadex.bmdb.iot.entities.Device

/**
 * Holds the callbacks that the view holders fire back into the screen: retry for user and product
 * rows, animation end for most robot rows, time-task and device actions, and recommendation jumps.
 * The nullable ones are forwarded as they are, so a holder may receive null. isNew is only
 * forwarded to several robot holders and is not read by the adapter itself.
 */
class GalvaViaAdapter(
    private val context: Context,
    private val sendDeviceBlock: (() -> Unit)? = null,
    private val retryBlock: (item: MessageBean?, position: Int, isButton: Boolean) -> Unit,
    private val animatorEndBlock: (item: MessageBean, isOut: Boolean) -> Unit,
    private val timeTaskBlock: (data: OnTimeResBean, ttsContent: String) -> Unit,
    private val chooseDeviceListener: ChatChooseDeviceView.ChooseDeviceListener? = null,
    private val deviceListBlock: ((deviceList: List<Device>) -> Unit)? = null,
    private val viewAllTimeTaskBlock: ((timeTaskList: List<OnTimeResBean>, ttsContent: String) -> Unit)? = null,
    private val aiSettingCallback: (() -> Unit)? = null,
    private val recommendCallBack: ((jumpUrl: String, source: String) -> Unit)? = null,
    private val isNew: Boolean = false
) : BaseVBAdapter<MessageBean, BaseVBViewHolder<in MessageBean, out ViewBinding>>() {

    /**
     * These values are compared directly against MessageBean.type in onCreateViewHolder. A
     * message's type must use one of them to get its own layout, and any other number falls
     * through to the streaming robot holder. Values 16 to 19 are unused, and the no-more marker
     * sits apart at 100.
     */
    companion object {
        const val TYPE_PROMPT = 0 //欢迎词/提示语
        const val TYPE_USER = 1 //用户
        const val TYPE_ROBOT = 2 //机器人
        const val TYPE_USER_PRODUCT = 3 //用户问购物相关信息
        const val TYPE_ROBOT_PRODUCT = 4 //机器人产品推荐
        const val TYPE_LOADING = 5 //加载loading
        /**
         * No branch in onCreateViewHolder names this type, so it reaches the else branch and gets
         * the streaming robot holder through that fallback.
         */
        const val TYPE_ROBOT_STEAM = 6 //机器人流式输出 语音**新
        const val TYPE_USER_CATEGORY = 7 //用户意图
        const val TYPE_ROBOT_CATEGORY = 8 //机器人回复意图
        const val TYPE_TIME_TASK = 9 //机器人回复设备限时任务
        const val TYPE_CONTROL = 10 //机器人回复设备闭环
        const val TYPE_ROBOT_MULTI = 11 //机器人一问多答
        const val TYPE_ROBOT_STEAM_MULTI = 12 //机器人流式输出 文本**新
        const val TYPE_ROBOT_AFTER_SALE = 13 //机器人售后问题
        const val TYPE_ROBOT_CHOOSE_DEVICE = 14 //机器人选择设备
        const val TYPE_USER_LOADING = 15 //用户加载loading

        //眼部空气服务到AI硬件
        const val TYPE_USER_AIR_BRAIN = 20
        const val TYPE_ROBOT_AIR_BRAIN_INFERENCE = 21
        const val TYPE_ROBOT_AIR_BRAIN_STREAM = 22

        const val TYPE_ROBOT_AIR_INTELLIGENCE_NO_MORE = 100 //智能对话没有更多的answer

    }


    /**
     * Created lazily on first use and then reused for every inflate call, all bound to the
     * adapter's context.
     */
    private val mInflate by lazy { LayoutInflater.from(context) }

    /**
     * Each branch builds the view holder for one type. Binding classes and holder constructors
     * differ per type, so changing a layout means changing both the binding and the holder in the
     * same branch.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseVBViewHolder<in MessageBean, out ViewBinding> {
        when (viewType) {
            TYPE_PROMPT -> {
                // Inflated with the parent only for layout params and attachToParent false,
                // because RecyclerView attaches the item view itself.
                val binding = ItemChatTypeRobotPromptBinding.inflate(mInflate, parent, false)
                return ItemChatPromptViewHolder(
                    binding,
                    sendDeviceBlock
                )
            }

            TYPE_USER -> {
                val binding = ItemChatTypeUserBinding.inflate(mInflate, parent, false)
                return ItemChatUserViewHolder(binding, retryBlock)
            }

            TYPE_ROBOT -> {
                val binding = ItemChatTypeRobotBinding.inflate(mInflate, parent, false)
                return ItemChatRobotViewHolder(
                    binding,
                    isNew,
                    recommendCallBack,
                    animatorEndBlock,
                )
            }

            TYPE_USER_PRODUCT -> {
                val binding = ItemChatTypeUserProductBinding.inflate(mInflate, parent, false)
                return ItemChatUserProductViewHolder(binding, retryBlock)
            }

            TYPE_ROBOT_PRODUCT -> {
                val binding = ItemChatTypeRobotProductBinding.inflate(mInflate, parent, false)
                return ItemChatRobotProductViewHolder(binding, retryBlock)
            }

            TYPE_LOADING -> {
                val binding = ItemChatTypeRobotLoadingBinding.inflate(mInflate, parent, false)
                return ItemLoadingViewHolder(binding)
            }

            TYPE_USER_CATEGORY -> {
                val binding = ItemChatTypeUserCategoryBinding.inflate(mInflate, parent, false)
                return ItemChatUserCategoryViewHolder(binding, retryBlock)
            }

            TYPE_ROBOT_CATEGORY -> {
                val binding = ItemChatTypeRobotCategoryBinding.inflate(mInflate, parent, false)
                return ItemChatRobotCategoryViewHolder(binding)
            }

            TYPE_TIME_TASK -> {
                val binding = ItemChatTypeTimeTaskBinding.inflate(mInflate, parent, false)
                return ItemChatTimeTaskViewHolder(
                    binding,
                    isNew,
                    recommendCallBack,
                    animatorEndBlock,
                    timeTaskBlock,
                    viewAllTimeTaskBlock
                )
            }

            TYPE_CONTROL -> {
                val binding = ItemChatTypeControlBinding.inflate(mInflate, parent, false)
                return ItemChatControlViewHolder(
                    binding,
                    isNew,
                    animatorEndBlock,
                    deviceListBlock,
                    recommendCallBack
                )
            }

            TYPE_ROBOT_MULTI -> {
                // Uses the same layout binding as TYPE_ROBOT, so the two types differ only in the
                // holder that drives the views.
                val binding = ItemChatTypeRobotBinding.inflate(mInflate, parent, false)
                // The trailing lambda receives the position the holder reports and stores it in
                // playingPosition when it differs. The lifecycle observer later uses that position
                // to find the holder to pause or destroy. For example, if a reply at position 7
                // reports itself, playingPosition becomes 7.
                return ItemChatRobotMultiViewHolder(
                    binding,
                    isNew,
                    recommendCallBack,
                    animatorEndBlock,
                ) { pos ->
                    if (playingPosition != pos) {
                        playingPosition = pos
                    }
                }
            }

            TYPE_ROBOT_STEAM_MULTI -> {
                // These streaming holders take the callback and flag first and the binding last,
                // unlike most other holders, so argument order must be kept when editing.
                return ItemChatRobotSteamMultiViewHolder(
                    animatorEndBlock,
                    isNew,
                    ItemChatTypeRobotSteamBinding.inflate(mInflate, parent, false)
                )
            }

            TYPE_ROBOT_AFTER_SALE -> {
                return ItemChatAfterSaleViewHolder(
                    animatorEndBlock,
                    isNew,
                    recommendCallBack,
                    ItemChatTypeRobotAfterSaleBinding.inflate(mInflate, parent, false)
                )
            }

            TYPE_ROBOT_CHOOSE_DEVICE -> {
                val binding = ItemChatTypeChooseDeviceBinding.inflate(mInflate, parent, false)
                return ItemChatChooseDeviceViewHolder(
                    binding,
                    isNew,
                    animatorEndBlock,
                    chooseDeviceListener,
                )
            }

            TYPE_USER_LOADING -> {
                val binding = ItemChatTypeUserLoadingBinding.inflate(mInflate, parent, false)
                return ItemUserLoadingViewHolder(binding)
            }

            TYPE_USER_AIR_BRAIN -> {
                val binding = ItemChatTypeAirBrainBinding.inflate(mInflate, parent, false)
                return ItemAIViewHolder(binding)
            }

            TYPE_ROBOT_AIR_INTELLIGENCE_NO_MORE -> {
                val binding = ItemChatTypeNoMoreBinding.inflate(mInflate, parent, false)
                return ItemNoMoreAIViewHolder(binding)
            }

            TYPE_ROBOT_AIR_BRAIN_INFERENCE -> {
                val binding =
                    ItemChatTypeIntelligenceRobotBinding.inflate(mInflate, parent, false)
                return ItemIntelligenceRobotViewHolder(
                    binding,
                    animatorEndBlock
                )
            }

            TYPE_ROBOT_AIR_BRAIN_STREAM -> {
                val binding =
                    ItemChatTypeIntelligenceRobotStreamV1Binding.inflate(mInflate, parent, false)
                return ItemAIRobotSteamViewHolder(binding)
            }

            else -> {
                // Fallback for TYPE_ROBOT_STEAM and any unknown type value, so every type number
                // still gets a view holder instead of failing.
                return ItemChatRobotSteamViewHolder(
                    animatorEndBlock,
                    isNew,
                    ItemChatTypeRobotSteamBinding.inflate(mInflate, parent, false)
                )
            }
        }
    }

    //当前播放的位置
    var playingPosition = -1

    /**
     * 生命周期管理
     */
    fun bindLifecycle(lifecycle: Lifecycle) {
        // Removing before adding leaves a single registration even if this is called more than
        // once with the same lifecycle.
        lifecycle.removeObserver(lifecycleObserver)
        lifecycle.addObserver(lifecycleObserver)
    }

    /**
     * On each lifecycle event, looks up the view holder currently bound at playingPosition. If the
     * adapter has no RecyclerView, nothing is bound there, or the holder is a different type, the
     * event is ignored. Only ON_PAUSE and ON_DESTROY are forwarded. Other events, including those
     * a newly added observer receives while catching up to the current state, do nothing.
     */
    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        val holder = recyclerView?.findViewHolderForAdapterPosition(playingPosition)
        // The type check also covers a stale playingPosition whose row has since been bound to a
        // different message type.
        if (holder is ItemChatRobotMultiViewHolder) {
            when (event) {
                Lifecycle.Event.ON_PAUSE -> {
                    holder.lifecyclePause()
                }

                Lifecycle.Event.ON_DESTROY -> {
                    holder.lifecycleDestroy()
                }

                else -> {}
            }
        }
    }

    /**
     * Reads the bean at the position from the adapter's data list, so the position must be within
     * that list's bounds.
     */
    override fun getItemViewType(position: Int): Int {
        val bean = data[position]
        return bean.type
    }

    /**
     * Declared inner so it can read the adapter's context to load its animated asset.
     */
    inner class ItemLoadingViewHolder(private val mBinding: ItemChatTypeRobotLoadingBinding) :
        BaseVBViewHolder<MessageBean, ItemChatTypeRobotLoadingBinding>(mBinding) {

        /**
         * Each holder decodes its own drawable once, at construction. Holders therefore animate
         * independently and do not reload the asset on every bind.
         */
        private val jumpApngDrawable = APNGDrawable.fromAsset(context, "chat_logo_jump.png")
        override fun bindUI(data: MessageBean, position: Int) {
            mBinding.ivRobotAvatar.setImageDrawable(jumpApngDrawable)
            // Rewinds before starting, so a rebound holder plays the animation from its start
            // rather than resuming midway.
            jumpApngDrawable.reset()
            jumpApngDrawable.setLoopLimit(0)
            jumpApngDrawable.start()
        }

        /**
         * Stops the animation when the holder goes back to the pool, so an off-screen view does
         * not keep animating.
         */
        override fun onViewRecycled() {
            super.onViewRecycled()
            jumpApngDrawable.stop()
        }
    }

    /**
     * Holds a static layout and needs no adapter state to show it.
     */
    inner class ItemUserLoadingViewHolder(private val mBinding: ItemChatTypeUserLoadingBinding) :
        BaseVBViewHolder<MessageBean, ItemChatTypeUserLoadingBinding>(mBinding) {

        /**
         * Binds nothing, so the inflated layout is shown unchanged for every user loading message.
         */
        override fun bindUI(data: MessageBean, position: Int) {

        }

        override fun onViewRecycled() {
            super.onViewRecycled()
        }
    }

}
