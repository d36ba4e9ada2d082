/*
 * A custom widget that shows a scene's actions in a vertical RecyclerView, lets the user reorder
 * them by dragging, and opens a different editor for each clicked action depending on its
 * productKey. initData creates the adapter, the ItemTouchHelper and the add button handler, and
 * setShowData then fills the list and attaches or detaches drag support. Both mAdapter and mHelper
 * are lateinit, so any setter that touches them needs initData to have run first. Reordering
 * writes the adapter's list back into the held ConditionActionsBean and notifies the listener,
 * while deletions only reach the caller through onActionRemoved.
 */
package com.ralsadex.bmscene.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.ArrayMap
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralsadex.bmcomm.ui.view.BaseWidget
import com.ralsadex.bmcomm.utils.setGone
import com.ralsadex.bmcomm.utils.setVisible
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmiotcommon.utils.CommVarUtils
import com.ralsadex.bmiotcommon.utils.onItemDragMoving
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.adapters.SceneActionAdapter
import com.ralsadex.bmscene.databinding.SceneActionViewBinding
import com.ralsadex.bmscene.entitys.ActionsBean
import com.ralsadex.bmscene.entitys.ConditionActionsBean
import com.ralsadex.bmscene.entitys.ConditionsBean
import com.ralsadex.bmscene.entitys.SceneAbilityBean
import com.ralsadex.bmscene.views.scene.SceneSelectFragment
import com.ralsadex.bmscene.views.scene.SendNoticeActivity
import com.ralsadex.bmscene.views.scene.TimeDelayFragment
import com.ralsadex.liblog.TLog
import app.scene.ActionAbilityHelper
import app.scene.SceneUtils
import scene.tracking.SceneTracker

/**
 * 场景动作编辑组件。
 *
 * 负责:
 * - 展示动作列表（[ActionsBean] 列表），支持拖动排序。
 * - 管理动作的添加、编辑（延时、发通知、设备能力）和删除操作。
 * - 通过 [ActionEventListener] 将动作变更事件回调给调用方。
 */
class SceneActionView : BaseWidget<SceneActionViewBinding> {

    /** 动作子项变更事件回调。 */
    interface ActionEventListener {
        /** 动作条目被删除时触发，回调被删除的列表项。 */
        fun onActionRemoved(action: ActionsBean)

        /** 动作列表或动作内容发生变更时触发。 */
        fun onConditionSaved()

        /** 用户点击"添加动作"按钮时触发。 */
        fun onAddRequested()
    }

    /**
     * 延时动作编辑回调，接口定义在 SceneSelectFragment 内部。
     * 编辑完成后刷新对应条目并触发保存回调。
     *
     * @param view     动作编辑视图引用，用于通知 Adapter 刷新和触发保存回调。
     * @param position 当前被编辑的动作条目在 Adapter 中的索引位置。
     */
    private class ActionSelectCallback(
        private val view: SceneActionView,
        private val position: Int
    ) : SceneSelectFragment.SelectListener {

        /**
         * Left empty because this callback is only used for editing actions.
         */
        override fun onConditionSelected(actionsBean: ConditionsBean) {}

        /**
         * Only the row at the position captured when the item was clicked is redrawn. The list is
         * not copied back into conditionActions here; the listener alone is told to save.
         */
        override fun onActionSelected(actionsBean: ActionsBean) {
            view.mAdapter.notifyItemChanged(position)
            view.eventListener?.onConditionSaved()
            SceneTracker.trackSelectSceneAction(
                view.context,
                R.string.scene_report_edit,
                R.string.scene_report_delay_work
            )
        }
    }

    /**
     * Public so that ActionSelectCallback can refresh rows; it is assigned in initData.
     */
    lateinit var mAdapter: SceneActionAdapter
    private lateinit var mHelper: ItemTouchHelper
    /**
     * The bean passed to setShowData. It stays null before then, and in that case
     * saveConditionActions only notifies the listener.
     */
    private var conditionActions: ConditionActionsBean? = null
    /**
     * Looked up again on every access. It is null when the context is not an AppCompatActivity,
     * and then the delay editor and the ability editor do not open.
     */
    private val fragmentManager: FragmentManager?
        get() {
            return if (context is AppCompatActivity) {
                (context as AppCompatActivity).supportFragmentManager
            } else {
                null
            }
        }
    private var eventListener: ActionEventListener? = null

    /**
     * Stays null until setAbilityListData is called; until then showActionEditor returns without
     * doing anything.
     */
    private var abilityListData: ArrayMap<Device, SceneAbilityBean>? = null
    /**
     * Assigning this property directly does not update the adapter or the add button; setIsMaster
     * updates both.
     */
    var isMaster = true
    /**
     * Keeps the caller's choice, so that updateDragTipVisibility does not show the tip again after
     * a delete or after setShowData.
     */
    private var isDragTipVisible = true

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun getLayoutId() = R.layout.scene_action_view

    override fun initData() {
        mAdapter = SceneActionAdapter()
        mAdapter.setEventListener(object : SceneActionAdapter.ActionEventListener {
            // Dragging is switched off while a row's swipe menu is open. runCatching absorbs the
            // exception thrown if this fires before mHelper has been assigned later in initData.
            override fun onSwipeMenuChanged(isOpen: Boolean) {
                runCatching {
                    if (isOpen) {
                        mHelper.attachToRecyclerView(null)
                    } else {
                        mHelper.attachToRecyclerView(mBinding.rcActionList)
                    }
                }
            }

            // Only the adapter list changes here; conditionActions.actions still holds the item
            // until the caller handles onActionRemoved.
            override fun onDeleteClick(item: ActionsBean) {
                mAdapter.remove(item)
                eventListener?.onActionRemoved(item)
                updateDragTipVisibility()
            }

            override fun onItemClick(item: ActionsBean, position: Int) {
                // Clicks are ignored while power is on. Edit flags on every row are cleared before
                // any editor opens.
                if (SceneUtils.isPowerOn()) return
                clearEditStates()
                // "delay" opens TimeDelayFragment with a callback, "message" starts
                // SendNoticeActivity with the first info's text, and any other key goes to the
                // ability editor.
                when (item.productKey) {
                    "delay" -> {
                        fragmentManager?.let {
                            TimeDelayFragment.showWithListener(
                                it, item,
                                ActionSelectCallback(this@SceneActionView, position)
                            )
                        }
                    }

                    "message" -> {
                        val context = this@SceneActionView.context
                        // Only the first info's valueName is sent; it is null when actionInfos is
                        // null or empty.
                        val content = item.actionInfos?.firstOrNull()?.valueName
                        SendNoticeActivity.start(context, content)
                    }

                    else -> fragmentManager?.let { showActionEditor(it, item) }
                }
            }
        })
        mBinding.rcActionList.layoutManager = LinearLayoutManager(context)
        mBinding.rcActionList.adapter = mAdapter
        // The helper is created here but not attached; setShowData and the swipe-menu callback
        // attach and detach it.
        mHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // Only vertical dragging is allowed. The swipe flags are 0, so onSwiped is never
                // reached.
                return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // ItemTouchHelper calls onMove once for each neighbouring row the dragged row
                // crosses. A drag across three rows therefore saves the whole order and fires
                // onConditionSaved three times.
                mAdapter.onItemDragMoving(viewHolder, target)
                saveConditionActions()
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onSelectedChanged(
                viewHolder: RecyclerView.ViewHolder?,
                actionState: Int
            ) {
                super.onSelectedChanged(viewHolder, actionState)
                TLog.i(TAG, "actionState$actionState")
                when (actionState) {
                    // When a drag ends, a full rebind is posted to the next frame so that the row
                    // given the drag background below is bound again by the adapter.
                    ItemTouchHelper.ACTION_STATE_IDLE -> {
                        post {
                            mAdapter.notifyDataSetChanged()
                        }
                    }

                    ItemTouchHelper.ACTION_STATE_DRAG -> {
                        if (viewHolder != null) {
                            viewHolder.itemView?.let {
                                it.setBackgroundResource(R.color.color_EDEFF1)
                            }
                        }
                    }
                }
            }
        })
        mBinding.tvAddAction.setOnClickListener {
            // Power is checked again at click time because it can change after initData has run.
            if (!SceneUtils.isPowerOn()) eventListener?.onAddRequested()
        }
        // At this point isMaster is still its default of true unless it was set earlier, so
        // normally only power hides the button here.
        if (SceneUtils.isPowerOn() || !isMaster) {
            mBinding.tvAddAction.setGone()
        }
        bindLabels()
    }

    fun setEventListener(listener: ActionEventListener) {
        this.eventListener = listener
    }

    fun setIsMaster(master: Boolean) {
        this.isMaster = master
        mAdapter.isMaster = master
        // The button is shown only when power is off and the user is master; every other
        // combination hides it.
        if (!SceneUtils.isPowerOn() && master) {
            mBinding.tvAddAction.setVisible()
        } else {
            mBinding.tvAddAction.setGone()
        }
    }

    fun setAbilityListData(data: ArrayMap<Device, SceneAbilityBean>) {
        abilityListData = data
    }

    fun setShowData(data: ConditionActionsBean) {
        conditionActions = data
        // The adapter gets a filtered copy of the list. For example, with actions [A, B] where
        // every info of A is selfAdd, the list shows [B], and the first drag save overwrites
        // conditionActions.actions with [B].
        mAdapter.setNewInstance(filterValidActions(data.actions))
        // power 为 1 时禁止拖动排序
        if (CommVarUtils.power == 1) {
            mHelper.attachToRecyclerView(null)
        } else {
            mHelper.attachToRecyclerView(mBinding.rcActionList)
        }
        updateDragTipVisibility()
    }

    /** 仅保留至少含有一条非自动添加（selfAdd）信息的动作。 */
    private fun filterValidActions(actions: List<ActionsBean>?): ArrayList<ActionsBean> {
        // An info whose selfAdd is null counts as manual, because null != true. An action with
        // null or empty actionInfos is always dropped.
        val validActions = ArrayList<ActionsBean>()
        if (actions == null) return validActions
        for (action in actions) {
            action.actionInfos?.let { infos ->
                for (info in infos) {
                    if (info.selfAdd != true) {
                        validActions.add(action)
                        break
                    }
                }
            }
        }
        return validActions
    }

    fun getActionCount(): Int {
        // Counts the rows shown after filtering, not conditionActions.actions.
        return mAdapter.data.size
    }

    private fun clearEditStates() {
        for (item in mAdapter.data) {
            item.isEdit = false
        }
    }

    private fun updateDragTipVisibility() {
        // The tip is hidden when the list is empty, even if the caller asked for it to be visible.
        if (mAdapter.data.isEmpty() || !isDragTipVisible) {
            mBinding.tvDragTip.setGone()
            return
        }
        mBinding.tvDragTip.setVisible()
    }

    private fun bindLabels() {
        mBinding.tvTitle.text = resources.getString(R.string.scene_action_title)
        mBinding.tvAddAction.text = resources.getString(R.string.scene_add_action)
    }

    private fun saveConditionActions() {
        // A new ArrayList is stored, so later adapter edits such as deletions do not change the
        // bean's list until the next drag save.
        conditionActions?.actions = ArrayList(mAdapter.data)
        eventListener?.onConditionSaved()
    }

    private fun showActionEditor(fm: FragmentManager, actionsBean: ActionsBean) {
        // When no ability data has been set, the click does nothing at all.
        val abilityData = abilityListData ?: return
        ActionAbilityHelper.handleActionEdit(fm, actionsBean, abilityData, mContext)
    }

    /** 设置拖动排序操作提示的显示/隐藏状态。 */
    fun setDragTipVisible(visible: Boolean) {
        isDragTipVisible = visible
        // This takes effect at once, even for an empty list; the next updateDragTipVisibility call
        // checks for emptiness again.
        mBinding.tvDragTip.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    companion object {
        private val TAG = SceneActionView::class.java.simpleName
    }
}
