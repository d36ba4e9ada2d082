/*
 * An off-shelf product page built on the review detail error layout. It shows the product-empty
 * tip, and its refresh button reports the off-shelf state to the activity's
 * ProductDetailPCViewModel instead of reloading.
 */
package com.ralsadex.bmdiscover.ui.view

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmdiscover.R
import com.ralsadex.bmdiscover.viewmodel.ProductDetailPCViewModel

class ProductOffShelfErrorCallback : ReviewDetailErrorCallback() {

    override fun onAttach(context: Context?, view: View?) {
        super.onAttach(context, view)
        view?.run {
            findViewById<TextView>(R.id.tv_tips)?.setText(R.string.discover_product_empty)
            // This replaces the reload listener that super.onAttach set on tv_refresh. The back
            // button keeps the listener from the parent class.
            findViewById<TextView>(R.id.tv_refresh)?.setOnClickListener {
                onOffShelfClick(it)
            }
        }
    }

    companion object {

        private fun onOffShelfClick(v: View) {
            // Requires the clicked view's context to be a FragmentActivity. Because the ViewModel
            // is activity-scoped, the product detail screen observes the same productOffShelf
            // value.
            val activity = v.context as FragmentActivity

            ViewModelProvider(activity).get(ProductDetailPCViewModel::class.java).apply {
                productOffShelf.value = true
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

    }

}
