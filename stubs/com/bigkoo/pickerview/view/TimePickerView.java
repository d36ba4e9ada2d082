// Stand-in for Android-PickerView's TimePickerView (com.contrarywind:Android-PickerView, not
// served), working: the builder's layout (or a plain one) with one wheel per shown field (year,
// month, day, hour, minute, second, ids as in the library's layouts), in a bottom dialog.
// returnData() hands the wheels' date, kept inside the range, to the OnTimeSelectListener. The
// wheels are the project's picker WheelView (com.contrarywind.view.WheelView stands on it).
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.ralsadex.libbaseui.view.picker.view.WheelView;

import java.util.Calendar;

import app.list.ItemProvider;

public class TimePickerView {
    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};

    private final TimePickerBuilder options;
    private final Context context;
    private final View contentView;
    private final WheelView[] wheels = new WheelView[6];
    private final Calendar start;
    private final Calendar end;
    private Dialog dialog;
    private OnDismissListener onDismissListener;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        this.context = options.context;
        start = options.startDate != null ? (Calendar) options.startDate.clone() : calendar(1900, 0, 1, 0, 0, 0);
        end = options.endDate != null ? (Calendar) options.endDate.clone() : calendar(2100, 11, 31, 23, 59, 59);
        if (options.layoutRes != 0) {
            contentView = LayoutInflater.from(context).inflate(options.layoutRes, null, false);
            if (options.customListener != null) {
                options.customListener.customLayout(contentView);
            }
        } else {
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            contentView = root;
        }
        contentView.setBackgroundColor(options.bgColor);
        findOrAddWheels();
        for (int i = 0; i < 6; i++) {
            WheelView wheel = wheels[i];
            wheel.setVisibility(options.type != null && i < options.type.length && options.type[i] ? View.VISIBLE : View.GONE);
            // Wheels never cycle in this stub, whatever the builder is given; in the library the
            // builder's cyclic setting is applied to the wheels.
            wheel.setCyclic(false);
            wheel.setDividerColor(options.dividerColor);
            wheel.setTextColorCenter(options.textColorCenter);
            wheel.setTextSize(options.contentTextSize);
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            // Labels show here only when centerLabel is set; in the library the labels are always
            // shown, and centerLabel only decides whether a label is drawn once at the centre or
            // beside every item.
            wheel.setLabel(options.centerLabel && options.labels != null ? options.labels[i] : null);
            final int field = i;
            wheel.setOnItemSelectedListener(index -> {
                if (field == 0 || field == 1) {
                    Calendar shown = wheelDate();
                    setDays(shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), wheels[2].getCurrentItem() + 1);
                }
                if (options.timeSelectChangeListener != null) {
                    options.timeSelectChangeListener.onTimeSelectChanged(wheelDate().getTime());
                }
            });
        }
        wheels[0].setAdapter(new Numbers(start.get(Calendar.YEAR), end.get(Calendar.YEAR)));
        wheels[1].setAdapter(new Numbers(1, 12));
        wheels[3].setAdapter(new Numbers(0, 23));
        wheels[4].setAdapter(new Numbers(0, 59));
        wheels[5].setAdapter(new Numbers(0, 59));
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    private void findOrAddWheels() {
        LinearLayout row = null;
        for (int i = 0; i < 6; i++) {
            int id = context.getResources().getIdentifier(WHEEL_IDS[i], "id", context.getPackageName());
            View view = id == 0 ? null : contentView.findViewById(id);
            if (view instanceof WheelView) {
                wheels[i] = (WheelView) view;
                continue;
            }
            // The layout has no such wheel: a row of the missing wheels goes below its content.
            if (row == null) {
                row = new LinearLayout(context);
                row.setOrientation(LinearLayout.HORIZONTAL);
                if (contentView instanceof ViewGroup) {
                    ((ViewGroup) contentView).addView(row, new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }
            wheels[i] = new WheelView(context);
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    private static Calendar calendar(int year, int month, int day, int hour, int minute, int second) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day, hour, minute, second);
        return c;
    }

    private void setDays(int year, int month, int day) {
        int days = calendar(year, month, 1, 0, 0, 0).getActualMaximum(Calendar.DAY_OF_MONTH);
        wheels[2].setAdapter(new Numbers(1, days));
        wheels[2].setCurrentItem(Math.min(day, days) - 1);
    }

    /** The date the wheels show, kept between the start and end of the range. */
    private Calendar wheelDate() {
        int year = start.get(Calendar.YEAR) + wheels[0].getCurrentItem();
        int month = wheels[1].getCurrentItem();
        Calendar c = calendar(year, month, 1, wheels[3].getCurrentItem(), wheels[4].getCurrentItem(),
                wheels[5].getCurrentItem());
        c.set(Calendar.DAY_OF_MONTH, Math.min(wheels[2].getCurrentItem() + 1, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (c.before(start)) {
            return (Calendar) start.clone();
        }
        if (c.after(end)) {
            return (Calendar) end.clone();
        }
        return c;
    }

    public void setDate(Calendar date) {
        Calendar c = date.before(start) ? start : date.after(end) ? end : date;
        wheels[0].setCurrentItem(c.get(Calendar.YEAR) - start.get(Calendar.YEAR));
        wheels[1].setCurrentItem(c.get(Calendar.MONTH));
        setDays(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        wheels[3].setCurrentItem(c.get(Calendar.HOUR_OF_DAY));
        wheels[4].setCurrentItem(c.get(Calendar.MINUTE));
        wheels[5].setCurrentItem(c.get(Calendar.SECOND));
    }

    public void returnData() {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(wheelDate().getTime(), null);
        }
    }

    public TimePickerView setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    public void show() {
        if (dialog == null) {
            // The picker always opens in a Dialog here, at the bottom unless dialog mode is set;
            // in the library, outside dialog mode, the picker is added to the activity's decor
            // view instead.
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(contentView);
            dialog.setOnDismissListener(d -> {
                if (onDismissListener != null) {
                    onDismissListener.onDismiss(this);
                }
            });
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                if (!options.dialog) {
                    window.setGravity(Gravity.BOTTOM);
                }
                if (options.outSideColor != -1) {
                    // Only the alpha of outSideColor is used here, as the window's dim amount; in
                    // the library the colour fills the area around the picker.
                    window.setDimAmount(((options.outSideColor >>> 24) & 0xff) / 255f);
                }
            }
        }
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private static final class Numbers implements ItemProvider<Integer> {
        private final int first;
        private final int last;

        Numbers(int first, int last) {
            this.first = first;
            this.last = last;
        }

        @Override
        public Integer getItem(int position) {
            return first + position;
        }

        @Override
        public int getItemsCount() {
            return Math.max(0, last - first + 1);
        }
    }
}
