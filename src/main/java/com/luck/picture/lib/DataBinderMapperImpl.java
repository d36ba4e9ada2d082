/*
 * Turns this module's layout ids into binding objects and back. getDataBinder looks the layout
 * resource id up in INTERNAL_LAYOUT_ID_LOOKUP to get a small local id, checks that the root view
 * carries the exact tag string for that layout, and builds the matching binding; a layout outside
 * the table yields null. getLayoutId does the reverse lookup from tag string to layout id, and
 * convertBrIdToString names binding variable ids.
 */
package com.luck.picture.lib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.luck.picture.lib.databinding.FridgeCameraBindingImpl;
import com.luck.picture.lib.databinding.FridgeCameraControllerBindingImpl;
import com.luck.picture.lib.databinding.MyPreSelectActivityBindingImpl;
import com.luck.picture.lib.databinding.PictureVideoPlayLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data-binding mapper of this library module, as the data-binding compiler writes it: it binds the
 * module's fridge camera layouts and its pre-select and video play pages, and names the base
 * adapters' mapper. The modules that depend on it name it in their collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because a SparseIntArray returns 0 for a missing key, so 0 can only mean
   * the layout is not one of this module's.
   */
  private static final int LAYOUT_FRIDGECAMERAACTIVITY = 1;

  private static final int LAYOUT_FRIDGECAMERACONTROLLER = 2;

  private static final int LAYOUT_MYPRESELECTACTIVITY = 3;

  private static final int LAYOUT_PICTUREVIDEOPLAYLAYOUT = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fridge_camera_activity, LAYOUT_FRIDGECAMERAACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fridge_camera_controller, LAYOUT_FRIDGECAMERACONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_pre_select_activity, LAYOUT_MYPRESELECTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.picture_video_play_layout, LAYOUT_PICTUREVIDEOPLAYLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id that was never put in the table gives 0, skips the switch and ends
    // at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout's root must be tagged. With no tag this throws; with any tag other than the
      // one matched below, it throws IllegalArgumentException naming the tag received.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRIDGECAMERAACTIVITY: {
          if ("layout/fridge_camera_activity_0".equals(tag)) {
            return new FridgeCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fridge_camera_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRIDGECAMERACONTROLLER: {
          if ("layout/fridge_camera_controller_0".equals(tag)) {
            return new FridgeCameraControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fridge_camera_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_MYPRESELECTACTIVITY: {
          if ("layout/my_pre_select_activity_0".equals(tag)) {
            return new MyPreSelectActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_pre_select_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PICTUREVIDEOPLAYLAYOUT: {
          if ("layout/picture_video_play_layout_0".equals(tag)) {
            return new PictureVideoPlayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for picture_video_play_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // With several root views nothing is built for any layout. The only effect is the throw when a
    // known layout's first view has no tag.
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
    // An unknown tag gives 0, the same "no layout" value that a null tag gives.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is named, as "_all"; any other id finds no entry and returns null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // There is one dependency, the mapper of the data-binding base adapters, so the list is sized
    // 1.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a holder class, so its table is filled only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);
    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Keys are the same tag strings getDataBinder matches, each paired with a layout that
   * INTERNAL_LAYOUT_ID_LOOKUP maps to a local id. The table is filled on first use by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fridge_camera_activity_0", R.layout.fridge_camera_activity);
      sKeys.put("layout/fridge_camera_controller_0", R.layout.fridge_camera_controller);
      sKeys.put("layout/my_pre_select_activity_0", R.layout.my_pre_select_activity);
      sKeys.put("layout/picture_video_play_layout_0", R.layout.picture_video_play_layout);
    }
  }
}
