package com.ralsadex.bmdiscover.ui.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.kingja.loadsir.callback.Callback
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmbase.viewmodel.LoadsirViewModel
import com.ralsadex.bmdiscover.R

/**
 * Error page whose tv2 text acts as the retry button.
 */
open class ProductDetailErrorCallback : Callback() {

    override fun onCreateView(): Int {
        return R.layout.callback_product_detail_child_error
    }

    override fun onAttach(context: Context?, view: View) {
        super.onAttach(context, view)
        view.setBackgroundResource(R.color.comm_transparent)
        view.findViewById<TextView>(R.id.tv1)!!.setText(R.string.base_error1)
        view.findViewById<TextView>(R.id.tv2).apply {
            setText(R.string.base_error4)
            setOnClickListener {
                onRetryClick(this@ProductDetailErrorCallback,view,it)
            }
        }
    }

    /**
     * Reload target is the view's grandparent. Posts to the fragment-scoped LoadsirViewModel, or
     * to the activity's when no fragment hosts the view.
     */
    private fun onReload(view: View) {
        val position = view.parent.parent
        val parent: ViewGroup? = if (position is ViewGroup) {
            position
        } else {
            null
        }
        parent?.run {
            try {
                val fragment = FragmentManager.findFragment<Fragment>(view)
                ViewModelProvider(fragment).get(LoadsirViewModel::class.java).reloadLiveData.value =
                    parent
            } catch (e: Exception) {
                // Takes the context from the view rather than from onAttach.
                val activity = view.context as FragmentActivity
                ViewModelProvider(activity).get(LoadsirViewModel::class.java).reloadLiveData.value =
                    parent
            }
        }

    }

    companion object {
        private fun onRetryClick(owner: ProductDetailErrorCallback, view: View, clickView: View) {
            // Goes through the owner because onReload is a private instance method.
            owner.onReload(view)
            SensorsDataAutoTrackHelper.trackViewOnClick(clickView)
        }
    }
}
