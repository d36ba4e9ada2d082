/*
 * Reuses the error-state layout as an empty-log state: after the base attach, it shows the
 * empty-log message, hides the second text line and sets the empty icon as the image's background.
 */
package com.ralsadex.bmscene.widgets;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralsadex.bmbase.loadsir.ErrorCallback;
import com.ralsadex.bmscene.R;

public class SceneEmptyCallback extends ErrorCallback {
    @Override
    public void onAttach(Context context, View view) {
        super.onAttach(context, view);
        TextView tv1 = view.findViewById(R.id.tv1);
        tv1.setText(R.string.scene_log_empty);
        TextView tv2 = view.findViewById(R.id.tv2);
        tv2.setVisibility(View.GONE);
        ImageView imgError = view.findViewById(R.id.img_error);
        imgError.setBackgroundResource(R.drawable.scene_empty_icon);
    }
}
