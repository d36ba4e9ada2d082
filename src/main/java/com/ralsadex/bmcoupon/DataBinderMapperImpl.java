/*
 * Turns an inflated view into the matching binding object for the 19 layouts of this package,
 * after checking that the view's tag names the same layout as the resource id passed with it. A
 * static lookup maps resource ids to internal numbers 1 to 19 for the switch in getDataBinder, and
 * LayoutIdMap maps tag strings back to resource ids for getLayoutId. BrNameMap turns numeric
 * property ids into their names. collectDependencies returns the mappers of 11 other packages for
 * the data binding library to consult alongside this one. All tables are filled once during class
 * initialization and only read afterwards.
 */
package com.ralsadex.bmcoupon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmcoupon.databinding.ActivityNewCouponBindingImpl;
import com.ralsadex.bmcoupon.databinding.AllCouponFragmentBindingImpl;
import com.ralsadex.bmcoupon.databinding.CouponActivityBindingImpl;
import com.ralsadex.bmcoupon.databinding.CouponCardViewBindingImpl;
import com.ralsadex.bmcoupon.databinding.CouponDetailLayoutBindingImpl;
import com.ralsadex.bmcoupon.databinding.CouponErrorLayoutBindingImpl;
import com.ralsadex.bmcoupon.databinding.CouponExchangeActivityBindingImpl;
import com.ralsadex.bmcoupon.databinding.CouponFragmentBindingImpl;
import com.ralsadex.bmcoupon.databinding.CouponMovieActivityBindingImpl;
import com.ralsadex.bmcoupon.databinding.CouponMovieResultActivityBindingImpl;
import com.ralsadex.bmcoupon.databinding.CouponShareActivityBindingImpl;
import com.ralsadex.bmcoupon.databinding.FragmentMainCouponBindingImpl;
import com.ralsadex.bmcoupon.databinding.FragmentWarrantyListBindingImpl;
import com.ralsadex.bmcoupon.databinding.ItemCouponBindingImpl;
import com.ralsadex.bmcoupon.databinding.ItemCouponCardBindingImpl;
import com.ralsadex.bmcoupon.databinding.ItemWarrantyListBindingImpl;
import com.ralsadex.bmcoupon.databinding.LayoutCouponDialogBindingImpl;
import com.ralsadex.bmcoupon.databinding.LayoutCouponTitleBindingImpl;
import com.ralsadex.bmcoupon.databinding.ProdetailOptionCouponItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each method returns null or 0 when it does not recognize a layout id, tag or property id. It
 * throws only when a recognized layout's view carries a missing or mismatched tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a key it lacks, so 0 must
   * stay free to mean an unknown layout. The numbers follow the alphabetical order of the layout
   * names.
   */
  private static final int LAYOUT_ACTIVITYNEWCOUPON = 1;
  
  private static final int LAYOUT_ALLCOUPONFRAGMENT = 2;
  
  private static final int LAYOUT_COUPONACTIVITY = 3;
  
  private static final int LAYOUT_COUPONCARDVIEW = 4;
  
  private static final int LAYOUT_COUPONDETAILLAYOUT = 5;
  
  private static final int LAYOUT_COUPONERRORLAYOUT = 6;
  
  private static final int LAYOUT_COUPONEXCHANGEACTIVITY = 7;
  
  private static final int LAYOUT_COUPONFRAGMENT = 8;
  
  private static final int LAYOUT_COUPONMOVIEACTIVITY = 9;
  
  private static final int LAYOUT_COUPONMOVIERESULTACTIVITY = 10;
  
  private static final int LAYOUT_COUPONSHAREACTIVITY = 11;
  
  private static final int LAYOUT_FRAGMENTMAINCOUPON = 12;
  
  private static final int LAYOUT_FRAGMENTWARRANTYLIST = 13;
  
  private static final int LAYOUT_ITEMCOUPON = 14;
  
  private static final int LAYOUT_ITEMCOUPONCARD = 15;
  
  private static final int LAYOUT_ITEMWARRANTYLIST = 16;
  
  private static final int LAYOUT_LAYOUTCOUPONDIALOG = 17;
  
  private static final int LAYOUT_LAYOUTCOUPONTITLE = 18;
  
  /**
   * The highest internal number equals the count of layouts, which is why both tables are sized
   * 19.
   */
  private static final int LAYOUT_PRODETAILOPTIONCOUPONITEM = 19;
  
  /**
   * Keyed by R.layout resource id, with the internal number as the value. The initial capacity of
   * 19 holds every entry without the arrays growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);
  
  static {
    // Each value here must equal the case label that builds the matching binding below. The
    // matching string in LayoutIdMap must also equal the tag tested in that case. A mismatch makes
    // a correctly tagged view throw IllegalArgumentException or build the wrong binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_coupon, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_coupon_fragment, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_activity, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_card_view, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_detail_layout, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_error_layout, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_exchange_activity, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_fragment, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_movie_activity, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_movie_result_activity, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_share_activity, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_coupon, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_warranty_list, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_card, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_warranty_list, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_coupon_dialog, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_coupon_title, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prodetail_option_coupon_item, 19);
  }
  
  /**
   * Works in two steps. First the resource id is translated to an internal number. Then the view's
   * tag must be exactly layout/ plus the layout name plus _0 before the binding class is
   * constructed on that view. For example, R.layout.item_coupon becomes 14: a view tagged
   * layout/item_coupon_0 yields an ItemCouponBindingImpl, and any other tag throws.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The parameter is overwritten, so from here on layoutId holds the internal number 1 to 19, or
    // 0 for a layout this mapper does not own. The resource id is no longer available after this
    // line.
    layoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (layoutId > 0) {
      StringBuilder stringBuilder;
      Object object = view.getTag();
      // The tag is read only after the layout is known, so views of unknown layouts return null
      // even when untagged. For a known layout, a missing tag is reported as this RuntimeException
      // rather than as a mismatch.
      if (object == null)
        throw new RuntimeException("view must have a tag");
      // Cases run from 19 down to 2, and each one either returns or throws. Only case 1 breaks
      // out, and its tag check sits after the switch.
      switch (layoutId) {
        // Reached only for an internal number outside 1 to 19, which the lookup table never holds,
        // so this branch does not run for any value the table can return.
        default:
          return null;
        case 19:
          // equals is called on the string literal, so a tag that is not a String simply fails the
          // test and reaches the exception instead of causing a ClassCastException.
          if ("layout/prodetail_option_coupon_item_0".equals(object))
            return new ProdetailOptionCouponItemBindingImpl(component, view); 
          // The message names the expected layout and appends the received tag through its
          // toString, so the error shows both what was expected and what was found.
          stringBuilder = new StringBuilder();
          stringBuilder.append("The tag for prodetail_option_coupon_item is invalid. Received: ");
          stringBuilder.append(object);
          throw new IllegalArgumentException(stringBuilder.toString());
        case 18:
          if ("layout/layout_coupon_title_0".equals(object))
            return new LayoutCouponTitleBindingImpl(component, view); 
          stringBuilder = new StringBuilder();
          stringBuilder.append("The tag for layout_coupon_title is invalid. Received: ");
          stringBuilder.append(object);
          throw new IllegalArgumentException(stringBuilder.toString());
        case 17:
          if ("layout/layout_coupon_dialog_0".equals(object))
            return new LayoutCouponDialogBindingImpl(component, view); 
          stringBuilder = new StringBuilder();
          stringBuilder.append("The tag for layout_coupon_dialog is invalid. Received: ");
          stringBuilder.append(object);
          throw new IllegalArgumentException(stringBuilder.toString());
        case 16:
          if ("layout/item_warranty_list_0".equals(object))
            return new ItemWarrantyListBindingImpl(component, view); 
          stringBuilder = new StringBuilder();
          stringBuilder.append("The tag for item_warranty_list is invalid. Received: ");
          stringBuilder.append(object);
          throw new IllegalArgumentException(stringBuilder.toString());
        case 15:
          if ("layout/item_coupon_card_0".equals(object))
            return new ItemCouponCardBindingImpl(component, view); 
          stringBuilder = new StringBuilder();
          stringBuilder.append("The tag for item_coupon_card is invalid. Received: ");
          stringBuilder.append(object);
          throw new IllegalArgumentException(stringBuilder.toString());
        case 14:
          if ("layout/item_coupon_0".equals(object))
            return new ItemCouponBindingImpl(component, view); 
          stringBuilder = new StringBuilder();
          stringBuilder.append("The tag for item_coupon is invalid. Received: ");
          stringBuilder.append(object);
          throw new IllegalArgumentException(stringBuilder.toString());
        case 13:
          if ("layout/fragment_warranty_list_0".equals(object))
            return new FragmentWarrantyListBindingImpl(component, view); 
          stringBuilder = new StringBuilder();
          stringBuilder.append("The tag for fragment_warranty_list is invalid. Received: ");
          stringBuilder.append(object);
          throw new IllegalArgumentException(stringBuilder.toString());
        // Same pattern as every case: exact tag match builds the binding on the given view,
        // anything else throws with the layout name in the message.
        case 12:
          if ("layout/fragment_main_coupon_0".equals(object))
            return new FragmentMainCouponBindingImpl(component, view); 
          stringBuilder = new StringBuilder();
          stringBuilder.append("The tag for fragment_main_coupon is invalid. Received: ");
          stringBuilder.append(object);
          throw new IllegalArgumentException(stringBuilder.toString());
        case 11:
          if ("layout/coupon_share_activity_0".equals(object))
            return new CouponShareActivityBindingImpl(component, view); 
          stringBuilder = new StringBuilder();
          stringBuilder.append("The tag for coupon_share_activity is invalid. Received: ");
          stringBuilder.append(object);
          throw new IllegalArgumentException(stringBuilder.toString());
        case 10:
          if ("layout/coupon_movie_result_activity_0".equals(object))
            return new CouponMovieResultActivityBindingImpl(component, view); 
          stringBuilder = new StringBuilder();
          stringBuilder.append("The tag for coupon_movie_result_activity is invalid. Received: ");
          stringBuilder.append(object);
          throw new IllegalArgumentException(stringBuilder.toString());
        case 9:
          if ("layout/coupon_movie_activity_0".equals(object))
            return new CouponMovieActivityBindingImpl(component, view); 
          stringBuilder = new StringBuilder();
          stringBuilder.append("The tag for coupon_movie_activity is invalid. Received: ");
          stringBuilder.append(object);
          throw new IllegalArgumentException(stringBuilder.toString());
        case 8:
          if ("layout/coupon_fragment_0".equals(object))
            return new CouponFragmentBindingImpl(component, view); 
          stringBuilder = new StringBuilder();
          stringBuilder.append("The tag for coupon_fragment is invalid. Received: ");
          stringBuilder.append(object);
          throw new IllegalArgumentException(stringBuilder.toString());
        case 7:
          if ("layout/coupon_exchange_activity_0".equals(object))
            return new CouponExchangeActivityBindingImpl(component, view); 
          stringBuilder = new StringBuilder();
          stringBuilder.append("The tag for coupon_exchange_activity is invalid. Received: ");
          stringBuilder.append(object);
          throw new IllegalArgumentException(stringBuilder.toString());
        case 6:
          if ("layout/coupon_error_layout_0".equals(object))
            return new CouponErrorLayoutBindingImpl(component, view); 
          stringBuilder = new StringBuilder();
          stringBuilder.append("The tag for coupon_error_layout is invalid. Received: ");
          stringBuilder.append(object);
          throw new IllegalArgumentException(stringBuilder.toString());
        case 5:
          if ("layout/coupon_detail_layout_0".equals(object))
            return new CouponDetailLayoutBindingImpl(component, view); 
          stringBuilder = new StringBuilder();
          stringBuilder.append("The tag for coupon_detail_layout is invalid. Received: ");
          stringBuilder.append(object);
          throw new IllegalArgumentException(stringBuilder.toString());
        case 4:
          if ("layout/coupon_card_view_0".equals(object))
            return new CouponCardViewBindingImpl(component, view); 
          stringBuilder = new StringBuilder();
          stringBuilder.append("The tag for coupon_card_view is invalid. Received: ");
          stringBuilder.append(object);
          throw new IllegalArgumentException(stringBuilder.toString());
        case 3:
          if ("layout/coupon_activity_0".equals(object))
            return new CouponActivityBindingImpl(component, view); 
          stringBuilder = new StringBuilder();
          stringBuilder.append("The tag for coupon_activity is invalid. Received: ");
          stringBuilder.append(object);
          throw new IllegalArgumentException(stringBuilder.toString());
        case 2:
          if ("layout/all_coupon_fragment_0".equals(object))
            return new AllCouponFragmentBindingImpl(component, view); 
          stringBuilder = new StringBuilder();
          stringBuilder.append("The tag for all_coupon_fragment is invalid. Received: ");
          stringBuilder.append(object);
          throw new IllegalArgumentException(stringBuilder.toString());
        // Case 1, activity_new_coupon, only leaves the switch. Its tag test follows the switch and
        // behaves like the other cases.
        case 1:
          break;
      }  
      // Reached only when the internal number is 1, because every other case returns or throws
      // inside the switch.
      if ("layout/activity_new_coupon_0".equals(object))
        return new ActivityNewCouponBindingImpl(component, view); 
      StringBuilder stringBuilder1 = new StringBuilder();
      stringBuilder1.append("The tag for activity_new_coupon is invalid. Received: ");
      stringBuilder1.append(object);
      throw new IllegalArgumentException(stringBuilder1.toString());
    } 
    // Returned when the resource id is absent from the lookup table, signalling that this mapper
    // has no binding for the layout.
    return null;
  }
  
  /**
   * Covers bindings built from several root views. Every path that does not throw returns null, so
   * no binding of this package is built from a view array.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views != null) {
      // The length check comes before views[0] is read, so an empty array returns null instead of
      // throwing ArrayIndexOutOfBoundsException.
      if (views.length == 0)
        return null; 
      // A result of 0 or less means the resource id is not one of the 19 layouts here, since the
      // lookup returns 0 for any id it lacks.
      if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0)
        return null; 
      // Only the first view's tag is checked, and only for null. A known layout with an untagged
      // first view throws, the same as in the single-view method.
      if (views[0].getTag() == null)
        throw new RuntimeException("view must have a tag"); 
      return null;
    } 
    return null;
  }
  
  /**
   * Reads BrNameMap, which covers ids 0 to 31. Any other id returns null because SparseArray.get
   * yields null for an absent key; for example, 16 gives money and 32 gives null.
   */
  public String convertBrIdToString(int brId) {
    return BrNameMap.brNames.get(brId);
  }
  
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list holding 11 new mapper instances. The capacity of 11 matches the
    // number added, so the list never grows.
    ArrayList<DataBinderMapper> arrayList = new ArrayList<DataBinderMapper>(11);
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    arrayList.add(new com.obbebex.DataBinderMapperImpl());
    arrayList.add(new com.chad.library.DataBinderMapperImpl());
    arrayList.add(new com.ralsadex.bmbase.DataBinderMapperImpl());
    arrayList.add(new com.ralsadex.bmcardpager.DataBinderMapperImpl());
    arrayList.add(new com.ralsadex.bmcomm.DataBinderMapperImpl());
    arrayList.add(new com.ralsadex.bmdialog.DataBinderMapperImpl());
    arrayList.add(new com.ralsadex.bmgift.DataBinderMapperImpl());
    arrayList.add(new com.ralsadex.bmintegralorder.DataBinderMapperImpl());
    arrayList.add(new com.ralsadex.libbaseui.DataBinderMapperImpl());
    arrayList.add(new com.ralsadex.multicard.DataBinderMapperImpl());
    return arrayList;
  }
  
  /**
   * Inverse of the tag check in getDataBinder. A tag such as layout/coupon_fragment_0 yields
   * R.layout.coupon_fragment, which the lookup table then turns into internal number 8.
   */
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, which Android never uses as a resource id, so 0
    // signals no match.
    if (tag == null)
      return 0; 
    Integer integer = LayoutIdMap.layoutIds.get(tag);
    // Unboxing happens only after the null check, so an absent key gives 0 rather than a
    // NullPointerException.
    return (integer == null) ? 0 : integer.intValue();
  }
  
  /**
   * Java initializes a nested class only on first access to one of its static fields. The name
   * table is therefore built the first time convertBrIdToString runs, not when the outer mapper
   * loads.
   */
  private static class BrNameMap {
    /**
     * Capacity 32 matches the 32 entries put below, keys 0 through 31.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(32);
    
    static {
      // Keys are dense from 0 in alphabetical order of the names, and a lookup reads the name
      // stored at that key; for example, 10 gives handler and 31 gives usedTime.
      brNames.put(0, "_all");
      brNames.put(1, "address");
      brNames.put(2, "bean");
      brNames.put(3, "builder");
      brNames.put(4, "buttonContent");
      brNames.put(5, "buttonText");
      brNames.put(6, "condition");
      brNames.put(7, "couponDrawable");
      brNames.put(8, "couponViewModel");
      brNames.put(9, "entity");
      brNames.put(10, "handler");
      brNames.put(11, "handlers");
      brNames.put(12, "index");
      brNames.put(13, "isRemainBlank");
      brNames.put(14, "limit");
      brNames.put(15, "method");
      brNames.put(16, "money");
      brNames.put(17, "moneyDesc");
      brNames.put(18, "moneyDigit");
      brNames.put(19, "moneyString");
      brNames.put(20, "moneyText");
      brNames.put(21, "phone");
      brNames.put(22, "range");
      brNames.put(23, "result");
      brNames.put(24, "showSubTitle");
      brNames.put(25, "status");
      brNames.put(26, "subtitle");
      brNames.put(27, "subtitleColor");
      brNames.put(28, "textContent");
      brNames.put(29, "title");
      brNames.put(30, "usableTime");
      brNames.put(31, "usedTime");
    }
  }
  
  /**
   * Also initialized on first access, so the map is built by the first getLayoutId call.
   */
  private static class LayoutIdMap {
    /**
     * With capacity 19 and the default load factor of 0.75, the HashMap starts with 32 buckets and
     * a resize threshold of 24, so the 19 entries fit without rehashing.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(19);
    
    static {
      // Keys are the exact tag strings tested in getDataBinder, and values are the matching
      // resource ids. Keys must stay unique, because a second put with the same key replaces the
      // earlier value.
      layoutIds.put("layout/activity_new_coupon_0", Integer.valueOf(R.layout.activity_new_coupon));
      layoutIds.put("layout/all_coupon_fragment_0", Integer.valueOf(R.layout.all_coupon_fragment));
      layoutIds.put("layout/coupon_activity_0", Integer.valueOf(R.layout.coupon_activity));
      layoutIds.put("layout/coupon_card_view_0", Integer.valueOf(R.layout.coupon_card_view));
      layoutIds.put("layout/coupon_detail_layout_0", Integer.valueOf(R.layout.coupon_detail_layout));
      layoutIds.put("layout/coupon_error_layout_0", Integer.valueOf(R.layout.coupon_error_layout));
      layoutIds.put("layout/coupon_exchange_activity_0", Integer.valueOf(R.layout.coupon_exchange_activity));
      layoutIds.put("layout/coupon_fragment_0", Integer.valueOf(R.layout.coupon_fragment));
      layoutIds.put("layout/coupon_movie_activity_0", Integer.valueOf(R.layout.coupon_movie_activity));
      layoutIds.put("layout/coupon_movie_result_activity_0", Integer.valueOf(R.layout.coupon_movie_result_activity));
      layoutIds.put("layout/coupon_share_activity_0", Integer.valueOf(R.layout.coupon_share_activity));
      layoutIds.put("layout/fragment_main_coupon_0", Integer.valueOf(R.layout.fragment_main_coupon));
      layoutIds.put("layout/fragment_warranty_list_0", Integer.valueOf(R.layout.fragment_warranty_list));
      layoutIds.put("layout/item_coupon_0", Integer.valueOf(R.layout.item_coupon));
      layoutIds.put("layout/item_coupon_card_0", Integer.valueOf(R.layout.item_coupon_card));
      layoutIds.put("layout/item_warranty_list_0", Integer.valueOf(R.layout.item_warranty_list));
      layoutIds.put("layout/layout_coupon_dialog_0", Integer.valueOf(R.layout.layout_coupon_dialog));
      layoutIds.put("layout/layout_coupon_title_0", Integer.valueOf(R.layout.layout_coupon_title));
      layoutIds.put("layout/prodetail_option_coupon_item_0", Integer.valueOf(R.layout.prodetail_option_coupon_item));
    }
  }
}
