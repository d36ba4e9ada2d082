/*
 * Utilities for a ViewPager2 pager: an integer duration helper, a modular index wrap, and
 * setScrollDuration. setScrollDuration moves the pager's inner RecyclerView onto a
 * ScrollDurationManger built from its existing LinearLayoutManager. Through reflection it then
 * points the private layout-manager references it finds at the new manager. These are in
 * ViewPager2 itself and in its page-transformer and scroll-event adapters, so the pager and its
 * RecyclerView share one manager.
 */
package app.scene

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ralsadex.bmscene.widgets.ScrollDurationManger

object PagerScrollHelper {
    /**
     * Rounds 150 down to a multiple of deviceSize. For 4, 150 % 4 = 2, giving 148; for 7, 150 % 7
     * = 3, giving 147. A deviceSize of 0 throws ArithmeticException.
     */
    fun computeDuration(deviceSize: Int): Int {
        val base = 150
        return base - base % deviceSize
    }

    fun wrapIndex(position: Int, size: Int): Int {
        // An empty size returns 0 instead of dividing by zero. Adding size first maps positions
        // from -size upward into 0 until size: with size 5, -1 gives 4 and 7 gives 2.
        if (size == 0) return 0
        return (position + size) % size
    }

    fun setScrollDuration(viewPager2: ViewPager2, millis: Int) {
        try {
            var recyclerViewChild = viewPager2.getChildAt(0) as RecyclerView
            recyclerViewChild.overScrollMode = View.OVER_SCROLL_NEVER
            // Without a LinearLayoutManager the method returns before anything is changed.
            var recyclerViewChildManager = recyclerViewChild.layoutManager as LinearLayoutManager? ?: return
            var scrollDurationManger = ScrollDurationManger(viewPager2, millis, recyclerViewChildManager)
            var recyclerViewChildLayoutFiled = RecyclerView.LayoutManager::class.java.getDeclaredField("mRecyclerView")
            recyclerViewChildLayoutFiled.isAccessible = true

            var viewPager2Field = ViewPager2::class.java.getDeclaredField("mLayoutManager")
            viewPager2Field.isAccessible = true

            var pageTransformerAdapterField = ViewPager2::class.java.getDeclaredField("mPageTransformerAdapter")
            pageTransformerAdapterField.isAccessible = true
            var pageTransformerAdapter = pageTransformerAdapterField.get(viewPager2)
            // A null adapter leaves this field null, and the safe call later skips its set.
            var pageTransformerAdapterChildField = pageTransformerAdapter?.let { any ->
                var childField = any.javaClass.getDeclaredField("mLayoutManager")
                childField.isAccessible = true
                childField
            }
            var scrollEventAdapterField = ViewPager2::class.java.getDeclaredField("mScrollEventAdapter")
            scrollEventAdapterField.isAccessible = true
            var scrollEventAdapter = scrollEventAdapterField.get(viewPager2)
            var scrollEventAdapterChildField = scrollEventAdapter?.let { any ->
                var childField = any.javaClass.getDeclaredField("mLayoutManager")
                childField.isAccessible = true
                childField
            }

            // All fields are resolved before any layout manager reference is changed.
            recyclerViewChild.layoutManager = scrollDurationManger
            // Assigning a new layout manager detaches the old one from the RecyclerView and clears
            // its mRecyclerView. Writing the reference back keeps the wrapped manager, which was
            // handed to ScrollDurationManger, attached to the RecyclerView.
            recyclerViewChildLayoutFiled.set(recyclerViewChildManager, recyclerViewChild)

            viewPager2Field.set(viewPager2, scrollDurationManger)
            pageTransformerAdapterChildField?.set(pageTransformerAdapter, scrollDurationManger)
            scrollEventAdapterChildField?.set(scrollEventAdapter, scrollDurationManger)

        } catch (e: NoSuchFieldException) {
            // A missing field stops before any layout manager reference is changed.
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }
}
