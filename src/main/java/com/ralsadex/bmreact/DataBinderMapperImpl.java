/*
 * Turns layout resource ids into binding objects for this package's 19 data-bound layouts, and
 * answers the tag and variable-name lookups that a DataBinderMapper must provide. A layout id
 * first goes through INTERNAL_LAYOUT_ID_LOOKUP to get a small local index. A switch on that index
 * then checks the root view's tag against the one exact string that layout expects and builds the
 * matching BindingImpl. Two lazily loaded holder classes serve the reverse direction:
 * LayoutTagLookup turns a tag string into a layout id, and BrIdLookup turns a variable id into its
 * name. collectDependencies lists the mappers of the other libraries this package depends on.
 */
package com.ralsadex.bmreact;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmreact.databinding.BlurRnViewBindingImpl;
import com.ralsadex.bmreact.databinding.BmreactActivityC7AiAnimTestBindingImpl;
import com.ralsadex.bmreact.databinding.BmreactContentItemBindingImpl;
import com.ralsadex.bmreact.databinding.BmreactKSeriesLockVideoViewLayoutBindingImpl;
import com.ralsadex.bmreact.databinding.BmreactKtLockViewLayoutBindingImpl;
import com.ralsadex.bmreact.databinding.BmreactKtPictureShowLayoutBindingImpl;
import com.ralsadex.bmreact.databinding.BmreactKtTwoVideoPlayLayoutBindingImpl;
import com.ralsadex.bmreact.databinding.BmreactKtVideoPlayLayoutBindingImpl;
import com.ralsadex.bmreact.databinding.BmreactLoadingLayoutBindingImpl;
import com.ralsadex.bmreact.databinding.BmreactResourceDownloadLayoutBindingImpl;
import com.ralsadex.bmreact.databinding.BmreactRtcViewLayoutBindingImpl;
import com.ralsadex.bmreact.databinding.BmreactSceneExecuteLayoutBindingImpl;
import com.ralsadex.bmreact.databinding.BmreactSceneItem2BindingImpl;
import com.ralsadex.bmreact.databinding.BmreactSceneItem3BindingImpl;
import com.ralsadex.bmreact.databinding.BmreactSceneItemBindingImpl;
import com.ralsadex.bmreact.databinding.BmreactServiceItemBindingImpl;
import com.ralsadex.bmreact.databinding.BmreactTopContentItemBindingImpl;
import com.ralsadex.bmreact.databinding.SceneMoreActivityBindingImpl;
import com.ralsadex.bmreact.databinding.WarrantyEnterLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The mapper keeps no per-instance state, because every table is static. Any number of instances
 * therefore behave the same way, and the tables are filled once per class load.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local indices run from 1 to 19 with no gaps. They must stay positive, because
   * getDataBinder reads a 0 from the lookup as "not one of this package's layouts".
   */
  private static final int LAYOUT_BLURRNVIEW = 1;

  private static final int LAYOUT_BMREACTACTIVITYC7AIANIMTEST = 2;

  private static final int LAYOUT_BMREACTCONTENTITEM = 3;

  private static final int LAYOUT_BMREACTKSERIESLOCKVIDEOVIEWLAYOUT = 4;

  private static final int LAYOUT_BMREACTKTLOCKVIEWLAYOUT = 5;

  private static final int LAYOUT_BMREACTKTPICTURESHOWLAYOUT = 6;

  private static final int LAYOUT_BMREACTKTTWOVIDEOPLAYLAYOUT = 7;

  private static final int LAYOUT_BMREACTKTVIDEOPLAYLAYOUT = 8;

  private static final int LAYOUT_BMREACTLOADINGLAYOUT = 9;

  private static final int LAYOUT_BMREACTRESOURCEDOWNLOADLAYOUT = 10;

  private static final int LAYOUT_BMREACTRTCVIEWLAYOUT = 11;

  private static final int LAYOUT_BMREACTSCENEEXECUTELAYOUT = 12;

  private static final int LAYOUT_BMREACTSCENEITEM = 13;

  private static final int LAYOUT_BMREACTSCENEITEM2 = 14;

  private static final int LAYOUT_BMREACTSCENEITEM3 = 15;

  private static final int LAYOUT_BMREACTSERVICEITEM = 16;

  private static final int LAYOUT_BMREACTTOPCONTENTITEM = 17;

  private static final int LAYOUT_SCENEMOREACTIVITY = 18;

  private static final int LAYOUT_WARRANTYENTERLAYOUT = 19;

  /**
   * The capacity of 19 matches the 19 put calls below. If a layout is added, it needs a new
   * constant, an entry here, a switch case and a LayoutTagLookup entry, or the lookups will
   * disagree.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // The keys are R.layout resource ids and the values are the local indices above.
    // SparseIntArray keeps the int keys unboxed, and get on a missing key returns 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blur_rn_view, LAYOUT_BLURRNVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bmreact_activity_c7_ai_anim_test, LAYOUT_BMREACTACTIVITYC7AIANIMTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bmreact_content_item, LAYOUT_BMREACTCONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bmreact_k_series_lock_video_view_layout, LAYOUT_BMREACTKSERIESLOCKVIDEOVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bmreact_kt_lock_view_layout, LAYOUT_BMREACTKTLOCKVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bmreact_kt_picture_show_layout, LAYOUT_BMREACTKTPICTURESHOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bmreact_kt_two_video_play_layout, LAYOUT_BMREACTKTTWOVIDEOPLAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bmreact_kt_video_play_layout, LAYOUT_BMREACTKTVIDEOPLAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bmreact_loading_layout, LAYOUT_BMREACTLOADINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bmreact_resource_download_layout, LAYOUT_BMREACTRESOURCEDOWNLOADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bmreact_rtc_view_layout, LAYOUT_BMREACTRTCVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bmreact_scene_execute_layout, LAYOUT_BMREACTSCENEEXECUTELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bmreact_scene_item, LAYOUT_BMREACTSCENEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bmreact_scene_item_2, LAYOUT_BMREACTSCENEITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bmreact_scene_item_3, LAYOUT_BMREACTSCENEITEM3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bmreact_service_item, LAYOUT_BMREACTSERVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bmreact_top_content_item, LAYOUT_BMREACTTOPCONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_more_activity, LAYOUT_SCENEMOREACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.warranty_enter_layout, LAYOUT_WARRANTYENTERLAYOUT);
  }

  /**
   * Builds the binding for a single root view. The layout id picks the case and the view's tag
   * must match that layout exactly. The result is null if the layout id is not in the table, and
   * an exception is thrown if it is in the table but the tag is absent or different.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layout id that is not registered above comes back as 0. That includes ids from other
    // modules and ids that are not layouts at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. A foreign layout with an
      // untagged view therefore returns null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        // For a layout of this package, a root view with no tag is a hard error, not a null
        // result.
        throw new RuntimeException("view must have a tag");
      }
      // Example: layoutId R.layout.bmreact_scene_item_2 gives local index 14 and reaches the
      // LAYOUT_BMREACTSCENEITEM2 case. The tag must equal "layout/bmreact_scene_item_2_0" exactly,
      // and then a BmreactSceneItem2BindingImpl is built on the view. Any other tag, such as
      // "layout/bmreact_scene_item_0", throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_BLURRNVIEW: {
          // Calling equals on the literal keeps the comparison well defined for any tag type. A
          // tag that is not a String, or that has other text, never matches, and execution falls
          // through to the throw.
          if ("layout/blur_rn_view_0".equals(tag)) {
            return new BlurRnViewBindingImpl(component, view);
          }
          // The exception message includes the tag it received, so the mismatch can be seen from
          // the log alone.
          throw new IllegalArgumentException("The tag for blur_rn_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BMREACTACTIVITYC7AIANIMTEST: {
          if ("layout/bmreact_activity_c7_ai_anim_test_0".equals(tag)) {
            return new BmreactActivityC7AiAnimTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bmreact_activity_c7_ai_anim_test is invalid. Received: " + tag);
        }
        case  LAYOUT_BMREACTCONTENTITEM: {
          if ("layout/bmreact_content_item_0".equals(tag)) {
            return new BmreactContentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bmreact_content_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BMREACTKSERIESLOCKVIDEOVIEWLAYOUT: {
          if ("layout/bmreact_k_series_lock_video_view_layout_0".equals(tag)) {
            return new BmreactKSeriesLockVideoViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bmreact_k_series_lock_video_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BMREACTKTLOCKVIEWLAYOUT: {
          if ("layout/bmreact_kt_lock_view_layout_0".equals(tag)) {
            return new BmreactKtLockViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bmreact_kt_lock_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BMREACTKTPICTURESHOWLAYOUT: {
          if ("layout/bmreact_kt_picture_show_layout_0".equals(tag)) {
            return new BmreactKtPictureShowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bmreact_kt_picture_show_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BMREACTKTTWOVIDEOPLAYLAYOUT: {
          if ("layout/bmreact_kt_two_video_play_layout_0".equals(tag)) {
            return new BmreactKtTwoVideoPlayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bmreact_kt_two_video_play_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BMREACTKTVIDEOPLAYLAYOUT: {
          if ("layout/bmreact_kt_video_play_layout_0".equals(tag)) {
            return new BmreactKtVideoPlayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bmreact_kt_video_play_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BMREACTLOADINGLAYOUT: {
          if ("layout/bmreact_loading_layout_0".equals(tag)) {
            return new BmreactLoadingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bmreact_loading_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BMREACTRESOURCEDOWNLOADLAYOUT: {
          if ("layout/bmreact_resource_download_layout_0".equals(tag)) {
            return new BmreactResourceDownloadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bmreact_resource_download_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BMREACTRTCVIEWLAYOUT: {
          if ("layout/bmreact_rtc_view_layout_0".equals(tag)) {
            return new BmreactRtcViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bmreact_rtc_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BMREACTSCENEEXECUTELAYOUT: {
          if ("layout/bmreact_scene_execute_layout_0".equals(tag)) {
            return new BmreactSceneExecuteLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bmreact_scene_execute_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BMREACTSCENEITEM: {
          if ("layout/bmreact_scene_item_0".equals(tag)) {
            return new BmreactSceneItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bmreact_scene_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BMREACTSCENEITEM2: {
          if ("layout/bmreact_scene_item_2_0".equals(tag)) {
            return new BmreactSceneItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bmreact_scene_item_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_BMREACTSCENEITEM3: {
          if ("layout/bmreact_scene_item_3_0".equals(tag)) {
            return new BmreactSceneItem3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bmreact_scene_item_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_BMREACTSERVICEITEM: {
          if ("layout/bmreact_service_item_0".equals(tag)) {
            return new BmreactServiceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bmreact_service_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BMREACTTOPCONTENTITEM: {
          if ("layout/bmreact_top_content_item_0".equals(tag)) {
            return new BmreactTopContentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bmreact_top_content_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENEMOREACTIVITY: {
          if ("layout/scene_more_activity_0".equals(tag)) {
            return new SceneMoreActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scene_more_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WARRANTYENTERLAYOUT: {
          if ("layout/warranty_enter_layout_0".equals(tag)) {
            return new WarrantyEnterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for warranty_enter_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Every registered index
    // has a case that either returns or throws.
    return null;
  }

  /**
   * The variant for layouts whose binding root spans several views. No case here builds such a
   * binding, so every path ends in null or an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a layout of this package, a missing tag still
      // throws RuntimeException, just as in the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null is returned whether or not the layout id is registered and the tag is present.
    return null;
  }

  /**
   * Turns a root tag string back into its layout resource id, using 0 as the "unknown" answer.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0. The HashMap lookup below would also accept null, but it
    // would just return null as well.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/warranty_enter_layout_0" maps to R.layout.warranty_enter_layout, while an
    // unlisted or misspelled tag gives null and then 0. The first use of LayoutTagLookup is what
    // loads that nested class and runs its static block.
    Integer tmpVal = LayoutTagLookup.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name registered for a binding variable id, or null when the id is not in
   * BrIdLookup. SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: localId 8 gives "hasCard", id 0 gives "_all", and any id from 15 upward, or any
    // negative id, gives null.
    String localizedName = BrIdLookup.brNamesById.get(localId);
    return localizedName;
  }

  /**
   * A new list of fresh mapper instances is returned on every call, one for each library whose
   * layouts may also be data-bound. The order follows the add calls below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 17 matches the seventeen add calls that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    // This base-adapters mapper comes first. The others are listed by package name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obbebex.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.example.bmiotcommon.DataBinderMapperImpl());
    result.add(new com.example.liblocation.DataBinderMapperImpl());
    result.add(new com.luck.picture.lib.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmbase.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmcomm.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmdb.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmdialog.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmearphones.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmmusic.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmpush.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmservice2.DataBinderMapperImpl());
    result.add(new com.ralsadex.libanimation.DataBinderMapperImpl());
    result.add(new com.ralsadex.libbaseui.DataBinderMapperImpl());
    result.add(new com.ralsadex.libvideo.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class, so the name table is only built when convertBrIdToString is first called.
   */
  private static class BrIdLookup {
    /**
     * The capacity of 15 matches the entries for ids 0 through 14.
     */
    static final SparseArray<String> brNamesById = new SparseArray<String>(15);

    static {
      // The ids run from 0 to 14 with no gaps, and the names are in alphabetical order with "_all"
      // at id 0. Each id must agree with the binding variable ids that the binding classes use, or
      // names will be reported for the wrong variable.
      brNamesById.put(0, "_all");
      brNamesById.put(1, "address");
      brNamesById.put(2, "bean");
      brNamesById.put(3, "builder");
      brNamesById.put(4, "buttonContent");
      brNamesById.put(5, "entity");
      brNamesById.put(6, "handler");
      brNamesById.put(7, "handlers");
      brNamesById.put(8, "hasCard");
      brNamesById.put(9, "hideEngineer");
      brNamesById.put(10, "isAuth");
      brNamesById.put(11, "popupDTO");
      brNamesById.put(12, "pro");
      brNamesById.put(13, "showEngineer");
      brNamesById.put(14, "textContent");
    }
  }

  /**
   * A holder class that keeps the tag-to-layout map out of memory until getLayoutId is first
   * called.
   */
  private static class LayoutTagLookup {
    /**
     * The capacity of 19 equals the number of layouts, one tag for each.
     */
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(19);

    static {
      // Every tag here is the same string that getDataBinder compares against for that layout.
      // Changing one side without the other makes getLayoutId and getDataBinder disagree about the
      // same view.
      layoutIdsByTag.put("layout/blur_rn_view_0", R.layout.blur_rn_view);
      layoutIdsByTag.put("layout/bmreact_activity_c7_ai_anim_test_0", R.layout.bmreact_activity_c7_ai_anim_test);
      layoutIdsByTag.put("layout/bmreact_content_item_0", R.layout.bmreact_content_item);
      layoutIdsByTag.put("layout/bmreact_k_series_lock_video_view_layout_0", R.layout.bmreact_k_series_lock_video_view_layout);
      layoutIdsByTag.put("layout/bmreact_kt_lock_view_layout_0", R.layout.bmreact_kt_lock_view_layout);
      layoutIdsByTag.put("layout/bmreact_kt_picture_show_layout_0", R.layout.bmreact_kt_picture_show_layout);
      layoutIdsByTag.put("layout/bmreact_kt_two_video_play_layout_0", R.layout.bmreact_kt_two_video_play_layout);
      layoutIdsByTag.put("layout/bmreact_kt_video_play_layout_0", R.layout.bmreact_kt_video_play_layout);
      layoutIdsByTag.put("layout/bmreact_loading_layout_0", R.layout.bmreact_loading_layout);
      layoutIdsByTag.put("layout/bmreact_resource_download_layout_0", R.layout.bmreact_resource_download_layout);
      layoutIdsByTag.put("layout/bmreact_rtc_view_layout_0", R.layout.bmreact_rtc_view_layout);
      layoutIdsByTag.put("layout/bmreact_scene_execute_layout_0", R.layout.bmreact_scene_execute_layout);
      layoutIdsByTag.put("layout/bmreact_scene_item_0", R.layout.bmreact_scene_item);
      layoutIdsByTag.put("layout/bmreact_scene_item_2_0", R.layout.bmreact_scene_item_2);
      layoutIdsByTag.put("layout/bmreact_scene_item_3_0", R.layout.bmreact_scene_item_3);
      layoutIdsByTag.put("layout/bmreact_service_item_0", R.layout.bmreact_service_item);
      layoutIdsByTag.put("layout/bmreact_top_content_item_0", R.layout.bmreact_top_content_item);
      layoutIdsByTag.put("layout/scene_more_activity_0", R.layout.scene_more_activity);
      layoutIdsByTag.put("layout/warranty_enter_layout_0", R.layout.warranty_enter_layout);
    }
  }
}
