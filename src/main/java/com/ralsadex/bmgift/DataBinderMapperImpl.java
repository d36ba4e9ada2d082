/*
 * Resolves layout resource ids and root view tags to the generated binding classes for five dialog
 * layouts, and maps tags and local property ids back to names. getDataBinder turns an R.layout id
 * into a local code through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag before it
 * builds the binding. getLayoutId goes the other way, from tag to R.layout id. The two nested
 * lookup classes hold static tables that are filled the first time each one is touched, and
 * collectDependencies lists the mappers of other modules so they can resolve layouts not listed
 * here.
 */
package com.ralsadex.bmgift;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmgift.databinding.DialogCouponExchangeActivityBindingImpl;
import com.ralsadex.bmgift.databinding.DialogGiftCouponBindingImpl;
import com.ralsadex.bmgift.databinding.DialogGiftHolderBindingImpl;
import com.ralsadex.bmgift.databinding.DialogGiftImageBindingImpl;
import com.ralsadex.bmgift.databinding.DialogGiftPointBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so a result of
   * 0 always means the layout is not one of these five.
   */
  private static final int LAYOUT_DIALOGCOUPONEXCHANGEACTIVITY = 1;

  private static final int LAYOUT_DIALOGGIFTCOUPON = 2;

  private static final int LAYOUT_DIALOGGIFTHOLDER = 3;

  private static final int LAYOUT_DIALOGGIFTIMAGE = 4;

  private static final int LAYOUT_DIALOGGIFTPOINT = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_coupon_exchange_activity, LAYOUT_DIALOGCOUPONEXCHANGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_coupon, LAYOUT_DIALOGGIFTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_holder, LAYOUT_DIALOGGIFTHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_image, LAYOUT_DIALOGGIFTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_point, LAYOUT_DIALOGGIFTPOINT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout from another module maps to 0, skips this block and ends in null, which leaves that
    // layout for another mapper to resolve.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For one of these five layouts, a root view without a tag is an error rather than a null
      // result, so a mismatched view fails at once.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCOUPONEXCHANGEACTIVITY: {
          // Only this exact tag ending in _0 is accepted. Any other string, even
          // layout/dialog_coupon_exchange_activity_1, throws IllegalArgumentException.
          if ("layout/dialog_coupon_exchange_activity_0".equals(tag)) {
            return new DialogCouponExchangeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_coupon_exchange_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGIFTCOUPON: {
          if ("layout/dialog_gift_coupon_0".equals(tag)) {
            return new DialogGiftCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gift_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGIFTHOLDER: {
          if ("layout/dialog_gift_holder_0".equals(tag)) {
            return new DialogGiftHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gift_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGIFTIMAGE: {
          if ("layout/dialog_gift_image_0".equals(tag)) {
            return new DialogGiftImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gift_image is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGIFTPOINT: {
          if ("layout/dialog_gift_point_0".equals(tag)) {
            return new DialogGiftPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gift_point is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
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
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This reads the local table, whose numbers differ from BR: here 5 gives "money", while
    // BR.money is 69. Ids outside 0 to 10 give null, because SparseArray.get returns null for a
    // missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 6 matches the six mappers added below, and the list keeps the order
    // in which they are written.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obbebex.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmbase.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmcomm.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmdialog.DataBinderMapperImpl());
    result.add(new com.ralsadex.libbaseui.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table sits in a nested holder so that it is built on the first name lookup, not when the
   * mapper class itself loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "builder");
      sKeys.put(3, "buttonContent");
      sKeys.put(4, "handler");
      sKeys.put(5, "money");
      sKeys.put(6, "moneyDesc");
      sKeys.put(7, "moneyText");
      sKeys.put(8, "range");
      sKeys.put(9, "showSubTitle");
      sKeys.put(10, "textContent");
    }
  }

  /**
   * The keys are the same exact tag strings that getDataBinder compares against, so a tag change
   * has to be made in both places.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/dialog_coupon_exchange_activity_0", com.ralsadex.bmgift.R.layout.dialog_coupon_exchange_activity);
      sKeys.put("layout/dialog_gift_coupon_0", com.ralsadex.bmgift.R.layout.dialog_gift_coupon);
      sKeys.put("layout/dialog_gift_holder_0", com.ralsadex.bmgift.R.layout.dialog_gift_holder);
      sKeys.put("layout/dialog_gift_image_0", com.ralsadex.bmgift.R.layout.dialog_gift_image);
      sKeys.put("layout/dialog_gift_point_0", com.ralsadex.bmgift.R.layout.dialog_gift_point);
    }
  }
}
