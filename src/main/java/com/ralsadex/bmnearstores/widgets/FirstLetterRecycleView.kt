/*
 * Shows an alphabetical city list with a letter index beside it and a header above the list
 * holding history and hot cities. The header is added to the main adapter, so data index i sits at
 * adapter position i + 1. Dragging on the index scrolls the main list to the first city with that
 * letter. When the main list stops scrolling, the letter of its first visible city is pushed to
 * both adapters through setIndicatorCharacter.
 */
package com.ralsadex.bmnearstores.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.ralsadex.bmnearstores.R
import com.ralsadex.bmnearstores.databinding.LayoutFirstLetterBinding
import com.ralsadex.bmnearstores.model.bean.CityBean
import com.ralsadex.bmnearstores.ui.adapter.CityAdapter
import com.ralsadex.bmnearstores.ui.adapter.HistoryAdapter
import com.ralsadex.bmnearstores.ui.adapter.IndicatorAdapter
import com.ralsadex.bmnearstores.ui.adapter.LetterCityAdapter
import com.ralsadex.liblog.TLog
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * FirstLetterRecyclerView（首字母RecyclerView）
 */

class FirstLetterRecycleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr) {

    private var mBinding: LayoutFirstLetterBinding
    internal var mAdapter: LetterCityAdapter?
    private lateinit var indicatorAdapter: IndicatorAdapter
    private lateinit var llHotCity: View
    private lateinit var llHistory: LinearLayout
    private lateinit var rvHistory: RecyclerView
    private lateinit var rvHotCity: RecyclerView
    private var historyAdapter: HistoryAdapter? = null
    private var hotAdapter: CityAdapter? = null

    init {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_first_letter, this, true)
        mAdapter = LetterCityAdapter()
        indicatorAdapter = IndicatorAdapter()
        // Must run after mAdapter is created, because bindHotView adds the header through a safe
        // call on mAdapter and would skip it if mAdapter were still null.
        bindHotView(context)
        mBinding.rvIndicator.let {
            it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            it.adapter = indicatorAdapter
        }
        val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mBinding.recyclerview.let {
            it.layoutManager = manager
            it.adapter = mAdapter
        }
        mBinding.rvIndicator.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // Claiming every event means the index list never scrolls or clicks on its own;
                // all touches go to onTouchEvent below.
                return true
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                TLog.i("MotionEvent", "${e.action}")
                // The letter bubble shows while the finger is down or moving and hides on release
                // or cancel, even when the finger is over no letter.
                mBinding.tvTipChar.visibility = if (e.action == MotionEvent.ACTION_UP || e.action == MotionEvent.ACTION_CANCEL) View.GONE else View.VISIBLE
                // Between or outside letters no child is found, so nothing scrolls until the
                // finger reaches one.
                mBinding.rvIndicator.findChildViewUnder(e.x, e.y)?.let { it ->
                    val viewHolder = mBinding.rvIndicator.getChildViewHolder(it)
                    // Each index item layout must contain a TextView with id tv, or this throws.
                    val character = viewHolder.itemView.findViewById<TextView>(R.id.tv)!!.text.toString()
                    val layoutParams = mBinding.tvTipChar.layoutParams as ConstraintLayout.LayoutParams
                    // Puts the bubble level with the touched letter: top margin is the item's y
                    // offset within the index list plus 11dp in pixels.
                    layoutParams.setMargins(0, viewHolder.itemView.y.toInt() + AutoSizeUtils.dp2px(context, 11f), 0, 0)
                    mBinding.tvTipChar.layoutParams = layoutParams

                    mBinding.tvTipChar.text = character
                    var pos = 0
                    var indicatorChar: String? = null
                    mAdapter?.data?.let {
                        for (i in it.indices) {
                            // Stops at the first city with that letter: with data A, A, B, B, C
                            // and letter B it stops at i = 2.
                            if (it[i].firstCase == character) {
                                indicatorChar = it[i].firstCase
                                pos = i
                                break
                            }
                        }
                    }
                    // Adds one for the header, so i = 2 scrolls to adapter position 3. Index 0
                    // stays 0, so the first letter scrolls to the top with the header shown. If no
                    // city matches, pos stays 0 and null is passed on as the checked letter.
                    manager.scrollToPositionWithOffset(if (pos != 0) pos + 1 else pos, 0)
                    setIndicatorCharacter(indicatorChar)
                }
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }

        })
        mBinding.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val pos = manager.findFirstVisibleItemPosition()
                    // The header sits at adapter position 0, so data index is one less; the header
                    // itself maps to the first data item.
                    val dataPos = if (pos > 0) pos - 1 else pos
                    val firstCase: String?
                    val adapter = mAdapter?.data
                    if (dataPos >= 0 && adapter != null && adapter.isNotEmpty() && adapter.size > dataPos) {
                        firstCase = adapter[dataPos].firstCase
                        setIndicatorCharacter(firstCase)
                    }
                }
            }
        })
    }

    /**
     * History cities wrap in rows of a flexbox layout limited to four lines, and hot cities sit in
     * a four-column grid.
     */
    private fun bindHotView(context: Context) {
        llHotCity = View.inflate(context, R.layout.layout_history_hot_city, null)
        llHistory = llHotCity.findViewById<LinearLayout>(R.id.ll_history)!!
        rvHistory = llHotCity.findViewById<RecyclerView>(R.id.rv_history)!!
        rvHotCity = llHotCity.findViewById<RecyclerView>(R.id.rv_hot_city)!!
        historyAdapter = HistoryAdapter()
        hotAdapter = CityAdapter(true)
        rvHistory.apply {
            isNestedScrollingEnabled = false
            val layoutManager = FlexboxLayoutManager(context)
            layoutManager.flexDirection = FlexDirection.ROW // 主轴为水平方向，起点在左端。
            layoutManager.flexWrap = FlexWrap.WRAP //按正常方向换行
            layoutManager.maxLine = 4
            this.layoutManager = layoutManager
            this.adapter = historyAdapter
        }
        rvHotCity.apply {
            isNestedScrollingEnabled = false
            this.layoutManager = GridLayoutManager(context, 4)
            this.adapter = hotAdapter
        }
        mAdapter?.addHeaderView(llHotCity)
    }

    /**
     * Keeps the checked letter the same in the main list and the index; called from both listeners
     * and from setData.
     */
    internal fun setIndicatorCharacter(firstCase: String?) {
        mAdapter?.setCheck(firstCase)
        indicatorAdapter.setCheck(firstCase)
    }

    /**
     * Null or empty data returns early, keeping the previous list. The index collapses runs of
     * equal firstCase, so data must be grouped by letter: A, A, B, C, C gives A, B, C, but A, B, A
     * gives A, B, A. A null firstCase becomes an empty string.
     */
    fun setData(data: MutableList<CityBean>?) {
        if (data.isNullOrEmpty()) {
            return
        }
        mAdapter?.setNewInstance(data)
        val indicatorList = mutableListOf<String>()
        indicatorList.add(data[0].firstCase ?: "")
        for (i in 1 until data.size) {
            if (data[i - 1].firstCase != data[i].firstCase) {
                indicatorList.add(data[i].firstCase ?: "")
            }
        }
        if (indicatorList.isNotEmpty()) {
            setIndicatorCharacter(indicatorList[0])
            indicatorAdapter.setNewInstance(indicatorList)
        }
    }

    fun setHistoryData(list: MutableList<CityBean>?) {
        if (list.isNullOrEmpty()) {
            // No history hides the whole history section.
            llHistory.visibility = View.GONE
        } else {
            historyAdapter?.setList(list)
            llHistory.visibility = View.VISIBLE
        }
    }

    fun setHotData(list: MutableList<CityBean>?) {
        if (list.isNullOrEmpty()) {
            // Empty hot data keeps the list shown before and hides nothing.
            return
        } else {
            hotAdapter?.setList(list)
        }
    }

}
