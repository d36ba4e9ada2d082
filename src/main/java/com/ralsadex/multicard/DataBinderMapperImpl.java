/*
 * Builds data binding objects for two layouts of this module. getDataBinder turns a layout
 * resource id into a local code, then checks that the root view's tag equals the layout's expected
 * tag string before constructing the matching binding class. It returns null for layouts it does
 * not know, so the data binding framework can try other mappers, including the three listed in
 * collectDependencies. convertBrIdToString and getLayoutId are reverse lookups served from two
 * small nested tables.
 */
package com.ralsadex.multicard;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.multicard.databinding.ViewTabSlideBindingImpl;
import com.ralsadex.multicard.databinding.ViewTabSlideItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 has
   * to mean "not a layout of this module".
   */
  private static final int LAYOUT_VIEWTABSLIDE = 1;

  private static final int LAYOUT_VIEWTABSLIDEITEM = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.multicard.R.layout.view_tab_slide, LAYOUT_VIEWTABSLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.multicard.R.layout.view_tab_slide_item, LAYOUT_VIEWTABSLIDEITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id from another module, this lookup gives 0 and the method falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag checked here is the root view's tag string, which must match the expected
      // "layout/..._0" value exactly or an exception is thrown.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWTABSLIDE: {
          if("layout/view_tab_slide_0".equals(tag)) {
            return new ViewTabSlideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tab_slide is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTABSLIDEITEM: {
          if("layout/view_tab_slide_item_0".equals(tag)) {
            // The item binding's constructor takes an array of root views, so the single view is
            // wrapped in a one-element array.
            return new ViewTabSlideItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_tab_slide_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Overload for layouts whose binding takes several root views. Only view_tab_slide_item is
   * handled here, and the tag is read from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array yields null before any lookup, which also keeps views[0] from going
    // out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWTABSLIDEITEM: {
          if("layout/view_tab_slide_item_0".equals(tag)) {
            return new ViewTabSlideItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_tab_slide_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmbase.DataBinderMapperImpl());
    result.add(new com.ralsadex.libbaseui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not in the table.
    String tmpBrId = BrIdLookup.brNames.get(localId);
    return tmpBrId;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag not in the table yields 0, the same result as a null tag.
    Integer tmpId = LayoutIdLookup.layoutIds.get(tag);
    return tmpId == null ? 0 : tmpId;
  }

  /**
   * Each nested class fills its table the first time it is used, so neither table is built until
   * its lookup method is called.
   */
  private static class BrIdLookup {
    static final SparseArray<String> brNames = new SparseArray<>(2);

    static {
      brNames.put(0, "_all");
      brNames.put(1, "builder");
    }
  }

  private static class LayoutIdLookup {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(2);

    static {
      layoutIds.put("layout/view_tab_slide_0", com.ralsadex.multicard.R.layout.view_tab_slide);
      layoutIds.put("layout/view_tab_slide_item_0", com.ralsadex.multicard.R.layout.view_tab_slide_item);
    }
  }
}
