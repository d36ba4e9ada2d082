/*
 * Lets ConsecutiveViewPager2 follow scrolling inside pages built by a FragmentStateAdapter by
 * reporting each page's content view instead of its container.
 */
package com.ralsadex.bmiot.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.donkingliang.consecutivescroller.ConsecutiveViewPager2
import com.kingja.loadsir.core.LoadLayout

class ConsecutiveLoadViewPager2: ConsecutiveViewPager2 {
    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    override fun findScrolledItemView(view: View): View {
        // Such pages sit in a FrameLayout, and its first child is returned; when that child is a
        // LoadLayout, the LoadLayout's first child is returned instead. Other views and empty
        // FrameLayouts are returned unchanged.
        if(mRecyclerView.adapter is FragmentStateAdapter && view is FrameLayout && view.childCount>0){
            val child = view.getChildAt(0)
            if(child is LoadLayout){
                return child.getChildAt(0)
            }
            return  child
        }
        return view
    }
}
