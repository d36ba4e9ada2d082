/*
 * Error view variant with a fixed message and no retry text; layout, image and positioning come
 * from ErrorCallback.
 */
package com.ralsadex.bmbase.loadsir;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ralsadex.bmbase.R;

public class ErrorTextCallback extends ErrorCallback {
    @Override
    public void onAttach(Context context, View view) {
        super.onAttach(context, view);
        //错误文本
        ((TextView) view.findViewById(R.id.tv1)).setText("获取失败，暂时无法支持");
        //重试
        (view.findViewById(R.id.tv2)).setVisibility(View.GONE);
    }
}
