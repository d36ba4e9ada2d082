/*
 * Empty-content status view that reuses the error layout, click wiring and positioning from
 * ErrorCallback, then swaps in the empty text and image and hides the retry text.
 */
package com.ralsadex.bmbase.loadsir;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralsadex.bmbase.R;

public class EmptyCallback extends ErrorCallback {
    @Override
    public void onAttach(Context context, View view) {
        super.onAttach(context, view);
        //错误文本
        ((TextView) view.findViewById(R.id.tv1)).setText(R.string.base_empty);
        //错误图片
        ((ImageView) view.findViewById(R.id.img_error)).setBackgroundResource(R.drawable.base_no_content);
        //重试
        (view.findViewById(R.id.tv2)).setVisibility(View.GONE);
    }
}
