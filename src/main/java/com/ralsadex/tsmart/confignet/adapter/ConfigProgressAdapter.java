/*
 * Shows the steps of a network-configuration process as a list of ConfigureProcessStateBean rows
 * with an animated status icon. Callers push steps through update, which drops invalid or
 * out-of-order repeats, replaces the latest step, or appends a new one. It then marks every step
 * with a lower state id as succeeded. resetState empties the list for a new run, and
 * showExtraWaitState swaps the last step for a waiting variant. Help-text taps go to the
 * ProcessClickListener passed to the constructor.
 */
package com.ralsadex.tsmart.confignet.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmconfignet.R;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;
import com.ralsadex.tsmart.confignet.bean.ConfigureProcessStateBean;
import com.ralsadex.tsmart.confignet.bean.ConfigureProgressStatus;

import java.util.ArrayList;
import java.util.List;

import listener.ProcessClickListener;

/**
 * 配网进度
 */
public class ConfigProgressAdapter extends RecyclerView.Adapter<ConfigProgressAdapter.ProgressViewHolder> {
    /**
     * Rows in arrival order; the last entry is the step currently in progress and is the only one
     * update may replace.
     */
    private final List<ConfigureProcessStateBean> mProcessStateBeanList = new ArrayList<>();
    private final String TAG;
    private final ProcessClickListener mClickListener;


    public ConfigProgressAdapter(ProcessClickListener listener) {
        this(listener, 0L);
    }

    public ConfigProgressAdapter(ProcessClickListener listener, long id) {
        // The id makes the log tag per instance, e.g. id 7 logs under "ConfigProgressAdapter.7".
        TAG = "ConfigProgressAdapter." + id;
        mClickListener = listener;
    }

    @NonNull
    @Override
    public ProgressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProgressViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.config_item_process_description, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProgressViewHolder holder, int position) {
        ConfigureProcessStateBean item = mProcessStateBeanList.get(position);
        updateProgressState(item.getProgressStatus(), holder.animImage);

        holder.processText.setText(item.getProcessText());

        // The help line appears when there is help text or the step failed; a failed step with
        // empty help text still shows the line.
        if (TextUtils.isEmpty(item.getProcessHelpText()) && item.getProgressStatus() != ConfigureProgressStatus.PROGRESS_STATUS_FAIL) {
            holder.helpText.setVisibility(View.GONE);
        } else {
            holder.helpText.setVisibility(View.VISIBLE);
            holder.helpText.setText(item.getProcessHelpText());
            holder.helpText.setOnClickListener(v -> {
                if (null != mClickListener) {
                    mClickListener.onHelpClick(item);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    @Override
    public int getItemCount() {
        return null == mProcessStateBeanList ? 0 : mProcessStateBeanList.size();
    }


    public List<ConfigureProcessStateBean> getmProcessStateBeanList() {
        return mProcessStateBeanList;
    }

    public void resetState() {
        TLog.d(TAG, "resetState");
        mProcessStateBeanList.clear();
        notifyDataSetChanged();
    }

    public void showExtraWaitState() {
        // With no steps there is nothing to mark, so the call is a no-op.
        if (!StringCheckUtils.isNotEmptyList(mProcessStateBeanList)) {
            return;
        }
        int position = mProcessStateBeanList.size() - 1;
        ConfigureProcessStateBean currentBean = mProcessStateBeanList.get(position);
        try {
            // A clone is changed and stored in place of the last entry, so the bean object
            // previously in the list keeps its old status and text.
            ConfigureProcessStateBean copyBean = (ConfigureProcessStateBean) currentBean.clone();
            copyBean.setProgressStatus(ConfigureProgressStatus.PROGRESS_STATUS_WAIT_EXTRA);
            copyBean.setProcessText("正在努力连接...");
            mProcessStateBeanList.set(position, copyBean);
            notifyItemChanged(position);
        } catch (Throwable e) {
            TLog.e(TAG, "showExtraWaitState Exception", e);


        }
    }

    public void update(ConfigureProcessStateBean stateBean) {
        // Beans without a status or with a state id of zero or below are ignored entirely.
        if (null == stateBean || null == stateBean.getProgressStatus() || stateBean.getStateId() <= 0) {
            return;
        }
        int index = contains(stateBean);
        if (index >= 0) {
            // A repeat of an earlier step is discarded; e.g. with ids [1, 2, 3], a new bean for id
            // 1 is dropped while one for id 3 replaces the last row.
            if (index != mProcessStateBeanList.size() - 1) {
                TLog.d(TAG, "update, state Id " + stateBean.getStateId() + "已存在,丢掉");
                return;
            }
            mProcessStateBeanList.set(index, stateBean);
        } else {
            mProcessStateBeanList.add(stateBean);
        }

        // Marks earlier steps done; e.g. with ids [1, 2] and a new id 3, steps 1 and 2 become
        // PROGRESS_STATUS_SUC while 3 keeps its own status.
        updateStateId(stateBean.getStateId());

        TLog.d(TAG, "update, list =" + GsonUtils.toJson(mProcessStateBeanList));
        notifyDataSetChanged();
    }

    /**
     * Linear scan comparing only state ids; returns the first matching index or -1.
     */
    private int contains(@NonNull ConfigureProcessStateBean t) {
        int length = mProcessStateBeanList.size();
        for (int index = 0; index < length; index++) {
            if (t.getStateId() == mProcessStateBeanList.get(index).getStateId()) {
                return index;
            }
        }
        return -1;
    }


    static class ProgressViewHolder extends RecyclerView.ViewHolder {
        final ImageView animImage;
        final TextView processText;
        final TextView helpText;

        public ProgressViewHolder(@NonNull View itemView) {
            super(itemView);
            animImage = itemView.findViewById(R.id.iv_progress_anim_state);
            processText = itemView.findViewById(R.id.tv_progress);
            helpText = itemView.findViewById(R.id.tv_help);
        }
    }

    private void startRotate(ImageView ivRotate) {
        // Only starts a rotation when none is attached, so rebinding a step that is still running
        // does not restart the spin.
        if (ivRotate.getAnimation() == null) {
            RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            // One full turn per second around the view's centre, repeated without end at constant
            // speed.
            rotateAnimation.setFillAfter(true);
            rotateAnimation.setRepeatCount(-1);
            rotateAnimation.setDuration(1000);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            ivRotate.setAnimation(rotateAnimation);
            rotateAnimation.start();
        }
    }

    /**
     * Cancels the running animation and detaches it, so a later startRotate creates a fresh one.
     */
    private void stopRotate(ImageView ivRotate) {
        Animation animation = ivRotate.getAnimation();
        if (animation != null) {
            animation.cancel();
        }
        ivRotate.clearAnimation();
    }

    private void updateProgressState(ConfigureProgressStatus state, final ImageView animImage) {
        switch (state) {
            case PROGRESS_STATUS_ING:
                animImage.setBackgroundResource(R.drawable.config_process_dealing);
                startRotate(animImage);
                break;
            case PROGRESS_STATUS_SUC:
                stopRotate(animImage);
                animImage.setBackgroundResource(R.drawable.config_process_done);
                break;
            // The extra-wait state shares the error icon with failure, and the spinner is stopped
            // for both.
            case PROGRESS_STATUS_WAIT_EXTRA:
            case PROGRESS_STATUS_FAIL:
                stopRotate(animImage);
                animImage.setBackgroundResource(R.drawable.config_process_error);
                break;
            default:
                animImage.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Sets the status of the lower-id beans in the list itself, so those bean objects are changed
     * in place.
     */
    private void updateStateId(int stateId) {
        for (ConfigureProcessStateBean item : mProcessStateBeanList) {
            if (item.getStateId() < stateId) {
                item.setProgressStatus(ConfigureProgressStatus.PROGRESS_STATUS_SUC);
            }
        }
    }


}
