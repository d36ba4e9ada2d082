/*
 * Fills the shared error_history_layout as an empty screen for collected items. It shows the
 * str_no_collected text, a no-content image and the str_my_collect title, and hides the edit
 * control and the divider line.
 */
package app.loadsir

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmbase.loadsir.ErrorCallback
import com.ralsadex.bmcomm.base.BaseActivity
import com.ralsadex.bmscreen.R
import com.ralsadex.libbaseui.utils.ClickUtils

class CollectedErrorCallback : ErrorCallback() {
    override fun onCreateView(): Int {
        return R.layout.error_history_layout
    }

    override fun onAttach(context: Context, view: View) {
        // Every lookup uses !!, so a layout without any of these ids throws NullPointerException
        // in onAttach.
        val tv1 = view.findViewById<TextView>(R.id.tv1)!!
        tv1.setText(R.string.str_no_collected)
        val imgError = view.findViewById<ImageView>(R.id.img_error)!!
        imgError.setBackgroundResource(R.drawable.base_no_content)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)!!
        tvTitle.setText(R.string.str_my_collect)
        val tvEdit = view.findViewById<TextView>(R.id.tv_edit)!!
        tvEdit.visibility = View.GONE
        val vLine = view.findViewById<View>(R.id.v_line)!!
        vLine.visibility = View.GONE

        val ivLeftIcon: ImageView = view.findViewById<ImageView>(R.id.iv_left_icon)!!
        // The back icon finishes the host activity unless ClickUtils reports a fast repeated
        // click. The cast throws ClassCastException if the Context is not a BaseActivity, and the
        // click is tracked by SensorsData in both cases.
        ivLeftIcon.setOnClickListener { v: View ->
            if (!ClickUtils.isFastClick()) {
                (context as BaseActivity<*>).finish()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
