/*
 * Shows a dialog with a point string and a day string, then counts down three seconds and closes
 * itself. The nested builder stores both strings in the argument bundle under the two keys.
 * initBinding reads them back, wires the close button and starts a self-reposting one-second tick
 * on a Handler. The tick and the countdown share the time field, and onDestroyView removes any
 * pending ticks.
 */
package com.ralsadex.bmgift.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmdialog.comm.CommonDialogFragment;
import com.ralsadex.bmgift.R;
import com.ralsadex.bmgift.databinding.DialogGiftPointBinding;

public class GiftPointDialog extends CommonDialogFragment<DialogGiftPointBinding> {

    private static final String ARG_POINT = "arg_point";
    private static final String ARG_DAY = "arg_day";
    private Handler handler = null;
    private Runnable runnable = null;
    /**
     * Seconds left on screen; refreshTime() resets it to 3 before the first tick.
     */
    private int time = 3;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_gift_point;
    }

    @Override
    protected void initBinding() {
        canceledOnTouchOutside();
        Bundle bundle = getArguments();
        // Without arguments the dialog closes before the handler exists, which is why
        // onDestroyView checks for null.
        if (bundle == null) {
            dismiss();
            return;
        }
        String point = bundle.getString(ARG_POINT);
        String day = bundle.getString(ARG_DAY);
        Context context = getContext();
        handler = new Handler();
        // Countdown tick: shows the current value, then decrements; dismisses when it reaches zero
        runnable = () -> {
            if (time > 0) {
                refreshTime(time--);
            } else {
                dismiss();
            }
            handler.postDelayed(runnable, 1000);
        };
        if (context != null) {
            binding.tvPoint.setText(point);
            binding.tvDay.setText(day);
        }
        binding.ivClose.setOnClickListener(view -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        refreshTime();
    }


    /**
     * Posts the first tick at once. Ticks at 0, 1 and 2 seconds show 3S, 2S and 1S and leave time
     * at 0, and the tick at 3 seconds dismisses the dialog.
     */
    private void refreshTime() {
        if (binding == null) {
            return;
        }
        time = 3;
        handler.postDelayed(runnable, 0);
    }

    private void refreshTime(int time) {
        binding.tvTime.setText(time + "S");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }


    public static class GiftPointDialogBuilder {

        private String point;
        private String day;

        /**
         * A point or day left unset goes into the bundle as null and shows as empty text.
         */
        public GiftPointDialog build() {
            GiftPointDialog dialog = new GiftPointDialog();
            Bundle bundle = new Bundle();
            bundle.putString(ARG_POINT, point);
            bundle.putString(ARG_DAY, day);
            dialog.setArguments(bundle);
            return dialog;
        }

        public GiftPointDialogBuilder setDay(String day) {
            this.day = day;
            return this;
        }

        public GiftPointDialogBuilder setPoint(String point) {
            this.point = point;
            return this;
        }
    }
}
