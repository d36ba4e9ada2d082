/*
 * Shows a coupon that can be bought with points and runs the exchange through two requests to
 * ExchangeViewModel. The first detail response draws the coupon and its button. Later responses
 * are routed by the isLoad flag, so pressing the exchange button fetches the detail again and then
 * either opens a confirm dialog or shows why the coupon cannot be exchanged. Confirming calls
 * pointExchange. On success a result dialog opens, the detail is reloaded and app-scoped view
 * models are told to refresh other pages; on failure the code jumps to a shared error page picked
 * by the response code. initText fills the tracking fields, and the click and result handlers read
 * them.
 */
package com.ralsadex.bmcoupon.ui.activity;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.PointExchangeBean;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmcoupon.R;
import com.ralsadex.bmcoupon.databinding.CouponDetailLayoutBinding;
import com.ralsadex.bmcoupon.databinding.CouponExchangeActivityBinding;
import com.ralsadex.bmcoupon.model.bean.CouponDetail;
import com.ralsadex.bmcoupon.viewmodel.ExchangeViewModel;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.comm.DualClickListener;
import com.ralsadex.bmgift.dialog.GiftCouponDialog;
import com.ralsadex.bmgift.model.CouponCellRefresh;
import com.ralsadex.bmgift.viewmodel.CouponStateViewModel;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.librouter.TclRouter;
import com.ralsadex.libsensors.report.TclSensorsReport;

import price.PriceFormatter;

import page.PageTitle;

import coupon.CouponDrawable;
import coupon.CouponStatistics;

import org.json.JSONException;
import org.json.JSONObject;

@PageTitle(value = "优惠券兑换详情页")
@Route(path = "/bmcoupon/detailExchange")
public class CouponExchangeActivity extends BaseDataBindingActivity<CouponExchangeActivityBinding> {

    /**
     * When true, the next detail response is a full page load handled by onLoadSuccess; when
     * false, it is the re-check that follows a click on the exchange button and goes to
     * showDoubleConfirm. onLoadSuccess clears it only after a normal render, and a refresh, an
     * exchange result, a network error or a later resume sets it again.
     */
    private boolean isLoad = true;
    /**
     * Lets onResume skip the first resume, since loadData already issues the first query.
     */
    private boolean isFirst = true;
    private ExchangeViewModel mViewModel;
    /**
     * Holds the button's original text colour and background, taken on the first initButton call
     * before any greyed-out style is applied, so restoreButtonStyle can put them back after the
     * state changes.
     */
    private ColorStateList defaultButtonColor;
    private Drawable defaultButtonBackground;

    /**
     * Extra keys sent to the shared error page by jumpErrorPage.
     */
    public static final String ERROR_TITLE = "title";
    public static final String ERROR_TIP_TEXT = "tipText";
    public static final String ERROR_BUTTON_TEXT = "buttonText";
    public static final String ERROR_TIP_SUBTEXT = "tipSubtext";
    public static final String ERROR_BUTTON_URL = "buttonUrl";

    /**
     * Filled from the intent by the generated injector. pos must hold an integer string when it is
     * given together with cellId, because postRefreshCouponCell parses it.
     */
    @Autowired
    String couponUuid;
    @Autowired
    String pos;
    @Autowired
    String cellId;

    //神策参数
    private String couponType, couponName;
    private String pageTitle, userPoint;

    @Override
    protected int getLayoutId() {
        return R.layout.coupon_exchange_activity;
    }

    @Override
    protected void initBinding() {
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        TitleBean bean = TitleBean.Build.newBuild()
                .setLeftDrawableId(R.mipmap.ic_comm_back)
                .setLeftListener(v -> {
                    onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }).setMainTitle("积分兑换")
                .build();
        toolbarViewModel.getTitleLiveData().setValue(bean);
    }

    @Override
    protected void initViewModel() {
        // The source page only chooses the page label sent with the tracking events: a URL
        // containing CouponActivity counts as the coupon wallet, and anything else, null included,
        // counts as other.
        String sourcePageUrl = getIntent().getStringExtra("sourcePageUrl");
        if (StringCheckUtils.isValidString(sourcePageUrl)
                && sourcePageUrl.contains("CouponActivity")) {
            pageTitle = "券包";
        } else {
            pageTitle = "其他";
        }
        mViewModel = getActivityViewModelProvider().get(ExchangeViewModel.class);
        mViewModel.init(this);
        // Each detail response closes the submit dialog and is stored for track. It is then drawn
        // as a page load or treated as the answer to an exchange click, depending on isLoad.
        mViewModel.getCouponDetailLiveData().observe(this, detail -> {
            hiddenSubmitDialog();
            this.detail = detail;
            if (isLoad) {
                onLoadSuccess(detail);
            } else {
                showDoubleConfirm(detail);
            }
        });
        // Reports success or failure with the stored tracking fields before acting on the result,
        // so the event still records the coupon even if the jump off this page is made afterwards.
        mViewModel.getPointExchangeLiveData().observe(this, exchangeBean -> {
            hiddenSubmitDialog();
            if (exchangeBean.exchangeSuccess()) {
                CouponStatistics.trackExchangeResult(
                        pageTitle, couponUuid, couponName, couponType, true, "", userPoint);
                onExchangeResult(exchangeBean);
                //刷新优惠券落地页
                getAppViewModelProvider().get(ExchangeViewModel.class).getRefreshLiveData().setValue("refresh");
                // 刷新 Coupon Cell
                postRefreshCouponCell();
            } else {
                CouponStatistics.trackExchangeResult(
                        pageTitle, couponUuid, couponName, couponType, false, exchangeBean.getCode(), userPoint);
                goException(exchangeBean.getCode());
            }
        });
        // A request failure puts the page into its error state and sets isLoad, so the next
        // response redraws the whole page.
        mViewModel.getError().observe(this, t -> {
            hiddenSubmitDialog();
            onError();
        });

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void goException(String code) {
        // The response code looks up three static tables. The error text holds a main line and a
        // second line split at the first newline: "A\nB" becomes tip "A" and subtext "B". If there
        // is no text, both stay empty.
        String url = CouponDetail.errorUrl.get(code);
        String errorText = CouponDetail.error.get(code);
        String tipText = "";
        String tipSubtext = "";
        if (!TextUtils.isEmpty(errorText)) {
            tipText = errorText.split("\n")[0];
            tipSubtext = errorText.split("\n")[1];
        }
        String buttonText = CouponDetail.button.get(code);
        jumpErrorPage(tipText, tipSubtext, buttonText, url);
    }

    @Override
    protected void loadData() {
        // isLoad starts true, so this first response goes to onLoadSuccess.
        showLoading();
        mViewModel.queryCouponDetail(couponUuid);
    }

    private void showConfirm(CouponDetail detail) {
        // The exchange only starts from the right-hand button. The left-hand listener adds no
        // action, and the request runs only after the user confirms.
        new CommonDialog.HorizontalOptionBuilder(getSupportFragmentManager())
                .setContent("确认兑换吗？")
                .setLeftText("取消")
                .setRightText("确认")
                .setListener(new DualClickListener<CommonDialog>() {
                    @Override
                    public void onClickLeft(CommonDialog dialog) {
                    }

                    @Override
                    public void onClickRight(CommonDialog dialog) {
                        CouponStatistics.trackConfirmExchange(
                                pageTitle,
                                couponUuid,
                                couponName,
                                couponType,
                                userPoint);
                        showSubmitDialog();
                        // The outcome arrives through the point-exchange observer, which closes
                        // the submit dialog opened just above.
                        mViewModel.pointExchange(couponUuid);
                    }
                })
                .build()
                .show();
    }

    private void initText(CouponDetail detail) {
        // Returns early when the response has no data, leaving the previous content and tracking
        // fields as they were.
        if (detail.data == null) return;
        CouponDetailLayoutBinding layout = binding.detailLayout;
        layout.setCouponDrawable(new CouponDrawable(binding.getRoot()));
        layout.setIsRemainBlank(true);
        layout.setStatus(0);
        layout.setMoneyDigit(detail.data.denomination);
        // Puts the spend threshold into the label; for example, a couCondition of "100" gives
        // 满100元可用.
        layout.setMoneyDesc(String.format("满%s元可用", detail.data.couCondition));
        layout.setUsableTime(detail.data.validDate);
        layout.setSubtitle(String.valueOf(detail.data.usePoint));
        layout.setSubtitleColor(R.color.color_FF4747);
        layout.setRange(detail.data.getUseRang());
        layout.setCondition(detail.data.getMobileUseRange());
        layout.setLimit(detail.data.couponNum);
        layout.setMethod(detail.data.content);
        layout.setTitle(detail.data.couponTypeName);
        // 传入神策参数
        couponName = detail.data.couponTypeName;
        userPoint = String.valueOf(detail.data.usePoint);
        couponType = StringCheckUtils.isValidString(detail.data.couCondition) ? "电商券" : "影视券";
    }

    private void initButton(CouponDetail detail) {
        //积分信息
        CouponDetail.Data data = detail.data;
        if (data == null) return;
        // Captured once, while the button still has its layout style, because the greyed states
        // below overwrite it.
        if (defaultButtonColor == null) {
            defaultButtonColor = binding.tvButton.getTextColors();
            defaultButtonBackground = binding.tvButton.getBackground();
        }
        binding.tvCurrentPoint.setText(String.format(
                "当前积分：%d积分", detail.data.currentPoints));
        //兑换状态设置
        if (detail.convertible()) {
            restoreButtonStyle();
            binding.tvButton.setText("立即兑换");
            binding.llButton.setOnClickListener(v -> {
                CouponStatistics
                        .trackExchangeClick(pageTitle, couponUuid, couponName, couponType, userPoint);
                showSubmitDialog();
                // The button does not exchange straight away. It fetches the detail again, and
                // because isLoad is false by now, the answer goes to showDoubleConfirm, which
                // checks that the coupon is still convertible.
                mViewModel.queryCouponDetail(couponUuid);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else if (detail.notEnPt()) {
            restoreButtonStyle();
            binding.tvButton.setText("完成任务赚取更多积分");
            binding.llButton.setOnClickListener(v -> {
                TclRouter.getInstance().from(v)
                        .build("/point/task").navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else if (detail.outOfStock()) {
            // Replaces any earlier listener with one that only records the click, so a disabled
            // state cannot start an exchange or open a page.
            clickNull();
            binding.tvCurrentPoint.setVisibility(View.GONE);
            binding.tvButton.setText("缺货中");
            binding.tvButton.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_2D3132_40));
            binding.tvButton.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.bg_f0f2f6_radius_21dp));
        } else if (detail.upperLimit()) {
            clickNull();
            binding.tvCurrentPoint.setVisibility(View.GONE);
            binding.tvButton.setText("已兑换");
            binding.tvButton.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_2D3132_40));
            binding.tvButton.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.bg_f0f2f6_radius_21dp));
        } else if (detail.hasRemoved()) {
            clickNull();
            binding.tvCurrentPoint.setVisibility(View.GONE);
            binding.tvButton.setText("已下架");
            binding.tvButton.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_2D3132_40));
            binding.tvButton.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.bg_f0f2f6_radius_21dp));
        } else if (detail.pointException()) {
            // The refresh listener sets isLoad to true, so its response redraws through
            // onLoadSuccess instead of opening the confirm flow.
            clickRefresh();
            binding.tvCurrentPoint.setVisibility(View.GONE);
            binding.tvButton.setText("当前积分获取失败，请刷新页面重试");
            binding.tvButton.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_2D3132_40));
            binding.tvButton.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.bg_f0f2f6_radius_21dp));
        }
    }

    /**
     * Undoes the greyed style and shows the current-points line again, which the unavailable
     * states hide.
     */
    private void restoreButtonStyle() {
        binding.tvCurrentPoint.setVisibility(View.VISIBLE);
        binding.tvButton.setTextColor(defaultButtonColor);
        binding.tvButton.setBackground(defaultButtonBackground);
    }

    /**
     * Used when the points balance could not be loaded: a tap reloads the whole detail.
     */
    private void clickRefresh() {
        binding.llButton.setOnClickListener(v -> {
            isLoad = true;
            mViewModel.queryCouponDetail(couponUuid);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void clickNull() {
        binding.llButton.setOnClickListener(v -> {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    /**
     * Handles a detail that is no longer convertible after the click re-check. Removed, invalid
     * and expired coupons show a toast and then leave for the error page. Limit, points, stock and
     * points-error cases only show a toast, and a mall error or any unmatched code goes to the
     * error page without one.
     */
    private void showTips(CouponDetail detail) {
        if (detail.hasRemoved()) {
            ToastPlus.showShort(
                    "权益券已下架，谢谢参与！");
            goException(detail.code);
        } else if (detail.invalid()) {
            ToastPlus.showShort("已经失效");
            goException(detail.code);
        } else if (detail.expired()) {
            ToastPlus.showShort("已经过期");
            goException(detail.code);
        } else if (detail.upperLimit()) {
            ToastPlus.showShort("您已经兑换过了");
        } else if (detail.notEnPt()) {
            ToastPlus.showShort("积分不足，请努力赚取更多积分");
        } else if (detail.outOfStock()) {
            ToastPlus.showShort("当前商品已缺货");
        } else if (detail.pointException()) {
            ToastPlus.showShort("当前积分获取失败，请刷新页面重试");
        } else if (detail.mallException()) {
            goException(detail.code);
        } else {
            goException(detail.code);
        }
    }

    /**
     * Shows the confirm dialog only if the fresh detail still allows exchange. Otherwise it
     * updates the button to the new state before showing the reason.
     */
    private void showDoubleConfirm(CouponDetail detail) {
        if (detail.convertible()) {
            showConfirm(detail);
        } else {
            initButton(detail);
            showTips(detail);
        }
    }

    /**
     * showSuccess runs first so the loading view goes away on every path, including the error ones
     * below.
     */
    private void onLoadSuccess(CouponDetail detail) {
        showSuccess();
        if (!detail.isSuccess()) {
            showError();
            return;
        }

        // These states replace the whole page with the error block instead of drawing a button.
        if (detail.invalid() || detail.hasRemoved() || detail.mallException()) {
            showAbnormal(detail.code);
            return;
        }

        if (isLoad) {
            initText(detail);
        }
        initButton(detail);

        // Cleared only after a normal render, so a failed or abnormal response leaves isLoad true
        // and the next response is drawn as a page load again.
        isLoad = false;
    }

    /**
     * Sets isLoad before querying, so the refreshed detail redraws the button with its state after
     * the exchange.
     */
    private void onExchangeResult(PointExchangeBean model) {
        // 显示兑换结果弹窗
        showCouponDialog(model);
        // 刷新指定状态
        isLoad = true;
        mViewModel.queryCouponDetail(couponUuid);
    }

    private void onError() {
        isLoad = true;
        showError();
    }


    /**
     * The latest detail response, kept so that track can read the denomination and name after an
     * exchange succeeds.
     */
    private CouponDetail detail;

    private void showCouponDialog(PointExchangeBean model) {
        new GiftCouponDialog.GiftCouponBuilder(model.data)
                .setUrl(model.data.url)
                .setTitleRes(R.drawable.text_exchange_success)
                .build()
                .show(getSupportFragmentManager(), "CouponExchangeActivity");
        // Sends the collect event for the coupon shown on this page, using the stored detail.
        track(model);
    }

    /**
     * Hides the coupon card and button and shows the error block. The error text and button label
     * replace the layout defaults only when the table has a non-empty value for the code.
     */
    private void showAbnormal(String code) {
        binding.llError.setVisibility(View.VISIBLE);
        binding.detailLayout.getRoot().setVisibility(View.GONE);
        binding.llButton.setVisibility(View.GONE);
        //详情异常状态
        String errorText = CouponDetail.error.get(code);
        if (!TextUtils.isEmpty(errorText)) {
            binding.tvErrorTips.setText(errorText);
        }
        String errorBtnName = CouponDetail.button.get(code);
        if (!TextUtils.isEmpty(errorBtnName)) {
            binding.tvErrorBtn.setText(errorBtnName);
        }
        binding.tvErrorBtn.setOnClickListener(v -> {
            String url = CouponDetail.errorUrl.get(code);
            // The value back closes this page the normal way; any other value is a route, and this
            // page is finished after navigating to it.
            if ("back".equals(url)) {
                CouponExchangeActivity.this.onBackPressed();
            } else {
                TclRouter.getInstance().from(binding.getRoot()).build(url).navigation(CouponExchangeActivity.this);
                finish();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Opens the shared error page with a fixed title and the values picked by goException, each
     * under one of the key constants above.
     */
    private void jumpErrorPage(String tipText, String tipSubText, String btnName, String url) {
        TclRouter.getInstance()
                .from(binding.getRoot())
                .build("/service/error")
                .withString(ERROR_TITLE, "积分兑换")
                .withString(ERROR_TIP_TEXT, tipText)
                .withString(ERROR_TIP_SUBTEXT, tipSubText)
                .withString(ERROR_BUTTON_TEXT, btnName)
                .withString(ERROR_BUTTON_URL, url)
                .navigation();
    }

    /**
     * 兑换券埋点
     */
    private void track(PointExchangeBean model) {
        // Skips the event when no detail has arrived yet.
        if (detail == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("coupon_amount", PriceFormatter.format(detail.data.denomination));
            jsonObject.put("coupon_id", couponUuid);
            jsonObject.put("coupon_name", detail.data.couponTypeName);
            jsonObject.put("the_way", "兑换券");
        } catch (JSONException ignored) {

        }
        // The event is sent even if building the properties threw partway, so a JSONException can
        // only leave some properties out.
        TclSensorsReport.trackWithCurrPage(binding.getRoot(), "coupon_collect", jsonObject);
    }

    /**
     * 刷新 券包页面指定 Cell
     */
    private void postRefreshCouponCell() {
        // Runs only when the caller passed both the cell position and its id. The token is set
        // from System.nanoTime so that each event carries a fresh value.
        if (!TextUtils.isEmpty(pos) && !TextUtils.isEmpty(cellId)) {
            CouponCellRefresh event = new CouponCellRefresh();
            event.eventType = CouponCellRefresh.Event.CONVERT;
            event.pos = Integer.parseInt(pos);
            event.cellId = cellId;
            event.token = System.nanoTime();
            getAppViewModelProvider().get(CouponStateViewModel.class).getCouponCellData().setValue(event);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isFirst) {
            isLoad = true;
            mViewModel.queryCouponDetail(couponUuid);
        }
        isFirst = false;
    }
}
