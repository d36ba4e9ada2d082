/*
 * Turns layout resource ids into binding objects for this module's four layouts. It also converts
 * in both directions between layout ids and the tag strings those layouts carry. getDataBinder
 * first maps the resource id to a private code from 1 to 4, then checks the view's tag before
 * constructing the matching Impl class. collectDependencies returns further mappers for lookups
 * outside these four layouts.
 */
package com.ralsadex.bmcardpager;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmcardpager.databinding.ActivityCommonCardpagerBindingImpl;
import com.ralsadex.bmcardpager.databinding.FragmentCommonCardpagerBindingImpl;
import com.ralsadex.bmcardpager.databinding.FragmentCommonChildCardBindingImpl;
import com.ralsadex.bmcardpager.databinding.LayoutCommonTabPagerCellBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private codes start at 1 because SparseIntArray.get returns 0 for a missing key. That leaves 0
   * to mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYCOMMONCARDPAGER = 1;

  private static final int LAYOUT_FRAGMENTCOMMONCARDPAGER = 2;

  private static final int LAYOUT_FRAGMENTCOMMONCHILDCARD = 3;

  private static final int LAYOUT_LAYOUTCOMMONTABPAGERCELL = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_cardpager, LAYOUT_ACTIVITYCOMMONCARDPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_cardpager, LAYOUT_FRAGMENTCOMMONCARDPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_child_card, LAYOUT_FRAGMENTCOMMONCHILDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_tab_pager_cell, LAYOUT_LAYOUTCOMMONTABPAGERCELL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0 here. It fails the check below, and the method falls through
    // to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout can only be bound if its view still carries the layout tag. Without the
      // tag, the method throws instead of guessing.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMMONCARDPAGER: {
          // The tag must match exactly, including the _0 suffix. Any other tag on a known layout
          // is rejected with IllegalArgumentException rather than returning null.
          if ("layout/activity_common_cardpager_0".equals(tag)) {
            return new ActivityCommonCardpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_cardpager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMONCARDPAGER: {
          if ("layout/fragment_common_cardpager_0".equals(tag)) {
            return new FragmentCommonCardpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_cardpager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMONCHILDCARD: {
          if ("layout/fragment_common_child_card_0".equals(tag)) {
            return new FragmentCommonChildCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_child_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONTABPAGERCELL: {
          if ("layout/layout_common_tab_pager_cell_0".equals(tag)) {
            return new LayoutCommonTabPagerCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_tab_pager_cell is invalid. Received: " + tag);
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
      // Only the first view's tag is examined. For every layout here, this overload returns null
      // after that check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // This is the reverse of the tag check above. For example,
    // "layout/fragment_common_child_card_0" returns R.layout.fragment_common_child_card.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 4, because SparseArray.get yields null for a missing
    // key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each entry is another mapper. New instances are built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmbase.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmcomm.DataBinderMapperImpl());
    result.add(new com.ralsadex.libbaseui.DataBinderMapperImpl());
    result.add(new com.ralsadex.multicard.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "builder");
      sKeys.put(2, "buttonContent");
      sKeys.put(3, "handler");
      sKeys.put(4, "textContent");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against. Changing one side without
     * the other breaks one of the two lookups.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_common_cardpager_0", R.layout.activity_common_cardpager);
      sKeys.put("layout/fragment_common_cardpager_0", R.layout.fragment_common_cardpager);
      sKeys.put("layout/fragment_common_child_card_0", R.layout.fragment_common_child_card);
      sKeys.put("layout/layout_common_tab_pager_cell_0", R.layout.layout_common_tab_pager_cell);
    }
  }
}
