/*
 * Error view for web content, keeping ErrorCallback's layout, retry click and positioning and
 * replacing the message and image after the parent's setup.
 */
package com.ralsadex.bmbase.loadsir;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralsadex.bmbase.R;

public class WebErrorCallback extends ErrorCallback {
    @Override
    protected int onCreateView() {
        return R.layout.base_error_layout;
    }

    @Override
    public void onAttach(Context context, View view) {
        super.onAttach(context, view);
        //错误文本
        ((TextView) view.findViewById(R.id.tv1)).setText(R.string.base_http_error3);
        //错误图片
        ((ImageView) view.findViewById(R.id.img_error)).setBackgroundResource(R.drawable.base_add_failed);
    }
}
