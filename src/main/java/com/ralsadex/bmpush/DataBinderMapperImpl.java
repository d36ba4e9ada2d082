/*
 * Maps layout resource ids to the binding classes of four dialog layouts for the Android data
 * binding library. getDataBinder looks up the layout id in INTERNAL_LAYOUT_ID_LOOKUP, checks the
 * root view's tag against the expected "layout/<name>_0" string and builds the matching
 * BindingImpl. getLayoutId maps such a tag back to its layout id through LayoutTagMap.
 * collectDependencies returns the mappers of eight other modules for the library to consult as
 * well.
 */
package com.ralsadex.bmpush;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmpush.databinding.DialogCommonActivityBindingImpl;
import com.ralsadex.bmpush.databinding.DialogImageTextBindingImpl;
import com.ralsadex.bmpush.databinding.DialogTitleTextBindingImpl;
import com.ralsadex.bmpush.databinding.DialogVideoCallBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of these four.
   */
  private static final int LAYOUT_DIALOGCOMMONACTIVITY = 1;

  private static final int LAYOUT_DIALOGIMAGETEXT = 2;

  private static final int LAYOUT_DIALOGTITLETEXT = 3;

  private static final int LAYOUT_DIALOGVIDEOCALL = 4;

  /**
   * The initial capacity of 4 matches the four entries added in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_activity, LAYOUT_DIALOGCOMMONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_image_text, LAYOUT_DIALOGIMAGETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_title_text, LAYOUT_DIALOGTITLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_call, LAYOUT_DIALOGVIDEOCALL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A root view without a tag cannot be matched to a layout, so this throws instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCOMMONACTIVITY: {
          if ("layout/dialog_common_activity_0".equals(tag)) {
            return new DialogCommonActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMAGETEXT: {
          // The tag must name the same layout with the suffix _0. For example, a dialog_image_text
          // id with tag layout/dialog_image_text_0 yields DialogImageTextBindingImpl, and any
          // other tag throws IllegalArgumentException.
          if ("layout/dialog_image_text_0".equals(tag)) {
            return new DialogImageTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_image_text is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTITLETEXT: {
          if ("layout/dialog_title_text_0".equals(tag)) {
            return new DialogTitleTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_title_text is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIDEOCALL: {
          if ("layout/dialog_video_call_0".equals(tag)) {
            return new DialogVideoCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_video_call is invalid. Received: " + tag);
        }
      }
    }
    // Layout ids that are not in the lookup return null instead of throwing.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For known layouts only the first view's tag is checked, and every path through this method
    // ends by returning null or throwing.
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
    // The capacity of 8 matches the eight mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.example.bmiotcommon.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmbase.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmcomm.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmdb.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmdialog.DataBinderMapperImpl());
    result.add(new com.ralsadex.libbaseui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id without an entry, so only ids 0 to 6 give a name.
    return BrNameMap.brNameById.get(localId);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from LayoutTagMap both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.layoutIdByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Nested holder class: its table is built the first time getLayoutId reads it, not when the
   * outer class loads.
   */
  private static class LayoutTagMap {
    static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(4);

    static {
      layoutIdByTag.put("layout/dialog_common_activity_0", com.ralsadex.bmpush.R.layout.dialog_common_activity);
      layoutIdByTag.put("layout/dialog_image_text_0", com.ralsadex.bmpush.R.layout.dialog_image_text);
      layoutIdByTag.put("layout/dialog_title_text_0", com.ralsadex.bmpush.R.layout.dialog_title_text);
      layoutIdByTag.put("layout/dialog_video_call_0", com.ralsadex.bmpush.R.layout.dialog_video_call);
    }
  }

  private static class BrNameMap {
    /**
     * Seven names keyed 0 to 6, read by convertBrIdToString.
     */
    static final SparseArray<String> brNameById = new SparseArray<String>(7);

    static {
      brNameById.put(0, "_all");
      brNameById.put(1, "bean");
      brNameById.put(2, "builder");
      brNameById.put(3, "buttonContent");
      brNameById.put(4, "handler");
      brNameById.put(5, "popupDTO");
      brNameById.put(6, "textContent");
    }
  }
}
