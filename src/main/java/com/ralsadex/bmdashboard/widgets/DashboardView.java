/*
 * Shows an energy summary from an `EnergyStateBean`: a spend amount with its currency label and a
 * count of collected days. The layout comes from `getLayoutId` through `BaseWidget`, which
 * supplies mBinding and mContext. All content arrives through `setData`.
 */
package com.ralsadex.bmdashboard.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralsadex.bmcomm.ui.view.BaseWidget;
import com.ralsadex.libbaseui.utils.DensityUtils;
import com.ralsadex.bmdashboard.R;
import com.ralsadex.bmdashboard.beans.DashboardFormatUtils;
import com.ralsadex.bmdashboard.databinding.DashboardViewBinding;
import com.ralsadex.bmiotcommon.bean.EnergyStateBean;

public class DashboardView extends BaseWidget<DashboardViewBinding> {
    public DashboardView(@NonNull Context context) {
        super(context);
    }

    public DashboardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DashboardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A null bean only resets the text, so the currency label's visibility, the text size and the
     * margin stay as the previous call left them.
     */
    public void setData(EnergyStateBean bean) {
        if (bean == null) {
            resetView();
        } else {
            // The cast requires tvSpend's parent to be a ConstraintLayout; any other parent throws
            // ClassCastException.
            ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.tvSpend.getLayoutParams();
            // Shows the placeholder only when there is no record and zero spend: 24dp text,
            // currency hidden, 20dp bottom margin. Otherwise it shows the amount at 30dp with a
            // 16dp margin.
            if (bean.getHasRecord()==0 && bean.getSpend()==0) {
                mBinding.tvYuan.setVisibility(View.GONE);
                mBinding.tvSpend.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24F);
                mBinding.tvSpend.setText(R.string.dashboard_no_collection);
                layoutParams.bottomMargin = DensityUtils.dp2px(mContext, 20f);
            } else {
                mBinding.tvYuan.setVisibility(View.VISIBLE);
                mBinding.tvSpend.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30F);
                setSpendCoins(bean.getSpend());
                layoutParams.bottomMargin = DensityUtils.dp2px(mContext, 16f);
            }
            // The params are set again so the changed bottom margin is applied to the layout.
            mBinding.tvSpend.setLayoutParams(layoutParams);
            setCollectDays(bean.getSumDay());
        }

    }

    private void resetView() {
        setCollectDays(0);
        mBinding.tvSpend.setText("0");
    }


    private void setCollectDays(int days) {
        mBinding.tvDaysState.setText(getResources().getString(R.string.dashboard_days, days));
    }


    /**
     * The value is divided by 100, so 12345 becomes 123.45 before formatting. From 1000000 up it
     * is divided by 1000000 and suffixed with 万, so 2500000 becomes 2.5, the same amount in units
     * of ten thousand.
     */
    private void setSpendCoins(int coins) {
        String str;
        if (coins >= 1000000) {
            str = DashboardFormatUtils.formatOneDecimal(coins / 1000000D) + "万";
        } else {
            str = DashboardFormatUtils.formatOneDecimal(coins / 100D);
        }
        mBinding.tvSpend.setText(str);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dashboard_view;
    }

    /**
     * No setup is needed here because every value is set from `setData`.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }
}
