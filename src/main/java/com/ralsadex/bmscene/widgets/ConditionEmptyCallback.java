package com.ralsadex.bmscene.widgets;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralsadex.bmbase.loadsir.ErrorCallback;
import com.ralsadex.bmscene.R;

/**
 * Shown when no device can serve as a scene condition: the error layout with the empty tip.
 */
public class ConditionEmptyCallback extends ErrorCallback {
    @Override
    public void onAttach(Context context, View view) {
        super.onAttach(context, view);
        TextView tv1 = view.findViewById(R.id.tv1);
        tv1.setText(R.string.scene_device_condition_emtpty_tip);
        TextView tv2 = view.findViewById(R.id.tv2);
        tv2.setVisibility(View.GONE);
        ImageView imgError = view.findViewById(R.id.img_error);
        imgError.setBackgroundResource(R.drawable.scene_empty_icon);
    }
}
