/*
 * Resolves the two goods layouts, grid and list, to their binding classes, and lists three other
 * modules' mappers through collectDependencies for anything else. getDataBinder turns the layout
 * resource id into a local number with INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag
 * before building the binding. getLayoutId and convertBrIdToString answer the reverse questions
 * from the nested tables.
 */
package com.ralsadex.cellmallgoods;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.cellmallgoods.databinding.ViewGoodsGridBindingImpl;
import com.ralsadex.cellmallgoods.databinding.ViewGoodsListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_VIEWGOODSGRID = 1;

  private static final int LAYOUT_VIEWGOODSLIST = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_goods_grid, LAYOUT_VIEWGOODSGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_goods_list, LAYOUT_VIEWGOODSLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an unknown id, so local numbers start at 1 and any result
    // that is not positive returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is read only for a known layout; a missing tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWGOODSGRID: {
          // Only this exact tag is accepted; any other tag on a known layout throws
          // IllegalArgumentException.
          if ("layout/view_goods_grid_0".equals(tag)) {
            return new ViewGoodsGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_goods_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGOODSLIST: {
          if ("layout/view_goods_list_0".equals(tag)) {
            return new ViewGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_goods_list is invalid. Received: " + tag);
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
      // No case is listed, so in the multi-view form a known id still returns null once the tag
      // check passes.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralsadex.libbaseui.DataBinderMapperImpl());
    result.add(new com.ralsadex.multicard.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Reads BrIdLookup, whose four ids use their own numbering (builder is 1 there and 4 in BR);
    // any other id gives null.
    String tmpVal = BrIdLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.sKeys.get(tag);
    // Null or unknown tags give 0, the same value the layout lookup treats as unknown.
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class BrIdLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "builder");
      sKeys.put(2, "commodity");
      sKeys.put(3, "showDivider");
    }
  }

  private static class LayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/view_goods_grid_0", R.layout.view_goods_grid);
      sKeys.put("layout/view_goods_list_0", R.layout.view_goods_list);
    }
  }
}
