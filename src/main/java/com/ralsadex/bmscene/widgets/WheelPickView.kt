package com.ralsadex.bmscene.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.list.ListItemProvider
import com.ralsadex.libbaseui.view.picker.view.WheelView

/**
 * A row of wheels, one per column of the data it is given; each wheel shows its column's unit
 * beside the centre item. The scene pickers (time, temperature, humidity ...) read the chosen
 * items back from wheelViewList or currentData.
 */
class WheelPickView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** The wheels in column order. */
    val wheelViewList = ArrayList<WheelView>()

    private val columns = ArrayList<List<Any>>()

    /** Whether the wheels wrap around; applies to wheels made later too. */
    var cyclic = false
        set(value) {
            field = value
            wheelViewList.forEach { it.setCyclic(value) }
        }

    init {
        orientation = HORIZONTAL
    }

    /** A null column gives an empty wheel. */
    fun setData(data: List<List<String>?>, units: List<String>?) {
        setPickerData(data.map { it ?: emptyList() }, units)
    }

    /** Rebuilds the wheels: one per column, each starting on its first item. */
    fun setPickerData(data: List<List<Any>>, units: List<String>?) {
        removeAllViews()
        wheelViewList.clear()
        columns.clear()
        data.forEachIndexed { index, column ->
            columns.add(column)
            val wheel = WheelView(context)
            wheel.setAdapter(ListItemProvider(column))
            wheel.setCyclic(cyclic)
            units?.getOrNull(index)?.let { wheel.setLabel(it) }
            wheelViewList.add(wheel)
            addView(wheel, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    /** The centre item of each wheel, in column order. */
    val currentData: ArrayList<Any>
        get() {
            val result = ArrayList<Any>()
            wheelViewList.forEachIndexed { index, wheel ->
                columns[index].getOrNull(wheel.currentItem)?.let { result.add(it) }
            }
            return result
        }
}
