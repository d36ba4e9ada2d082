/*
 * Bottom-sheet dialog that lists scanned Wi-Fi networks and lets the user pick one. It shares the
 * activity-scoped ChoseWifiViewModel: it observes that model's scan list and shows it in the
 * RecyclerView, or shows the empty-state view when the list is empty. loadData and every refresh
 * path call resetDialog, which marks the connected network in the adapter and asks the view model
 * for a new scan; the result comes back through the observer. Tapping a row writes the choice back
 * to the view model, fires the optional callback and closes the dialog.
 */
package com.ralsadex.tsmart.confignet.chosewifi;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmconfignet.R;
import com.ralsadex.bmconfignet.databinding.ConfigDialogChooseOtherWifiBinding;
import com.ralsadex.bmdialog.comm.BaseDataBindingDialogFragment;
import com.ralsadex.bmdialog.comm.FragmentManagerProvider;
import com.ralsadex.libbaseui.utils.ClickUtils;
import com.ralsadex.libbaseui.utils.DensityUtils;
import com.ralsadex.tsmart.confignet.adapter.ChooseWifiAdapter;
import com.ralsadex.tsmart.confignet.bean.WifiWrapper;
import com.ralsadex.tsmart.confignet.util.ConfigureUtil;

import java.util.ArrayList;
import java.util.List;

public class ChooseWifiFragment extends BaseDataBindingDialogFragment<ConfigDialogChooseOtherWifiBinding> {

    private static final String TAG = ChooseWifiFragment.class.getSimpleName();
    private ChooseWifiAdapter wifiAdapter;
    private OnChoseWifiCallback onChoseWifiCallback;

    /**
     * The adapter holds this same list object, so showWifiList must refill it in place rather than
     * replace it.
     */
    private final List<WifiWrapper> wifiWrappers = new ArrayList<>();
    private ChoseWifiViewModel mViewModel;
    private WifiWrapper curWifi;


    @Override
    protected int getLayoutId() {
        return R.layout.config_dialog_choose_other_wifi;
    }

    /**
     * Reads the "isSupport5GWifi" flag from the Bundle given to showDialog; with no arguments the
     * scan is requested with false.
     */
    private boolean getIsSupport5GWifi() {
        Bundle arguments = getArguments();
        if (arguments == null) return false;
        return arguments.getBoolean("isSupport5GWifi");
    }

    @Override
    protected void initBinding() {
        binding.refreshView.setEnableLoadMore(false);
        binding.noWifiView.setEnabled(true);
        // Spins the icon for 2 seconds and disables both views until the delayed task re-enables
        // them and rescans, so taps during the wait are ignored.
        binding.noWifiView.setOnClickListener(v -> {
            refreshIcon();
            binding.noWifiView.setEnabled(false);
            binding.refrushWifiIcon.setEnabled(false);
            binding.refrushWifiIcon.postDelayed(() -> {
                binding.refrushWifiIcon.setEnabled(true);
                binding.noWifiView.setEnabled(true);
                resetDialog();
            }, 2000);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.refreshView.setEnabled(true);
        // Pull-to-refresh uses the same 2000 ms delay; the delayed task stops the refresh
        // animation only if it is still running, then rescans.
        binding.refreshView.setOnRefreshListener(refreshLayout -> {
            refreshIcon();
            binding.refrushWifiIcon.setEnabled(false);
            binding.refrushWifiIcon.postDelayed(() -> {
                if (binding.refreshView.isRefreshing()) {
                    binding.refreshView.finishRefresh();
                }
                binding.refrushWifiIcon.setEnabled(true);
                resetDialog();
            }, 2000);
        });
        binding.noWifiTip.setOnClickListener(v -> {
            // Flag 1 makes the help activity load its "?id=1" help page.
            ChooseWifiHelperActivity.launch(this.getContext(), 1);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The adapter is attached to the RecyclerView only in showWifiList, once a non-empty list
        // arrives.
        wifiAdapter = new ChooseWifiAdapter(getContext(), wifiWrappers);
        wifiAdapter.setListener(ChooseWifiFragment.this::clickWifi);

        binding.refrushWifiIcon.setOnClickListener(v -> {
            // Briefly blocks repeat clicks, then rotate spins the icon once and rescans or closes.
            ClickUtils.disableClickTemporarily(v);
            rotate(binding.refrushWifiIcon);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.closeWifiDialog.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    /**
     * 初始化弹框高度
     */
    @Override
    protected WindowManager.LayoutParams initLayoutParams() {
        // Fixes the dialog height at 591 dp, converted to pixels.
        return setBottomHeightLp(DensityUtils.dipToPx(591));
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
        mViewModel = getActivityViewModelProvider().get(ChoseWifiViewModel.class);
        // Each scan posted to allWifiList, including those started by resetDialog, is delivered
        // here while the dialog's lifecycle is active.
        mViewModel.getAllWifiList().observe(this, this::showWifiList);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void showWifiList(List<WifiWrapper> wifiWrapperList) {
        wifiWrappers.clear();
        wifiWrappers.addAll(wifiWrapperList);
        // An empty scan hides the list and shows the no-Wi-Fi view, whose click handler starts a
        // rescan.
        if (wifiWrappers.isEmpty()) {
            binding.wifiList.setVisibility(View.GONE);
            binding.noWifi.setVisibility(View.VISIBLE);
        } else {
            binding.noWifi.setVisibility(View.GONE);
            binding.wifiList.setVisibility(View.VISIBLE);
            // The adapter and a new LinearLayoutManager are set again on every non-empty update,
            // and notifyDataSetChanged then redraws all rows.
            binding.wifiList.setAdapter(wifiAdapter);
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            binding.wifiList.setLayoutManager(manager);
            wifiAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        resetDialog();
    }


    /**
     * position indexes wifiWrappers, the list the adapter renders; the callback fires before the
     * choice is posted to the view model.
     */
    private void clickWifi(int position) {
        if (onChoseWifiCallback != null) {
            onChoseWifiCallback.onChose();
        }
        WifiWrapper wifiWrapper = wifiWrappers.get(position);
        mViewModel.selectCurrentWifi(wifiWrapper);
        dialog.dismiss();
    }

    private void resetDialog() {
        // The connected network may be null when the phone is not connected. The adapter
        // null-check covers calls made before initBinding has built it. The scan that follows is
        // asynchronous and its result reaches showWifiList.
        curWifi = mViewModel.getCurrentWifi();
        if (wifiAdapter != null) {
            wifiAdapter.setCurrentWifi(curWifi);
        }
        mViewModel.getWifiList(getIsSupport5GWifi());
    }

    /**
     * One 500 ms spin; without network access the dialog is dismissed instead of rescanning.
     */
    private void rotate(ImageView img) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(img, "rotation", 0F, 360F);
        //设置动画的时长
        animator.setDuration(500L);
        animator.start();
        //判断当前位置是否有网络
        if (ConfigureUtil.checkNetworkEnabled(getContext()) == false) {
            if(dialog.isShowing()){
                dialog.dismiss();
            }
        } else {
            resetDialog();
        }
    }

    private void refreshIcon() {
        // Three full turns over 2000 ms, matching the 2-second delay in the refresh handlers.
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.refrushWifiIcon, "rotation", 0F, 1080F);
        //设置动画的时长
        animator.setDuration(2000L);
        animator.start();
    }

    /**
     * Arguments are set before show so getIsSupport5GWifi can read them; if no FragmentManager is
     * found, the fragment is returned without being shown.
     */
    public static ChooseWifiFragment showDialog(Context context, Bundle args) {
        ChooseWifiFragment wifiFragment = new ChooseWifiFragment();
        wifiFragment.setArguments(args);
        FragmentManager manager = FragmentManagerProvider.getFragmentManager(context);
        if (manager != null) {
            wifiFragment.show(manager, TAG);
        }
        return wifiFragment;
    }

    public void setOnChoseWifiCallback(OnChoseWifiCallback onChoseWifiCallback) {
        this.onChoseWifiCallback = onChoseWifiCallback;
    }

    /**
     * Called from clickWifi when a row is tapped, before the dialog is dismissed.
     */
    public interface OnChoseWifiCallback {
        //已经选择了wifi
        void onChose();
    }
}
