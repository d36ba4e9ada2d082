/*
 * Turns a layout resource of this module, together with its inflated root view, into the matching
 * binding object for the data binding library. A layout id is first reduced to a local index 1 to
 * 13 through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must then equal the "layout/<name>_0"
 * string for that layout before the binding is built. getLayoutId runs the other way, from such a
 * tag string back to the layout id, and convertBrIdToString maps a numeric property id to its
 * name. collectDependencies returns the mappers of five other packages, which the library consults
 * alongside this one.
 */
package com.ralsadex.bmdashboard;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmdashboard.databinding.DashboardActivityDetailBindingImpl;
import com.ralsadex.bmdashboard.databinding.DashboardActivityEnergeChargeBindingImpl;
import com.ralsadex.bmdashboard.databinding.DashboardActivityEnergyDetailBindingImpl;
import com.ralsadex.bmdashboard.databinding.DashboardActivityMainBindingImpl;
import com.ralsadex.bmdashboard.databinding.DashboardFragmentDetailBindingImpl;
import com.ralsadex.bmdashboard.databinding.DashboardFragmentElectricityDetailBindingImpl;
import com.ralsadex.bmdashboard.databinding.DashboardItemChartListBindingImpl;
import com.ralsadex.bmdashboard.databinding.DashboardItemDayDetailBindingImpl;
import com.ralsadex.bmdashboard.databinding.DashboardItemEnergyProgressBindingImpl;
import com.ralsadex.bmdashboard.databinding.DashboardItemProgressBindingImpl;
import com.ralsadex.bmdashboard.databinding.DashboardLayoutMonthCardBindingImpl;
import com.ralsadex.bmdashboard.databinding.DashboardLayoutWeekCardBindingImpl;
import com.ralsadex.bmdashboard.databinding.DashboardViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean the layout does not belong to this mapper.
   */
  private static final int LAYOUT_DASHBOARDACTIVITYDETAIL = 1;

  private static final int LAYOUT_DASHBOARDACTIVITYENERGECHARGE = 2;

  private static final int LAYOUT_DASHBOARDACTIVITYENERGYDETAIL = 3;

  private static final int LAYOUT_DASHBOARDACTIVITYMAIN = 4;

  private static final int LAYOUT_DASHBOARDFRAGMENTDETAIL = 5;

  private static final int LAYOUT_DASHBOARDFRAGMENTELECTRICITYDETAIL = 6;

  private static final int LAYOUT_DASHBOARDITEMCHARTLIST = 7;

  private static final int LAYOUT_DASHBOARDITEMDAYDETAIL = 8;

  private static final int LAYOUT_DASHBOARDITEMENERGYPROGRESS = 9;

  private static final int LAYOUT_DASHBOARDITEMPROGRESS = 10;

  private static final int LAYOUT_DASHBOARDLAYOUTMONTHCARD = 11;

  private static final int LAYOUT_DASHBOARDLAYOUTWEEKCARD = 12;

  private static final int LAYOUT_DASHBOARDVIEW = 13;

  /**
   * Keyed by R.layout resource id and valued by the local index; sized for the 13 entries put
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_activity_detail, LAYOUT_DASHBOARDACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_activity_energe_charge, LAYOUT_DASHBOARDACTIVITYENERGECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_activity_energy_detail, LAYOUT_DASHBOARDACTIVITYENERGYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_activity_main, LAYOUT_DASHBOARDACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_fragment_detail, LAYOUT_DASHBOARDFRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_fragment_electricity_detail, LAYOUT_DASHBOARDFRAGMENTELECTRICITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_item_chart_list, LAYOUT_DASHBOARDITEMCHARTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_item_day_detail, LAYOUT_DASHBOARDITEMDAYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_item_energy_progress, LAYOUT_DASHBOARDITEMENERGYPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_item_progress, LAYOUT_DASHBOARDITEMPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_layout_month_card, LAYOUT_DASHBOARDLAYOUTMONTHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_layout_week_card, LAYOUT_DASHBOARDLAYOUTWEEKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_view, LAYOUT_DASHBOARDVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id not put in the static block the lookup yields 0, the if is skipped and the
    // method returns null, which tells the caller this mapper has no binding for that layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag is rejected with a RuntimeException before the switch, since each case
      // decides by comparing the tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DASHBOARDACTIVITYDETAIL: {
          // The tag is compared with equals against a String literal, so a tag of another type or
          // with other text falls through to the IllegalArgumentException below, whose message
          // quotes the received tag.
          if ("layout/dashboard_activity_detail_0".equals(tag)) {
            // Each binding receives the component and the same root view whose tag was checked.
            return new DashboardActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDACTIVITYENERGECHARGE: {
          if ("layout/dashboard_activity_energe_charge_0".equals(tag)) {
            return new DashboardActivityEnergeChargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_activity_energe_charge is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDACTIVITYENERGYDETAIL: {
          if ("layout/dashboard_activity_energy_detail_0".equals(tag)) {
            return new DashboardActivityEnergyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_activity_energy_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDACTIVITYMAIN: {
          if ("layout/dashboard_activity_main_0".equals(tag)) {
            return new DashboardActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDFRAGMENTDETAIL: {
          if ("layout/dashboard_fragment_detail_0".equals(tag)) {
            return new DashboardFragmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_fragment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDFRAGMENTELECTRICITYDETAIL: {
          if ("layout/dashboard_fragment_electricity_detail_0".equals(tag)) {
            return new DashboardFragmentElectricityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_fragment_electricity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDITEMCHARTLIST: {
          if ("layout/dashboard_item_chart_list_0".equals(tag)) {
            return new DashboardItemChartListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_item_chart_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDITEMDAYDETAIL: {
          if ("layout/dashboard_item_day_detail_0".equals(tag)) {
            return new DashboardItemDayDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_item_day_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDITEMENERGYPROGRESS: {
          if ("layout/dashboard_item_energy_progress_0".equals(tag)) {
            return new DashboardItemEnergyProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_item_energy_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDITEMPROGRESS: {
          if ("layout/dashboard_item_progress_0".equals(tag)) {
            return new DashboardItemProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_item_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDLAYOUTMONTHCARD: {
          if ("layout/dashboard_layout_month_card_0".equals(tag)) {
            return new DashboardLayoutMonthCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_layout_month_card is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDLAYOUTWEEKCARD: {
          if ("layout/dashboard_layout_week_card_0".equals(tag)) {
            return new DashboardLayoutWeekCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_layout_week_card is invalid. Received: " + tag);
        }
        // Every case follows the same pattern. Adding a layout needs a new index constant, a put
        // in the static block, a case here and a matching entry in InnerLayoutIdLookup, with the
        // same tag text in both places.
        case  LAYOUT_DASHBOARDVIEW: {
          if ("layout/dashboard_view_0".equals(tag)) {
            return new DashboardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; each known index either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and it must be non-null for a known layout or a
      // RuntimeException follows.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for any layout of this mapper the method returns null once the
      // tag check passes.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag, so callers can treat 0 as not
    // found.
    if (tag == null) {
      return 0;
    }
    // For example "layout/dashboard_view_0" yields R.layout.dashboard_view, while any string not
    // among the 13 keys gives null and so 0. The null check keeps an absent Integer from being
    // unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids come from InnerBrLookup's own table, 0 to 15: 5 returns "currentMonth", while 16 or any
    // other absent id returns null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 5 matches the five mappers added below; a new dependency is added here as
    // one more line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.bmiotcommon.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmbase.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmcomm.DataBinderMapperImpl());
    result.add(new com.ralsadex.libbaseui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Java initializes this nested holder class and runs its static block only when sKeys is first
   * read, so this table is built on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Sixteen entries with keys 0 to 15 and no gaps, 0 being _all and the rest in alphabetical
     * order of name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "builder");
      sKeys.put(3, "buttonContent");
      sKeys.put(4, "choosedDate");
      sKeys.put(5, "currentMonth");
      sKeys.put(6, "dayEnergyNum");
      sKeys.put(7, "elecHandler");
      sKeys.put(8, "energyValueAvgNum");
      sKeys.put(9, "handler");
      sKeys.put(10, "isElectricity");
      sKeys.put(11, "pageType");
      sKeys.put(12, "textContent");
      sKeys.put(13, "totalEnergyNum");
      sKeys.put(14, "unit");
      sKeys.put(15, "waterHandler");
    }
  }

  /**
   * Built lazily like InnerBrLookup, on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings getDataBinder compares against, and values are the layout ids.
     * If a tag text changes in one place but not the other, getLayoutId and getDataBinder stop
     * agreeing on that layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/dashboard_activity_detail_0", com.ralsadex.bmdashboard.R.layout.dashboard_activity_detail);
      sKeys.put("layout/dashboard_activity_energe_charge_0", com.ralsadex.bmdashboard.R.layout.dashboard_activity_energe_charge);
      sKeys.put("layout/dashboard_activity_energy_detail_0", com.ralsadex.bmdashboard.R.layout.dashboard_activity_energy_detail);
      sKeys.put("layout/dashboard_activity_main_0", com.ralsadex.bmdashboard.R.layout.dashboard_activity_main);
      sKeys.put("layout/dashboard_fragment_detail_0", com.ralsadex.bmdashboard.R.layout.dashboard_fragment_detail);
      sKeys.put("layout/dashboard_fragment_electricity_detail_0", com.ralsadex.bmdashboard.R.layout.dashboard_fragment_electricity_detail);
      sKeys.put("layout/dashboard_item_chart_list_0", com.ralsadex.bmdashboard.R.layout.dashboard_item_chart_list);
      sKeys.put("layout/dashboard_item_day_detail_0", com.ralsadex.bmdashboard.R.layout.dashboard_item_day_detail);
      sKeys.put("layout/dashboard_item_energy_progress_0", com.ralsadex.bmdashboard.R.layout.dashboard_item_energy_progress);
      sKeys.put("layout/dashboard_item_progress_0", com.ralsadex.bmdashboard.R.layout.dashboard_item_progress);
      sKeys.put("layout/dashboard_layout_month_card_0", com.ralsadex.bmdashboard.R.layout.dashboard_layout_month_card);
      sKeys.put("layout/dashboard_layout_week_card_0", com.ralsadex.bmdashboard.R.layout.dashboard_layout_week_card);
      sKeys.put("layout/dashboard_view_0", com.ralsadex.bmdashboard.R.layout.dashboard_view);
    }
  }
}
