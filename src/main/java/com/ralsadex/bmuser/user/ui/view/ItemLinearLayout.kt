/*
 * Shows one service sector as a titled grid: it inflates its layout into itself, puts the sector
 * name in the title and fills a five-column RecyclerView with the sector's configureVos through
 * MyServiceChildAdapter. A click on a child item is reported to PageEvents along with this
 * sector's name.
 */
package com.ralsadex.bmuser.user.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import analytics.PageEvents
import com.ralsadex.bmuser.R
import com.ralsadex.bmuser.databinding.ItemMyServiceParentBinding
import com.ralsadex.bmuser.user.model.bean.MyServiceBean
import com.ralsadex.bmuser.user.ui.adapter.MyServiceChildAdapter

@SuppressLint("ViewConstructor")
class ItemLinearLayout : LinearLayout {
    private lateinit var binding: ItemMyServiceParentBinding
    private lateinit var adapter: MyServiceChildAdapter

    /**
     * This is the only constructor, and it needs a MyServiceBean, so the view can only be built in
     * code, not inflated from XML.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        data: MyServiceBean
    ) : super(context, attrs, defStyleAttr) {
        setupView(data)
        afterBind()
    }

    private fun setupView(data: MyServiceBean) {
        // With attachToRoot true, the inflated layout becomes a child of this LinearLayout, and
        // binding must be assigned before tvTitle and rvMyServiceChild are used below.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_my_service_parent,
            this,
            true
        )
        // The listener captures data, so every click sends this section's sectorName, a fixed page
        // label, the host context's class name and the clicked item's name.
        adapter = MyServiceChildAdapter(object :
            OnServiceClickListener {
            override fun onClick(name: String) {
                PageEvents.trackPageClickDetail(
                    context::class.simpleName,
                    "我的服务",
                    data.sectorName,
                    null,
                    name
                )
            }
        })
        // configureVos must be non-null here, or the !! throws NullPointerException during
        // construction.
        adapter.addData(data.configureVos!!)
        binding.tvTitle.text = data.sectorName
        // Five items per row, so 7 child items lay out as rows of 5 and 2.
        val layoutManager = GridLayoutManager(context, 5)
        binding.rvMyServiceChild.layoutManager = layoutManager
        binding.rvMyServiceChild.adapter = adapter
    }

    private fun afterBind() {

    }

    interface OnServiceClickListener {
        fun onClick(name: String)
    }
}
