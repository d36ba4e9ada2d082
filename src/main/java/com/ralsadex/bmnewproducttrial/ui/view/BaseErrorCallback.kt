/*
 * Reuses the network-error page of HttpErrorCallback2 and, after the parent's setup runs, replaces
 * the first text line with a general error message.
 */
package com.ralsadex.bmnewproducttrial.ui.view

import android.content.Context
import android.view.View
import android.widget.TextView
import com.ralsadex.bmbase.R

class BaseErrorCallback : HttpErrorCallback2() {
    override fun onAttach(context: Context?, view: View?) {
        super.onAttach(context, view)
        view!!.findViewById<TextView>(R.id.tv1)!!.setText(R.string.base_error1)
    }
}
