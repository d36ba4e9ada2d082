/*
 * Turns a layout resource id plus the root view of an inflated layout into the matching generated
 * binding object for this module's 24 layouts. getDataBinder first maps the resource id to a small
 * local index through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag string to pick
 * the concrete binding class, throwing if the tag is missing or does not match. getLayoutId
 * performs the reverse step from a tag string to a resource id, and convertBrIdToString maps
 * binding ids to variable names through its own small table. collectDependencies lists the mappers
 * of the libraries this module builds on, so layouts this class does not know are left to them.
 */
package com.ralsadex.bmnearstores;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmnearstores.databinding.ActivityCalbeMexBindingImpl;
import com.ralsadex.bmnearstores.databinding.ActivitySearchCityBindingImpl;
import com.ralsadex.bmnearstores.databinding.ActivitySearchStoresBindingImpl;
import com.ralsadex.bmnearstores.databinding.ActivityStoresDetailBindingImpl;
import com.ralsadex.bmnearstores.databinding.DialogChoseNavigationBindingImpl;
import com.ralsadex.bmnearstores.databinding.DialogStoreDetailBindingImpl;
import com.ralsadex.bmnearstores.databinding.DialogStoreDetailBindingV28Impl;
import com.ralsadex.bmnearstores.databinding.FragmentChangeCityBindingImpl;
import com.ralsadex.bmnearstores.databinding.FragmentCityResultBindingImpl;
import com.ralsadex.bmnearstores.databinding.FragmentSearchStoresBindingImpl;
import com.ralsadex.bmnearstores.databinding.IncludeAdBannerBindingImpl;
import com.ralsadex.bmnearstores.databinding.IncludeAreaTypeBindingImpl;
import com.ralsadex.bmnearstores.databinding.IncludeAreaTypeViewBindingImpl;
import com.ralsadex.bmnearstores.databinding.IncludeBottomSheetBindingImpl;
import com.ralsadex.bmnearstores.databinding.IncludeNearSearchBindingImpl;
import com.ralsadex.bmnearstores.databinding.ItemAreaTypeBindingImpl;
import com.ralsadex.bmnearstores.databinding.ItemCityHistoryBindingImpl;
import com.ralsadex.bmnearstores.databinding.ItemCityHotBindingImpl;
import com.ralsadex.bmnearstores.databinding.ItemCityItemBindingImpl;
import com.ralsadex.bmnearstores.databinding.ItemCityLetterBindingImpl;
import com.ralsadex.bmnearstores.databinding.ItemLetterIndicatorBindingImpl;
import com.ralsadex.bmnearstores.databinding.ItemSearchStoresBindingImpl;
import com.ralsadex.bmnearstores.databinding.ItemStoresBindingImpl;
import com.ralsadex.bmnearstores.databinding.LayoutFirstLetterBindingImpl;
import com.ralsadex.bmnearstores.databinding.LayoutNearStoreTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper, so the library, not app code, calls these
 * overrides during layout inflation.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYNEARSTORES = 1;

  private static final int LAYOUT_ACTIVITYSEARCHCITY = 2;

  private static final int LAYOUT_ACTIVITYSEARCHSTORES = 3;

  private static final int LAYOUT_ACTIVITYSTORESDETAIL = 4;

  private static final int LAYOUT_DIALOGCHOSENAVIGATION = 5;

  private static final int LAYOUT_DIALOGSTOREDETAIL = 6;

  private static final int LAYOUT_FRAGMENTCHANGECITY = 7;

  private static final int LAYOUT_FRAGMENTCITYRESULT = 8;

  private static final int LAYOUT_FRAGMENTSEARCHSTORES = 9;

  private static final int LAYOUT_INCLUDEADBANNER = 10;

  private static final int LAYOUT_INCLUDEAREATYPE = 11;

  private static final int LAYOUT_INCLUDEAREATYPEVIEW = 12;

  private static final int LAYOUT_INCLUDEBOTTOMSHEET = 13;

  private static final int LAYOUT_INCLUDENEARSEARCH = 14;

  private static final int LAYOUT_ITEMAREATYPE = 15;

  private static final int LAYOUT_ITEMCITYHISTORY = 16;

  private static final int LAYOUT_ITEMCITYHOT = 17;

  private static final int LAYOUT_ITEMCITYITEM = 18;

  private static final int LAYOUT_ITEMCITYLETTER = 19;

  private static final int LAYOUT_ITEMLETTERINDICATOR = 20;

  private static final int LAYOUT_ITEMSEARCHSTORES = 21;

  private static final int LAYOUT_ITEMSTORES = 22;

  private static final int LAYOUT_LAYOUTFIRSTLETTER = 23;

  /**
   * The indexes run without gaps from 1 to 24, one per layout in the static block below.
   */
  private static final int LAYOUT_LAYOUTNEARSTORETITLE = 24;

  /**
   * The initial capacity of 24 equals the number of layouts put into it, so the array does not
   * grow while the class is being initialized.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Keys are the R.layout resource ids and values are the local indexes above; the switch in
    // getDataBinder is written against these indexes, not against the resource ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_near_stores, LAYOUT_ACTIVITYNEARSTORES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_city, LAYOUT_ACTIVITYSEARCHCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_stores, LAYOUT_ACTIVITYSEARCHSTORES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stores_detail, LAYOUT_ACTIVITYSTORESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chose_navigation, LAYOUT_DIALOGCHOSENAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_store_detail, LAYOUT_DIALOGSTOREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_city, LAYOUT_FRAGMENTCHANGECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_city_result, LAYOUT_FRAGMENTCITYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_stores, LAYOUT_FRAGMENTSEARCHSTORES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_ad_banner, LAYOUT_INCLUDEADBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_area_type, LAYOUT_INCLUDEAREATYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_area_type_view, LAYOUT_INCLUDEAREATYPEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_bottom_sheet, LAYOUT_INCLUDEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_near_search, LAYOUT_INCLUDENEARSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_area_type, LAYOUT_ITEMAREATYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city_history, LAYOUT_ITEMCITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city_hot, LAYOUT_ITEMCITYHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city_item, LAYOUT_ITEMCITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city_letter, LAYOUT_ITEMCITYLETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_letter_indicator, LAYOUT_ITEMLETTERINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_stores, LAYOUT_ITEMSEARCHSTORES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stores, LAYOUT_ITEMSTORES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_first_letter, LAYOUT_LAYOUTFIRSTLETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_near_store_title, LAYOUT_LAYOUTNEARSTORETITLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that belongs to another module is absent here, so get returns 0 and the method
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag records which layout file, and which resource folder variant, the view was
      // inflated from; a view with no tag cannot be matched, so the method fails instead of
      // guessing.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYNEARSTORES: {
          // Calling equals on the literal means a tag of any other type, or a string with another
          // name, simply fails the check and reaches the throw below instead of causing a cast
          // error.
          if ("layout/activity_near_stores_0".equals(tag)) {
            // The binding class for activity_near_stores is ActivityCalbeMexBindingImpl, so
            // searching by layout name will not lead to this class.
            return new ActivityCalbeMexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_near_stores is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHCITY: {
          if ("layout/activity_search_city_0".equals(tag)) {
            return new ActivitySearchCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHSTORES: {
          if ("layout/activity_search_stores_0".equals(tag)) {
            return new ActivitySearchStoresBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_stores is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTORESDETAIL: {
          if ("layout/activity_stores_detail_0".equals(tag)) {
            return new ActivityStoresDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stores_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHOSENAVIGATION: {
          if ("layout/dialog_chose_navigation_0".equals(tag)) {
            return new DialogChoseNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chose_navigation is invalid. Received: " + tag);
        }
        // dialog_store_detail exists in two resource folders, and the tag tells them apart:
        // "layout/dialog_store_detail_0" builds DialogStoreDetailBindingImpl, while
        // "layout-v28/dialog_store_detail_0" builds DialogStoreDetailBindingV28Impl.
        case  LAYOUT_DIALOGSTOREDETAIL: {
          if ("layout/dialog_store_detail_0".equals(tag)) {
            return new DialogStoreDetailBindingImpl(component, view);
          }
          // Android loads the layout-v28 folder on API level 28 and above, so on those devices the
          // inflated view carries this tag and gets the V28 class.
          if ("layout-v28/dialog_store_detail_0".equals(tag)) {
            return new DialogStoreDetailBindingV28Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_store_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGECITY: {
          if ("layout/fragment_change_city_0".equals(tag)) {
            return new FragmentChangeCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_city is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCITYRESULT: {
          if ("layout/fragment_city_result_0".equals(tag)) {
            return new FragmentCityResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_city_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHSTORES: {
          if ("layout/fragment_search_stores_0".equals(tag)) {
            return new FragmentSearchStoresBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_stores is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEADBANNER: {
          if ("layout/include_ad_banner_0".equals(tag)) {
            return new IncludeAdBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_ad_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEAREATYPE: {
          if ("layout/include_area_type_0".equals(tag)) {
            return new IncludeAreaTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_area_type is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEAREATYPEVIEW: {
          if ("layout/include_area_type_view_0".equals(tag)) {
            return new IncludeAreaTypeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_area_type_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEBOTTOMSHEET: {
          if ("layout/include_bottom_sheet_0".equals(tag)) {
            return new IncludeBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDENEARSEARCH: {
          if ("layout/include_near_search_0".equals(tag)) {
            return new IncludeNearSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_near_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAREATYPE: {
          if ("layout/item_area_type_0".equals(tag)) {
            return new ItemAreaTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_area_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCITYHISTORY: {
          if ("layout/item_city_history_0".equals(tag)) {
            return new ItemCityHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCITYHOT: {
          if ("layout/item_city_hot_0".equals(tag)) {
            return new ItemCityHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCITYITEM: {
          if ("layout/item_city_item_0".equals(tag)) {
            return new ItemCityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCITYLETTER: {
          if ("layout/item_city_letter_0".equals(tag)) {
            return new ItemCityLetterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city_letter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLETTERINDICATOR: {
          if ("layout/item_letter_indicator_0".equals(tag)) {
            return new ItemLetterIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_letter_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHSTORES: {
          if ("layout/item_search_stores_0".equals(tag)) {
            return new ItemSearchStoresBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_stores is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORES: {
          if ("layout/item_stores_0".equals(tag)) {
            return new ItemStoresBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stores is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFIRSTLETTER: {
          if ("layout/layout_first_letter_0".equals(tag)) {
            return new LayoutFirstLetterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_first_letter is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNEARSTORETITLE: {
          if ("layout/layout_near_store_title_0".equals(tag)) {
            return new LayoutNearStoreTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_near_store_title is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is not listed in the lookup table; a null result means this
    // mapper does not claim the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index or null
    // error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The lookup yields a boxed Integer that is null for unknown tags, so the null test has to
    // come before unboxing to an int.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 11 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    // This entry is the data binding library's own base adapters mapper; the other ten entries
    // come from the module's library dependencies.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obbebex.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.example.liblocation.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmbase.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmcardpager.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmcomm.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmdb.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmdialog.DataBinderMapperImpl());
    result.add(new com.ralsadex.libbaseui.DataBinderMapperImpl());
    result.add(new com.ralsadex.multicard.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: under Java class initialization rules its static block runs only when
   * sKeys is first read, so the table is built only if convertBrIdToString is actually called.
   */
  private static class InnerBrLookup {
    /**
     * Eight entries, ids 0 to 7, which matches the initial capacity given here.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "bean");
      sKeys.put(3, "builder");
      sKeys.put(4, "buttonContent");
      sKeys.put(5, "handler");
      sKeys.put(6, "showEngineer");
      sKeys.put(7, "textContent");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds 25 tag strings: one tag for each of the 24 layouts, plus the second tag for the
     * layout-v28 variant of dialog_store_detail.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      sKeys.put("layout/activity_near_stores_0", R.layout.activity_near_stores);
      sKeys.put("layout/activity_search_city_0", R.layout.activity_search_city);
      sKeys.put("layout/activity_search_stores_0", R.layout.activity_search_stores);
      sKeys.put("layout/activity_stores_detail_0", R.layout.activity_stores_detail);
      sKeys.put("layout/dialog_chose_navigation_0", R.layout.dialog_chose_navigation);
      sKeys.put("layout/dialog_store_detail_0", R.layout.dialog_store_detail);
      // Both dialog_store_detail tags map to the same resource id, so getLayoutId returns
      // R.layout.dialog_store_detail for either tag and cannot be used to tell the two variants
      // apart.
      sKeys.put("layout-v28/dialog_store_detail_0", R.layout.dialog_store_detail);
      sKeys.put("layout/fragment_change_city_0", R.layout.fragment_change_city);
      sKeys.put("layout/fragment_city_result_0", R.layout.fragment_city_result);
      sKeys.put("layout/fragment_search_stores_0", R.layout.fragment_search_stores);
      sKeys.put("layout/include_ad_banner_0", R.layout.include_ad_banner);
      sKeys.put("layout/include_area_type_0", R.layout.include_area_type);
      sKeys.put("layout/include_area_type_view_0", R.layout.include_area_type_view);
      sKeys.put("layout/include_bottom_sheet_0", R.layout.include_bottom_sheet);
      sKeys.put("layout/include_near_search_0", R.layout.include_near_search);
      sKeys.put("layout/item_area_type_0", R.layout.item_area_type);
      sKeys.put("layout/item_city_history_0", R.layout.item_city_history);
      sKeys.put("layout/item_city_hot_0", R.layout.item_city_hot);
      sKeys.put("layout/item_city_item_0", R.layout.item_city_item);
      sKeys.put("layout/item_city_letter_0", R.layout.item_city_letter);
      sKeys.put("layout/item_letter_indicator_0", R.layout.item_letter_indicator);
      sKeys.put("layout/item_search_stores_0", R.layout.item_search_stores);
      sKeys.put("layout/item_stores_0", R.layout.item_stores);
      sKeys.put("layout/layout_first_letter_0", R.layout.layout_first_letter);
      sKeys.put("layout/layout_near_store_title_0", R.layout.layout_near_store_title);
    }
  }
}
