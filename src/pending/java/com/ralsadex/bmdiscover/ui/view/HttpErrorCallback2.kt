package com.ralsadex.bmdiscover.ui.view

import android.content.Context
import android.view.View
import android.widget.TextView
import com.ralsadex.bmdiscover.R

class HttpErrorCallback2 : ProductDetailErrorCallback() {

    override fun onAttach(context: Context?, view: View) {
        super.onAttach(context, view)
        // Only the title differs; retry and background come from the parent.
        view.findViewById<TextView>(R.id.tv1)!!.setText(R.string.base_http_error1)
    }

}
