/*
 * Page shown when a goods item is off the shelf. onAttach fills the layout's texts with fixed
 * strings, sets an error image, and wires the button to leave the current screen and open the
 * point center.
 */
package com.ralsadex.bmservice.ui.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kingja.loadsir.callback.Callback;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmservice.R;
import com.ralsadex.librouter.TclRouter;

public class PointMallOffShelfCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_point_off_shell;
    }

    @Override
    public void onAttach(Context context, View view) {
        super.onAttach(context, view);
        TextView textView1 = view.findViewById(R.id.tv1);
        textView1.setText("商品已下架");
        TextView subText = view.findViewById(R.id.subtext);
        subText.setText("请浏览积分中心的其他商品吧！");
        TextView tv2 = view.findViewById(R.id.tv2);
        tv2.setText("查看积分中心");
        // The activity is finished before navigating, so the off-shelf screen closes as the point
        // center opens; a non-Activity context skips only the finish. The click is then reported
        // to the analytics helper.
        tv2.setOnClickListener(v -> {
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
            TclRouter.getInstance().from(view).build("/point/pointCenter").navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        ImageView imgError = view.findViewById(R.id.img_error);
        imgError.setBackgroundResource(R.drawable.ic_video_vip_exchange_fail);

    }
}
