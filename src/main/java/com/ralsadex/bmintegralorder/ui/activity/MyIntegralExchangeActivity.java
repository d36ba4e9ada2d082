/*
 * Shows a three-tab screen over a ViewPager2 that hosts three IntegralExchangeFragment pages,
 * built with the arguments "", "2" and "3". The first tab shown comes from orderIndex, read from
 * the Intent extra. Taps on the tab labels reach TabClickHandler through data binding and call
 * chooseType. chooseType stores the index in the binding, jumps the pager to that page and bolds
 * the matching label. Swiping is turned off, so the tabs are the only way to change pages.
 */
package com.ralsadex.bmintegralorder.ui.activity;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmintegralorder.R;
import com.ralsadex.bmintegralorder.databinding.ActivityMyIntegralExhangeBinding;
import com.ralsadex.bmintegralorder.ui.fragment.IntegralExchangeFragment;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/point2/exchangeList")
public class MyIntegralExchangeActivity extends BaseDataBindingActivity<ActivityMyIntegralExhangeBinding> {

    /**
     * Filled once in initBinding; position 0, 1 and 2 pair with the tv_all_order, tv_wait_receive
     * and tv_has_completed tabs.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Starting tab, expected in 0 to 2; set from the "orderIndex" extra and 0 when the extra is
     * absent.
     */
    @Autowired(name = "orderIndex")
    int orderIndex;


    @Override
    protected void initBinding() {
        // Gives the layout's click bindings a handler that routes tab taps back to chooseType.
        binding.setHandlers(new TabClickHandler(this));

        // viewpager2 指定fragment显示
        binding.viewPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // With swiping off, the page changes only through chooseType, which keeps the bold label
        // in step with the page.
        binding.viewPager2.setUserInputEnabled(false);
        // List order sets page positions, so it must match the tab indexes that chooseType
        // receives.
        fragmentList.add(IntegralExchangeFragment.getInstance(""));
        fragmentList.add(IntegralExchangeFragment.getInstance("2"));
        fragmentList.add(IntegralExchangeFragment.getInstance("3"));

        binding.viewPager2.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return fragmentList.size();
            }
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Hands out the instances built above rather than new ones for each position.
                return fragmentList.get(position);
            }
        });
        // Runs after the adapter is set so the pager has pages to move to; an index outside 0 to 2
        // matches no switch case and bolds no label.
        chooseType(orderIndex);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_integral_exhange;
    }

    @Override
    protected void loadData() {
        // Reports the success state at once; the activity itself loads no data.
        showSuccess();
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initTitle() {
        super.initTitle();
        TitleBean titleBean = TitleBean.Build.newBuild()
                .setMainTitle("我的兑换")
                .setLeftDrawableId(R.drawable.title_back_black)
                .setBgColor(ContextCompat.getColor(this, R.color.color_white))
                .setLeftListener(view -> {
                    // Closes the screen, then records the click for analytics.
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                })
                .build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }


    /**
     * Index 0, 1 or 2 bolds that tab's label and sets the other two to normal; for example 1 bolds
     * tvWaitReceive only.
     */
    private void chooseType(int index) {
        binding.setIndex(index);
        // Passing false jumps straight to the page without a scroll animation.
        binding.viewPager2.setCurrentItem(index, false);
        switch (index) {
            case 0:
                binding.tvAllOrder.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.tvWaitReceive.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvHasCompleted.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
            case 1:
                binding.tvAllOrder.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvWaitReceive.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.tvHasCompleted.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
            case 2:
                binding.tvAllOrder.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvWaitReceive.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvHasCompleted.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                break;
        }
    }


    /**
     * Holds the activity so a layout click can reach chooseType; taps are ignored unless the
     * activity is a MyIntegralExchangeActivity, and clicks from views with other ids do nothing.
     */
    public static class TabClickHandler {
        private final Activity activity;
        public TabClickHandler(Activity activity) {
            this.activity = activity;
        }
        public void onClick(View view) {
            if (activity instanceof MyIntegralExchangeActivity) {
                int id = view.getId();
                if (id == R.id.tv_all_order) {
                    ((MyIntegralExchangeActivity) activity).chooseType(0);
                } else if (id == R.id.tv_wait_receive) {
                    ((MyIntegralExchangeActivity) activity).chooseType(1);
                } else if (id == R.id.tv_has_completed) {
                    ((MyIntegralExchangeActivity) activity).chooseType(2);
                }
            }
        }
    }


}
