/*
 * Wraps a dimmed, focusable popup that lists families in a vertical RecyclerView. The constructor
 * inflates the layout, wires the adapter and builds the popup, so showAt and dismiss work right
 * away. Item clicks go from the adapter through notifySelected to whichever listener setListener
 * stored last.
 */
package family.choose

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralsadex.bmsupplies.R
import com.ralsadex.bmsupplies.adapter.FamilyListAdapter
import com.ralsadex.bmsupplies.model.bean.FamilySimpleInfo
import com.ralsadex.libbaseui.utils.DensityUtils
import com.zyyoona7.popup.EasyPopup

class FamilyChoosePopup(private val context: Context, private val familyList: List<FamilySimpleInfo>) {

    private val popup: EasyPopup
    private val recyclerView: RecyclerView
    private val adapter: FamilyListAdapter
    /**
     * Null until setListener is called; until then, clicks reach notifySelected but are dropped.
     */
    private var listener: FamilyListAdapter.OnItemClickListener? = null

    init {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.supplies_family_choose_layout, null)
        // Throws if the inflated layout has no family_list view.
        recyclerView = view.findViewById<RecyclerView>(R.id.family_list)!!
        val layoutManager = LinearLayoutManager(context)

        adapter = FamilyListAdapter(context, familyList)

        recyclerView.adapter = adapter
        recyclerView.layoutManager = layoutManager
        // The adapter callback is routed through notifySelected, so the outer listener can be set
        // or replaced after construction.
        adapter.setListener(object : FamilyListAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, family: FamilySimpleInfo) {
                notifySelected(position, family)
            }
        })

        // Sized to wrap its content, with the background dimmed by the color resource while shown.
        popup =
            EasyPopup.create().setContentView(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true).setDimColor(context.resources.getColor(R.color.color_000000_20)).apply()
    }

    private fun notifySelected(position: Int, simpleInfo: FamilySimpleInfo) {
        listener?.onItemClick(position, simpleInfo)
    }

    fun setListener(listener: FamilyListAdapter.OnItemClickListener) {
        this.listener = listener
    }

    /**
     * A null anchor returns without showing anything; otherwise the 5 dp and 11 dp offsets are
     * converted to pixels for the current density.
     */
    fun showAt(root: View?) {
        if (root == null) {
            return
        }
        // gravity flags 2 and 3, then x/y offsets
        popup.showAtAnchorView(root, 2, 3, DensityUtils.dipToPx(5F),
            DensityUtils.dipToPx(11F))
    }

    fun dismiss() {
        popup.dismiss()
    }

}
