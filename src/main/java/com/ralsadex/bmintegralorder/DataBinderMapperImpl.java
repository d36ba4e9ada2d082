/*
 * Maps the layout resource ids and view tags of this module's nine binding layouts to their
 * binding classes, and lists other mappers to consult as well. getDataBinder first turns a
 * resource id into a local number from 1 to 9 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * the root view's tag against the expected "layout/<name>_0" string before it builds the binding.
 * getLayoutId works in the other direction, from tag to resource id, and convertBrIdToString turns
 * a property id into its name. The lookup tables are static and filled once, so calls need no set
 * order and share no mutable state after setup.
 */
package com.ralsadex.bmintegralorder;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmintegralorder.databinding.ActivityIntegralExchangeFailureBindingImpl;
import com.ralsadex.bmintegralorder.databinding.ActivityIntegralExchangeOrderBindingImpl;
import com.ralsadex.bmintegralorder.databinding.ActivityIntegralExchangeSuccessBindingImpl;
import com.ralsadex.bmintegralorder.databinding.ActivityMyIntegralExhangeBindingImpl;
import com.ralsadex.bmintegralorder.databinding.FragmentIntegralExhangeBindingImpl;
import com.ralsadex.bmintegralorder.databinding.ItemIntegralExchangeBindingImpl;
import com.ralsadex.bmintegralorder.databinding.ItemIntegralOrderBindingImpl;
import com.ralsadex.bmintegralorder.databinding.ItemMyIntegralExchangeBindingImpl;
import com.ralsadex.bmintegralorder.databinding.LayoutChooseAddressBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Supplies the abstract methods of androidx DataBinderMapper. An unknown layout id yields null
 * from getDataBinder, and an unknown tag yields 0 from getLayoutId, rather than an error.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 so that 0 can mean absent: SparseIntArray.get returns 0 for a missing
   * key, and getDataBinder tests for a value above 0.
   */
  private static final int LAYOUT_ACTIVITYINTEGRALEXCHANGEFAILURE = 1;

  private static final int LAYOUT_ACTIVITYINTEGRALEXCHANGEORDER = 2;

  private static final int LAYOUT_ACTIVITYINTEGRALEXCHANGESUCCESS = 3;

  private static final int LAYOUT_ACTIVITYMYINTEGRALEXHANGE = 4;

  private static final int LAYOUT_FRAGMENTINTEGRALEXHANGE = 5;

  private static final int LAYOUT_ITEMINTEGRALEXCHANGE = 6;

  private static final int LAYOUT_ITEMINTEGRALORDER = 7;

  private static final int LAYOUT_ITEMMYINTEGRALEXCHANGE = 8;

  private static final int LAYOUT_LAYOUTCHOOSEADDRESS = 9;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The capacity of 9
   * matches the nine puts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    // Each put pairs a layout resource with its local number. The switch in getDataBinder relies
    // on these numbers staying distinct and within 1 to 9.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmintegralorder.R.layout.activity_integral_exchange_failure, LAYOUT_ACTIVITYINTEGRALEXCHANGEFAILURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmintegralorder.R.layout.activity_integral_exchange_order, LAYOUT_ACTIVITYINTEGRALEXCHANGEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmintegralorder.R.layout.activity_integral_exchange_success, LAYOUT_ACTIVITYINTEGRALEXCHANGESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmintegralorder.R.layout.activity_my_integral_exhange, LAYOUT_ACTIVITYMYINTEGRALEXHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmintegralorder.R.layout.fragment_integral_exhange, LAYOUT_FRAGMENTINTEGRALEXHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmintegralorder.R.layout.item_integral_exchange, LAYOUT_ITEMINTEGRALEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmintegralorder.R.layout.item_integral_order, LAYOUT_ITEMINTEGRALORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmintegralorder.R.layout.item_my_integral_exchange, LAYOUT_ITEMMYINTEGRALEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmintegralorder.R.layout.layout_choose_address, LAYOUT_LAYOUTCHOOSEADDRESS);
  }

  /**
   * Returns the binding for a single root view, or null when layoutId is not one of this module's
   * nine layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id from another module the lookup returns 0, which skips the block and
    // reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a root view of any known layout that has no tag
      // fails with a RuntimeException before any name check.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYINTEGRALEXCHANGEFAILURE: {
          // Each case accepts only the exact tag string for its own layout. For example, a root of
          // activity_integral_exchange_failure that carries another layout's tag throws
          // IllegalArgumentException, and the message includes the received tag.
          if ("layout/activity_integral_exchange_failure_0".equals(tag)) {
            return new ActivityIntegralExchangeFailureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_integral_exchange_failure is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTEGRALEXCHANGEORDER: {
          if ("layout/activity_integral_exchange_order_0".equals(tag)) {
            return new ActivityIntegralExchangeOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_integral_exchange_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTEGRALEXCHANGESUCCESS: {
          if ("layout/activity_integral_exchange_success_0".equals(tag)) {
            return new ActivityIntegralExchangeSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_integral_exchange_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYINTEGRALEXHANGE: {
          if ("layout/activity_my_integral_exhange_0".equals(tag)) {
            return new ActivityMyIntegralExhangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_integral_exhange is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTEGRALEXHANGE: {
          if ("layout/fragment_integral_exhange_0".equals(tag)) {
            return new FragmentIntegralExhangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_integral_exhange is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTEGRALEXCHANGE: {
          if ("layout/item_integral_exchange_0".equals(tag)) {
            return new ItemIntegralExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_integral_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTEGRALORDER: {
          if ("layout/item_integral_order_0".equals(tag)) {
            return new ItemIntegralOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_integral_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYINTEGRALEXCHANGE: {
          if ("layout/item_my_integral_exchange_0".equals(tag)) {
            return new ItemMyIntegralExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_integral_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHOOSEADDRESS: {
          if ("layout/layout_choose_address_0".equals(tag)) {
            return new LayoutChooseAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_choose_address is invalid. Received: " + tag);
        }
      }
    }
    // Every local number from 1 to 9 has a case that either returns or throws, so this line is
    // reached only when the lookup gave 0.
    return null;
  }

  /**
   * Handles an array of root views but reads only the tag of the first.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout the only check is that the first view has a tag. A missing tag throws;
      // otherwise the method still returns null, because no case here builds a binding from
      // several views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // Each call builds a new list holding new mapper instances, starting with the base-adapters
    // mapper from the data-binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obbebex.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmbase.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmcomm.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmdialog.DataBinderMapperImpl());
    result.add(new com.ralsadex.libbaseui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it lacks, so any id outside 0 to 8 gives null. For
    // example, 3 gives "builder".
    String tmpBrId = BrIdNames.namesById.get(localId);
    return tmpBrId;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The null check guards the unboxing: an unknown tag yields null from the map and becomes 0
    // instead of a NullPointerException. For "layout/item_integral_order_0" the result is
    // R.layout.item_integral_order, which INTERNAL_LAYOUT_ID_LOOKUP turns into 7.
    Integer tmpId = LayoutIdMap.layoutIdsByTag.get(tag);
    return tmpId == null ? 0 : tmpId;
  }

  /**
   * Java initialises a nested class on first use, so this table is built only when
   * convertBrIdToString first runs.
   */
  private static class BrIdNames {
    static final SparseArray<String> namesById = new SparseArray<String>(9);

    static {
      // These nine ids, 0 to 8, form this table's own numbering, and they are the only ids
      // convertBrIdToString can resolve.
      namesById.put(0, "_all");
      namesById.put(1, "address");
      namesById.put(2, "bean");
      namesById.put(3, "builder");
      namesById.put(4, "buttonContent");
      namesById.put(5, "handler");
      namesById.put(6, "handlers");
      namesById.put(7, "index");
      namesById.put(8, "textContent");
    }
  }

  /**
   * Like BrIdNames, this holder is built on first use, here the first call to getLayoutId.
   */
  private static class LayoutIdMap {
    /**
     * With an initial capacity of 9, HashMap rounds its table up to 16 slots, which holds the nine
     * entries without resizing at the default load factor.
     */
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(9);

    static {
      // Each tag here is exactly the string getDataBinder requires for the same layout. So a view
      // carrying that tag, passed to getDataBinder with the id that getLayoutId returns, builds
      // the binding instead of throwing.
      layoutIdsByTag.put("layout/activity_integral_exchange_failure_0", com.ralsadex.bmintegralorder.R.layout.activity_integral_exchange_failure);
      layoutIdsByTag.put("layout/activity_integral_exchange_order_0", com.ralsadex.bmintegralorder.R.layout.activity_integral_exchange_order);
      layoutIdsByTag.put("layout/activity_integral_exchange_success_0", com.ralsadex.bmintegralorder.R.layout.activity_integral_exchange_success);
      layoutIdsByTag.put("layout/activity_my_integral_exhange_0", com.ralsadex.bmintegralorder.R.layout.activity_my_integral_exhange);
      layoutIdsByTag.put("layout/fragment_integral_exhange_0", com.ralsadex.bmintegralorder.R.layout.fragment_integral_exhange);
      layoutIdsByTag.put("layout/item_integral_exchange_0", com.ralsadex.bmintegralorder.R.layout.item_integral_exchange);
      layoutIdsByTag.put("layout/item_integral_order_0", com.ralsadex.bmintegralorder.R.layout.item_integral_order);
      layoutIdsByTag.put("layout/item_my_integral_exchange_0", com.ralsadex.bmintegralorder.R.layout.item_my_integral_exchange);
      layoutIdsByTag.put("layout/layout_choose_address_0", com.ralsadex.bmintegralorder.R.layout.layout_choose_address);
    }
  }
}
