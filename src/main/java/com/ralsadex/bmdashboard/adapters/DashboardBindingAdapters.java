/*
 * Supplies two data-binding attributes, dashboardBg and dashboardName, which turn a numeric type
 * into the water or electricity image and title.
 */
package com.ralsadex.bmdashboard.adapters;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.ralsadex.bmdashboard.R;

public class DashboardBindingAdapters {

    // 20:水 10：电
    @BindingAdapter(value = "dashboardBg")
    public static void setDashboardBg(ImageView imageView, int type) {
        // Only 20 and 10 are handled. Any other value leaves the view's existing image untouched,
        // and setDashboardName does the same for its text.
        if (type == 20) {
            imageView.setImageResource(R.drawable.dashboard_water);
        } else if (type == 10) {
            imageView.setImageResource(R.drawable.dashboard_ele);
        }
    }

    @BindingAdapter(value = "dashboardName")
    public static void setDashboardName(TextView textView, int type) {
        if (type == 20) {
            textView.setText(R.string.dashborad_water);
        } else if (type == 10) {
            textView.setText(R.string.dashboard_electric);
        }
    }
}
