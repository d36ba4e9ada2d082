/*
 * Supplies VirtualSceneBean pages to a ViewPager2 as fragments and also serves as the
 * LoopDataProvider for LoopViewPager2. With looping on, it reports a fixed 300 positions and maps
 * each one to a real index through PagerScrollHelper.wrapIndex. With looping off, the count equals
 * the data size. setRealData replaces the pages and notifies a range change.
 */
package com.ralsadex.bmscene.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralsadex.bmscene.entitys.VirtualSceneBean
import com.ralsadex.bmscene.views.virtual.VirtualSceneFragment
import com.ralsadex.bmscene.widgets.LoopDataProvider
import com.ralsadex.bmscene.widgets.LoopViewPager2
import com.ralsadex.libbaseui.utils.isNotEmptyList
import app.scene.PagerScrollHelper

class VirtualSceneFragmentAdapter(activity: FragmentActivity) :
    FragmentStateAdapter(activity), LoopDataProvider<VirtualSceneBean> {

    private val data = ArrayList<VirtualSceneBean>()
    private var mCanLoop = false

    override fun getRealData(): List<VirtualSceneBean> {
        return data
    }

    override fun getListSize(): Int {
        return data.size
    }

    override fun getAdapter(): RecyclerView.Adapter<*> {
        return this
    }

    override fun setOnPageClickListener(pageClickListener: LoopViewPager2.PageClickListener) {

    }

    override fun createFragment(position: Int): Fragment {
        // Every adapter position, looped or not, is mapped to a data index. An empty list would
        // make data[real] fail, so pages are requested only after setRealData has supplied data.
        val real = PagerScrollHelper.wrapIndex(position, data.size)
        return VirtualSceneFragment.newInstance(data[real])
    }

    override fun getItemCount(): Int {
        // The count of 300 is fixed whatever the list size, and setCanLoop does not notify, so a
        // change in count applies only after a later refresh.
        return if (mCanLoop) 300 else data.size
    }


    override fun isCanLoop(): Boolean {
        return mCanLoop
    }

    override fun setCanLoop(canLoop: Boolean) {
        this.mCanLoop = canLoop
    }

    override fun setRealData(realData: MutableList<out VirtualSceneBean>) {
        // An empty list is ignored and the previous pages stay.
        if (!realData.isNotEmptyList()) {
            return
        }
        data.clear()
        data.addAll(realData)
        // Notifies changes over the new data size only; with looping on, the reported count stays
        // at 300.
        notifyItemRangeChanged(0, data.size)
    }


}
