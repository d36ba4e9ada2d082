/*
 * Shows a list of device entries: one fixed third-party devices row, plus a photovoltaic row that
 * is appended once the shared config list delivers an item with key "photovoltaic". The same
 * config observer also stores the photovoltaic page URL and the privacy policy URL in fields,
 * which the click handlers read later and which stay null until the config arrives. Tapping row 0
 * routes to the third-party device list. Tapping row 1 goes through jumpPhotovoltaic, which opens
 * the web page directly once consent is stored, and otherwise first shows a consent dialog with a
 * tappable privacy link.
 */
package com.ralsadex.devices.ui.activity;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obbebex.viewmodel.UserInfoViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.ConfigItemVo;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.comm.OnDialogActionListener;
import com.ralsadex.bmuser.user.viewmodel.UserViewModel;
import com.ralsadex.devices.R;
import com.ralsadex.devices.databinding.ActivityMyDevicesBinding;
import com.ralsadex.devices.ui.adapter.MyDevicesAdapter;
import com.ralsadex.libaccount.bean.TclMnUserInfo;
import com.ralsadex.libbaseui.utils.ClickUtils;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.libmmkv.AppMmkv;
import com.ralsadex.libmmkv.Mmkv;
import com.ralsadex.librouter.TclRouter;

import app.item.ItemInfo;

import page.PageTitle;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 我的设备
 *
 */
@Route(path = "/devices/my")
@PageTitle("我的设备")
public class MyDevicesActivity extends BaseDataBindingActivity<ActivityMyDevicesBinding> {

    private MyDevicesAdapter mMyDevicesAdapter;
    private UserInfoViewModel mUserInfoViewModel;
    private UserViewModel mUserViewModel;
    private String mPhotovoltaicUrl;
    private String mPrivacyPolicy;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_devices;
    }

    @Override
    protected void initBinding() {
        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(this, com.ralsadex.bmcomm.R.drawable.rv_f4f4f4_divider_10dp);
        // requireNonNull makes a missing divider drawable fail here with a NullPointerException
        // instead of passing null on to the decoration.
        dividerItemDecoration.setDrawable(Objects.requireNonNull(drawable));
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<ItemInfo> list = new ArrayList<>();
        ItemInfo itemInfo = new ItemInfo();
        itemInfo.setIconRes(R.drawable.iot_third_device_icon);
        itemInfo.setTitle(getString(R.string.device_third_devices_title));
        itemInfo.setSubtitle(getString(R.string.device_third_devices_content));
        list.add(itemInfo);
        mMyDevicesAdapter = new MyDevicesAdapter(list);
        binding.recyclerView.setAdapter(mMyDevicesAdapter);
        // Rows are told apart only by position: the photovoltaic row is index 1 because it is
        // appended after the single fixed row, and rows past index 1 have no action.
        mMyDevicesAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Taps are dropped whenever ClickUtils.isFastClick returns true.
            if (ClickUtils.isFastClick()) {
                return;
            }
            if (position == 0) {
                TclRouter.getInstance().from(view).build("/devices/third_list").navigation(this);
            } else if (position == 1) {
                jumpPhotovoltaic();
            }
        });
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        TitleBean titleBean = TitleBean.Build.newBuild()
                .setMainTitle(getString(R.string.my_devices))
                .setLeftDrawableId(R.drawable.title_back_black)
                .setLeftListener(v -> {
                    // The screen is finished first, and the tap is then reported to the analytics
                    // helper.
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .setViewLineVisibility(View.GONE)
                .build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @Override
    protected void initViewModel() {
        // UserInfoViewModel comes from the app-scoped provider, so its config LiveData may already
        // hold a value and is delivered to the new observer as soon as it is active. UserViewModel
        // is scoped to this activity.
        mUserInfoViewModel = getAppViewModelProvider().get(UserInfoViewModel.class);
        mUserViewModel = getActivityViewModelProvider().get(UserViewModel.class);
        mUserViewModel.init(this);
        mUserInfoViewModel.getConfigItemData().observe(this, list -> {
            if (StringCheckUtils.isNotEmptyList(list)) {
                for (ConfigItemVo vo : list) {
                    if (TextUtils.equals(vo.getItemKey(), "photovoltaic")) {
                        // The URL is built once, when the config arrives, from whatever user info
                        // is present at that moment; it is not rebuilt if the user info arrives
                        // later.
                        mPhotovoltaicUrl = getFullUrl(vo.getItemValue());
                        ItemInfo itemInfo = new ItemInfo();
                        itemInfo.setIconRes(R.drawable.photovoltaic_icon);
                        itemInfo.setTitle(getString(R.string.device_photovoltaic_business));
                        itemInfo.setSubtitle(getString(R.string.device_photovoltaic_business_content));
                        // Each delivery of a config list holding "photovoltaic" appends one more
                        // row.
                        if (mMyDevicesAdapter != null) {
                            mMyDevicesAdapter.addData(itemInfo);
                        }
                    } else if (TextUtils.equals(vo.getItemKey(), "privacyPolicy")) {
                        mPrivacyPolicy = vo.getItemValue();
                    }
                }
            }
        });
    }

    @Override
    protected void loadData() {
        showSuccess();
    }

    /**
     * 跳转光伏
     */
    private void jumpPhotovoltaic() {
        // The consent flag lives in the "logout_protected" store under key "iot_photovoltaic" and
        // defaults to false, so the first visit always shows the dialog.
        Mmkv mmkv = AppMmkv.get("logout_protected", true);
        boolean flag = mmkv.getBool("iot_photovoltaic", false);
        if (flag) {
            jumpPhotovoltaicH5(mPhotovoltaicUrl);
        } else {
            TextView content = new TextView(this);
            TextViewCompat.setTextAppearance(content, R.style.dialog_content);
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append(getResources().getString(R.string.device_photovoltaic_privacy_content));
            // The clickable span and the color span both cover characters 34 up to 40 (end
            // exclusive) of the string resource, so that text must be at least 40 characters long
            // or setSpan throws IndexOutOfBoundsException.
            ssb.setSpan(new ClickableSpan() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // The privacy link opens mPrivacyPolicy through the same web route as the
                    // photovoltaic page, and it passes null if no "privacyPolicy" config item was
                    // received.
                    jumpPhotovoltaicH5(mPrivacyPolicy);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(ds.linkColor);
                    // Link coloring is kept, but the underline is turned off.
                    ds.setUnderlineText(false); //去掉下划线
                }
            }, 34, 40, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_default_theme)),
                    34, 40, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan,
            // and the privacy link would do nothing.
            content.setMovementMethod(LinkMovementMethod.getInstance());
            content.setText(ssb);
            new CommonDialog.VerticalOptionBuilder(this)
                    .setTitle(getString(R.string.device_photovoltaic_privacy))
                    .setSelfView(content)
                    .setTopText(getString(R.string.device_agree))
                    .setBottomText(getString(R.string.device_disagree))
                    .setListener(new OnDialogActionListener<CommonDialog>() {
                        @Override
                        public void onConfirm(CommonDialog dialog) {
                            // 同意 (top) opens the page and persists the flag, so the dialog is
                            // not shown again.
                            jumpPhotovoltaicH5(mPhotovoltaicUrl);
                            dialog.dismiss();
                            mmkv.setBool("iot_photovoltaic", true);
                        }

                        @Override
                        public void onCancel(CommonDialog dialog) {
                            // 不同意 (bottom) only closes the dialog. The flag stays false, so the
                            // dialog appears again next time.
                            dialog.dismiss();
                        }
                    })
                    .build()
                    .show();
        }
    }

    private void jumpPhotovoltaicH5(String url) {
        // Opens the shared web page route, passing the target address as the "url" extra.
        TclRouter.getInstance().from(getLocalClassName()).build("/uikit/web")
                .withString("url", url)
                .navigation(this);
    }

    /**
     * Appends the logged-in user's phone as a query parameter when user info is loaded; for
     * example, itemValue "a/b" with phone "123" gives "a/b?phone=123", and with no user info "a/b"
     * is returned unchanged.
     */
    private String getFullUrl(String itemValue) {
        String pv = itemValue;
        TclMnUserInfo userProfile = mUserInfoViewModel.getuserinfolivedata().getValue();
        if (userProfile != null) {
            // userProfile.data must be non-null here, since only userProfile itself is checked.
            pv = pv + "?phone=" + userProfile.data.phone;
        }
        return pv;
    }
}
