/*
 * Renders scene conditions and actions as checkable rows and numbers only the entries that are not
 * hidden. setNewInstance keeps the full list in allData but passes the base adapter only
 * non-hidden ActionsBean or ConditionsBean entries, and gives each one a running index string.
 * convert binds the icon, online label, texts, a location-setting prompt, and either a checkbox or
 * a tips label. onBindViewHolder then shows the index for actions only. Taps and check changes go
 * to the OnItemActionListener, gated by isSetAvailable, and getSelectedItemList collects the
 * checked data from the full list.
 */
package com.ralsadex.bmscene.adapters

import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmcomm.utils.setGone
import com.ralsadex.bmcomm.utils.setVisible
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.entitys.ActionsBean
import com.ralsadex.bmscene.entitys.ConditionsBean
import com.ralsadex.bmscene.entitys.VirtualSceneDetailWrapper
import com.ralsadex.libbaseui.utils.DensityUtils
import app.scene.SceneUtils.getIconRes
import app.scene.SceneUtils.loadImage

class VirtualRecommendSceneDetailAdapter<T>(
) : BaseQuickAdapter<VirtualSceneDetailWrapper<T>, BaseViewHolder>(R.layout.scene_virtual_recommend_item) {
    /**
     * Both setHandleItemClickListener and setMListener assign this. When it is null, taps are
     * still tracked but not forwarded.
     */
    private var mListener: OnItemActionListener<T>? = null
    /**
     * Only icons from a non-empty showIcon get this padding; icons loaded from localIconKey are
     * bound with zero padding.
     */
    private val iconPadding = DensityUtils.dipToPx(2f)
    /**
     * When false, the checkbox is disabled, the location prompt is hidden, and row, prompt and
     * check callbacks are suppressed; tips taps are still forwarded.
     */
    private var isSetAvailable = true
    /**
     * Holds the unfiltered list last passed to setNewInstance, including hidden entries.
     */
    private var allData: MutableList<VirtualSceneDetailWrapper<T>> = ArrayList()

    interface OnItemActionListener<T> {
        fun onActionClick(data: VirtualSceneDetailWrapper<T>)
        fun onItemClick(data: VirtualSceneDetailWrapper<T>, pos: Int)
        fun onCheckedChanged(isChecked: Boolean, data: VirtualSceneDetailWrapper<T>, pos: Int)
        fun onTipsClick(data: VirtualSceneDetailWrapper<T>)
    }

    override fun setNewInstance(list: MutableList<VirtualSceneDetailWrapper<T>>?) {
        // Passing back the stored full list, as returned by getOriginalData, returns early, so the
        // list is not filtered again and the indices stay as they are.
        if (list === allData) {
            return
        }
        val filterList = mutableListOf<VirtualSceneDetailWrapper<T>>()
        // Conditions and actions share one counter. For example, [visible condition, hidden
        // action, visible action] gets "1" and "2", and the hidden entry is skipped. Data of any
        // other type is dropped.
        var index = 1
        list?.forEach {
            val data = it.data
            if (data is ActionsBean && !data.isHide) {
                it.index = "$index"
                index++
                filterList.add(it)
                return@forEach
            }
            if (data is ConditionsBean && !data.isHide) {
                it.index = "$index"
                index++
                filterList.add(it)
                return@forEach
            }
        }
        // A null list resets allData to an empty list, and the view shows no rows.
        allData = list ?: mutableListOf()
        super.setNewInstance(filterList)
    }


    fun getOriginalData(): MutableList<VirtualSceneDetailWrapper<T>> {
        return allData
    }

    fun setHandleItemClickListener(listener: OnItemActionListener<T>?) {
        mListener = listener
    }

    fun getMListener(): OnItemActionListener<T>? {
        return mListener
    }

    fun setMListener(mListener: OnItemActionListener<T>?) {
        this.mListener = mListener
    }

    override fun convert(holder: BaseViewHolder, item: VirtualSceneDetailWrapper<T>) {
        val img = holder.getView<ImageView>(R.id.image_device_icon)
        if (item.showIcon.isNullOrEmpty()) {
            item.localIconKey?.let {
                loadImage(img, getIconRes(it))
            }
            img.setPadding(0, 0, 0, 0)
        } else {
            img.setPadding(iconPadding, iconPadding, iconPadding, iconPadding)
            loadImage(img, item.showIcon)
        }

        // The offline label shows only when isOnline is false; null hides it, just as true does.
        if (item.isOnline != null) {
            holder.setGone(R.id.tv_offline, item.isOnline == true)
        } else {
            holder.setGone(R.id.tv_offline, true)
        }

        holder.setText(R.id.text_device_name, item.showName)
        // The action row hides when there is no action text; the location-prompt branch below can
        // override this.
        holder.setGone(R.id.ll_device_action, item.showAction.isNullOrEmpty())
        holder.setText(R.id.text_device_action, item.showAction)
        holder.setText(R.id.text_device_room, item.showRoom)

        // 是否为请设置地理位置的提示
        if (TextUtils.equals(item.showAction, "请设置地理位置")) {
            // The prompt is themed and tappable only while setting is available; otherwise the
            // whole action row is hidden. The listener checks the flag again when tapped.
            if (isSetAvailable) {
                holder.setGone(R.id.ll_device_action, false)
                holder.setTextColorRes(R.id.text_device_action, R.color.color_default_theme)
                holder.getView<View>(R.id.text_device_action)
                    .setOnClickListener {
                        if (isSetAvailable) {
                            mListener?.onActionClick(item)
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
            } else {
                holder.setGone(R.id.ll_device_action, true)
            }
        } else {
            // Other action texts use the muted color and drop any click handler left over from a
            // recycled prompt row.
            holder.setTextColorRes(R.id.text_device_action, R.color.color_2D3132_60)
            holder.getView<View>(R.id.text_device_action).setOnClickListener(null)
            // setOnClickListener makes the view clickable; taps on the text go to the row again.
            holder.getView<View>(R.id.text_device_action).isClickable = false
        }

        val check = holder.getView<CheckBox>(R.id.check_action)
        check.isEnabled = isSetAvailable
        // 复用时先解绑旧监听，避免回调到上一条数据
        check.setOnCheckedChangeListener(null)
        check.isChecked = item.isCheck
        val tips = holder.getView<TextView>(R.id.text_tips)
        // Each row shows either the checkbox or the tips text. The tips label becomes INVISIBLE
        // and keeps its space, while the checkbox becomes GONE.
        if (item.tips.isNullOrEmpty()) {
            check.setVisible()
            tips.visibility = View.INVISIBLE
            check.setOnCheckedChangeListener { buttonView, isChecked ->
                item.isCheck = isChecked
                // item.isCheck is written before this gate, so getSelectedItemList sees the change
                // even when the listener is not called.
                if (isSetAvailable) {
                    mListener?.onCheckedChanged(isChecked, item, holder.layoutPosition)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
            }
        } else {
            check.setGone()
            tips.setVisible()
            tips.text = item.tips
            // Tips taps are forwarded whatever the value of isSetAvailable.
            tips.setOnClickListener {
                mListener?.onTipsClick(item)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        holder.itemView.setOnClickListener {
            if (isSetAvailable) {
                mListener?.onItemClick(item, holder.layoutPosition)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // getItem indexes the data list, so the header count is subtracted. With one header,
        // adapter position 3 maps to item 2.
        val pos = position - headerLayoutCount
        val tvNumber = holder.getView<TextView>(R.id.tv_number)
        val item = getItem(pos)
        val data = item.data
        // Conditions never show their number, even though they use up an index in setNewInstance.
        if (data is ConditionsBean) {
            tvNumber.visibility = View.GONE
        } else if (data is ActionsBean) {
            tvNumber.text = item.index
            tvNumber.visibility = View.VISIBLE
        }
    }

    /**
     * Does not notify the adapter. Click gates read the flag at tap time, but checkbox enablement
     * and prompt visibility change only when rows are rebound.
     */
    fun setIsSetAvailable(setAvailable: Boolean) {
        isSetAvailable = setAvailable
    }

    /**
     * Walks allData rather than the shown list, so checked hidden entries are included; entries
     * with null data are skipped.
     */
    fun getSelectedItemList(): ArrayList<T> {
        val selected = ArrayList<T>()
        allData.forEach { item ->
            if (item.isCheck) {
                item.data?.let {
                    selected.add(it)
                }
            }
        }
        return selected
    }
}
