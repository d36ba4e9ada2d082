/*
 * Maps this module's five binding layouts to their binding classes. Given a layout resource id and
 * an inflated root view, it checks the view's tag and builds the matching binding object. It also
 * translates between layout tags and layout ids, and between property ids and names. Layouts it
 * doesn't own make it return null. collectDependencies lists the mappers of other modules, which
 * the data-binding framework consults as well.
 */
package com.ralsadex.bmpointdetail;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmpointdetail.databinding.PointDetailActivityBindingImpl;
import com.ralsadex.bmpointdetail.databinding.PointDetailActivityNewBindingImpl;
import com.ralsadex.bmpointdetail.databinding.PointDetailFragmentBindingImpl;
import com.ralsadex.bmpointdetail.databinding.ViewPointsDetailHeadBindingImpl;
import com.ralsadex.bmpointdetail.databinding.ViewPointsTaskBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These are private local numbers for the five layouts, starting at 1 so that 0 can mean "not
   * one of ours".
   */
  private static final int LAYOUT_POINTDETAILACTIVITY = 1;

  private static final int LAYOUT_POINTDETAILACTIVITYNEW = 2;

  private static final int LAYOUT_POINTDETAILFRAGMENT = 3;

  private static final int LAYOUT_VIEWPOINTSDETAILHEAD = 4;

  private static final int LAYOUT_VIEWPOINTSTASK = 5;

  /**
   * Translates an R.layout id into one of the local numbers above. SparseIntArray.get returns 0
   * for a missing key, so a layout from another module fails the check below and ends in return
   * null, leaving that layout to another mapper.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.point_detail_activity, LAYOUT_POINTDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.point_detail_activity_new, LAYOUT_POINTDETAILACTIVITYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.point_detail_fragment, LAYOUT_POINTDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_points_detail_head, LAYOUT_VIEWPOINTSDETAILHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_points_task, LAYOUT_VIEWPOINTSTASK);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is an error here, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_POINTDETAILACTIVITY: {
          // The tag must be exactly the layout's path plus _0, for example
          // layout/point_detail_activity_0. Any other tag throws an IllegalArgumentException that
          // names the tag received.
          if ("layout/point_detail_activity_0".equals(tag)) {
            return new PointDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for point_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTDETAILACTIVITYNEW: {
          if ("layout/point_detail_activity_new_0".equals(tag)) {
            return new PointDetailActivityNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for point_detail_activity_new is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTDETAILFRAGMENT: {
          if ("layout/point_detail_fragment_0".equals(tag)) {
            return new PointDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for point_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPOINTSDETAILHEAD: {
          if ("layout/view_points_detail_head_0".equals(tag)) {
            return new ViewPointsDetailHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_points_detail_head is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPOINTSTASK: {
          if ("layout/view_points_task_0".equals(tag)) {
            return new ViewPointsTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_points_task is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for a known layout with a tagged first view this overload still
      // returns null; only a missing tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on every call, holding one mapper per dependency module; layouts outside
    // this module are resolved by these mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obbebex.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmbase.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmcomm.DataBinderMapperImpl());
    result.add(new com.ralsadex.libbaseui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Reads only the seven-entry BrIdMap below. SparseArray.get returns null for any other id,
    // such as 7 or more.
    String tmpVal = BrIdMap.brIds.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from LayoutIdMap both give 0, the value that means no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class BrIdMap {
    static final SparseArray<String> brIds;
    static {
      brIds = new SparseArray<String>(7);
      brIds.put(0, "_all");
      brIds.put(1, "bean");
      brIds.put(2, "builder");
      brIds.put(3, "buttonContent");
      brIds.put(4, "handler");
      brIds.put(5, "isMonthFirst");
      brIds.put(6, "textContent");
    }
  }

  private static class LayoutIdMap {
    static final HashMap<String, Integer> layoutIds;
    static {
      // Each tag accepted by getDataBinder maps back to its R.layout id, so
      // getLayoutId("layout/view_points_task_0") returns R.layout.view_points_task.
      layoutIds = new HashMap<String, Integer>(5);
      layoutIds.put("layout/point_detail_activity_0", R.layout.point_detail_activity);
      layoutIds.put("layout/point_detail_activity_new_0", R.layout.point_detail_activity_new);
      layoutIds.put("layout/point_detail_fragment_0", R.layout.point_detail_fragment);
      layoutIds.put("layout/view_points_detail_head_0", R.layout.view_points_detail_head);
      layoutIds.put("layout/view_points_task_0", R.layout.view_points_task);
    }
  }
}
