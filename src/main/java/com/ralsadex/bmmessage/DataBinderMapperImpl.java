/*
 * Tells the data binding library which generated binding class to build for a view inflated from
 * one of this module's eight layouts. It maps a layout resource id to a private code from 1 to 8.
 * It then uses the view's tag string to choose the portrait or landscape binding class. Unlisted
 * layouts yield null, and collectDependencies lists the other modules' mappers the library uses
 * for those. getLayoutId maps a tag string back to a layout resource id. convertBrIdToString turns
 * a small binding id into its variable name.
 */
package com.ralsadex.bmmessage;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmmessage.databinding.AlbumScanViewBindingImpl;
import com.ralsadex.bmmessage.databinding.AlbumScanViewBindingLandImpl;
import com.ralsadex.bmmessage.databinding.InputPopupLayoutBindingImpl;
import com.ralsadex.bmmessage.databinding.MsgActivityCenterMainBindingImpl;
import com.ralsadex.bmmessage.databinding.MsgFirstPopupLayoutBindingImpl;
import com.ralsadex.bmmessage.databinding.MsgHelperBindingImpl;
import com.ralsadex.bmmessage.databinding.MsgPopupLayoutBindingImpl;
import com.ralsadex.bmmessage.databinding.PageAlbumImgBindingImpl;
import com.ralsadex.bmmessage.databinding.PageAlbumImgBindingLandImpl;
import com.ralsadex.bmmessage.databinding.PageAlbumVideoBindingImpl;
import com.ralsadex.bmmessage.databinding.PageAlbumVideoBindingLandImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout does not belong to this module.
   */
  private static final int LAYOUT_ALBUMSCANVIEW = 1;

  private static final int LAYOUT_INPUTPOPUPLAYOUT = 2;

  private static final int LAYOUT_MSGACTIVITYCENTERMAIN = 3;

  private static final int LAYOUT_MSGFIRSTPOPUPLAYOUT = 4;

  private static final int LAYOUT_MSGHELPER = 5;

  private static final int LAYOUT_MSGPOPUPLAYOUT = 6;

  private static final int LAYOUT_PAGEALBUMIMG = 7;

  private static final int LAYOUT_PAGEALBUMVIDEO = 8;

  /**
   * Sized for the eight layouts registered below; keys are resource ids and values are the private
   * codes.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.album_scan_view, LAYOUT_ALBUMSCANVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_popup_layout, LAYOUT_INPUTPOPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_activity_center_main, LAYOUT_MSGACTIVITYCENTERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_first_popup_layout, LAYOUT_MSGFIRSTPOPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_helper, LAYOUT_MSGHELPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_popup_layout, LAYOUT_MSGPOPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_album_img, LAYOUT_PAGEALBUMIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_album_video, LAYOUT_PAGEALBUMVIDEO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.msg_helper gives 5 and goes to the msg_helper case. Any other resource
    // id gives 0, skips the switch and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag names the layout variant and file, and without it no binding class can be chosen.
      // So a known layout with no tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ALBUMSCANVIEW: {
          // album_scan_view also has a layout-land variant. The tag, not the current orientation,
          // picks the class: layout-land/album_scan_view_0 builds the Land binding and
          // layout/album_scan_view_0 builds the default one.
          if("layout-land/album_scan_view_0".equals(tag)) {
                    return new AlbumScanViewBindingLandImpl(component, view);
                }
          if("layout/album_scan_view_0".equals(tag)) {
            return new AlbumScanViewBindingImpl(component, view);
          }
          // A known layout whose tag matches neither variant is treated as an error, and the
          // message includes the tag that was received.
          throw new IllegalArgumentException("The tag for album_scan_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INPUTPOPUPLAYOUT: {
          // This layout has only the default variant, so only one tag is accepted.
          if("layout/input_popup_layout_0".equals(tag)) {
            return new InputPopupLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for input_popup_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGACTIVITYCENTERMAIN: {
          if("layout/msg_activity_center_main_0".equals(tag)) {
            return new MsgActivityCenterMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_activity_center_main is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGFIRSTPOPUPLAYOUT: {
          if("layout/msg_first_popup_layout_0".equals(tag)) {
            return new MsgFirstPopupLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_first_popup_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGHELPER: {
          if("layout/msg_helper_0".equals(tag)) {
            return new MsgHelperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_helper is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGPOPUPLAYOUT: {
          if("layout/msg_popup_layout_0".equals(tag)) {
            return new MsgPopupLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_popup_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEALBUMIMG: {
          // The two checks compare exact strings, so their order does not change which class is
          // built.
          if("layout/page_album_img_0".equals(tag)) {
                    return new PageAlbumImgBindingImpl(component, view);
                }
          if("layout-land/page_album_img_0".equals(tag)) {
            return new PageAlbumImgBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_album_img is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEALBUMVIDEO: {
          if("layout/page_album_video_0".equals(tag)) {
                    return new PageAlbumVideoBindingImpl(component, view);
                }
          if("layout-land/page_album_video_0".equals(tag)) {
            return new PageAlbumVideoBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_album_video is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in the lookup table, letting another module's
    // mapper handle them.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Overload for a layout bound from several root views: a null or empty array returns null
    // before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a listed layout the first root view must carry a tag. After that check this returns null
    // for every layout id, because no switch follows.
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
    // Eleven mappers, one per module whose binding classes this module relies on, so their layouts
    // and ids resolve through their own tables.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obbebex.DataBinderMapperImpl());
    result.add(new com.example.bmiotcommon.DataBinderMapperImpl());
    result.add(new com.luck.picture.lib.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmbase.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmcomm.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmdb.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmdialog.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmpush.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmweb.DataBinderMapperImpl());
    result.add(new com.ralsadex.libbaseui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an unknown id. For example, 4 gives "handler" and 7 gives
    // null, since the table holds ids 0 to 6.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers test for 0 rather than
    // catching an error.
    if (tag == null) {
      return 0;
    }
    // Each landscape tag maps to the same resource id as its portrait tag. For example,
    // layout-land/page_album_img_0 and layout/page_album_img_0 both give R.layout.page_album_img.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Seven entries, ids 0 to 6, naming the binding variables this table knows.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "builder");
      sKeys.put(3, "buttonContent");
      sKeys.put(4, "handler");
      sKeys.put(5, "popupDTO");
      sKeys.put(6, "textContent");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Eleven tags for eight layouts: album_scan_view, page_album_img and page_album_video each
     * have both a layout and a layout-land tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout-land/album_scan_view_0", R.layout.album_scan_view);
      sKeys.put("layout/album_scan_view_0", R.layout.album_scan_view);
      sKeys.put("layout/input_popup_layout_0", R.layout.input_popup_layout);
      sKeys.put("layout/msg_activity_center_main_0", R.layout.msg_activity_center_main);
      sKeys.put("layout/msg_first_popup_layout_0", R.layout.msg_first_popup_layout);
      sKeys.put("layout/msg_helper_0", R.layout.msg_helper);
      sKeys.put("layout/msg_popup_layout_0", R.layout.msg_popup_layout);
      sKeys.put("layout/page_album_img_0", R.layout.page_album_img);
      sKeys.put("layout-land/page_album_img_0", R.layout.page_album_img);
      sKeys.put("layout/page_album_video_0", R.layout.page_album_video);
      sKeys.put("layout-land/page_album_video_0", R.layout.page_album_video);
    }
  }
}
