/*
 * Wraps an EasyPopup that dims the screen and shows a vertical list of LabeledOption items inside
 * a caller-supplied layout. setItems keeps the list and hands it to the adapter. A tap disables
 * the tapped view briefly, closes the popup, and then reports the item that sits at the tapped
 * position in that stored list. Call setItems before showing the popup. Until then the list is
 * empty and listeners get a null item.
 */
package com.ralsadex.bmdialog.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmdialog.R
import com.ralsadex.bmdialog.bean.LabeledOption
import com.ralsadex.libbaseui.utils.ClickUtils
import com.ralsadex.libbaseui.utils.DensityUtils
import com.zyyoona7.popup.EasyPopup
import me.jessyan.autosize.utils.AutoSizeUtils

class IotPopupDialog<T>(private val context: Context, layoutId: Int, itemLayoutId: Int) {
    private val popup: EasyPopup
    private val recyclerView: RecyclerView
    private val adapter: IotPopupAdapter<T>
    /**
     * This stays null until setItems is called, and dispatchItemClick then passes a null item.
     */
    private var items: MutableList<LabeledOption<T>>? = null

    init {
        // The view is inflated with no parent, so its root layout params are ignored. That is why
        // WRAP_CONTENT is given explicitly below.
        val view = LayoutInflater.from(context).inflate(layoutId, null)
        popup = EasyPopup.create()
            .setContentView(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setFocusAndOutsideEnable(true)
            .setBackgroundDimEnable(true)
            .setDimColor(context.getResources().getColor(R.color.color_000000_20))
            .apply()

        // The content layout must contain a RecyclerView with the id pop_recycler, or this throws.
        recyclerView = popup.contentView.findViewById<RecyclerView>(R.id.pop_recycler)!!
        adapter = IotPopupAdapter<T>(itemLayoutId)
        recyclerView.setAdapter(adapter)
        recyclerView.setLayoutManager(LinearLayoutManager(context))
    }

    fun interface ItemClickListener<T> {
        fun onItemClick(view: View?, item: T?, position: Int)
    }


    /**
     * The order matters: block the view against repeat taps, dismiss, and only then notify the
     * listener.
     */
    private fun dispatchItemClick(listener: ItemClickListener<LabeledOption<T>>,
                                  quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) { //防止点击太快,页面没走导致重复点击
        ClickUtils.disableClickTemporarily(view)
        popup.dismiss()
        // items is the same list the adapter was given, so position indexes it directly.
        listener.onItemClick(view, items?.get(position), position)
    }

    fun setOnItemClickListener(listener: ItemClickListener<LabeledOption<T>>) {
        adapter.setOnItemClickListener { quickAdapter, view, position ->
            dispatchItemClick(
                listener,
                quickAdapter,
                view,
                position
            )
        }
    }

    fun setItems(newItems: MutableList<LabeledOption<T>>) {
        this.items = newItems
        adapter.setNewInstance(this.items)
    }

    fun showAtAnchor(view: View) {
        // Uses fixed alignment arguments and a vertical offset of 11dp converted to pixels for the
        // anchor's density.
        popup.showAtAnchorView(view, 2, 4, 0, AutoSizeUtils.dp2px(view.context, 11f))
    }

    fun showAt(view: View, vspace: Int, hspace: Int, x: Int, y: Int) {
        popup.showAtAnchorView(view, vspace, hspace, x, y)
    }

    /**
     * If no layout is given, items use iot_pop_item. The layout needs pop_item_image and
     * pop_item_text.
     */
    class IotPopupAdapter<T>(layoutId: Int = R.layout.iot_pop_item) : BaseQuickAdapter<LabeledOption<T>, BaseViewHolder>(
        layoutId
    ) {

        override fun convert(holder: BaseViewHolder, item: LabeledOption<T>) {
            val imageView = holder.getView<ImageView>(R.id.pop_item_image)
            val textView = holder.getView<TextView>(R.id.pop_item_text)

            // Views are recycled. The first time a text view shows an item without an icon, its
            // original marginStart is stored in its tag. When that view later shows an item with
            // an icon, the margin is restored from the tag. A view that has never shown an
            // icon-less item has no tag and keeps its margin.
            item.iconRes?.let {
                imageView.setImageResource(it)
                imageView.setVisibility(View.VISIBLE)
                (textView.getTag() as? Int)?.let { start ->
                    val params = textView.getLayoutParams() as LinearLayout.LayoutParams
                    params.marginStart = start
                    textView.setLayoutParams(params)
                }
            }

            if (item.iconRes == null) {
                imageView.setVisibility(View.GONE)
                val marginLayoutParams = textView.getLayoutParams() as LinearLayout.LayoutParams
                // The margin is saved only once. Otherwise a second icon-less bind would store the
                // 20dp value and lose the original.
                if (textView.getTag() == null) {
                    textView.setTag(marginLayoutParams.marginStart)
                }
                marginLayoutParams.marginStart = DensityUtils.intDipToPx(20)
                textView.setLayoutParams(marginLayoutParams)
            }
            textView.setText(item.text)
        }
    }
}
