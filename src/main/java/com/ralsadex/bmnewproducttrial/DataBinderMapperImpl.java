/*
 * Links this module's layout resources to their binding classes for the androidx data binding
 * runtime. A static SparseIntArray turns an R.layout id into a small local constant, and both
 * getDataBinder overloads switch on that constant. Each case checks the root view's tag against
 * the expected "layout/<name>_0" string before it builds the binding, so a view whose tag does not
 * match is rejected. getLayoutId maps the other way, from a tag string to an R.layout id, and
 * convertBrIdToString turns numeric binding variable ids into names. collectDependencies returns
 * mapper instances from other modules for the runtime to consult alongside this one.
 */
package com.ralsadex.bmnewproducttrial;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmnewproducttrial.databinding.ActivityFillApplyBindingImpl;
import com.ralsadex.bmnewproducttrial.databinding.ActivityTrialListBindingImpl;
import com.ralsadex.bmnewproducttrial.databinding.DialogActivityRulesBindingImpl;
import com.ralsadex.bmnewproducttrial.databinding.DialogApplyLeaveBindingImpl;
import com.ralsadex.bmnewproducttrial.databinding.DialogApplySuccessBindingImpl;
import com.ralsadex.bmnewproducttrial.databinding.DiscoverActivityOnTrialProductBindingImpl;
import com.ralsadex.bmnewproducttrial.databinding.ItemActivityRulesBindingImpl;
import com.ralsadex.bmnewproducttrial.databinding.ItemProductInfoBindingImpl;
import com.ralsadex.bmnewproducttrial.databinding.TrialButtomStateBtnBindingImpl;
import com.ralsadex.bmnewproducttrial.databinding.TrialFragmentDetailFooterBindingImpl;
import com.ralsadex.bmnewproducttrial.databinding.TrialFragmentDetailHeaderBindingImpl;
import com.ralsadex.bmnewproducttrial.databinding.TrialScheduleLayoutBindingImpl;
import com.ralsadex.bmnewproducttrial.databinding.TrialViewCountDownBindingImpl;
import com.ralsadex.bmnewproducttrial.databinding.TrialWinerLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The only state is the static lookup tables, filled once in static initializers and only read
 * afterwards, so any number of instances can share them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 on purpose: SparseIntArray.get returns 0 for a missing key, so
   * 0 means the layout is not owned here, and the "> 0" checks in both getDataBinder overloads
   * depend on no constant being 0.
   */
  private static final int LAYOUT_ACTIVITYFILLAPPLY = 1;

  private static final int LAYOUT_ACTIVITYTRIALLIST = 2;

  private static final int LAYOUT_DIALOGACTIVITYRULES = 3;

  private static final int LAYOUT_DIALOGAPPLYLEAVE = 4;

  private static final int LAYOUT_DIALOGAPPLYSUCCESS = 5;

  private static final int LAYOUT_DISCOVERACTIVITYONTRIALPRODUCT = 6;

  private static final int LAYOUT_ITEMACTIVITYRULES = 7;

  private static final int LAYOUT_ITEMPRODUCTINFO = 8;

  private static final int LAYOUT_TRIALBUTTOMSTATEBTN = 9;

  private static final int LAYOUT_TRIALFRAGMENTDETAILFOOTER = 10;

  private static final int LAYOUT_TRIALFRAGMENTDETAILHEADER = 11;

  private static final int LAYOUT_TRIALSCHEDULELAYOUT = 12;

  private static final int LAYOUT_TRIALVIEWCOUNTDOWN = 13;

  private static final int LAYOUT_TRIALWINERLAYOUT = 14;

  /**
   * Keys are R.layout ids and values are the local constants above. The capacity of 14 matches the
   * fourteen put calls below, so adding a layout means adding a constant, a put call and a switch
   * case together.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fill_apply, LAYOUT_ACTIVITYFILLAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trial_list, LAYOUT_ACTIVITYTRIALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_activity_rules, LAYOUT_DIALOGACTIVITYRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_apply_leave, LAYOUT_DIALOGAPPLYLEAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_apply_success, LAYOUT_DIALOGAPPLYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discover_activity_on_trial_product, LAYOUT_DISCOVERACTIVITYONTRIALPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_rules, LAYOUT_ITEMACTIVITYRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_info, LAYOUT_ITEMPRODUCTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trial_buttom_state_btn, LAYOUT_TRIALBUTTOMSTATEBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trial_fragment_detail_footer, LAYOUT_TRIALFRAGMENTDETAILFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trial_fragment_detail_header, LAYOUT_TRIALFRAGMENTDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trial_schedule_layout, LAYOUT_TRIALSCHEDULELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trial_view_count_down, LAYOUT_TRIALVIEWCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trial_winer_layout, LAYOUT_TRIALWINERLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: passing R.layout.item_product_info yields 8, which selects LAYOUT_ITEMPRODUCTINFO.
    // An id that belongs to another module yields 0, skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with an untagged root throws instead of returning null, because the view
      // cannot be matched to its expected tag string.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFILLAPPLY: {
          // The literal is the receiver of equals, so a tag that is not a String, or is a
          // different string, fails the check and reaches the IllegalArgumentException that quotes
          // the received tag.
          if ("layout/activity_fill_apply_0".equals(tag)) {
            return new ActivityFillApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fill_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRIALLIST: {
          if ("layout/activity_trial_list_0".equals(tag)) {
            return new ActivityTrialListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trial_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACTIVITYRULES: {
          if ("layout/dialog_activity_rules_0".equals(tag)) {
            return new DialogActivityRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_activity_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPLYLEAVE: {
          if ("layout/dialog_apply_leave_0".equals(tag)) {
            return new DialogApplyLeaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_apply_leave is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPLYSUCCESS: {
          if ("layout/dialog_apply_success_0".equals(tag)) {
            return new DialogApplySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_apply_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DISCOVERACTIVITYONTRIALPRODUCT: {
          if ("layout/discover_activity_on_trial_product_0".equals(tag)) {
            return new DiscoverActivityOnTrialProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for discover_activity_on_trial_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVITYRULES: {
          if ("layout/item_activity_rules_0".equals(tag)) {
            return new ItemActivityRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTINFO: {
          if ("layout/item_product_info_0".equals(tag)) {
            return new ItemProductInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_info is invalid. Received: " + tag);
        }
        case  LAYOUT_TRIALBUTTOMSTATEBTN: {
          if ("layout/trial_buttom_state_btn_0".equals(tag)) {
            // This binding's constructor takes a View array, so the single root is wrapped in a
            // one-element array. The array overload below reaches the same constructor with its
            // caller's array.
            return new TrialButtomStateBtnBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for trial_buttom_state_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_TRIALFRAGMENTDETAILFOOTER: {
          if ("layout/trial_fragment_detail_footer_0".equals(tag)) {
            return new TrialFragmentDetailFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trial_fragment_detail_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_TRIALFRAGMENTDETAILHEADER: {
          if ("layout/trial_fragment_detail_header_0".equals(tag)) {
            return new TrialFragmentDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trial_fragment_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_TRIALSCHEDULELAYOUT: {
          if ("layout/trial_schedule_layout_0".equals(tag)) {
            return new TrialScheduleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trial_schedule_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TRIALVIEWCOUNTDOWN: {
          if ("layout/trial_view_count_down_0".equals(tag)) {
            // Same array wrapping as trial_buttom_state_btn: these two layouts are the only ones
            // whose bindings take a View array here.
            return new TrialViewCountDownBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for trial_view_count_down is invalid. Received: " + tag);
        }
        case  LAYOUT_TRIALWINERLAYOUT: {
          if ("layout/trial_winer_layout_0".equals(tag)) {
            return new TrialWinerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trial_winer_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local id is 0. Every matched case either returns or throws, so an
    // unknown layout is the only path to null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which guarantees that views[0] below
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Any other views in the array are passed to the
      // binding without their own tag check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the two array-taking layouts are handled. Any other known layout, such as
      // activity_fill_apply, falls out of the switch and returns null rather than throwing.
      switch(localizedLayoutId) {
        case  LAYOUT_TRIALBUTTOMSTATEBTN: {
          if ("layout/trial_buttom_state_btn_0".equals(tag)) {
            return new TrialButtomStateBtnBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for trial_buttom_state_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_TRIALVIEWCOUNTDOWN: {
          if ("layout/trial_view_count_down_0".equals(tag)) {
            return new TrialViewCountDownBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for trial_view_count_down is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, the same value used for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag, and the ternary below checks that before
    // unboxing, which avoids a NullPointerException and returns 0 instead.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 7, so callers receive null for ids this
    // module does not define.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 11 equals the number of add calls below. Each mapper is a fresh instance on
    // every call, and the list's order is the order of the add calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obbebex.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.example.bmiotcommon.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmbase.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmcardpager.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmcomm.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmdialog.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmpush.DataBinderMapperImpl());
    result.add(new com.ralsadex.libbaseui.DataBinderMapperImpl());
    result.add(new com.ralsadex.multicard.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, this table is initialized on first access to sKeys, not when the
   * outer class loads, so a mapper that never converts ids never builds it.
   */
  private static class InnerBrLookup {
    /**
     * The ids run contiguously from 0 to 7, which matches the initial capacity of 8.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "builder");
      sKeys.put(3, "buttonContent");
      sKeys.put(4, "data");
      sKeys.put(5, "handler");
      sKeys.put(6, "popupDTO");
      sKeys.put(7, "textContent");
    }
  }

  /**
   * Holds the reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string. Like InnerBrLookup, it is
   * initialized only when getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      // The tag strings here must match the literals checked in getDataBinder exactly. Changing
      // one spelling without the other makes getLayoutId and getDataBinder disagree about the same
      // view.
      sKeys.put("layout/activity_fill_apply_0", R.layout.activity_fill_apply);
      sKeys.put("layout/activity_trial_list_0", R.layout.activity_trial_list);
      sKeys.put("layout/dialog_activity_rules_0", R.layout.dialog_activity_rules);
      sKeys.put("layout/dialog_apply_leave_0", R.layout.dialog_apply_leave);
      sKeys.put("layout/dialog_apply_success_0", R.layout.dialog_apply_success);
      sKeys.put("layout/discover_activity_on_trial_product_0", R.layout.discover_activity_on_trial_product);
      sKeys.put("layout/item_activity_rules_0", R.layout.item_activity_rules);
      sKeys.put("layout/item_product_info_0", R.layout.item_product_info);
      sKeys.put("layout/trial_buttom_state_btn_0", R.layout.trial_buttom_state_btn);
      sKeys.put("layout/trial_fragment_detail_footer_0", R.layout.trial_fragment_detail_footer);
      sKeys.put("layout/trial_fragment_detail_header_0", R.layout.trial_fragment_detail_header);
      sKeys.put("layout/trial_schedule_layout_0", R.layout.trial_schedule_layout);
      sKeys.put("layout/trial_view_count_down_0", R.layout.trial_view_count_down);
      sKeys.put("layout/trial_winer_layout_0", R.layout.trial_winer_layout);
    }
  }
}
