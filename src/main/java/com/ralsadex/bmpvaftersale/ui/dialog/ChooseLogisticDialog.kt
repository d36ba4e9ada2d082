/*
 * A bottom-sheet dialog lists logistics companies from the activity-scoped view model, with hot
 * entries first and a letter index beside the list. The host activity must implement
 * LogisticSelectCallback; onAttach stores it before initBinding passes its click method to the
 * list adapter. When the view model's logistics result succeeds, the list is split and the index
 * letters are built off the main thread, then both adapters are filled on the main thread.
 * Scrolling the list and dragging on the index both go through setIndicatorCharacter, which keeps
 * the list and the index on the same letter.
 */
package com.ralsadex.bmpvaftersale.ui.dialog

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.ralsadex.bmcomm.ui.addressselector.AddressIndicatorAdapter
import com.ralsadex.bmdialog.comm.BaseDialogFragment
import com.ralsadex.bmpvaftersale.R
import com.ralsadex.bmpvaftersale.adapter.LogisticAdapter
import com.ralsadex.bmpvaftersale.databinding.PvaftersaleDialogLogisticsBinding
import com.ralsadex.bmpvaftersale.model.bean.LogisticInfo
import com.ralsadex.bmpvaftersale.viewmodel.AfterSaleFillLogisticVM
import com.ralsadex.libbaseui.utils.PxConvert
import com.ralsadex.liblog.TLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

class ChooseLogisticDialog : BaseDialogFragment<PvaftersaleDialogLogisticsBinding>() {

    /**
     * Set in onAttach; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var callback: LogisticSelectCallback

    /**
     * activityViewModels shares the host activity's instance, so logistics loaded there reach this
     * dialog.
     */
    private val mVM: AfterSaleFillLogisticVM by activityViewModels()

    private lateinit var logisticLayoutManager: LinearLayoutManager
    lateinit var indicatorAdapter: AddressIndicatorAdapter
    lateinit var logisticAdapter: LogisticAdapter

    override fun initLayoutParams(): WindowManager.LayoutParams {
        dialog.window?.attributes?.windowAnimations = R.style.ActionSheetDialogAnimation
        // Bottom sheet height is ScreenUtils.getScreenHeight() minus 100dp.
        return setBottomHeightLp((ScreenUtils.getScreenHeight() - PxConvert.dp2px(100)))
    }

    override fun initBinding() {
        logisticLayoutManager = LinearLayoutManager(requireContext())
        // The bound reference reads callback now, so onAttach must already have run.
        logisticAdapter = LogisticAdapter(callback::onLogisticClick)
        binding.recyclerview.layoutManager = logisticLayoutManager
        binding.recyclerview.adapter = logisticAdapter
        binding.llSearchLogistic.setOnClickListener {
            callback.onSearchLogisticClick()
            dismissAllowingStateLoss()
        }

        binding.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The letter is updated only when scrolling stops, not on every scrolled frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val index = logisticLayoutManager.findFirstVisibleItemPosition()
                    val data = logisticAdapter.getItemList()
                    // findFirstVisibleItemPosition returns -1 when nothing is visible, so the
                    // range check guards that case and a stale list.
                    if (index >= 0 && data.isNotEmpty() && data.size > index) {
                        setIndicatorCharacter(data[index].comInitial)
                    }
                }
            }
        })

        indicatorAdapter = AddressIndicatorAdapter()
        binding.rvIndicator.layoutManager = LinearLayoutManager(requireContext())
        binding.rvIndicator.adapter = indicatorAdapter
        binding.rvIndicator.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // Returning true sends every event of the gesture to onTouchEvent, so a drag along
                // the index is handled as one continuous touch.
                return true
            }

            override fun onTouchEvent(rv: RecyclerView, event: MotionEvent) {
                TLog.i("MotionEvent", "" + event.action)
                // The letter bubble is hidden only on ACTION_UP and shown for every other action.
                binding.tvTipChar.visibility =
                    if (event.action == MotionEvent.ACTION_UP) View.GONE else View.VISIBLE
                // A touch between or beyond the index items hits no child and is ignored after the
                // visibility update.
                val view = binding.rvIndicator.findChildViewUnder(event.x, event.y) ?: return
                val holder = binding.rvIndicator.getChildViewHolder(view)
                val character =
                    (holder.itemView.findViewById<View>(R.id.text) as TextView).text.toString()

                binding.tvTipChar.apply {
                    val lp = layoutParams as ViewGroup.MarginLayoutParams
                    // The bubble's top margin is the touched item's y plus 11dp, so it follows the
                    // finger's row.
                    lp.setMargins(0, holder.itemView.y.toInt() + PxConvert.dipToPx(11f), 0, 0)
                    layoutParams = lp
                    text = character
                }

                val data = logisticAdapter.getItemList()
                val index = data.size
                var targetIndex = 0
                var scrollCharacter: String? = null
                // Linear search for the first item with the touched initial; with no match,
                // targetIndex stays 0 and scrollCharacter stays null.
                for (i in 0 until index) {
                    if (data[i].comInitial == character) {
                        targetIndex = i
                        scrollCharacter = data[i].comInitial
                        break
                    }
                }

                // A match at index 0 scrolls to position 0, while a match at index 5 scrolls to
                // position 6.
                val scrollToPos = if (targetIndex == 0) {
                    targetIndex
                } else {
                    targetIndex + 1
                }

                // Offset 0 puts the target position at the top of the list.
                logisticLayoutManager.scrollToPositionWithOffset(scrollToPos, 0)
                setIndicatorCharacter(scrollCharacter)
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }

        })
    }

    override fun initViewModel() {
        mVM.logistics.observe(viewLifecycleOwner) {
            if (it != null && it.isSuccess) {
                val list: List<LogisticInfo> = it.getOrNull() ?: return@observe

                doSetDataSource(list)
            }
        }
    }

    private fun doSetDataSource(list: List<LogisticInfo>) {
        // Splitting and building the index run on Default; the adapters are touched only inside
        // the Main block below.
        lifecycleScope.launch(Dispatchers.Default) {
            // Leading entries labelled "#" are the hot logistics; the rest is the sorted list
            val hotIndex = list.indexOfFirst { it.label != "#" }.coerceAtLeast(0)
            val hotLogistic = list.subList(0, hotIndex)
            val dataSource = list.subList(hotIndex, list.size)
            val indicatorData = arrayListOf<String>()

            // The first initial is always added, then one more at each change, so initials A, A,
            // B, C, C give A, B, C; only neighbours are compared, so the list must be grouped by
            // initial.
            indicatorData.add(dataSource[0].comInitial.uppercase(Locale.getDefault()))
            val indicatorCharacter = dataSource.size
            for (i in 1 until indicatorCharacter) {
                // The comparison is made before uppercasing, so adjacent "a" and "A" still produce
                // two index entries.
                if (dataSource[i - 1].comInitial != dataSource[i].comInitial) {
                    indicatorData.add(dataSource[i].comInitial.uppercase(Locale.getDefault()))
                }
            }
            withContext(Dispatchers.Main) {
                logisticAdapter.setDataSource(hotLogistic, dataSource)
                indicatorAdapter.setList(indicatorData)
            }
        }
    }

    /**
     * Both adapters get the same character so the list and the index highlight the same letter.
     */
    private fun setIndicatorCharacter(character: String?) {
        logisticAdapter.setCheckCharacter(character)
        indicatorAdapter.check = character
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The context passed to onAttach is the host, so the host activity must implement
        // LogisticSelectCallback or attaching fails.
        val parent = if (context is LogisticSelectCallback) {
            context
        } else {
            throw IllegalArgumentException("activity must implements Fragment interface")
        }
        callback = parent
    }

    interface LogisticSelectCallback {
        fun onLogisticClick(logistic: LogisticInfo)

        fun onSearchLogisticClick()
    }
}
