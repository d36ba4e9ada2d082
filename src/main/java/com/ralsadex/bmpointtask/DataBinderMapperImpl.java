/*
 * Maps this module's layout resource ids to the binding classes that wrap their inflated views,
 * and maps tags and local variable ids back to layout ids and names. getDataBinder first turns a
 * resource id into a local number from 1 to 5 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * the root view's tag against the one tag accepted for that layout and constructs the matching
 * BindingImpl. For any resource id not in the table it returns null. collectDependencies supplies
 * the mappers of six other modules for layouts this one does not know.
 */
package com.ralsadex.bmpointtask;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmpointtask.databinding.PointTaskDetailActivityBindingImpl;
import com.ralsadex.bmpointtask.databinding.PointTaskListActivityBindingImpl;
import com.ralsadex.bmpointtask.databinding.PointTaskListContainerBindingImpl;
import com.ralsadex.bmpointtask.databinding.PointTaskListFragmentBindingImpl;
import com.ralsadex.bmpointtask.databinding.ViewTaskBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_POINTTASKDETAILACTIVITY = 1;

  private static final int LAYOUT_POINTTASKLISTACTIVITY = 2;

  private static final int LAYOUT_POINTTASKLISTCONTAINER = 3;

  private static final int LAYOUT_POINTTASKLISTFRAGMENT = 4;

  private static final int LAYOUT_VIEWTASK = 5;

  /**
   * SparseIntArray.get returns 0 for a missing key, and the local numbers start at 1, so 0 means
   * "not a layout of this module".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.point_task_detail_activity, LAYOUT_POINTTASKDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.point_task_list_activity, LAYOUT_POINTTASKLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.point_task_list_container, LAYOUT_POINTTASKLISTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.point_task_list_fragment, LAYOUT_POINTTASKLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_task, LAYOUT_VIEWTASK);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.view_task gives 5, which selects the view_task case. Any resource id not
    // put into the table above gives 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag links the view to a layout variant. A known layout whose root view has no tag is
      // treated as an error, not as a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_POINTTASKDETAILACTIVITY: {
          // Only the "_0" tag is accepted for each layout, so any other tag on a known layout
          // throws instead of returning null.
          if("layout/point_task_detail_activity_0".equals(tag)) {
            return new PointTaskDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for point_task_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTTASKLISTACTIVITY: {
          if("layout/point_task_list_activity_0".equals(tag)) {
            return new PointTaskListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for point_task_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTTASKLISTCONTAINER: {
          if("layout/point_task_list_container_0".equals(tag)) {
            return new PointTaskListContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for point_task_list_container is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTTASKLISTFRAGMENT: {
          if("layout/point_task_list_fragment_0".equals(tag)) {
            return new PointTaskListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for point_task_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTASK: {
          if("layout/view_task_0".equals(tag)) {
            return new ViewTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_task is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Covers layouts whose root is several views; the first view carries the tag. No case here
    // builds a binding from a view array, so after the tag check the result is null for every
    // layout id.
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
    // A null tag and an unknown tag both give 0, the same "not found" value that the layout lookup
    // uses.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/view_task_0" yields R.layout.view_task, while "layout/view_task" without
    // the suffix yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so any id outside 0 to 7 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below, and they are returned in the order
    // they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmbase.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmcardpager.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmcomm.DataBinderMapperImpl());
    result.add(new com.ralsadex.libbaseui.DataBinderMapperImpl());
    result.add(new com.ralsadex.multicard.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Local variable ids and their names. These numbers are keys of this table only; for example,
     * builder is 1 here while BR.builder is 4.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "builder");
      sKeys.put(2, "buttonContent");
      sKeys.put(3, "entity");
      sKeys.put(4, "handler");
      sKeys.put(5, "isShowDaily");
      sKeys.put(6, "isShowNewer");
      sKeys.put(7, "textContent");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Inverse of the tag checks in getDataBinder: each accepted root tag maps to its layout
     * resource id, and getLayoutId reads this map.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/point_task_detail_activity_0", com.ralsadex.bmpointtask.R.layout.point_task_detail_activity);
      sKeys.put("layout/point_task_list_activity_0", com.ralsadex.bmpointtask.R.layout.point_task_list_activity);
      sKeys.put("layout/point_task_list_container_0", com.ralsadex.bmpointtask.R.layout.point_task_list_container);
      sKeys.put("layout/point_task_list_fragment_0", com.ralsadex.bmpointtask.R.layout.point_task_list_fragment);
      sKeys.put("layout/view_task_0", com.ralsadex.bmpointtask.R.layout.view_task);
    }
  }
}
