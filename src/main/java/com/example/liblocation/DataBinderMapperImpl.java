package com.example.liblocation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.liblocation.databinding.SelectLocationBindingImpl;
import com.example.liblocation.databinding.SettingLocationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data-binding mapper of the location library, as the data-binding compiler writes it: it binds the
 * module's two layouts (the select and setting location pages) and names the base adapters' mapper.
 * bmiot's mapper names it in its collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean a layout from another module.
   */
  private static final int LAYOUT_LOCATIONACTIVITYSELECTLOCATION = 1;

  private static final int LAYOUT_LOCATIONACTIVITYSETTINGLOCATION = 2;

  /**
   * Sized for exactly the two layouts added below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_activity_select_location, LAYOUT_LOCATIONACTIVITYSELECTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_activity_setting_location, LAYOUT_LOCATIONACTIVITYSETTINGLOCATION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module maps to 0 here and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The inflated root carries a tag that names the layout variant, and that tag decides which
      // binding class is valid.
      final Object tag = view.getTag();
      if(tag == null) {
        // A root of one of these layouts that has no tag cannot be matched to a variant, so
        // binding stops with an exception.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LOCATIONACTIVITYSELECTLOCATION: {
          // For example, the tag "layout/location_activity_select_location_0" yields a
          // SelectLocationBindingImpl; any other tag on this layout throws.
          if ("layout/location_activity_select_location_0".equals(tag)) {
            return new SelectLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for location_activity_select_location is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONACTIVITYSETTINGLOCATION: {
          if ("layout/location_activity_setting_location_0".equals(tag)) {
            return new SettingLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for location_activity_setting_location is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // This overload is for layouts with several root views; neither layout here qualifies, so the
    // switch below is empty and a known id still ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same as an unknown one.
    if (tag == null) {
      return 0;
    }
    // This reverses the tag check: the tag string gives back the layout resource id, or 0 when the
    // map lacks it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Yields null for any BR id other than 0 or 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters' mapper is the only dependency listed.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As nested holder classes, these tables are built only when first used, by the JVM's lazy class
   * initialization.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      // Keys must match the tag strings checked in getDataBinder, or getLayoutId returns 0 for a
      // valid tag.
      sKeys.put("layout/location_activity_select_location_0", com.example.liblocation.R.layout.location_activity_select_location);
      sKeys.put("layout/location_activity_setting_location_0", com.example.liblocation.R.layout.location_activity_setting_location);
    }
  }
}
