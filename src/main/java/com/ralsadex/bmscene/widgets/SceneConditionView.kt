/*
 * Shows a scene's trigger conditions as a list and lets the user choose whether all of them or any
 * of them must hold. setShowData fills the adapter from the first condition-action group of a
 * SceneDetailBean and sets the title from its conditionWay. The host must call setEventListener to
 * hear about add requests, removals, edits and mode changes. Tapping a row opens an editor chosen
 * by the row's productKey, and each editor's callback redraws that row. Tapping the title or the
 * arrow opens a popup whose two rows switch allMode. Row taps, the add button and the popup do
 * nothing while SceneUtils.isPowerOn() returns true.
 */
package com.ralsadex.bmscene.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralsadex.bmcomm.ui.view.BaseWidget
import com.ralsadex.bmcomm.utils.gone
import com.ralsadex.bmcomm.utils.visible
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.adapters.SceneConditionAdapter
import com.ralsadex.bmscene.databinding.SceneConditionChangeViewBinding
import com.ralsadex.bmscene.databinding.SceneConditionViewBinding
import com.ralsadex.bmscene.entitys.ActionsBean
import com.ralsadex.bmscene.entitys.ConditionsBean
import com.ralsadex.bmscene.entitys.SceneDetailBean
import com.ralsadex.bmscene.views.scene.AirQualitySelectFragment
import com.ralsadex.bmscene.views.scene.HumiditySelectFragment
import com.ralsadex.bmscene.views.scene.SceneDeviceActionFragment
import com.ralsadex.bmscene.views.scene.SceneSelectFragment.SelectListener as SceneSelectListener
import com.ralsadex.bmscene.views.scene.SetTimingActivity
import com.ralsadex.bmscene.views.scene.TempSelectFragment
import com.ralsadex.bmscene.views.scene.WeatherSelectFragment
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.libbaseui.view.SimplePopWindow
import app.scene.SceneEditor
import app.scene.SceneUtils
import scene.tracking.SceneTracker

/**
 * 场景条件拼装view
 */
class SceneConditionView : BaseWidget<SceneConditionViewBinding> {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Returns null when the view's context is not an AppCompatActivity; in that case every branch
     * of the row click does nothing.
     */
    private fun getFragmentManager(): FragmentManager? {
        return (context as? AppCompatActivity)?.supportFragmentManager
    }

    /**
     * Created on the first showPopWindow call and reused for every later one.
     */
    private val mPop by lazy {
        SimplePopWindow(context, R.layout.scene_condition_change_view)
    }

    /**
     * Tracks which popup row is ticked and is set only by updateConditionWay; a tap on the mode
     * already chosen only closes the popup, without telling the listener or the tracker.
     */
    private var allMode = false

    /**
     * Stays null until the popup is first shown, so a call to updateConditionWay before then
     * changes only allMode and the title.
     */
    private var changeBinding: SceneConditionChangeViewBinding? = null
    /**
     * Kept from setShowData and read each time the popup opens; a conditionWay of "and" means all,
     * and any other value, null included, means any.
     */
    private var sceneDetail: SceneDetailBean? = null

    private fun updateTitle(isAll: Boolean) {
        mBinding.tvTitle.text =
            if (isAll) resources.getString(R.string.scene_all_condition_title)
            else resources.getString(R.string.scene_any_condition_title)
    }

    private var eventListener: ConditionEventListener? = null

    /**
     * Assigned in initData; calling setShowData or getConditionCount before that runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: SceneConditionAdapter

    override fun getLayoutId(): Int {
        return R.layout.scene_condition_view
    }

    override fun initData() {
        mAdapter = SceneConditionAdapter().apply {
            setEventListener(object : SceneConditionAdapter.ConditionEventListener {
                // The row leaves the adapter before the host is told, so getConditionCount already
                // leaves it out inside onConditionRemoved.
                override fun onDeleteClick(item: ConditionsBean) {
                    mAdapter.remove(item)
                    eventListener?.onConditionRemoved(item)
                }

                override fun onItemClick(item: ConditionsBean, pos: Int) {
                    if (SceneUtils.isPowerOn()) {
                        return
                    }
                    // Each editor gets the adapter's own object at pos; the callbacks ignore the
                    // bean they receive and only redraw pos, so edits show up only through changes
                    // made to this shared object.
                    val currentItem = mAdapter.data[pos]
                    // The cases "time", "temperature", "humidity", "airQuality" and "weather" open
                    // their own pickers; any other key is handled as a device condition.
                    when (item.productKey) {
                        "time" -> {
                            //跳条件选择
                            getFragmentManager()?.let {
                                // The item is flagged as being edited before the timing screen
                                // starts; here the fragment manager serves only as a check that
                                // the context is an activity.
                                currentItem.isEdit = true
                                SetTimingActivity.startWithCondition(context, currentItem)
                            }
                        }
                        "temperature" -> {
                            //跳温度选择
                            getFragmentManager()?.let {
                                TempSelectFragment.showWithListener(
                                    it,
                                    currentItem,
                                    object : SceneSelectListener {
                                        // Redraws the edited row, tells the host, then records the
                                        // edit for the tapped item.
                                        override fun onConditionSelected(actionsBean: ConditionsBean) {
                                            mAdapter.notifyItemChanged(pos)
                                            eventListener?.onConditionUpdated()
                                            // 埋点
                                            trackConditionSelected(item)
                                        }

                                        override fun onActionSelected(actionsBean: ActionsBean) {

                                        }
                                    })
                            }
                        }

                        "humidity" -> {
                            getFragmentManager()?.let {
                                HumiditySelectFragment.showWithListener(it, currentItem,
                                    object : SceneSelectListener {
                                        override fun onConditionSelected(actionsBean: ConditionsBean) {
                                            mAdapter.notifyItemChanged(pos)
                                            eventListener?.onConditionUpdated()
                                            // 埋点
                                            trackConditionSelected(item)
                                        }

                                        override fun onActionSelected(actionsBean: ActionsBean) {

                                        }
                                    })

                            }
                        }

                        "airQuality" -> {
                            getFragmentManager()?.let {
                                AirQualitySelectFragment.showWithConditions(it, currentItem,
                                    object : SceneSelectListener {
                                        override fun onConditionSelected(actionsBean: ConditionsBean) {
                                            mAdapter.notifyItemChanged(pos)
                                            eventListener?.onConditionUpdated()
                                            // 埋点
                                            trackConditionSelected(item)
                                        }

                                        override fun onActionSelected(actionsBean: ActionsBean) {

                                        }
                                    })
                            }
                        }

                        "weather" -> {
                            getFragmentManager()?.let {
                                WeatherSelectFragment.showWithListener(it, currentItem,
                                    object : SceneSelectListener {
                                        override fun onConditionSelected(actionsBean: ConditionsBean) {
                                            mAdapter.notifyItemChanged(pos)
                                            eventListener?.onConditionUpdated()
                                            // 埋点
                                            trackConditionSelected(item)
                                        }

                                        override fun onActionSelected(actionsBean: ActionsBean) {

                                        }
                                    })
                            }
                        }

                        else -> {
                            // A device condition with no deviceId is ignored and opens nothing.
                            item.deviceId ?: return
                            getFragmentManager()?.let { manager ->
                                SceneDeviceActionFragment.showConditionAction(manager, item)
                            }
                        }
                    }
                }
            })
        }
        mBinding.rcActionList.layoutManager = LinearLayoutManager(context)
        mBinding.rcActionList.adapter = mAdapter
        // The click is forwarded only while editing is allowed.
        mBinding.tvAddAction.setOnClickListener {
            if (!SceneUtils.isPowerOn()) {
                eventListener?.onAddAction()
            }
        }
        // The add button is hidden once, at init, based on the isPowerOn state at that moment.
        if (SceneUtils.isPowerOn()) {
            mBinding.tvAddAction.gone()
        }
        initViews()
    }

    /**
     * Records an edit of the scene that is currently open, sending a fixed label and the status
     * title for the key of the first conditionInfos entry; that key is null when conditionInfos is
     * null.
     */
    fun trackConditionSelected(item: ConditionsBean) {
        val currentSceneId = SceneEditor.getSceneId()
        SceneTracker.trackSelectAutoSceneConditionEdit(
            currentSceneId,
            "\u9009\u62e9\u6761\u4ef6",
            SceneUtils.getStatusTitle(item.conditionInfos?.get(0)?.key)
        )
    }


    /**
     * Sets the add button's text and shows the mode-switch arrow only when editing is allowed; the
     * title and the arrow both open the same popup.
     */
    private fun initViews() {
        mBinding.tvAddAction.text = resources.getString(R.string.scene_add_condition)
        val isEdit = SceneUtils.isPowerOn()
        if (isEdit) {
            mBinding.ivConditionChange.gone()
        } else {
            mBinding.ivConditionChange.visible()
        }
        // setting listeners
        mBinding.tvTitle.setOnClickListener {
            if (!SceneUtils.isPowerOn()) {
                showPopWindow()
            }
        }

        mBinding.ivConditionChange.setOnClickListener {
            if (!SceneUtils.isPowerOn()) {
                showPopWindow()
            }
        }
    }


    /**
     * Opens the popup below the title, moved 13dp to the start, and turns the arrow to point up
     * while it is open.
     */
    private fun showPopWindow() {
        mPop.showAsDropDown(
            mBinding.tvTitle,
            DensityUtils.dipToPx(-13f),
            DensityUtils.dipToPx(0f),
            Gravity.TOP or Gravity.START
        )
        mBinding.ivConditionChange.setImageResource(R.drawable.scene_select_pull_up)
        // The popup content is bound again on every opening, and the listeners below replace those
        // set the time before.
        changeBinding = DataBindingUtil.bind(mPop.contentView)
        // setting listeners
        changeBinding?.llAll?.setOnClickListener {
            // Only a real change updates the tick, tells the host and records the choice; the
            // popup closes either way.
            if (!allMode) {
                updateConditionWay(true)
                eventListener?.onConditionWayChanged(true)
                SceneTracker.trackSelectAutoSceneConditionEdit(
                    SceneEditor.getSceneId(),
                    "\u9009\u62e9\u6267\u884c\u6761\u4ef6",
                    changeBinding?.tvAll?.text.toString()
                )
            }
            mPop.dismiss()
        }

        changeBinding?.llAny?.setOnClickListener {
            if (allMode) {
                updateConditionWay(false)
                eventListener?.onConditionWayChanged(false)
                SceneTracker.trackSelectAutoSceneConditionEdit(
                    SceneEditor.getSceneId(),
                    "\u9009\u62e9\u6267\u884c\u6761\u4ef6",
                    changeBinding?.tvAny?.text.toString()
                )
            }
            mPop.dismiss()
        }

        // Each opening ticks the row for the stored conditionWay, which also resets allMode and
        // the title to that value.
        changeBinding?.let {
            updateConditionWay(sceneDetail?.conditionWay == "and")
        }

        // Points the arrow back down whenever the popup closes, whether a row was chosen or the
        // user tapped outside it.
        mPop.setOnDismissListener {
            mBinding.ivConditionChange.setImageResource(R.drawable.scene_select_pull_down)
        }
    }

    /**
     * Ticks exactly one popup row; INVISIBLE keeps the unticked mark's space so the rows do not
     * shift. It then stores the mode and refreshes the title.
     */
    fun updateConditionWay(allSelected: Boolean) {
        changeBinding?.ivAllCondition?.visibility = if (allSelected) View.VISIBLE else View.INVISIBLE
        changeBinding?.ivAnyCondition?.visibility = if (allSelected) View.INVISIBLE else View.VISIBLE
        // update title
        allMode = allSelected
        updateTitle(allSelected)
    }

    fun setEventListener(l: ConditionEventListener) {
        eventListener = l
    }

    /**
     * Shows only the conditions of the first conditionActions entry; the title follows
     * conditionWay ("and" gives all), and the bean is kept for the popup.
     */
    fun setShowData(data: SceneDetailBean) {
        mAdapter.setList(data.conditionActions?.get(0)?.conditions)
        updateTitle(data.conditionWay == "and")
        sceneDetail = data
    }

    /**
     * Counts the rows now in the adapter, including any added or removed since setShowData.
     */
    fun getConditionCount(): Int {
        return mAdapter.data.size
    }

    /**
     * Callbacks to the host screen; onConditionUpdated follows an edit made in place, with no item
     * passed.
     */
    interface ConditionEventListener {
        fun onAddAction()

        fun onConditionRemoved(item: ConditionsBean)

        fun onConditionUpdated()

        /**
         * 关系选择结果
         */
        fun onConditionWayChanged(allMode: Boolean)
    }
}
