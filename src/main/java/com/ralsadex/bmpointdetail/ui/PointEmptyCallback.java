/*
 * Empty-state page for the points list. After the base page attaches, it replaces the text of the
 * tv1 view with the points-detail empty message, if that view exists.
 */
package com.ralsadex.bmpointdetail.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ralsadex.bmbase.loadsir.EmptyCallback;
import com.ralsadex.bmpointdetail.R;

public class PointEmptyCallback extends EmptyCallback {
    @Override
    public void onAttach(Context context, View view) {
        super.onAttach(context, view);
        TextView et = view.findViewById(R.id.tv1);
        if (et != null) {
            et.setText(R.string.base_point_detail_empty);
        }
    }
}
