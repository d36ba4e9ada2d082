/*
 * Lets the user enter new water and electricity unit prices, checks each keystroke, and sends both
 * prices through DashboardItemViewModel. loadData asks the view model for the current prices, and
 * the energy-charge observer stores them and shows them as field hints. After every edit, text
 * watchers run checkCharge and restore the previous text when it fails, so each field holds a
 * number from 0 to 100 with at most two decimals. setPrice converts entries to hundredths with
 * postdata and fills empty fields from the loaded prices. The price-result observer then closes
 * the screen on success.
 */
package com.ralsadex.bmdashboard.views;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmdashboard.R;
import com.ralsadex.bmdashboard.beans.DashboardUtils;
import com.ralsadex.bmdashboard.beans.EnergyPrice;
import com.ralsadex.bmdashboard.databinding.DashboardActivityEnergeChargeBinding;
import com.ralsadex.bmdashboard.viewmodel.DashboardItemViewModel;
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper;
import com.ralsadex.libbaseui.toast.ToastPlus;

import me.jessyan.autosize.utils.AutoSizeUtils;

@Route(path = "/dashboard/energy")
public class EnergyChargeActivity extends BaseDataBindingActivity<DashboardActivityEnergeChargeBinding> {

    private final String TAG = EnergyChargeActivity.class.getSimpleName();
    /**
     * Prices are held as integers in the same scale setPrice sends back, and entered values
     * replace them in postdata's hundredths, e.g. 3.5 becomes 350.
     */
    private int waterPrice;
    private int electricityPrice;
    /**
     * Set by the first non-null EnergyPrice; setPrice needs it before sending while either field
     * is empty.
     */
    private boolean pricesLoaded;
    private DashboardItemViewModel viewModel;
    /**
     * Field text captured in beforeTextChanged, used to undo an edit that checkCharge rejects.
     */
    private String electricity;
    private String water;
    /**
     * The characters both key listeners accept: digits and the decimal point.
     */
    private final String regular = "0123456789.";

    public EnergyChargeActivity() {
    }

    /**
     * Returns whether partial field text is acceptable: empty, an integer 0 to 100 with no leading
     * zero, or a value below 100 with one dot and at most two decimals. split drops trailing empty
     * parts, so "12." yields one part and passes, while "100." yields one part above 99 and fails.
     * Some rejections show a toast; others fail silently.
     */
    private boolean checkCharge(String charge){
        if (charge.contains(".")){
            if (charge.startsWith(".")){
                return false;
            }
            int dot = 0;
            for (int i = 0; i < charge.length(); i++) {
                if (charge.charAt(i)=='.'){
                    dot++;
                }
            }
            if (dot > 1){
                ToastPlus.showShort("只能输入1个小数点");
                return false;
            }
            String[] charges = charge.split("\\.");
            if (charges.length == 0){
                return false;
            }else if (charges.length > 2){
                return false;
            }else if (charges[0].length() > 3){
                return false;
            }else if (charges.length == 1 && Integer.parseInt(charges[0]) > 99){
                ToastPlus.showShort("最大只能设为100元");
                return false;
            }else if (charges.length == 2){
                if (TextUtils.isEmpty(charges[0])){
                    return false;
                }else if (Integer.parseInt(charges[0]) >= 100){
                    ToastPlus.showShort("最大只能设为100元");
                    return false;
                }else if (charges[1].length() > 2){
                    ToastPlus.showShort("只能输入2位小数");
                    return false;
                }
            }
        }else {
            if (charge.isEmpty()) {
                return true;
            }
            // Rejects "05" or "00", while a lone "0" passes.
            if (charge.length() > 1 && charge.charAt(0) == '0'){
                return false;
            }
            // Four or more digits exceed 100 without parsing, which also keeps parseInt far from
            // int overflow.
            if (charge.length() > 3) {
                ToastPlus.showShort("最大只能设为100元");
                return false;
            } else {
                if (Integer.parseInt(charge) > 100) {
                    ToastPlus.showShort("最大只能设为100元");
                    return false;
                }
            }
        }
        return true;
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, EnergyChargeActivity.class);
        context.startActivity(intent);
    }

    /**
     * Converts checked text to hundredths: "12.5" gives 12*100+5*10 = 1250, "12.05" gives 1205,
     * "12." splits to one part and gives 1200, and "7" gives 700. Callers pass only non-empty
     * text, since parseInt rejects an empty string.
     */
    private int postdata(String chargeData){
        int data;
        if (chargeData.contains(".")) {
            String[] charges = chargeData.split("\\.");
            if (charges.length == 1){
                data = Integer.parseInt(charges[0]);
            }else {
                int dataDecimals;
                // A single decimal digit means tenths, so it is scaled by 10.
                if (charges[1].length() == 1){
                    dataDecimals = Integer.parseInt(charges[1]) * 10;
                }else {
                    dataDecimals = Integer.parseInt(charges[1]);
                }
                return Integer.parseInt(charges[0]) * 100 + dataDecimals;
            }
        } else {
            data = Integer.parseInt(chargeData);
        }
        return data * 100;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dashboard_activity_energe_charge;
    }

    @Override
    protected void initBinding() {
        binding.energyChargeDetermine.setOnClickListener(v -> setPrice());
        // Restricts typed characters to regular while reporting a phone input type, so the soft
        // keyboard shows a numeric pad.
        binding.waterCharge.setKeyListener(new DigitsKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                char[] charArray = regular.toCharArray();
                return charArray;
            }

            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_PHONE;
            }
        });
        binding.electricityCharge.setKeyListener(new DigitsKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                char[] charArray = regular.toCharArray();
                return charArray;
            }

            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_PHONE;
            }
        });
        binding.electricityCharge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Snapshots the text before each edit so afterTextChanged can roll it back.
                electricity = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Restoring the snapshot calls this watcher again; the restored text passed
                // checkCharge before, so the nested call leaves it, and the cursor is placed after
                // it.
                if (!checkCharge(s.toString())) {
                    binding.electricityCharge.setText(electricity);
                    binding.electricityCharge.setSelection(binding.electricityCharge.getText().length());
                }
            }
        });
        binding.waterCharge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                water = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rollback as the electricity field, using the water snapshot.
                if (!checkCharge(s.toString())) {
                    binding.waterCharge.setText(water);
                    binding.waterCharge.setSelection(binding.waterCharge.getText().length());
                }
            }
        });

        showSuccess();
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        TitleBean titleBean = TitleBean.Build.newBuild()
                .setMainTitle("水电计费调整")
                .setTitleColor(ContextCompat.getColor(this, R.color.color_black))
                .setLeftDrawableId(R.mipmap.ic_comm_back)
                .setViewLineVisibility(View.GONE)
                .setLeftListener(v -> {
                    onBackPressed();
                })
                .build();
        toolbarViewModel.getTitleLiveData().postValue(titleBean);

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Pushes the background below the 44dp title bar plus the BarUtils.getStatusBarHeight() height.
        lp.topMargin = BarUtils.getStatusBarHeight() + AutoSizeUtils.dp2px(this, 44);

        binding.energyChargeBg.setLayoutParams(lp);
    }

    @Override
    protected void initViewModel() {
        viewModel = getActivityViewModelProvider().get(DashboardItemViewModel.class);
        viewModel.init(this);

        // Each non-null load records both prices, marks them loaded and refreshes the hints; a
        // null value is ignored and leaves pricesLoaded unchanged.
        viewModel.getEnergyCharge().observe(this, new Observer<EnergyPrice>() {
            @Override
            public void onChanged(EnergyPrice energyPrice) {
                if (energyPrice != null) {
                    waterPrice = energyPrice.getWaterPrice();
                    electricityPrice = energyPrice.getElectricityPrice();
                    pricesLoaded = true;
                    setHideCharge();
                }
            }
        });

        viewModel.getPriceResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean status) {
                // On success the device list is refreshed before the screen closes; on failure the
                // screen stays open with the entries kept.
                if (status) {
                    IotDeviceEventHelper.refreshDeviceList();
                    ToastPlus.showShort("设置成功");
                    finish();
                } else {
                    ToastPlus.showShort("设置失败");
                }
            }
        });
    }

    @Override
    protected void loadData() {
        // Only requests the prices; the result arrives through the getEnergyCharge observer.
        viewModel.getEnergyPrice();
    }

    public void setHideCharge() {
        // Hints show the loaded prices formatted by DashboardUtils.transformValue with unit
        // suffixes, so an empty field displays the value it will keep.
        binding.waterCharge.setHint(DashboardUtils.transformValue(waterPrice) + "元/立方米（吨）");
        binding.electricityCharge.setHint(DashboardUtils.transformValue(electricityPrice) + "元/度");
    }

    public void setPrice() {
        String waterCharge = binding.waterCharge.getText().toString();
        String powerCharge = binding.electricityCharge.getText().toString();
        // Leaving both fields empty closes the screen without a request.
        if (waterCharge.isEmpty() && powerCharge.isEmpty()) {
            finish();
            return;
        }
        // Any entered value that converts to 0 is refused here. Leading-zero forms like
        // "00" never reach this point.
        if ((!waterCharge.isEmpty() && postdata(waterCharge) == 0) ||
                (!powerCharge.isEmpty() && postdata(powerCharge) == 0)) {
            ToastPlus.showShort("不可输入为0");
            return;
        }
        // One empty field needs a loaded price to fill it, so prices are requested again and the
        // user is asked to retry.
        if ((waterCharge.isEmpty() || powerCharge.isEmpty()) && !pricesLoaded) {
            viewModel.getEnergyPrice();
            ToastPlus.showShort("价格加载中，请稍后重试");
            return;
        }
        // Entered values overwrite the stored prices before the request, so they stay in these
        // fields whether or not the save succeeds.
        if (!waterCharge.isEmpty()) {
            waterPrice = postdata(waterCharge);
        }
        if (!powerCharge.isEmpty()) {
            electricityPrice = postdata(powerCharge);
        }
        // Both prices are always sent. A field left empty keeps the last loaded value; nothing is
        // sent while a field is empty and no value has loaded yet.
        viewModel.setEnergyPrice(waterPrice, electricityPrice);
    }
}
