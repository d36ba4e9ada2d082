/*
 * Keeps the whole error state, including the retry text and its reload click, and replaces only
 * the first message with the HTTP error string.
 */
package com.ralsadex.bmcomm.loadsir;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ralsadex.bmcomm.R;

public class HttpErrorCallback2 extends ErrorCallback2 {
    @Override
    public void onAttach(Context context, View view) {
        super.onAttach(context, view);
        ((TextView) view.findViewById(R.id.tv1)).setText(com.ralsadex.bmbase.R.string.base_http_error1);
    }
}
