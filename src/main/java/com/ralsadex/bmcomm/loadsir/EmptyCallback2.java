/*
 * Reuses the error state's layout and setup as an empty state: after the parent attaches, it swaps
 * the first text for the empty message and hides the retry text and the error image.
 */
package com.ralsadex.bmcomm.loadsir;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ralsadex.bmcomm.R;

/**
 * 空布局
 */

public class EmptyCallback2 extends ErrorCallback2 {

    @Override
    public void onAttach(Context context, View view) {
        super.onAttach(context, view);
        ((TextView) view.findViewById(R.id.tv1)).setText(com.ralsadex.bmbase.R.string.base_empty);
        ((TextView) view.findViewById(R.id.tv2)).setVisibility(View.GONE);
        view.findViewById(R.id.img_error).setVisibility(View.GONE);
    }
}
