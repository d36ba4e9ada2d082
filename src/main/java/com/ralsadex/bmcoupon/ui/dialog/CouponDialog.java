/*
 * Shows a list of coupons in a dialog pinned to the bottom of the screen, spanning the full width
 * and 60 percent of the app screen height. Callers use show(), which stores a CouponEntityMall in
 * the arguments under PRODUCT_COUPON. onCreateView styles the dialog window, then runs
 * initViewModel, initView and initData in that order. initData reads the argument back and passes
 * its coupon value list to the adapter. Each lifecycle override at the end calls super first and
 * then reports the same event to FragmentTrackHelper.
 */
package com.ralsadex.bmcoupon.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;
import com.ralsadex.bmcoupon.R;
import com.ralsadex.bmcoupon.databinding.LayoutCouponDialogBinding;
import com.ralsadex.bmcoupon.model.bean.CouponEntityMall;
import com.ralsadex.bmcoupon.model.bean.CouponReceiveEntity;
import com.ralsadex.bmcoupon.ui.adapter.CouponMallAdapter;
import com.ralsadex.bmcoupon.viewmodel.CouponMallViewModel;

public class CouponDialog extends DialogFragment {

    /**
     * Created in initView and filled in initData, so it stays null until onCreateView has run
     * initView.
     */
    private CouponMallAdapter adapter;
    /**
     * Set in onCreateView; every init method reaches the views through it, so none of them can run
     * before inflation.
     */
    private LayoutCouponDialogBinding binding;
    /**
     * Argument key shared by show(), which writes the coupon entity, and initData, which reads it.
     */
    public static final String PRODUCT_COUPON = "product_coupon";

    /**
     * Leaves the list empty when there are no arguments or no entity under PRODUCT_COUPON, as with
     * a dialog made by newInstance().
     */
    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            CouponEntityMall couponEntity = bundle.getParcelable(PRODUCT_COUPON);
            if (couponEntity != null) {
                // The adapter must already exist here, which is why onCreateView calls initView
                // before initData.
                adapter.setData(couponEntity.getCouponValueList());
            }
        }
    }

    private void initView() {
        // Dismisses first, then reports the tap to Sensors Data through the clicked view.
        binding.ivClose.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CouponMallAdapter(this, this);
        binding.recyclerview.setAdapter(adapter);
    }

    private void initViewModel() {
        // Scoped to this dialog, so the ViewModel is cleared when the fragment is finally
        // destroyed.
        CouponMallViewModel viewModel = new ViewModelProvider(this).get(CouponMallViewModel.class);
        viewModel.init(this);
        viewModel.getReceiveCouponLiveData().observe(this, new Observer<CouponReceiveEntity>() {
            @Override
            public void onChanged(CouponReceiveEntity responseResult) {
            }
        });
    }

    public static CouponDialog newInstance() {
        return new CouponDialog();
    }

    /**
     * Builds a new dialog on each call and shows it under the tag "coupon". A null
     * couponEntityMall is stored as it is, and initData then leaves the list empty.
     */
    public static void show(FragmentManager fragmentManager, CouponEntityMall couponEntityMall) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(PRODUCT_COUPON, couponEntityMall);
        CouponDialog dialog = new CouponDialog();
        dialog.setArguments(arguments);
        dialog.show(fragmentManager, "coupon");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the size of the content comes from the window attributes set
        // below rather than from a container.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_coupon_dialog, null, false);
        // When there is no dialog or no window, the styling is skipped and the list still loads.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.comm_translucent_dialog);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // Bottom gravity, MATCH_PARENT width and zero decor padding together make the
                // panel reach both screen edges at the bottom.
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                // The height is 60 percent of ScreenUtils.getAppScreenHeight(), truncated by the cast: 1999 gives 1199.
                layoutParams.height = (int) (ScreenUtils.getAppScreenHeight() * 0.6);
                window.setAttributes(layoutParams);
            }
        }

        // initView has to come before initData, because initData calls the adapter that initView
        // creates.
        initViewModel();
        initView();
        initData();
        return binding.getRoot();
    }

    /**
     * Each tracked override calls super before it notifies FragmentTrackHelper.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
