/*
 * Shows one progress bar per EnergyListByDevice, using the first item's energy value, passed
 * through DashboardUtils.formatFloat, as the bar maximum. Each row also shows its value as text
 * through DashboardUtils.formatOneDecimal, and type picks the water or electricity drawable and
 * unit. Row taps are only reported to the analytics helper, and the click-listener setter keeps
 * nothing.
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
import com.ralsadex.bmdashboard.beans.DashboardUtils;
import com.ralsadex.bmdashboard.beans.EnergyListByDevice;
import com.ralsadex.bmdashboard.databinding.DashboardItemEnergyProgressBinding;
import com.ralsadex.liblog.TLog;

import java.util.List;

public class EnergyProgressAdapter extends RecyclerView.Adapter<EnergyProgressAdapter.DashBoardViewHolder> {

    private final String TAG = EnergyProgressAdapter.class.getSimpleName();

    private List<EnergyListByDevice> mListData;
    private LayoutInflater mInflater;
    private Context mContext;
    //20:水 10：电
    private int type = 10;

    public EnergyProgressAdapter(Context context, List<EnergyListByDevice> mListData, int type) {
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
            // Values are scaled by 100 and rounded up so the int-based ProgressBar keeps two
            // decimals, so a start of 250 gives a max of 25000.
            float start = DashboardUtils.formatFloat(mListData.get(0).getEnergyValue());
            holder.getBinding().setBean(mListData.get(position));

            // The ratio of the first value to this row's value, which is only consulted for a
            // non-zero value. For a zero value the float division gives infinity or NaN and does
            // not throw.
            float p = start / mListData.get(position).getEnergyValue();

            holder.getBinding().dashboardElectricityProgress.setMax((int) Math.ceil(100 * start));
            // A zero value gives progress 0.
            if (mListData.get(position).getEnergyValue() == 0f) {
                holder.getBinding().dashboardElectricityProgress.setProgress((int) Math.ceil(100 * mListData.get(position).getEnergyValue()));
            } else if (p > 100) {
                holder.getBinding().dashboardElectricityProgress.setProgress((int) Math.ceil(start));
            } else {
                // Otherwise the progress is the row's own value, scaled the same way as the max.
                holder.getBinding().dashboardElectricityProgress.setProgress((int) Math.ceil(100 * mListData.get(position).getEnergyValue()));
            }
            holder.getBinding().itemDashboardNum.setText(DashboardUtils.formatOneDecimal(mListData.get(position).getEnergyValue()));

            holder.getBinding().dashboardElectricityProgress.setProgressDrawable(mContext.getDrawable(type == 20 ? R.drawable.dashboard_progress_water : R.drawable.dashboard_progress_electricity));
            holder.getBinding().setUnit(type == 20 ? "吨" : "度");
        } catch (Exception e) {
            // Any exception is only logged, and the rest of this row's setup is skipped.
            TLog.d(TAG, "onBindViewHolder exception " + e);
        }

    }

    public class DashBoardViewHolder extends RecyclerView.ViewHolder {
        private DashboardItemEnergyProgressBinding binding;

        public DashBoardViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // The typeface is applied once per holder rather than on every bind.
            binding.itemDashboardNum.setTypeface(BaseApplication.typeFace);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }


        public DashboardItemEnergyProgressBinding getBinding() {
            return binding;
        }
    }

    @NonNull
    @Override
    public DashBoardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = mInflater.inflate(R.layout.dashboard_item_energy_progress, parent, false);
        return new DashBoardViewHolder(view);
    }

    // 点击事件不向外分发，监听器不保存
    public void setOnItemClickListener(EnergyItemClickListener onItemClickListener) {
    }

    /**
     * Declares no methods, so an implementation carries no callback.
     */
    public interface EnergyItemClickListener {
    }
}
