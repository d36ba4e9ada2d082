/*
 * Lets the user choose when a device's guard task runs: one of three fixed windows (all day,
 * daytime, night) or a custom start and end time. The choice is sent to the device as a JSON
 * control message through RemoteGuardViewModel. The device id and the current guard task come from
 * intent extras, and onCreate copies the task into type and the time fields before setVisibility
 * marks the selected row. Custom times flow from the picker's scroll callback into the view
 * model's guard-time LiveData. Its observer writes startTimeValue or endTimeValue depending on
 * startTimeFlag, and confirm sends type 3 with both. Times are compared as "HH:mm" strings, so
 * text order equals clock order, and a start not before the end means the window crosses midnight.
 */
package com.ralsadex.remotecare.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmcomm.utils.PickerFactory;
import com.ralsadex.remotecare.R;
import com.ralsadex.remotecare.bean.VideoStatusBean;
import com.ralsadex.remotecare.databinding.GuardTimeSettingBinding;
import com.ralsadex.remotecare.viewmodel.RemoteGuardViewModel;

import page.PageTitle;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import com.bigkoo.pickerview.view.TimePickerView;

@PageTitle("设置守护时间页面")
public class GuardTimeSettingActivity extends CareTVBaseActivity<GuardTimeSettingBinding> {

    private RemoteGuardViewModel viewModel;
    /**
     * Guard mode as used by onClick: 0 all day, 1 daytime, 2 night, 3 custom; setVisibility reads
     * it to decide which row shows its mark.
     */
    private int type;
    private String deviceId;
    private TimePickerView timePickerView;
    /**
     * When true, wheel changes are stored as the start time, otherwise as the end time; the start
     * and end labels inside the picker switch it.
     */
    private boolean startTimeFlag;
    /**
     * Start and end are kept as zero-padded "HH:mm" strings, which the compareTo checks in
     * setCustomTimeValue, setEndTimeValue and setNextDayTextVisibility depend on.
     */
    private String startTimeValue;
    private String endTimeValue;
    /**
     * Copy of the start time, taken when the saved task is restored and again on confirm.
     */
    private String midTimeValue;
    private String productKey;
    private VideoStatusBean.GuardTaskBean mGuardTask;
    /**
     * Held so that reopening the picker can detach the previous observer before attaching a new
     * one bound to the new picker's views.
     */
    private Observer<String> guardTimeObserver;

    @Override
    protected boolean unBindJump() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_time;
    }

    @Override
    protected void initBinding() {
        deviceId = getIntent().getStringExtra("deviceId");
        productKey = getIntent().getStringExtra("productKey");
        // May be null when no task extra was passed; onCreate then skips restoring, and type keeps
        // its default of 0 without any row being marked.
        mGuardTask = ((VideoStatusBean.GuardTaskBean) getIntent().getSerializableExtra("guard_task"));
        binding.setGuardTask(mGuardTask);
        binding.setHandlers(this);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        // The back icon behaves like the system back action and then records the click for
        // analytics.
        TitleBean titleBean = TitleBean.Build.newBuild()
                .setMainTitle(getString(R.string.select_guard_time))
                .setLeftDrawableId(R.drawable.title_back_black)
                .setLeftListener(view -> {
                    onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                })
                .build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @Override
    protected void initViewModel() {
        viewModel = getActivityViewModelProvider().get(RemoteGuardViewModel.class);
        viewModel.init(this);
    }

    @Override
    protected void loadData() {
        showSuccess();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置守护时间
        if (mGuardTask != null) {
            type = mGuardTask.getType();
            startTimeValue = mGuardTask.getStartTime();
            endTimeValue = mGuardTask.getEndTime();
            midTimeValue = startTimeValue;
            setVisibility();
        }

    }

    @SensorsDataInstrumented
    public void onClick(View view) {
        // Preset rows repaint the marks at once and send fixed windows; all day is sent as 00:00
        // to 00:00, and night, 20:00 to 08:00, crosses midnight.
        if (view.getId() == R.id.all_day_layout) {//全天
            type = 0;
            setVisibility();
            sendGuardTimeMessage(type, "00:00", "00:00");
        } else if (view.getId() == R.id.daytime_layout) {//白天
            type = 1;
            setVisibility();
            sendGuardTimeMessage(type, "08:00", "20:00");
        } else if (view.getId() == R.id.at_night_layout) {//夜晚
            type = 2;
            setVisibility();
            sendGuardTimeMessage(type, "20:00", "08:00");
        } else if (view.getId() == R.id.at_custom_time) {//自定义
            type = 3;
            startTimeFlag = true;
            showPickView();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 改变图标显隐,以及自定义时间处的显示
     */
    private void setVisibility() {
        // Preset marks use INVISIBLE rather than GONE so the rows keep their layout size; the
        // custom row swaps its arrow icon for the check icon instead.
        binding.ivAllDay.setVisibility(type == 0 ? View.VISIBLE : View.INVISIBLE);
        binding.ivDaytime.setVisibility(type == 1 ? View.VISIBLE : View.INVISIBLE);
        binding.ivAtNight.setVisibility(type == 2 ? View.VISIBLE : View.INVISIBLE);
        binding.ivAtCustom.setImageResource(type == 3 ? R.drawable.ic_choose : R.drawable.icon_arrow_right);
        if (type != 3) {
            binding.atCustomTimeSetting.setText(R.string.please_set_time);
        } else {
            setCustomTimeValue();
        }
    }

    private void setCustomTimeValue() {
        // Missing times default to midnight. Equal or reversed times get the next-day string
        // between them: start 22:00, end 06:00 gives compareTo >= 0, so it shows start, next-day
        // text, end; 08:00 and 20:00 show "08:00-20:00".
        if (startTimeValue == null) {
            startTimeValue = "00:00";
        }
        if (endTimeValue == null) {
            endTimeValue = "00:00";
        }
        if (startTimeValue.compareTo(endTimeValue) >= 0) {
            binding.atCustomTimeSetting.setText(startTimeValue + getResources().getString(R.string.next_day) + endTimeValue);
        } else {
            binding.atCustomTimeSetting.setText(startTimeValue + "-" + endTimeValue);
        }
    }

    /**
     * 显示时间选择器
     */
    private void showPickView() {
        // Both values are reset so each opening of the picker starts from a 00:00 to 00:00 range.
        startTimeValue = "00:00";
        endTimeValue = "00:00";
        // The select callback is empty; values arrive through the change listener at the end of
        // this call, which fires as the wheel moves.
        timePickerView = PickerFactory.createTimePicker(this, R.layout.custom_pickerview_time, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

            }
        }, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView confirm = (TextView) v.findViewById(R.id.tv_confirm);
                TextView cancelImg = (TextView) v.findViewById(R.id.iv_cancel);
                TextView startTime = (TextView) v.findViewById(R.id.start_time_text);
                TextView endTime = (TextView) v.findViewById(R.id.end_time_text);

                TextView tvNextDay = (TextView) v.findViewById(R.id.tv_next_day);
                startTime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Highlights the start label, routes later wheel changes to the start time
                        // and moves the wheel to the current start value; only the hour and minute
                        // of the parsed date matter.
                        setBackgroundAndColor(0, startTime, endTime);
                        startTimeFlag = true;
                        if (startTimeValue != null) {
                            DateFormat format = new SimpleDateFormat("HH:mm");
                            Date date = null;
                            try {
                                date = format.parse(startTimeValue);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(date);
                            timePickerView.setDate(calendar);
                        }
                        setNextDayTextVisibility(tvNextDay);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                endTime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Same as the start label, but for the end time; the flag is cleared first
                        // so the next wheel change goes to endTimeValue.
                        startTimeFlag = false;
                        setBackgroundAndColor(1, startTime, endTime);
                        if (endTimeValue != null) {
                            DateFormat format = new SimpleDateFormat("HH:mm");
                            Date date = null;
                            try {
                                date = format.parse(endTimeValue);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(date);
                            timePickerView.setDate(calendar);
                        }
                        setNextDayTextVisibility(tvNextDay);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                if (guardTimeObserver != null) {
                    viewModel.getGuardtime().removeObserver(guardTimeObserver);
                }
                // Stores the wheel value in whichever field startTimeFlag selects. Only the start
                // label gets its text here; the end label is rebuilt by setEndTimeValue on every
                // change so it can carry the second-day prefix.
                guardTimeObserver = new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        if (startTimeFlag) {
                            startTime.setText("开始" + "  " + s);
                            startTimeValue = s;
                        } else {
                            endTimeValue = s;
                        }
                        setEndTimeValue(endTime);
                        setNextDayTextVisibility(tvNextDay);
                    }
                };
                // The activity is the lifecycle owner, so updates reach this observer only while
                // the activity is started.
                viewModel.getGuardtime().observe(GuardTimeSettingActivity.this, guardTimeObserver);
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        // Sends type 3 with the chosen range, then records the start, repaints the
                        // row marks and custom text, and closes the picker.
                        if (startTimeValue == null) {
                            startTimeValue = "00:00";
                        }
                        if (endTimeValue == null) {
                            endTimeValue = "00:00";
                        }
                        sendGuardTimeMessage(3, startTimeValue, endTimeValue);
                        midTimeValue = startTimeValue;
                        type = 3;
                        setVisibility();
                        timePickerView.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                cancelImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        timePickerView.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
        }, new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                // Locale.US keeps the digits ASCII so the string sorts and sends as expected; 9:05
                // pm becomes "21:05".
                String time = new SimpleDateFormat("HH:mm", Locale.US).format(date);
                viewModel.getGuardtime().setValue(time);
            }
        });
        // Puts the wheel at midnight and publishes "00:00", so the observer can fill the start
        // label before any scroll, since startTimeFlag is true when the picker is opened from
        // onClick.
        DateFormat format = new SimpleDateFormat("HH:mm");
        Date time = null;
        try {
            time = format.parse("00:00");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(time);
        timePickerView.setDate(calendar);
        timePickerView.show();
        viewModel.getGuardtime().setValue("00:00");
    }

    /**
     * 设置开始结束时间对应的背景和字体颜色
     *
     * @param flag  0-开始，1-结束
     * @param start 开始时间
     * @param end   结束时间
     */
    private void setBackgroundAndColor(int flag, TextView start, TextView end) {
        // Only one label is highlighted at a time: the active one gets white text on the blue
        // background, and the other gets dark text and no background.
        if (flag == 0) {
            start.setTextColor(getResources().getColor(R.color.color_white));
            start.setBackgroundResource(R.drawable.bg_time_setting_blue);
            end.setTextColor(getResources().getColor(R.color.color_2D3132));
            end.setBackground(null);
        } else {
            start.setTextColor(getResources().getColor(R.color.color_2D3132));
            start.setBackground(null);
            end.setTextColor(getResources().getColor(R.color.color_white));
            end.setBackgroundResource(R.drawable.bg_time_setting_blue);
        }
    }

    /**
     * 设置结束时间处的文字
     *
     * @param endTime
     */
    private void setEndTimeValue(TextView endTime) {
        // Start 23:00 with end 01:00 compares >= 0 and shows the second-day prefix before 01:00;
        // start 01:00 with end 23:00 shows plain 23:00. Equal times also get the prefix.
        if (startTimeValue.compareTo(endTimeValue) >= 0) {
            endTime.setText("结束" + "  " + getResources().getString(R.string.second_day) + endTimeValue);
        } else {
            endTime.setText("结束" + "  " + endTimeValue);
        }

    }

    /**
     * 设置跨天文案的显隐
     *
     * @param tvNextDay
     */
    private void setNextDayTextVisibility(TextView tvNextDay) {
        // The next-day note appears only while the end time is being edited and the range crosses
        // or meets midnight.
        if (!startTimeFlag && startTimeValue.compareTo(endTimeValue) >= 0) {
            tvNextDay.setVisibility(View.VISIBLE);
        } else {
            tvNextDay.setVisibility(View.GONE);
        }
    }

    /**
     * 发送修改时间命令
     *
     * @param startTime
     * @param endTime
     */
    private void sendGuardTimeMessage(int type, String startTime, String endTime) {
        // The payload is built by string concatenation: type is an unquoted number, the times are
        // quoted strings, and the whole is a one-element array, e.g. [{"guardTask":
        // {"type":1,"startTime":"08:00","endTime":"20:00"}}].
        String controlMessage = "[{" +
                "\"guardTask\": {" +
                "\"type\":" + type + "," + "" +
                "\"startTime\":" + "\"" + startTime + "\"," + "" +
                "\"endTime\":" + "\"" + endTime + "\"" +
                "}}]";
        viewModel.sendControlMessage(deviceId, controlMessage);
    }
}
