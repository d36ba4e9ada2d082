/*
 * Customizes the shared error placeholder for empty results: once the base layout is attached, it
 * sets the 无记录 text, swaps in the no-content image and removes the secondary text line from
 * layout.
 */
package com.ralsadex.bmiot.widgets;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralsadex.bmbase.R;
import com.ralsadex.bmbase.loadsir.ErrorCallback;

public class EmptyStateCallback extends ErrorCallback {

    @Override
    public void onAttach(Context context,View view) {
        super.onAttach(context,view);
        TextView tv1 = view.findViewById(R.id.tv1);
        tv1.setText("无记录");
        ImageView img = view.findViewById(R.id.img_error);
        img.setBackgroundResource(R.drawable.base_no_content);
        TextView tv2 = view.findViewById(R.id.tv2);
        tv2.setVisibility(View.GONE);
    }

}
