/*
 * Resolves this module's six layouts to their generated binding classes for the androidx data
 * binding runtime. getDataBinder turns an R.layout id into a local code 1 to 6 through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's tag is the exact string recorded for that
 * layout, and builds the matching binding. getLayoutId runs the other way, from tag string to
 * layout id through LayoutIdMap. collectDependencies lists the mappers of other modules, and
 * convertBrIdToString names property ids from BrIdStrings; every table is filled once in a static
 * initializer and only read afterwards.
 */
package com.ralsadex.bmmain;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmmain.databinding.HomeActivityBindingImpl;
import com.ralsadex.bmmain.databinding.HomeFragmentBindingImpl;
import com.ralsadex.bmmain.databinding.MainActivityConcealBindingImpl;
import com.ralsadex.bmmain.databinding.SplashActivityBindingImpl;
import com.ralsadex.bmmain.databinding.SplashAdLayoutBindingImpl;
import com.ralsadex.bmmain.databinding.SplashFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not one of this module's layouts".
   */
  private static final int LAYOUT_HOMEACTIVITY = 1;

  private static final int LAYOUT_HOMEFRAGMENT = 2;

  private static final int LAYOUT_MAINACTIVITYCONCEAL = 3;

  private static final int LAYOUT_SPLASHACTIVITY = 4;

  private static final int LAYOUT_SPLASHADLAYOUT = 5;

  private static final int LAYOUT_SPLASHFRAGMENT = 6;

  /**
   * Keyed by R.layout id, with the local code as the value; the capacity of 6 matches the six
   * entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity, LAYOUT_HOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_conceal, LAYOUT_MAINACTIVITYCONCEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_activity, LAYOUT_SPLASHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_ad_layout, LAYOUT_SPLASHADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_fragment, LAYOUT_SPLASHFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0 here, skips the whole block and ends in the null return below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout a missing tag is an error, not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_HOMEACTIVITY: {
          // The call is made on the literal, so a tag that is not an equal String just fails the
          // match and the exception below reports it.
          if ("layout/home_activity_0".equals(tag)) {
            return new HomeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYCONCEAL: {
          if ("layout/main_activity_conceal_0".equals(tag)) {
            return new MainActivityConcealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_conceal is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHACTIVITY: {
          if ("layout/splash_activity_0".equals(tag)) {
            return new SplashActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHADLAYOUT: {
          if ("layout/splash_ad_layout_0".equals(tag)) {
            return new SplashAdLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_ad_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHFRAGMENT: {
          if ("layout/splash_fragment_0".equals(tag)) {
            return new SplashFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // failing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A known layout with a tagged first view still falls
      // through to null, and only a missing tag throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 matches the ten mappers added, and the list keeps the order in which they
    // are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obbebex.DataBinderMapperImpl());
    result.add(new com.example.bmiotcommon.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmad.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmbase.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmcomm.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmdialog.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmpush.DataBinderMapperImpl());
    result.add(new com.ralsadex.libanimation.DataBinderMapperImpl());
    result.add(new com.ralsadex.libbaseui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for an id it does not hold, so any id outside 0 to 14 gives
    // null.
    String tmpBrId = BrIdStrings.names.get(id);
    return tmpBrId;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag (map lookup gives null) come back as 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class BrIdStrings {
    /**
     * Fifteen names, keyed 0 to 14.
     */
    static final SparseArray<String> names = new SparseArray<String>(15);

    static {
      names.put(0, "_all");
      names.put(1, "address");
      names.put(2, "bean");
      names.put(3, "builder");
      names.put(4, "buttonContent");
      names.put(5, "entity");
      names.put(6, "handler");
      names.put(7, "hasCard");
      names.put(8, "hideEngineer");
      names.put(9, "isDebug");
      names.put(10, "isIotInEditMode");
      names.put(11, "popupDTO");
      names.put(12, "pro");
      names.put(13, "showEngineer");
      names.put(14, "textContent");
    }
  }

  private static class LayoutIdMap {
    /**
     * Keys are the same tag strings getDataBinder checks, and values are the R.layout ids, so
     * getLayoutId inverts that check.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(6);

    static {
      layoutIds.put("layout/home_activity_0", R.layout.home_activity);
      layoutIds.put("layout/home_fragment_0", R.layout.home_fragment);
      layoutIds.put("layout/main_activity_conceal_0", R.layout.main_activity_conceal);
      layoutIds.put("layout/splash_activity_0", R.layout.splash_activity);
      layoutIds.put("layout/splash_ad_layout_0", R.layout.splash_ad_layout);
      layoutIds.put("layout/splash_fragment_0", R.layout.splash_fragment);
    }
  }
}
