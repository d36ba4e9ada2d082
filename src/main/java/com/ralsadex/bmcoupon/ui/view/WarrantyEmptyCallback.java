/*
 * Empty page for the warranty list, built on the base EmptyCallback view. It sets the no-warranty
 * text and the no-content image. It also fills the second text with a prompt and routes its
 * clicks, debounced, to the add-warranty-card page, the same route the fragment's go button uses.
 * That text is left hidden here.
 */
package com.ralsadex.bmcoupon.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmbase.R;
import com.ralsadex.bmbase.loadsir.EmptyCallback;
import com.ralsadex.libbaseui.utils.ClickUtils;
import com.ralsadex.librouter.TclRouter;

public class WarrantyEmptyCallback extends EmptyCallback {
    @Override
    public void onAttach(Context context, View view) {
        super.onAttach(context, view);
        TextView textView = view.findViewById(R.id.tv1);
        textView.setText(context.getString(com.ralsadex.bmcoupon.R.string.str_warranty_null));

        TextView tv2 = view.findViewById(R.id.tv2);
        tv2.setText(context.getString(com.ralsadex.bmcoupon.R.string.str_coupon_get_warranty));
        tv2.setVisibility(View.GONE);
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The fast-click check drops double taps; the tracking call below still runs for
                // every click.
                if (!ClickUtils.isFastClick()) {
                    TclRouter.getInstance().from(v).build("/service/addWarrantyCard").navigation();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ImageView imageView = view.findViewById(R.id.img_error);
        imageView.setBackgroundResource(R.drawable.base_no_content);
    }
}
