/*
 * Error page reused for an empty coupon list: after the base ErrorCallback attaches its view, it
 * sets a no-coupon message, hides the second text line and sets the no-content image.
 */
package com.ralsadex.bmcoupon.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralsadex.bmbase.R;
import com.ralsadex.bmbase.loadsir.ErrorCallback;

public class NoCouponCallback extends ErrorCallback {
    @Override
    public void onAttach(Context context, View view) {
        super.onAttach(context, view);
        TextView tv1 = view.findViewById(R.id.tv1);
        tv1.setText("暂无优惠券");

        TextView tv2 = view.findViewById(R.id.tv2);
        tv2.setVisibility(View.GONE);

        ImageView imageView = view.findViewById(R.id.img_error);
        imageView.setBackgroundResource(R.drawable.base_no_content);
    }
}
