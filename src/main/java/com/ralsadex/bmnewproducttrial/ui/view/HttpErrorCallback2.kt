/*
 * A LoadSir callback that shows a network-error page with a reload link and a back button, and
 * reports each tap to Sensors Data. Neither button acts by itself. Reload posts the error view's
 * grandparent ViewGroup to the activity-scoped LoadsirViewModel. Back posts true to the
 * activity-scoped TrialProductDetailViewModel. The hosting FragmentActivity must observe those
 * LiveData for the buttons to have any effect. Both casts require the view's context to be a
 * FragmentActivity.
 */
package com.ralsadex.bmnewproducttrial.ui.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.BarUtils
import com.kingja.loadsir.callback.Callback
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ralsadex.bmbase.R
import com.ralsadex.bmbase.viewmodel.LoadsirViewModel
import com.ralsadex.bmnewproducttrial.viewmodel.TrialProductDetailViewModel
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.bmnewproducttrial.R as TrialR

open class HttpErrorCallback2 : Callback() {
    override fun onCreateView(): Int {
        return TrialR.layout.trial_http_error_callback
    }

    /**
     * Subclasses call this first and then overwrite texts; BaseErrorCallback replaces the tv1
     * message set here.
     */
    override fun onAttach(context: Context?, view: View?) {
        super.onAttach(context, view)
        view!!.findViewById<TextView>(R.id.tv1)!!.setText(R.string.base_http_error1)

        //网络异常背景
        view.findViewById<ImageView>(R.id.img_error)!!.setBackgroundResource(R.drawable.base_no_network)

        val view2 = view.findViewById<TextView>(TrialR.id.tv2)!!
        view2.setText(TrialR.string.base_http_error2)
        view2.setOnClickListener {
            handleReloadClick(this, view, it)
        }

        //返回按钮
        view.findViewById<ImageView>(TrialR.id.iv_back)!!.let {
            it.setOnClickListener { v ->
                handleBackClick(this, view, v)
            }

            // Pushes the back button below the status bar, plus 10dp. The cast requires the parent
            // layout to supply margin layout params.
            val params = it.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = BarUtils.getStatusBarHeight() + DensityUtils.dipToPx(10f)
        }
    }

    //触发重新加载数据
    private fun onReload(view: View) {
        // The grandparent is the ViewGroup that gets posted; a view with no grandparent ViewGroup
        // makes the tap do nothing.
        if (view.parent != null && view.parent.parent is ViewGroup) {
            val activity = (view.context) as FragmentActivity
            val vm = ViewModelProvider(activity)[LoadsirViewModel::class.java]
            vm.reloadLiveData.value = view.parent.parent as ViewGroup
        }
    }

    private fun navigateBack(view: View?) {
        // A null view posts nothing.
        if (view != null) {
            val context = view.context
            val viewModel = ViewModelProvider(context as FragmentActivity)[TrialProductDetailViewModel::class.java]
            viewModel.backLiveData.value = true
        }
    }

    companion object {
        @SensorsDataInstrumented
        private fun handleReloadClick(host: HttpErrorCallback2, view: View, v: View) {
            host.onReload(view)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        @SensorsDataInstrumented
        private fun handleBackClick(host: HttpErrorCallback2, view: View?, v: View) {
            host.navigateBack(view)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
