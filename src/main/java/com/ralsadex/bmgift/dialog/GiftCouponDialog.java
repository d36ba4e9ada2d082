/*
 * Shows a dialog presenting an amount, its description and usage range, with a button that can
 * open a URL. All of its values travel in the argument Bundle, so a re-created fragment can
 * rebuild its views from the same values. GiftCouponBuilder collects the fields, and build()
 * writes them under the ARG_ keys. initBinding reads them back, falling back to defaults, then
 * pushes them into the binding and wires both buttons. initViewModel also subscribes to an
 * application-wide DialogViewModel, so that any emission closes the dialog while it is showing.
 */
package com.ralsadex.bmgift.dialog;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmcomm.bean.PointExchangeBean;
import com.ralsadex.bmcomm.viewmodel.DialogViewModel;
import com.ralsadex.bmdialog.comm.CommonDialogFragment;
import com.ralsadex.bmgift.R;
import com.ralsadex.bmgift.databinding.DialogGiftCouponBinding;
import com.ralsadex.librouter.JumpSupport;

public class GiftCouponDialog extends CommonDialogFragment<DialogGiftCouponBinding> {

    /**
     * Keys shared by build() and initBinding; renaming one on only one side makes initBinding fall
     * back to its default or to null.
     */
    private static final String ARG_TITLE_RES = "arg_title_res";
    private static final String ARG_URL = "arg_url";
    private static final String ARG_MONEY_TEXT = "arg_money_text";
    private static final String ARG_RALE_TYPE = "arg_rale_type";
    private static final String ARG_MIN_CONSUME_MONEY = "arg_min_consume_money";
    private static final String ARG_MONEY_DESC = "arg_money_desc";
    private static final String ARG_MONEY = "arg_money";
    private static final String ARG_RANGE = "arg_range";
    private static final String ARG_SHOW_SUB_TITLE = "arg_show_sub_title";
    private static final String ARG_BUTTON_TEXT = "arg_button_text";

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_gift_coupon;
    }

    @Override
    protected void initBinding() {
        Bundle args = getArguments();
        // Without arguments there is nothing to show, so the dialog closes itself instead of
        // binding.
        if (args == null) {
            dismiss();
            return;
        }
        int titleRes = args.getInt(ARG_TITLE_RES, R.drawable.text_get_success);
        String money = args.getString(ARG_MONEY);
        String moneyDesc = args.getString(ARG_MONEY_DESC);
        String range = args.getString(ARG_RANGE);
        // Defaults to true when the key is missing, matching the builder's own default.
        Boolean showSubTitle = args.getBoolean(ARG_SHOW_SUB_TITLE, true);
        String moneyText = args.getString(ARG_MONEY_TEXT);

        // Bundle.getString with a default also returns that default when the stored value is null,
        // so setButtonText(null) still shows the default label.
        String buttonText = args.getString(ARG_BUTTON_TEXT, "去使用");

        String url = args.getString(ARG_URL);
        // titleRes is a drawable id used as the title view's background, not a string resource.
        binding.tvTitle.setBackground(ContextCompat.getDrawable(requireContext(), titleRes));
        binding.setMoney(money);
        binding.setMoneyDesc(moneyDesc);
        binding.setRange(range);
        binding.setShowSubTitle(showSubTitle);
        binding.setMoneyText(moneyText);
        binding.tvCon.setText(buttonText);
        // A null url skips navigation but still closes the dialog; the click is reported to the
        // analytics helper after dismissal.
        binding.tvCon.setOnClickListener(v -> {
            if (url != null) {
                JumpSupport.jumpByUrl(v, url);
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.ivClose.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
        //监听事件
        final DialogViewModel viewModel = BaseApplication.getInstance().getAppViewModelProvider().get(DialogViewModel.class);
        viewModel.getLiveData()
                .observe(this, aBoolean -> {
                    // The isShowing check leaves a dialog that is not on screen alone, and
                    // dismissAllowingStateLoss lets the close go through even after the host has
                    // saved its state.
                    if (dialog.isShowing()) {
                        dismissAllowingStateLoss();
                    }
                });
    }


    /**
     * Public fields and setters can both be used; each setter returns the builder for chaining.
     */
    public static class GiftCouponBuilder {
        public String money;
        public String moneyText;
        public String moneyDesc;
        public String minConsumeMoney;
        public String raleType;
        public String range;
        public String url;
        public Boolean showSubTitle = true;
        public int titleRes = R.drawable.text_get_success;
        public String buttonText = "去使用";

        public GiftCouponBuilder() {
        }

        /**
         * Maps a points-exchange entry: denomination becomes money, and couCondition goes through
         * setMinConsumeMoney so the description is derived, e.g. "50" gives "满50元可用".
         */
        public GiftCouponBuilder(PointExchangeBean.Data exchangeData) {
            money = exchangeData.denomination;
            setMinConsumeMoney(exchangeData.couCondition);
            url = exchangeData.url;
            raleType = exchangeData.raleType;
            range = exchangeData.useScope;
        }

        public GiftCouponDialog build() {
            // Each call returns a new dialog with a fresh Bundle, so builder changes made
            // afterwards do not reach dialogs already built.
            GiftCouponDialog dialog = new GiftCouponDialog();
            Bundle args = new Bundle();
            args.putString(ARG_MONEY, money);
            args.putString(ARG_MONEY_TEXT, moneyText);
            args.putString(ARG_MONEY_DESC, moneyDesc);
            args.putString(ARG_MIN_CONSUME_MONEY, minConsumeMoney);
            args.putString(ARG_RALE_TYPE, raleType);
            args.putString(ARG_URL, url);
            args.putString(ARG_RANGE, range);
            // putBoolean takes a primitive, so showSubTitle must be non-null here or unboxing
            // throws.
            args.putBoolean(ARG_SHOW_SUB_TITLE, showSubTitle);
            args.putInt(ARG_TITLE_RES, titleRes);
            args.putString(ARG_BUTTON_TEXT, buttonText);
            dialog.setArguments(args);
            return dialog;
        }

        public GiftCouponBuilder setButtonText(String btnText) {
            this.buttonText = btnText;
            return this;
        }

        public GiftCouponBuilder setMoney(String money) {
            this.money = money;
            return this;
        }

        public GiftCouponBuilder setMoneyText(String money) {
            this.moneyText = money;
            return this;
        }

        public GiftCouponBuilder setMinConsumeMoney(String money) {
            this.minConsumeMoney = money;
            // Overwrites moneyDesc on every call, so a custom description must be set with
            // setMoneyDesc after this.
            this.moneyDesc = "满" + minConsumeMoney + "元可用";
            return this;
        }

        public GiftCouponBuilder setRaleType(String raleType) {
            this.raleType = raleType;
            return this;
        }

        public GiftCouponBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public GiftCouponBuilder setShowSubTitle(Boolean showSubTitle) {
            this.showSubTitle = showSubTitle;
            return this;
        }

        public GiftCouponBuilder setTitleRes(int titleRes) {
            this.titleRes = titleRes;
            return this;
        }

        public GiftCouponBuilder setMoneyDesc(String moneyDesc) {
            this.moneyDesc = moneyDesc;
            return this;
        }

        public GiftCouponBuilder setRange(String range) {
            this.range = range;
            return this;
        }
    }
}
