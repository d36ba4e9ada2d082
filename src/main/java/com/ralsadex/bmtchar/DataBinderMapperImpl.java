/*
 * Maps this module's data binding layouts to their binding classes, and resolves layout tags and
 * property ids for the data binding library. getDataBinder turns an R.layout id into a private
 * index, checks the root view's tag and constructs the matching binding. getLayoutId goes the
 * other way, from tag string to layout id. collectDependencies lists the mappers of other modules
 * and libraries, and nested lookup classes hold the tag and property-name tables, built on first
 * use.
 */
package com.ralsadex.bmtchar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmtchar.databinding.ActivityTCharBindingImpl;
import com.ralsadex.bmtchar.databinding.DialogMenuBindingImpl;
import com.ralsadex.bmtchar.databinding.IncludeBottomFooterBindingImpl;
import com.ralsadex.bmtchar.databinding.ItemCharMyBindingImpl;
import com.ralsadex.bmtchar.databinding.ItemCharOtherBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean the layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYTCHAR = 1;

  private static final int LAYOUT_DIALOGMENU = 2;

  private static final int LAYOUT_INCLUDEBOTTOMFOOTER = 3;

  private static final int LAYOUT_ITEMCHARMY = 4;

  private static final int LAYOUT_ITEMCHAROTHER = 5;

  /**
   * Capacity 5 matches the five layouts registered in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_t_char, LAYOUT_ACTIVITYTCHAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_menu, LAYOUT_DIALOGMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_bottom_footer, LAYOUT_INCLUDEBOTTOMFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_char_my, LAYOUT_ITEMCHARMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_char_other, LAYOUT_ITEMCHAROTHER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.dialog_menu yields 2 and reaches the LAYOUT_DIALOGMENU case, while a
    // layout id from another module yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag must equal the expected layout/<name>_0 string; a null tag throws, and any
      // other value throws IllegalArgumentException in its case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYTCHAR: {
          if ("layout/activity_t_char_0".equals(tag)) {
            return new ActivityTCharBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_t_char is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMENU: {
          if ("layout/dialog_menu_0".equals(tag)) {
            return new DialogMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEBOTTOMFOOTER: {
          if ("layout/include_bottom_footer_0".equals(tag)) {
            return new IncludeBottomFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_bottom_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHARMY: {
          if ("layout/item_char_my_0".equals(tag)) {
            return new ItemCharMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_char_my is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHAROTHER: {
          if ("layout/item_char_other_0".equals(tag)) {
            return new ItemCharOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_char_other is invalid. Received: " + tag);
        }
      }
    }
    // null tells the caller this mapper has no binding for the layout, so the caller can look in
    // another mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload is for layouts with several root views; for this module's layouts it only
    // checks the first view's tag, and every path returns null.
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
    // Example: "layout/item_char_my_0" returns R.layout.item_char_my; an unknown tag returns 0, as
    // a null tag does above.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 equals the number of mappers added below, and the list keeps them in the order
    // they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.luck.picture.lib.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmbase.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmcardpager.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmcomm.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmdialog.DataBinderMapperImpl());
    result.add(new com.ralsadex.libbaseui.DataBinderMapperImpl());
    result.add(new com.ralsadex.multicard.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Example: localId 4 gives "handler"; an id outside 0 to 5 gives null because the SparseArray
    // has no entry for it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Nested classes are initialized on first access, so each table is filled on its first lookup
   * rather than when the mapper class loads.
   */
  private static class InnerBrLookup {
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_t_char_0", R.layout.activity_t_char);
      sKeys.put("layout/dialog_menu_0", R.layout.dialog_menu);
      sKeys.put("layout/include_bottom_footer_0", R.layout.include_bottom_footer);
      sKeys.put("layout/item_char_my_0", R.layout.item_char_my);
      sKeys.put("layout/item_char_other_0", R.layout.item_char_other);
    }
  }
}
