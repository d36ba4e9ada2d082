/*
 * Maps this module's layout resources to their data-binding classes and back. A layout ID goes
 * through INTERNAL_LAYOUT_ID_LOOKUP to a local constant, and a switch checks the root view's tag
 * before it builds the matching BindingImpl. getLayoutId does the reverse, turning a tag string
 * into a layout ID through InnerLayoutIdLookup. convertBrIdToString turns a binding variable ID
 * into its name. collectDependencies hands back the mappers of other modules, so layouts this
 * class does not know can be answered there. All shared state is static lookup tables filled in
 * static initializers and only read afterwards.
 */
package com.ralsadex.bmcomm;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmcomm.databinding.ActivityQrcodeScanBindingImpl;
import com.ralsadex.bmcomm.databinding.CalendarPickerViewBindingImpl;
import com.ralsadex.bmcomm.databinding.ComEditTitleViewBindingImpl;
import com.ralsadex.bmcomm.databinding.ComImageTitleViewBindingImpl;
import com.ralsadex.bmcomm.databinding.CommFeedbackEnterLayoutBindingImpl;
import com.ralsadex.bmcomm.databinding.CommItemLogisticsBindingImpl;
import com.ralsadex.bmcomm.databinding.CommItemMonthBindingImpl;
import com.ralsadex.bmcomm.databinding.CommTopEditViewBindingImpl;
import com.ralsadex.bmcomm.databinding.CommUpgradeIotDialogBindingImpl;
import com.ralsadex.bmcomm.databinding.CommViewAdBannerBindingImpl;
import com.ralsadex.bmcomm.databinding.CommViewTabPagerBindingImpl;
import com.ralsadex.bmcomm.databinding.DialogSelectPhotoExBindingImpl;
import com.ralsadex.bmcomm.databinding.EmptyFragmentBindingImpl;
import com.ralsadex.bmcomm.databinding.LayoutViewLoadingBindingImpl;
import com.ralsadex.bmcomm.databinding.LayoutWebviewJsTitleBarBindingImpl;
import com.ralsadex.bmcomm.databinding.SimpleSelectItemBindingImpl;
import com.ralsadex.bmcomm.databinding.ViewServiceErrorBindingImpl;
import com.ralsadex.bmcomm.databinding.ViewTabFixedItemBindingImpl;
import com.ralsadex.bmcomm.databinding.ViewTabSortBindingImpl;
import com.ralsadex.bmcomm.databinding.WebViewLoadFileActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers binding requests for this module's layouts only; any layout it does not recognise yields
 * null or 0 rather than an error, which leaves the request open for the other mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants run from 1 to 20 and start at 1, not 0, because SparseIntArray.get returns
   * 0 for a missing key; 0 must keep meaning "not from this module" in the checks in both
   * getDataBinder overloads.
   */
  private static final int LAYOUT_ACTIVITYQRCODESCAN = 1;

  private static final int LAYOUT_ACTIVITYWEBVIEWLOADFILE = 2;

  private static final int LAYOUT_CALENDARPICKERVIEW = 3;

  private static final int LAYOUT_COMEDITTITLEVIEW = 4;

  private static final int LAYOUT_COMIMAGETITLEVIEW = 5;

  private static final int LAYOUT_COMMFEEDBACKENTERLAYOUT = 6;

  private static final int LAYOUT_COMMITEMLOGISTICS = 7;

  private static final int LAYOUT_COMMITEMMONTH = 8;

  private static final int LAYOUT_COMMTOPEDITVIEW = 9;

  private static final int LAYOUT_COMMUPGRADEIOTDIALOG = 10;

  private static final int LAYOUT_COMMVIEWADBANNER = 11;

  private static final int LAYOUT_COMMVIEWTABPAGER = 12;

  private static final int LAYOUT_DIALOGSELECTPHOTOEX = 13;

  private static final int LAYOUT_EMPTYFRAGMENT = 14;

  private static final int LAYOUT_LAYOUTVIEWLOADING = 15;

  private static final int LAYOUT_LAYOUTWEBVIEWJSTITLEBAR = 16;

  private static final int LAYOUT_SIMPLESELECTITEM = 17;

  private static final int LAYOUT_VIEWSERVICEERROR = 18;

  private static final int LAYOUT_VIEWTABFIXEDITEM = 19;

  private static final int LAYOUT_VIEWTABSORT = 20;

  /**
   * Keyed by R.layout ID with a local constant as the value; the capacity of 20 matches the twenty
   * puts below, and a layout left out here can never reach its switch case even if that case
   * exists.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Each put pairs one layout resource with the constant its switch case tests, so adding a
    // layout means a constant, a put here, a case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qrcode_scan, LAYOUT_ACTIVITYQRCODESCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view_load_file, LAYOUT_ACTIVITYWEBVIEWLOADFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_picker_view, LAYOUT_CALENDARPICKERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.com_edit_title_view, LAYOUT_COMEDITTITLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.com_image_title_view, LAYOUT_COMIMAGETITLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comm_feedback_enter_layout, LAYOUT_COMMFEEDBACKENTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comm_item_logistics, LAYOUT_COMMITEMLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comm_item_month, LAYOUT_COMMITEMMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comm_top_edit_view, LAYOUT_COMMTOPEDITVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comm_upgrade_iot_dialog, LAYOUT_COMMUPGRADEIOTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comm_view_ad_banner, LAYOUT_COMMVIEWADBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comm_view_tab_pager, LAYOUT_COMMVIEWTABPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_photo_ex, LAYOUT_DIALOGSELECTPHOTOEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_fragment, LAYOUT_EMPTYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_view_loading, LAYOUT_LAYOUTVIEWLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_webview_js_title_bar, LAYOUT_LAYOUTWEBVIEWJSTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_select_item, LAYOUT_SIMPLESELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_service_error, LAYOUT_VIEWSERVICEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tab_fixed_item, LAYOUT_VIEWTABFIXEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tab_sort, LAYOUT_VIEWTABSORT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layoutId from another module, get returns 0, the if below is skipped and the method
    // returns null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be ours, so views from other modules'
      // layouts are never required to carry a tag here.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding, so this throws
      // instead of returning null, which would look like an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYQRCODESCAN: {
          // The tag must be exactly the string stored for this layout in InnerLayoutIdLookup; any
          // other tag, even on the right layout ID, ends in the IllegalArgumentException below,
          // which includes the tag it received.
          if("layout/activity_qrcode_scan_0".equals(tag)) {
            return new ActivityQrcodeScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qrcode_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEWLOADFILE: {
          if("layout/activity_web_view_load_file_0".equals(tag)) {
            return new WebViewLoadFileActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view_load_file is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARPICKERVIEW: {
          if("layout/calendar_picker_view_0".equals(tag)) {
            return new CalendarPickerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_picker_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMEDITTITLEVIEW: {
          if("layout/com_edit_title_view_0".equals(tag)) {
            return new ComEditTitleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for com_edit_title_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMIMAGETITLEVIEW: {
          if("layout/com_image_title_view_0".equals(tag)) {
            return new ComImageTitleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for com_image_title_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMFEEDBACKENTERLAYOUT: {
          if("layout/comm_feedback_enter_layout_0".equals(tag)) {
            return new CommFeedbackEnterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comm_feedback_enter_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMITEMLOGISTICS: {
          if("layout/comm_item_logistics_0".equals(tag)) {
            return new CommItemLogisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comm_item_logistics is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMITEMMONTH: {
          if("layout/comm_item_month_0".equals(tag)) {
            return new CommItemMonthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comm_item_month is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMTOPEDITVIEW: {
          if("layout/comm_top_edit_view_0".equals(tag)) {
            return new CommTopEditViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comm_top_edit_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUPGRADEIOTDIALOG: {
          if("layout/comm_upgrade_iot_dialog_0".equals(tag)) {
            return new CommUpgradeIotDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comm_upgrade_iot_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMVIEWADBANNER: {
          if("layout/comm_view_ad_banner_0".equals(tag)) {
            return new CommViewAdBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comm_view_ad_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMVIEWTABPAGER: {
          if("layout/comm_view_tab_pager_0".equals(tag)) {
            return new CommViewTabPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comm_view_tab_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTPHOTOEX: {
          if("layout/dialog_select_photo_ex_0".equals(tag)) {
            return new DialogSelectPhotoExBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_photo_ex is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYFRAGMENT: {
          if("layout/empty_fragment_0".equals(tag)) {
            return new EmptyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIEWLOADING: {
          if("layout/layout_view_loading_0".equals(tag)) {
            return new LayoutViewLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWEBVIEWJSTITLEBAR: {
          if("layout/layout_webview_js_title_bar_0".equals(tag)) {
            // This binding's constructor takes a View array, so the lone root is wrapped in a
            // one-element array; the same layout can also arrive through the array overload below.
            return new LayoutWebviewJsTitleBarBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_webview_js_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLESELECTITEM: {
          if("layout/simple_select_item_0".equals(tag)) {
            return new SimpleSelectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_select_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSERVICEERROR: {
          if("layout/view_service_error_0".equals(tag)) {
            return new ViewServiceErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_service_error is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTABFIXEDITEM: {
          if("layout/view_tab_fixed_item_0".equals(tag)) {
            // Wrapped in a one-element array for the same reason as layout_webview_js_title_bar,
            // the only other layout that also has a case in the array overload.
            return new ViewTabFixedItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_tab_fixed_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTABSORT: {
          if("layout/view_tab_sort_0".equals(tag)) {
            return new ViewTabSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tab_sort is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the lookup gave 0, meaning the layout is not one of this module's twenty.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // failing on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are passed on to the
      // binding unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A known layout without a case here, such as empty_fragment, skips the switch and returns
      // null at the end instead of throwing.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTWEBVIEWJSTITLEBAR: {
          if("layout/layout_webview_js_title_bar_0".equals(tag)) {
            // The whole array is handed over, not just views[0], so the binding gets every root
            // view.
            return new LayoutWebviewJsTitleBarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_webview_js_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTABFIXEDITEM: {
          if("layout/view_tab_fixed_item_0".equals(tag)) {
            return new ViewTabFixedItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_tab_fixed_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, without touching the map.
    if (tag == null) {
      return 0;
    }
    // Using a HashMap here means this first access also loads InnerLayoutIdLookup and runs its
    // static block.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed null from a missing key is turned into 0 here, since unboxing it directly would
    // throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only IDs 0 to 4 are present; SparseArray.get returns null for any other key, and that null
    // is returned as is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below; a new mapper instance is built on
    // every call rather than cached.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmbase.DataBinderMapperImpl());
    result.add(new com.ralsadex.lib.DataBinderMapperImpl());
    result.add(new com.ralsadex.libbaseui.DataBinderMapperImpl());
    result.add(new com.ralsadex.multicard.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding variable names; as a nested class, it and its table load only when
   * convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // ID 0 maps to "_all", the name for all variables at once; IDs 1 to 4 map to the variable
      // names used by this module's layouts.
      sKeys.put(0, "_all");
      sKeys.put(1, "builder");
      sKeys.put(2, "buttonContent");
      sKeys.put(3, "handler");
      sKeys.put(4, "textContent");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keyed by tag string with the layout ID as the value; it covers the same twenty layouts as
     * INTERNAL_LAYOUT_ID_LOOKUP, so the two tables must be changed together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Each key is "layout/", then the layout name, then "_0", the same string the switch cases
      // in getDataBinder compare against the root view's tag.
      sKeys.put("layout/activity_qrcode_scan_0", com.ralsadex.bmcomm.R.layout.activity_qrcode_scan);
      sKeys.put("layout/activity_web_view_load_file_0", com.ralsadex.bmcomm.R.layout.activity_web_view_load_file);
      sKeys.put("layout/calendar_picker_view_0", com.ralsadex.bmcomm.R.layout.calendar_picker_view);
      sKeys.put("layout/com_edit_title_view_0", com.ralsadex.bmcomm.R.layout.com_edit_title_view);
      sKeys.put("layout/com_image_title_view_0", com.ralsadex.bmcomm.R.layout.com_image_title_view);
      sKeys.put("layout/comm_feedback_enter_layout_0", com.ralsadex.bmcomm.R.layout.comm_feedback_enter_layout);
      sKeys.put("layout/comm_item_logistics_0", com.ralsadex.bmcomm.R.layout.comm_item_logistics);
      sKeys.put("layout/comm_item_month_0", com.ralsadex.bmcomm.R.layout.comm_item_month);
      sKeys.put("layout/comm_top_edit_view_0", com.ralsadex.bmcomm.R.layout.comm_top_edit_view);
      sKeys.put("layout/comm_upgrade_iot_dialog_0", com.ralsadex.bmcomm.R.layout.comm_upgrade_iot_dialog);
      sKeys.put("layout/comm_view_ad_banner_0", com.ralsadex.bmcomm.R.layout.comm_view_ad_banner);
      sKeys.put("layout/comm_view_tab_pager_0", com.ralsadex.bmcomm.R.layout.comm_view_tab_pager);
      sKeys.put("layout/dialog_select_photo_ex_0", com.ralsadex.bmcomm.R.layout.dialog_select_photo_ex);
      sKeys.put("layout/empty_fragment_0", com.ralsadex.bmcomm.R.layout.empty_fragment);
      sKeys.put("layout/layout_view_loading_0", com.ralsadex.bmcomm.R.layout.layout_view_loading);
      sKeys.put("layout/layout_webview_js_title_bar_0", com.ralsadex.bmcomm.R.layout.layout_webview_js_title_bar);
      sKeys.put("layout/simple_select_item_0", com.ralsadex.bmcomm.R.layout.simple_select_item);
      sKeys.put("layout/view_service_error_0", com.ralsadex.bmcomm.R.layout.view_service_error);
      sKeys.put("layout/view_tab_fixed_item_0", com.ralsadex.bmcomm.R.layout.view_tab_fixed_item);
      sKeys.put("layout/view_tab_sort_0", com.ralsadex.bmcomm.R.layout.view_tab_sort);
    }
  }
}
