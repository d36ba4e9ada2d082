/*
 * A bottom-anchored dialog that lets the user pick one of three map apps to navigate to a store.
 * The constructor stores the store and the current location, and each option button passes its
 * jump type to MapNavigator together with those values. The dialog closes on the cancel button or
 * on a touch outside it.
 */
package app.navigation

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.amap.api.location.AMapLocation
import com.ralsadex.bmnearstores.R
import com.ralsadex.bmnearstores.model.bean.StoresBean
import jaldemex.MapNavigator

/**
 * @ClassName NavigationDialog
 * @Description 导航选择弹框
 */
class NavigationDialog(context: Activity, location: AMapLocation?, bean: StoresBean) :
    Dialog(context, R.style.comm_BottomDialog) {

    private var cancelView: TextView? = null
    private var gaodeView: TextView? = null
    private var baiduView: TextView? = null
    private var tenxunView: TextView? = null

    companion object {
        /**
         * These values live in the companion object, so every instance shares them and the most
         * recently constructed dialog's values apply to all instances.
         */
        private var store: StoresBean? = null
        private var currentLocation: AMapLocation? = null
    }

    init {
        setOwnerActivity(context)
        // Calling create() here runs onCreate and binds the views during construction. This is
        // safe before store and location are assigned, because the click handlers only read them
        // when a button is tapped.
        this.create()
        store = bean
        currentLocation = location
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_chose_navigation)
        // Bottom gravity combined with full width and wrap-content height lays the dialog out as a
        // sheet along the bottom edge.
        window!!.setGravity(Gravity.BOTTOM)
        val lp = window!!.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window!!.attributes = lp
        cancelView = findViewById<View>(R.id.tv_cancel) as TextView?
        gaodeView = findViewById<View>(R.id.tv_gao_de) as TextView?
        baiduView = findViewById<View>(R.id.tv_bai_du) as TextView?
        tenxunView = findViewById<View>(R.id.tv_ten_xun) as TextView?
        setCanceledOnTouchOutside(true)
        cancelView?.setOnClickListener{
            dismiss()
        }
        gaodeView?.setOnClickListener{
            launchNavigation(MapNavigator.gaoDeJumpType)
        }
        baiduView?.setOnClickListener{
            launchNavigation(MapNavigator.baiDuJumpType)
        }
        tenxunView?.setOnClickListener{
            launchNavigation(MapNavigator.tenXunJumpType)
        }
    }

    private fun launchNavigation(jumpType: String) {
        store?.let {
            // A missing latitude, longitude or shop name is sent as an empty string. If no store
            // is set, the tap does nothing.
            MapNavigator.openNavigation(context, jumpType, currentLocation, it.latitude ?: "", it.longitude ?: "", it.shopName ?: "")
        }
    }

}
