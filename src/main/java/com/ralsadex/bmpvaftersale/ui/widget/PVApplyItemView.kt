/*
 * Shows one titled row of an apply form with an optional bottom divider, and holds the option
 * chosen for it plus the list of options offered. Title and divider visibility come from XML
 * attributes, while callers set the selection, which also shows the chosen item's title as the
 * value text.
 */
package com.ralsadex.bmpvaftersale.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralsadex.bmpvaftersale.R
import com.ralsadex.bmpvaftersale.databinding.PvaftersaleViewCheckItemBinding
import com.ralsadex.bmpvaftersale.model.bean.ApplyCheckBean

class PVApplyItemView : ConstraintLayout {
    private val mBinding: PvaftersaleViewCheckItemBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        // Inflated with this view as parent, so the layout's views sit directly inside this
        // ConstraintLayout.
        mBinding = PvaftersaleViewCheckItemBinding.inflate(LayoutInflater.from(context), this)

        // Without attrs, the title and divider keep whatever the inflated layout defines.
        if (null != attrs) {
            val ta = context.obtainStyledAttributes(
                attrs, R.styleable.PVApplyItemView
            )
            val isShowLine = ta.getBoolean(
                R.styleable.PVApplyItemView_show_line, true
            )
            val applyTitle = ta.getString(R.styleable.PVApplyItemView_apply_title)
            mBinding.tvTitle.text = applyTitle
            mBinding.bottomLine.visibility = if (isShowLine) VISIBLE else GONE
            ta.recycle()
        }
    }

    private var currentSelectItem: ApplyCheckBean? = null
    private var selectList: List<ApplyCheckBean>? = null

    fun setCurrentSelectItem(currentItem: ApplyCheckBean) {
        this.currentSelectItem = currentItem
        mBinding.tvValue.text = currentItem.itemTitle
    }

    fun getCurrentSelectItem(): ApplyCheckBean? {
        return currentSelectItem
    }

    fun getSelectList(): List<ApplyCheckBean> {
        // Returns a new empty list when none was set, so callers never see null.
        return selectList ?: ArrayList()
    }

    fun setSelectList(itemList: List<ApplyCheckBean>) {
        selectList = itemList
    }

    /**
     * True once setCurrentSelectItem has been called; nothing here resets it.
     */
    fun hasSelectedType(): Boolean {
        return null != currentSelectItem
    }

}
