/*
 * Reuses the ReviewDetailErrorCallback layout and, after it attaches, replaces the tip text with a
 * no-network retry message and the error image with base_no_network.
 */
package com.ralsadex.bmdiscover.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralsadex.bmdiscover.R;

/**
 * @ClassName: NetworkErrorCallback
 * @Description: 无网络错误页面
 */
public final class NetworkErrorCallback extends ReviewDetailErrorCallback {

    @Override
    protected int onCreateView() {
        return super.onCreateView();
    }

    @Override
    public void onAttach(Context context, View view) {
        super.onAttach(context, view);
        // A null view, or a missing tv_tips or img_error view, just skips that change.
        TextView tvTips = null == view ? null : view.findViewById(R.id.tv_tips);
        if (null != tvTips) {
            tvTips.setText("无可用网络，点击重试");
        }
        ImageView imgError = null == view ? null : view.findViewById(R.id.img_error);
        if (null != imgError) {
            imgError.setImageResource(R.drawable.base_no_network);
        }
    }
}
