/*
 * Hosts the user's coupon wallet: a two-page ViewPager with coupons and warranties, switched by a
 * custom title row. Tab taps and page swipes both go through setItem, which moves the pager and
 * restyles both tab labels. The first page comes from the intent extra "titleCoupon", and any
 * value outside 0–1 falls back to 0. Every touch hides the soft keyboard, and the window uses pan
 * mode for the keyboard.
 */
package com.ralsadex.bmcoupon.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmcomm.ui.adapter.TitlePagerAdapter;
import com.ralsadex.bmcoupon.R;
import com.ralsadex.bmcoupon.databinding.ActivityNewCouponBinding;
import com.ralsadex.bmcoupon.ui.fragment.AllCouponFragment;
import com.ralsadex.bmcoupon.ui.fragment.WarrantyFragment;
import com.ralsadex.libbaseui.utils.ClickUtils;

import page.PageTitle;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/bmcoupon/newMainList")
@PageTitle("我的券包")
public class NewCouponActivity extends BaseDataBindingActivity<ActivityNewCouponBinding> {

    /**
     * These indexes must match the order in which the titles and fragments are added in
     * initBinding.
     */
    private final int ITEM_COUPON = 0;
    private final int ITEM_WARRANTY = 1;

    /**
     * Only used to choose the first page; later page changes are not written back to it.
     */
    private int selectIndex = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_coupon;
    }

    @Override
    protected void initBinding() {
        showSuccess();

        List<String> titleList = new ArrayList<>();
        titleList.add(getString(R.string.str_coupon));
        titleList.add(getString(R.string.str_warranty));
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new AllCouponFragment());
        fragmentList.add(new WarrantyFragment());
        // The limit equals the page count (2), so both fragments are kept alive while switching
        // and neither is recreated.
        binding.viewPager.setOffscreenPageLimit(fragmentList.size());
        binding.viewPager.setAdapter(new TitlePagerAdapter(getSupportFragmentManager(),
                titleList, fragmentList));
        // Swipes reach setItem through onPageSelected; setItem then sets the page that is already
        // current, which does not select it again, so this does not loop.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        if (getIntent() != null) {
            // A missing extra gives 0, the coupon page.
            selectIndex = getIntent().getIntExtra("titleCoupon", 0);
        }
        // For example, 2 or -1 fall back to 0, and 1 opens warranties. With 0 the pager is already
        // on that page, so onPageSelected does not fire and the tab styling stays as the layout
        // sets it.
        binding.viewPager.setCurrentItem(selectIndex > 1 || selectIndex < 0 ? 0 : selectIndex);

    }

    /**
     * 选中标签切换选项，1.切换view viewpager 2.修改view的选项卡点击以后的颜色
     */
    private void setItem(int index) {
        // Any index other than ITEM_COUPON styles the warranty tab as selected, so only 0 and 1
        // are meaningful.
        binding.viewPager.setCurrentItem(index);
        binding.inTitle.tvCoupon.setTextColor(ContextCompat.getColor(NewCouponActivity.this, index == ITEM_COUPON ? R.color.color_white : R.color.color_2D3132));
        binding.inTitle.tvWarranty.setTextColor(ContextCompat.getColor(NewCouponActivity.this, index == ITEM_COUPON ? R.color.color_2D3132 : R.color.color_white));
        binding.inTitle.tvCoupon.setBackground(ContextCompat.getDrawable(NewCouponActivity.this, index == ITEM_COUPON ? R.drawable.bg_coupon_select : R.drawable.bg_coupon_normal));
        binding.inTitle.tvWarranty.setBackground(ContextCompat.getDrawable(NewCouponActivity.this, index == ITEM_COUPON ? R.drawable.bg_warranty_normal : R.drawable.bg_warranty_select));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Runs on every touch event, moves included, and never consumes the event; normal dispatch
        // always follows.
        InputMethodManager im = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
        if (im != null) {
            im.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initTitle() {
        super.initTitle();
        TitleBean titleBean = TitleBean.Build.newBuild()
                .setAlpha(0)
                .build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @Override
    protected void initViewModel() {
        binding.inTitle.ivBack.setOnClickListener(v -> {
            // Rapid repeat taps on back are ignored, but the click is tracked either way.
            if (!ClickUtils.isFastClick()) {
                finish();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.inTitle.tvCoupon.setOnClickListener(v -> {
            // Both tab listeners briefly disable the tapped view before switching, then call
            // setItem with a fixed index.
            ClickUtils.disableClickTemporarily(v);
            setItem(ITEM_COUPON);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.inTitle.tvWarranty.setOnClickListener(v -> {
            ClickUtils.disableClickTemporarily(v);
            setItem(ITEM_WARRANTY);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        //解决键盘弹出视图被压缩问题
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The soft input mode is set before super.onCreate, so pan mode is already on the window
        // before anything super.onCreate does.
        super.onCreate(savedInstanceState);
    }
}
