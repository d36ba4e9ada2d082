/*
 * Shows electricity and water consumption details in two tabs, each an EnergyElectricityFragment,
 * with x-axis labels built from a week of values passed in the intent. launch packs a tab selector
 * and the week list. initBinding reads them, builds seven labels, wires the ViewPager to the
 * TabLayout, gives each tab a custom view, and then opens the requested tab. A tab listener shows
 * the indicator only under the selected tab.
 */
package com.ralsadex.bmdashboard.views;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmdashboard.R;
import com.ralsadex.bmdashboard.adapters.DashBoardDetailAdapter;
import com.ralsadex.bmdashboard.databinding.DashboardActivityEnergyDetailBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EnergyDetailActivity extends BaseDataBindingActivity<DashboardActivityEnergyDetailBinding> {

    private DashBoardDetailAdapter dashBoardDetailAdapter;
    private List<String> mTitles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Tab selector from the intent: 10 opens the electricity tab, and any other value opens the
     * water tab.
     */
    private int type = 10;
    private int activeColor = Color.parseColor("#2D3132");
    /**
     * Same colour as activeColor with a 0x66 alpha, used for unselected tab text.
     */
    private int normalColor = Color.parseColor("#662D3132");

    private List<Integer> weekDay = new ArrayList<>();
    private List<String> xLables = new ArrayList<>();
    /**
     * Maps indices 0 to 6 to weekday names from Monday to Sunday, filled in the constructor.
     */
    private Map<Integer,String> weekmap = new HashMap<>();

    public EnergyDetailActivity() {
        weekmap.put(0,"周一");
        weekmap.put(1,"周二");
        weekmap.put(2,"周三");
        weekmap.put(3,"周四");
        weekmap.put(4,"周五");
        weekmap.put(5,"周六");
        weekmap.put(6,"周日");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dashboard_activity_energy_detail;
    }

    @Override
    protected void initBinding() {
        mTitles.add("电能耗");
        mTitles.add("水能耗");
        type = getIntent().getIntExtra("type", 10);
        // The week extra must be present with at least seven entries: addAll fails on null, and
        // setxLables reads indices 0 to 6.
        ArrayList<Integer> integerArrayListExtra = getIntent().getIntegerArrayListExtra("week");
        weekDay.clear();
        weekDay.addAll(integerArrayListExtra);
        setxLables();

        // Both fragments share the same label list; the first gets true and sits under the
        // electricity title.
        fragments.add(EnergyElectricityFragment.getNewInstance(true,(ArrayList)xLables));
        fragments.add(EnergyElectricityFragment.getNewInstance(false,(ArrayList)xLables));
        dashBoardDetailAdapter = new DashBoardDetailAdapter(getSupportFragmentManager()
                , fragments, mTitles);
        binding.dashboardViewPager.setAdapter(dashBoardDetailAdapter);
        binding.energyTabLayout.setupWithViewPager(binding.dashboardViewPager);
        // Runs after setupWithViewPager so the two tabs exist, and before setCurrentItem so the
        // selection listener moves the indicator when the water tab is opened.
        initTab();
        binding.dashboardViewPager.setCurrentItem(type == 10 ? 0 : 1, false);
        showSuccess();
    }

    @Override
    protected void initTitle() {
        // No top margin is set here, so the background fills its frame.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.energyDetailBg.setLayoutParams(lp);
    }

    private void initTab() {
        for (int i = 0; i < binding.energyTabLayout.getTabCount(); i++) {
            View inflate = LayoutInflater.from(this).inflate(R.layout.dashboard_item_tab_selected, binding.energyTabLayout, false);
            TextView title = inflate.findViewById(R.id.tab_item_text);
            View indicator = inflate.findViewById(R.id.tab_item_indicator);
            // Selected tabs draw text in activeColor, and all others in normalColor.
            int[][] states = new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}};
            int[] colors = new int[]{activeColor, normalColor};
            ColorStateList colorStateList = new ColorStateList(states, colors);
            title.setText(i == 0 ? "电能耗" : "水能耗");
            title.setTextColor(colorStateList);
            // Only the first tab starts with a visible indicator, matching the first tab being
            // selected after setup.
            indicator.setVisibility(i == 0 ? View.VISIBLE : View.INVISIBLE);
            binding.energyTabLayout.getTabAt(i).setCustomView(inflate);
        }
        binding.energyTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    View indicator = tab.getCustomView().findViewById(R.id.tab_item_indicator);
                    indicator.setVisibility(View.VISIBLE);
                }
                // Reports the tab selection to the Sensors Data analytics SDK.
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    View indicator = tab.getCustomView().findViewById(R.id.tab_item_indicator);
                    indicator.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void loadData() {

    }

    /**
     * week is cast to ArrayList, so callers must pass an ArrayList.
     */
    public static void launch(Context ctx, int position,List<Integer> week) {
        Intent intent = new Intent(ctx, EnergyDetailActivity.class);
        intent.putExtra("type", position);
        intent.putIntegerArrayListExtra("week", (ArrayList) week);
        ctx.startActivity(intent);
    }

    /**
     * Takes a View so it matches the click-handler signature; it only finishes the activity.
     */
    public void onBackPressed(View view) {
        finish();
    }

    private void setxLables(){
        xLables.clear();
        for (int i = 0; i < 7; i++) {
            // Each label is the weekday name, a space and that day's value, e.g. index 0 with
            // value 12 gives "周一 12".
            String date = weekmap.get(i)+" " + String.valueOf(weekDay.get(i));
            xLables.add(date);
        }
    }
}
