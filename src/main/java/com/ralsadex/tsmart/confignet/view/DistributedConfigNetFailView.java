/*
 * Shows the failure screen for distributed network configuration with two layouts: style A for
 * STATUS_FAIL_A and style B for every other status. setViewStatus stores the status, writes the
 * matching hint and toggles the layouts. The quit and retry buttons forward to a FailViewListener,
 * and the help link opens a dialog whose argument depends on the stored status. Every button click
 * is also passed to SensorsDataAutoTrackHelper.
 */
package com.ralsadex.tsmart.confignet.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmconfignet.R;

public class DistributedConfigNetFailView extends CoordinatorLayout {
    public static final int STATUS_FAIL_A = 0;
    public static final int STATUS_FAIL_B = 1;
    public static final int STATUS_FAIL_C = 2; // 超时未操作

    /**
     * Read by showDialog to choose the help dialog variant; it stays STATUS_FAIL_A until
     * setViewStatus is called.
     */
    private int mFailStatus = STATUS_FAIL_A;
    private View failViewA;
    private View failViewB;
    private TextView tvHintA;
    private TextView tvHintB;
    private FailViewListener mListener;

    public DistributedConfigNetFailView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public DistributedConfigNetFailView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DistributedConfigNetFailView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * All three constructors call this, so each instance inflates the layout and wires the
     * buttons; both quit buttons lead to the same quit call.
     */
    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_confignet_distributed_fail, this);
        failViewA = view.findViewById(R.id.view_style_a);
        failViewB = view.findViewById(R.id.view_style_b);
        tvHintA = view.findViewById(R.id.tv_hint1);
        tvHintB = view.findViewById(R.id.tv_hint2);
        findViewById(R.id.btn_quit_a).setOnClickListener(v -> {
            quit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        findViewById(R.id.btn_quit_b).setOnClickListener(v -> {
            quit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        findViewById(R.id.btn_retry).setOnClickListener(v -> {
            retry();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        findViewById(R.id.tv_help).setOnClickListener(v -> {
            openHelpView();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void openHelpView() {
        showDialog();
    }

    /**
     * Does nothing while no listener has been set; retry behaves the same way.
     */
    private void quit() {
        if (mListener != null) {
            mListener.onQuit();
        }
    }

    private void retry() {
        if (mListener != null) {
            mListener.onRetry();
        }
    }

    /**
     * STATUS_FAIL_C and any unknown value take the last branch and put the timeout text in
     * tvHintB, which is in the style B layout that setViewStatus shows for them. Only one hint is
     * written, and the other keeps its previous text.
     */
    private void setHintText(int status) {
        String hintA = String.format(getContext().getString(R.string.config_distributed_fail_hint_a));
        String hintB = String.format(getContext().getString(R.string.config_distributed_fail_hint_b));
        String hintTimeOut = String.format(getContext().getString(R.string.config_distributed_fail_hint_timeout));
        if (status == STATUS_FAIL_A) {
            tvHintA.setText(hintA);
        } else if (status == STATUS_FAIL_B) {
            tvHintB.setText(hintB);
        } else {
            tvHintB.setText(hintTimeOut);
        }
    }

    /**
     * 设置重试按钮监听
     *
     * @param listener 回调接口类
     */
    public void setOnFailViewClickListener(FailViewListener listener) {
        this.mListener = listener;
    }

    /**
     * 设置界面状态
     *
     * @param status 界面状态
     */
    public void setViewStatus(int status) {
        // The value is not checked, so any status other than STATUS_FAIL_A shows style B.
        mFailStatus = status;
        setHintText(mFailStatus);
        if (status == STATUS_FAIL_A) {
            failViewA.setVisibility(VISIBLE);
            failViewB.setVisibility(GONE);
        } else {
            failViewA.setVisibility(GONE);
            failViewB.setVisibility(VISIBLE);
        }
    }

    public interface FailViewListener {
        /**
         * 退出配网
         */
        void onQuit();

        /**
         * 重启配网当前设备
         */
        void onRetry();
    }

    /**
     * Only STATUS_FAIL_B passes 2 to the dialog; STATUS_FAIL_A, STATUS_FAIL_C and any other value
     * pass 0.
     */
    private void showDialog() {
        if (mFailStatus == STATUS_FAIL_B) {
            DistributedFailHelpDialog timeOutHelpDialog = new DistributedFailHelpDialog(getContext(), 2);
            timeOutHelpDialog.show();
        } else {
            DistributedFailHelpDialog timeOutHelpDialog = new DistributedFailHelpDialog(getContext(), 0);
            timeOutHelpDialog.show();
        }
    }
}
