/*
 * Claims one coupon and shows the result in a dialog. initBinding reads the coupon fields from the
 * intent and builds the success dialog, initViewModel wires the observers, and loadData asks the
 * view model for the coupon by id. A true result posts a refresh event for the originating cell
 * and shows the dialog, whose dismissal finishes the activity. An error shows a toast and finishes
 * at once.
 */
package com.ralsadex.bmgift.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralsadex.bmgift.R;
import com.ralsadex.bmgift.databinding.DialogCouponExchangeActivityBinding;
import com.ralsadex.bmgift.dialog.GiftCouponDialog;
import com.ralsadex.bmgift.model.CouponCellRefresh;
import com.ralsadex.bmgift.viewmodel.CouponExchangeViewModel;
import com.ralsadex.bmgift.viewmodel.CouponStateViewModel;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.librouter.TclRouter;

import page.PageTitle;

@PageTitle("优惠券领取")
@Route(path = "/bmgift/dialogReceive")
public class CouponExchangeDialogActivity extends BaseDialogActivity<DialogCouponExchangeActivityBinding> {
    private CouponExchangeViewModel exchangeViewModel;

    private String couponId;
    private String money;
    private String moneyDesc;
    private String expireTime;
    private String range;
    private String jumpUrl;

    /**
     * Holds the decimal position of the originating cell. It is parsed with Integer.parseInt only
     * when both pos and cellId are non-empty.
     */
    @Autowired()
    String pos;

    @Autowired()
    String cellId;

    private GiftCouponDialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_coupon_exchange_activity;
    }

    private void initDialog() {
        dialog = new GiftCouponDialog.GiftCouponBuilder()
                .setTitleRes(R.drawable.text_get_success)
                .setMoney(money)
                .setMoneyDesc(moneyDesc)
                .setRange(range)
                .setUrl(jumpUrl)
                .build();

        // This ties the activity's lifetime to the dialog, so the activity ends once the success
        // dialog is dismissed.
        dialog.setOnDismissListener(this::finish);
    }

    @Override
    protected void initBinding() {
        TclRouter.getInstance().inject(this);
        Intent intent = getIntent();
        couponId = intent.getStringExtra("couponId");
        money = intent.getStringExtra("money");
        moneyDesc = intent.getStringExtra("moneyDesc");
        expireTime = intent.getStringExtra("expireTime");
        range = intent.getStringExtra("range");
        jumpUrl = intent.getStringExtra("jumpUrl");
        initDialog();
    }

    @Override
    protected void initViewModel() {
        exchangeViewModel = getActivityViewModelProvider().get(CouponExchangeViewModel.class);
        exchangeViewModel.initRepository(this);
        exchangeViewModel.getCouponLiveData().observe(this, aBoolean -> {
            // A false result neither shows the dialog nor finishes, so the activity stays open.
            if (!aBoolean) return;
            postRefreshCouponCell();
            dialog.show(getSupportFragmentManager(), "CouponExchangeDialogActivity");
        });
        exchangeViewModel.getErrorLiveData().observe(this, s -> {
            ToastPlus.showShort(s);
            finish();
        });

    }

    private void postRefreshCouponCell() {
        // Without both values there is no cell to address, so no event is posted, although the
        // dialog is still shown.
        if (TextUtils.isEmpty(pos) || TextUtils.isEmpty(cellId)) return;
        CouponCellRefresh cellRefresh = new CouponCellRefresh();
        cellRefresh.eventType = CouponCellRefresh.Event.RECEIVED;
        cellRefresh.pos = Integer.parseInt(pos);
        cellRefresh.cellId = cellId;
        // A fresh nanoTime token makes two events for the same pos and cellId differ from each
        // other.
        cellRefresh.token = System.nanoTime();
        // The view model comes from the app-wide provider, so observers of it on other screens
        // receive this event.
        getAppViewModelProvider().get(CouponStateViewModel.class).getCouponCellData().setValue(cellRefresh);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // couponId is passed as read from the intent, which is null if that extra was absent.
        exchangeViewModel.getCoupon(couponId);
    }
}
