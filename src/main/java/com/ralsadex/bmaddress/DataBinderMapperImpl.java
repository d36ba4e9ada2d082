/*
 * Turns inflated views into the three generated bindings that this package owns. A layout resource
 * id is first mapped to a small local number, the view's tag is then checked against the single
 * name expected for that layout, and the binding is built only on a match. getLayoutId follows the
 * same link from tag to layout in reverse. Layouts it does not own give null, and
 * collectDependencies names seven other mappers for the framework to consult.
 */
package com.ralsadex.bmaddress;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmaddress.databinding.AddReceprtAddrActivityBindingImpl;
import com.ralsadex.bmaddress.databinding.AddressNoContentLayoutBindingImpl;
import com.ralsadex.bmaddress.databinding.ReceiptAddrListActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, which the
   * lookup reads as a layout this mapper does not own.
   */
  private static final int LAYOUT_ACTIVITYADDRECEPRTADDR = 1;

  private static final int LAYOUT_ACTIVITYRECEIPTADDRLIST = 2;

  private static final int LAYOUT_ADDRESSNOCONTENTLAYOUT = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_receprt_addr, LAYOUT_ACTIVITYADDRECEPRTADDR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receipt_addr_list, LAYOUT_ACTIVITYRECEIPTADDRLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_no_content_layout, LAYOUT_ADDRESSNOCONTENTLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked against the expected name, so this
      // throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDRECEPRTADDR: {
          // Only the tag ending in _0 is accepted; a view from activity_add_receprt_addr with any
          // other tag reaches the IllegalArgumentException below, which puts that tag in its
          // message.
          if ("layout/activity_add_receprt_addr_0".equals(tag)) {
            return new AddReceprtAddrActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_receprt_addr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECEIPTADDRLIST: {
          if ("layout/activity_receipt_addr_list_0".equals(tag)) {
            return new ReceiptAddrListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_receipt_addr_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESSNOCONTENTLAYOUT: {
          if ("layout/address_no_content_layout_0".equals(tag)) {
            return new AddressNoContentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_no_content_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is not one of the three layouts, because every case either returns
    // or throws.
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
      // This switch has no cases, so for any of the three layouts the result is null once the
      // first view's tag passes the null check.
      switch(localizedLayoutId) {

      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The keys are the same three tags that the single-view method checks, so a tag from one of
    // those layouts maps back to its R.layout id, and any other tag, like null above, gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obbebex.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmbase.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmcomm.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmdialog.DataBinderMapperImpl());
    result.add(new com.ralsadex.libbaseui.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The local ids 0 to 5 follow the alphabetical order of these six names and do not match BR:
     * convertBrIdToString(2) returns builder, whereas BR.builder is 4.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "builder");
      sKeys.put(3, "buttonContent");
      sKeys.put(4, "handler");
      sKeys.put(5, "textContent");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_add_receprt_addr_0", R.layout.activity_add_receprt_addr);
      sKeys.put("layout/activity_receipt_addr_list_0", R.layout.activity_receipt_addr_list);
      sKeys.put("layout/address_no_content_layout_0", R.layout.address_no_content_layout);
    }
  }
}
