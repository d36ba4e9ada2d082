/*
 * Maps this module's layout resources to their binding classes, so a layout can be turned into a
 * typed binding object. A resource layout id is first reduced to a small local number, the root
 * view's tag is checked against the expected string, and then the matching binding implementation
 * is built. Tag strings map back to layout ids, and numeric variable ids map to names, through two
 * nested lookup tables. The other modules' mappers are listed so that a layout this class does not
 * know can be resolved elsewhere.
 */
package com.ralsadex.bmpointcenter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmpointcenter.databinding.ActivityPointCenterBindingImpl;
import com.ralsadex.bmpointcenter.databinding.ActivityPointSignBindingImpl;
import com.ralsadex.bmpointcenter.databinding.FragmentPointCommodityGridBindingImpl;
import com.ralsadex.bmpointcenter.databinding.FragmentPointMallAdBindingImpl;
import com.ralsadex.bmpointcenter.databinding.ItemSignInfoBindingImpl;
import com.ralsadex.bmpointcenter.databinding.LayoutSignInfoBindingImpl;
import com.ralsadex.bmpointcenter.databinding.LayoutTaskListBindingImpl;
import com.ralsadex.bmpointcenter.databinding.PointcenterLayoutPointInfoBindingImpl;
import com.ralsadex.bmpointcenter.databinding.ToastSignRemindBindingImpl;
import com.ralsadex.bmpointcenter.databinding.ViewPointGoodsAllBindingImpl;
import com.ralsadex.bmpointcenter.databinding.ViewPointGoodsSearchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance state; every lookup goes through static tables filled once when the class is
 * loaded.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 11 and are never 0, because getDataBinder treats a lookup result
   * of 0 as "layout not handled here".
   */
  private static final int LAYOUT_ACTIVITYPOINTCENTER = 1;

  private static final int LAYOUT_ACTIVITYPOINTSIGN = 2;

  private static final int LAYOUT_FRAGMENTPOINTCOMMODITYGRID = 3;

  private static final int LAYOUT_FRAGMENTPOINTMALLAD = 4;

  private static final int LAYOUT_ITEMSIGNINFO = 5;

  private static final int LAYOUT_LAYOUTSIGNINFO = 6;

  private static final int LAYOUT_LAYOUTTASKLIST = 7;

  private static final int LAYOUT_POINTCENTERLAYOUTPOINTINFO = 8;

  private static final int LAYOUT_TOASTSIGNREMIND = 9;

  private static final int LAYOUT_VIEWPOINTGOODSALL = 10;

  private static final int LAYOUT_VIEWPOINTGOODSSEARCH = 11;

  /**
   * Keys are R.layout ids and values are the LAYOUT_ constants above, one entry for each of the 11
   * layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmpointcenter.R.layout.activity_point_center, LAYOUT_ACTIVITYPOINTCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmpointcenter.R.layout.activity_point_sign, LAYOUT_ACTIVITYPOINTSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmpointcenter.R.layout.fragment_point_commodity_grid, LAYOUT_FRAGMENTPOINTCOMMODITYGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmpointcenter.R.layout.fragment_point_mall_ad, LAYOUT_FRAGMENTPOINTMALLAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmpointcenter.R.layout.item_sign_info, LAYOUT_ITEMSIGNINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmpointcenter.R.layout.layout_sign_info, LAYOUT_LAYOUTSIGNINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmpointcenter.R.layout.layout_task_list, LAYOUT_LAYOUTTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmpointcenter.R.layout.pointcenter_layout_point_info, LAYOUT_POINTCENTERLAYOUTPOINTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmpointcenter.R.layout.toast_sign_remind, LAYOUT_TOASTSIGNREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmpointcenter.R.layout.view_point_goods_all, LAYOUT_VIEWPOINTGOODSALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralsadex.bmpointcenter.R.layout.view_point_goods_search, LAYOUT_VIEWPOINTGOODSSEARCH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout id from another module yields 0
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip the switch and fall through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has lost its tag cannot be matched to a binding, so this
      // fails fast instead of building the wrong one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPOINTCENTER: {
          // The tag must equal this exact string. A view with a different tag that was inflated
          // under this layout id ends in the exception below, not in a null result.
          if ("layout/activity_point_center_0".equals(tag)) {
            return new ActivityPointCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOINTSIGN: {
          if ("layout/activity_point_sign_0".equals(tag)) {
            return new ActivityPointSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOINTCOMMODITYGRID: {
          if ("layout/fragment_point_commodity_grid_0".equals(tag)) {
            return new FragmentPointCommodityGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_point_commodity_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOINTMALLAD: {
          if ("layout/fragment_point_mall_ad_0".equals(tag)) {
            return new FragmentPointMallAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_point_mall_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIGNINFO: {
          if ("layout/item_sign_info_0".equals(tag)) {
            return new ItemSignInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sign_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSIGNINFO: {
          if ("layout/layout_sign_info_0".equals(tag)) {
            return new LayoutSignInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sign_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTASKLIST: {
          if ("layout/layout_task_list_0".equals(tag)) {
            return new LayoutTaskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_task_list is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTCENTERLAYOUTPOINTINFO: {
          if ("layout/pointcenter_layout_point_info_0".equals(tag)) {
            return new PointcenterLayoutPointInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pointcenter_layout_point_info is invalid. Received: " + tag);
        }
        case  LAYOUT_TOASTSIGNREMIND: {
          if ("layout/toast_sign_remind_0".equals(tag)) {
            return new ToastSignRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toast_sign_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPOINTGOODSALL: {
          if ("layout/view_point_goods_all_0".equals(tag)) {
            return new ViewPointGoodsAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_point_goods_all is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPOINTGOODSSEARCH: {
          if ("layout/view_point_goods_search_0".equals(tag)) {
            return new ViewPointGoodsSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_point_goods_search is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of the 11 in INTERNAL_LAYOUT_ID_LOOKUP. Null
    // tells the caller that this mapper does not handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For one of this module's layouts, only the first view's tag is checked. A missing tag
    // throws, and otherwise the method still returns null, because no case here builds a binding
    // from several views.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds the mappers of the 11 modules and libraries this module depends on. The list is built
    // fresh on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    // Comes first, for the base adapters of the data binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obbebex.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmad.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmbase.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmcomm.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmdialog.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmgift.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmpointtask.DataBinderMapperImpl());
    result.add(new com.ralsadex.lib.DataBinderMapperImpl());
    result.add(new com.ralsadex.libbaseui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Valid ids are 0 to 25. SparseArray.get gives null for any other id.
    return ListControlItem.brIds.get(localId);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, like an unknown tag, so callers can treat 0 as "no layout".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    // Unboxes only when an entry exists, so an unknown tag does not throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Nested so that the string table is built only when getLayoutId first needs it, not when the
   * outer class loads.
   */
  private static class LayoutIdMap {
    /**
     * Holds the reverse of the tag check in getDataBinder: each expected root tag maps to its
     * R.layout id. The two places must list the same strings, or getLayoutId and getDataBinder
     * will disagree.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(11);

    static {
      layoutIds.put("layout/activity_point_center_0", com.ralsadex.bmpointcenter.R.layout.activity_point_center);
      layoutIds.put("layout/activity_point_sign_0", com.ralsadex.bmpointcenter.R.layout.activity_point_sign);
      layoutIds.put("layout/fragment_point_commodity_grid_0", com.ralsadex.bmpointcenter.R.layout.fragment_point_commodity_grid);
      layoutIds.put("layout/fragment_point_mall_ad_0", com.ralsadex.bmpointcenter.R.layout.fragment_point_mall_ad);
      layoutIds.put("layout/item_sign_info_0", com.ralsadex.bmpointcenter.R.layout.item_sign_info);
      layoutIds.put("layout/layout_sign_info_0", com.ralsadex.bmpointcenter.R.layout.layout_sign_info);
      layoutIds.put("layout/layout_task_list_0", com.ralsadex.bmpointcenter.R.layout.layout_task_list);
      layoutIds.put("layout/pointcenter_layout_point_info_0", com.ralsadex.bmpointcenter.R.layout.pointcenter_layout_point_info);
      layoutIds.put("layout/toast_sign_remind_0", com.ralsadex.bmpointcenter.R.layout.toast_sign_remind);
      layoutIds.put("layout/view_point_goods_all_0", com.ralsadex.bmpointcenter.R.layout.view_point_goods_all);
      layoutIds.put("layout/view_point_goods_search_0", com.ralsadex.bmpointcenter.R.layout.view_point_goods_search);
    }
  }

  private static class ListControlItem {
    /**
     * Index 0 is "_all", which matches BR._all, the id the bindings use to mean that every field
     * changed. Indices 1 to 25 are the variable names in sorted order.
     */
    static final SparseArray<String> brIds = new SparseArray<String>(26);

    static {
      brIds.put(0, "_all");
      brIds.put(1, "bean");
      brIds.put(2, "builder");
      brIds.put(3, "buttonContent");
      brIds.put(4, "currentDay");
      brIds.put(5, "entity");
      brIds.put(6, "exchangable");
      brIds.put(7, "handler");
      brIds.put(8, "isShowDaily");
      brIds.put(9, "isShowNewer");
      brIds.put(10, "isSign");
      brIds.put(11, "money");
      brIds.put(12, "moneyDesc");
      brIds.put(13, "moneyText");
      brIds.put(14, "origin");
      brIds.put(15, "point");
      brIds.put(16, "pointRemain");
      brIds.put(17, "pointValue");
      brIds.put(18, "range");
      brIds.put(19, "showSubTitle");
      brIds.put(20, "signDay");
      brIds.put(21, "style");
      brIds.put(22, "text");
      brIds.put(23, "textContent");
      brIds.put(24, "title");
      brIds.put(25, "userPoint");
    }
  }
}
