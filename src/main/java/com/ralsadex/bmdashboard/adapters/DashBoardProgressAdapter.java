/*
 * Shows a list of progress bars, one per DashBoardProgressBean, each scaled against the first
 * item's expandNum so that the first entry fills its bar. The type value picks water or
 * electricity styling, meaning the bar drawable and the unit text. Row taps go to a single
 * OnItemClickListener with no position, and they are also reported to the analytics helper.
 */
package com.ralsadex.bmdashboard.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmdashboard.R;
import com.ralsadex.bmdashboard.beans.DashBoardProgressBean;
import com.ralsadex.bmdashboard.databinding.DashboardItemProgressBinding;
import com.ralsadex.liblog.TLog;

import java.util.List;

public class DashBoardProgressAdapter extends RecyclerView.Adapter<DashBoardProgressAdapter.DashBoardViewHolder> {

    private final String TAG = DashBoardProgressAdapter.class.getSimpleName();

    private List<DashBoardProgressBean> mListData;
    private LayoutInflater mInflater;
    private Context mContext;
    //20:水 10：电
    private int type = 10;

    public DashBoardProgressAdapter(Context context, List<DashBoardProgressBean> mListData, int type) {
        this.mListData = mListData;
        mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.type = type;
    }


    @Override
    public int getItemCount() {
        return mListData == null ? 0 : mListData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull DashBoardViewHolder holder, int position) {
        try {
            // expandNum strings are parsed as floats and multiplied by 100 because ProgressBar
            // takes ints, which keeps two decimals. A first item of "12.5" gives max 1250, and an
            // item of "5.26" gives progress 526. An unparsable value throws NumberFormatException,
            // which is caught below, so the row keeps whatever was bound before that point.
            float start = Float.parseFloat(mListData.get(0).getExpandNum());
            holder.getBinding().setBean(mListData.get(position));
            holder.getBinding().dashboardElectricityProgress.setMax((int) (100 * start));
            holder.getBinding().dashboardElectricityProgress.setProgress((int) (100 * Float.parseFloat(mListData.get(position).getExpandNum())));
            // Any type other than 20 falls back to the electricity drawable and unit.
            holder.getBinding().dashboardElectricityProgress.setProgressDrawable(mContext.getDrawable(type == 20 ? R.drawable.dashboard_progress_water : R.drawable.dashboard_progress_electricity));
            holder.getBinding().setUnit(type == 20 ? "吨" : "度");
        } catch (Exception e) {
            TLog.d(TAG, "onBindViewHolder exception " + e);
        }

    }

    public class DashBoardViewHolder extends RecyclerView.ViewHolder {
        private DashboardItemProgressBinding binding;

        public DashBoardViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // Applies the app-wide typeface to the number once per holder rather than on every
            // bind.
            binding.itemDashboardNum.setTypeface(BaseApplication.typeFace);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The callback carries no position, so the receiver cannot tell which row was
                    // tapped.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }


        public DashboardItemProgressBinding getBinding() {
            return binding;
        }
    }

    @NonNull
    @Override
    public DashBoardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = mInflater.inflate(R.layout.dashboard_item_progress, parent, false);
        return new DashBoardViewHolder(view);
    }

    /**
     * Null until set, and taps before then are only tracked.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick();
    }
}
