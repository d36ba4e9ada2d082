/*
 * Maps Android layout resource ids and view tags to the data-binding classes for this module's
 * twenty-six layouts, using the androidx data binding mapper contract. A layout id is first turned
 * into a small local number through INTERNAL_LAYOUT_ID_LOOKUP; getDataBinder then switches on that
 * number and checks the root view's tag before building the matching binding class. getLayoutId
 * goes the other way, from a tag string back to the layout resource id, through LayoutTagLookup,
 * and convertBrIdToString turns a binding variable id into its name. collectDependencies hands
 * back mappers from other modules so layouts this class does not know can be resolved elsewhere.
 */
package com.ralsadex.bmscreen;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmscreen.databinding.ActivityFileListBindingImpl;
import com.ralsadex.bmscreen.databinding.ActivityFileTypeBindingImpl;
import com.ralsadex.bmscreen.databinding.ActivityMirrorBindingImpl;
import com.ralsadex.bmscreen.databinding.ActivityMoreScreenBindingImpl;
import com.ralsadex.bmscreen.databinding.ActivityMultiScreenMainBindingImpl;
import com.ralsadex.bmscreen.databinding.ActivityMultiScreenPrePhotoBindingImpl;
import com.ralsadex.bmscreen.databinding.ActivityMultiVideoListBindingImpl;
import com.ralsadex.bmscreen.databinding.ActivityMusicScreenBindingImpl;
import com.ralsadex.bmscreen.databinding.ActivityPhoneScreenBindingImpl;
import com.ralsadex.bmscreen.databinding.ActivityShotPicBindingImpl;
import com.ralsadex.bmscreen.databinding.ActivityTvControlBindingImpl;
import com.ralsadex.bmscreen.databinding.ActivityTvHomeBindingImpl;
import com.ralsadex.bmscreen.databinding.ActivityTvSettingBindingImpl;
import com.ralsadex.bmscreen.databinding.ActivityVideoScreenBindingImpl;
import com.ralsadex.bmscreen.databinding.DialogPowerNoticeBindingImpl;
import com.ralsadex.bmscreen.databinding.DialogTvConnectBindingImpl;
import com.ralsadex.bmscreen.databinding.FragmentImageListBindingImpl;
import com.ralsadex.bmscreen.databinding.FragmentImageScreenBindingImpl;
import com.ralsadex.bmscreen.databinding.ItemAudioListBindingImpl;
import com.ralsadex.bmscreen.databinding.ItemFileListBindingImpl;
import com.ralsadex.bmscreen.databinding.ItemImagePreviewBindingImpl;
import com.ralsadex.bmscreen.databinding.ItemScreenRecordListBindingImpl;
import com.ralsadex.bmscreen.databinding.LayoutFileItemBindingImpl;
import com.ralsadex.bmscreen.databinding.LayoutVideoBottomBindingImpl;
import com.ralsadex.bmscreen.databinding.ScreenFragmentMainMediaBindingImpl;
import com.ralsadex.bmscreen.databinding.ScreenItemMediaInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every table is static and filled once during class initialization, so
 * any number of instances share the same lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 26 with no gaps or repeats; 0 must stay unused because getDataBinder
   * reads 0 from the lookup as "layout not handled here".
   */
  private static final int LAYOUT_ACTIVITYFILELIST = 1;

  private static final int LAYOUT_ACTIVITYFILETYPE = 2;

  private static final int LAYOUT_ACTIVITYMIRROR = 3;

  private static final int LAYOUT_ACTIVITYMORESCREEN = 4;

  private static final int LAYOUT_ACTIVITYMULTISCREENMAIN = 5;

  private static final int LAYOUT_ACTIVITYMULTISCREENPREPHOTO = 6;

  private static final int LAYOUT_ACTIVITYMULTIVIDEOLIST = 7;

  private static final int LAYOUT_ACTIVITYMUSICSCREEN = 8;

  private static final int LAYOUT_ACTIVITYPHONESCREEN = 9;

  private static final int LAYOUT_ACTIVITYSHOTPIC = 10;

  private static final int LAYOUT_ACTIVITYTVCONTROL = 11;

  private static final int LAYOUT_ACTIVITYTVHOME = 12;

  private static final int LAYOUT_ACTIVITYTVSETTING = 13;

  private static final int LAYOUT_ACTIVITYVIDEOSCREEN = 14;

  private static final int LAYOUT_DIALOGPOWERNOTICE = 15;

  private static final int LAYOUT_DIALOGTVCONNECT = 16;

  private static final int LAYOUT_FRAGMENTIMAGELIST = 17;

  private static final int LAYOUT_FRAGMENTIMAGESCREEN = 18;

  private static final int LAYOUT_ITEMAUDIOLIST = 19;

  private static final int LAYOUT_ITEMFILELIST = 20;

  private static final int LAYOUT_ITEMIMAGEPREVIEW = 21;

  private static final int LAYOUT_ITEMSCREENRECORDLIST = 22;

  private static final int LAYOUT_LAYOUTFILEITEM = 23;

  private static final int LAYOUT_LAYOUTVIDEOBOTTOM = 24;

  private static final int LAYOUT_SCREENFRAGMENTMAINMEDIA = 25;

  private static final int LAYOUT_SCREENITEMMEDIAINFO = 26;

  /**
   * Keys are R.layout resource ids and values are the local ids above; the initial capacity of 26
   * matches the number of entries put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Each put here needs a matching case in the getDataBinder switch and a matching tag entry in
    // LayoutTagLookup; a layout added to only one of the three either returns null from
    // getDataBinder or can never be found by tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_list, LAYOUT_ACTIVITYFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_type, LAYOUT_ACTIVITYFILETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mirror, LAYOUT_ACTIVITYMIRROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_screen, LAYOUT_ACTIVITYMORESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_multi_screen_main, LAYOUT_ACTIVITYMULTISCREENMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_multi_screen_pre_photo, LAYOUT_ACTIVITYMULTISCREENPREPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_multi_video_list, LAYOUT_ACTIVITYMULTIVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music_screen, LAYOUT_ACTIVITYMUSICSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_screen, LAYOUT_ACTIVITYPHONESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shot_pic, LAYOUT_ACTIVITYSHOTPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tv_control, LAYOUT_ACTIVITYTVCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tv_home, LAYOUT_ACTIVITYTVHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tv_setting, LAYOUT_ACTIVITYTVSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_screen, LAYOUT_ACTIVITYVIDEOSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_power_notice, LAYOUT_DIALOGPOWERNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tv_connect, LAYOUT_DIALOGTVCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_list, LAYOUT_FRAGMENTIMAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_screen, LAYOUT_FRAGMENTIMAGESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_list, LAYOUT_ITEMAUDIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_list, LAYOUT_ITEMFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_preview, LAYOUT_ITEMIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_screen_record_list, LAYOUT_ITEMSCREENRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_file_item, LAYOUT_LAYOUTFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_bottom, LAYOUT_LAYOUTVIDEOBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_fragment_main_media, LAYOUT_SCREENFRAGMENTMAINMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_item_media_info, LAYOUT_SCREENITEMMEDIAINFO);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId, or returns null when
   * layoutId is not one of this module's layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, which is why the local ids start at 1 and
    // the next test is "greater than zero".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from layouts this
      // mapper does not handle are never required to carry a tag.
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails with a RuntimeException instead of falling
      // through to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local id put in the table has its own case, and each case either returns or throws,
      // so for a known layout the return null at the end of the method is never reached.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFILELIST: {
          // Worked case: layoutId R.layout.activity_mirror looks up 3, goes to the activity_mirror
          // case, and only the exact tag "layout/activity_mirror_0" yields an
          // ActivityMirrorBindingImpl; any other tag falls through to the throw.
          if ("layout/activity_file_list_0".equals(tag)) {
            return new ActivityFileListBindingImpl(component, view);
          }
          // The tag has to match exactly; a tag of the right type but with a different layout name
          // or suffix throws here and does not return null.
          throw new IllegalArgumentException("The tag for activity_file_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILETYPE: {
          if ("layout/activity_file_type_0".equals(tag)) {
            return new ActivityFileTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMIRROR: {
          if ("layout/activity_mirror_0".equals(tag)) {
            return new ActivityMirrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mirror is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORESCREEN: {
          if ("layout/activity_more_screen_0".equals(tag)) {
            return new ActivityMoreScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMULTISCREENMAIN: {
          if ("layout/activity_multi_screen_main_0".equals(tag)) {
            return new ActivityMultiScreenMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_multi_screen_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMULTISCREENPREPHOTO: {
          if ("layout/activity_multi_screen_pre_photo_0".equals(tag)) {
            return new ActivityMultiScreenPrePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_multi_screen_pre_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMULTIVIDEOLIST: {
          if ("layout/activity_multi_video_list_0".equals(tag)) {
            return new ActivityMultiVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_multi_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMUSICSCREEN: {
          if ("layout/activity_music_screen_0".equals(tag)) {
            return new ActivityMusicScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_music_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONESCREEN: {
          if ("layout/activity_phone_screen_0".equals(tag)) {
            return new ActivityPhoneScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOTPIC: {
          if ("layout/activity_shot_pic_0".equals(tag)) {
            return new ActivityShotPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shot_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTVCONTROL: {
          if ("layout/activity_tv_control_0".equals(tag)) {
            return new ActivityTvControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tv_control is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTVHOME: {
          if ("layout/activity_tv_home_0".equals(tag)) {
            return new ActivityTvHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tv_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTVSETTING: {
          if ("layout/activity_tv_setting_0".equals(tag)) {
            return new ActivityTvSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tv_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOSCREEN: {
          if ("layout/activity_video_screen_0".equals(tag)) {
            return new ActivityVideoScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPOWERNOTICE: {
          if ("layout/dialog_power_notice_0".equals(tag)) {
            return new DialogPowerNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_power_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTVCONNECT: {
          if ("layout/dialog_tv_connect_0".equals(tag)) {
            return new DialogTvConnectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tv_connect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGELIST: {
          if ("layout/fragment_image_list_0".equals(tag)) {
            return new FragmentImageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGESCREEN: {
          if ("layout/fragment_image_screen_0".equals(tag)) {
            return new FragmentImageScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUDIOLIST: {
          if ("layout/item_audio_list_0".equals(tag)) {
            return new ItemAudioListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audio_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILELIST: {
          if ("layout/item_file_list_0".equals(tag)) {
            return new ItemFileListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGEPREVIEW: {
          if ("layout/item_image_preview_0".equals(tag)) {
            return new ItemImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCREENRECORDLIST: {
          if ("layout/item_screen_record_list_0".equals(tag)) {
            return new ItemScreenRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_screen_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFILEITEM: {
          if ("layout/layout_file_item_0".equals(tag)) {
            return new LayoutFileItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_file_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIDEOBOTTOM: {
          if ("layout/layout_video_bottom_0".equals(tag)) {
            return new LayoutVideoBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_video_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENFRAGMENTMAINMEDIA: {
          if ("layout/screen_fragment_main_media_0".equals(tag)) {
            return new ScreenFragmentMainMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_fragment_main_media is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENITEMMEDIAINFO: {
          if ("layout/screen_item_media_info_0".equals(tag)) {
            return new ScreenItemMediaInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_item_media_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, that is, for a layout id this mapper does not know.
    return null;
  }

  /**
   * Overload for a layout whose binding spans several root views, with the first view carrying the
   * tag that is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always safe to
    // read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same sentinel rule as the single-view overload: 0 means the layout is not one of
    // this module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; tags on any later views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // The switch has no multi-view layouts to build, so after the tag check this returns null for
    // every input, and it throws only for a known layout with an untagged first view.
    return null;
  }

  /**
   * Turns a root-view tag back into its layout resource id, and returns 0 both for a null tag and
   * for a tag it doesn't know.
   */
  @Override
  public int getLayoutId(String tag) {
    // Guards the lookup so a null tag is answered with 0 and never used as a map key.
    if (tag == null) {
      return 0;
    }
    // Worked case: "layout/dialog_tv_connect_0" gives R.layout.dialog_tv_connect; a tag with
    // another suffix, such as "_1", is not in the map and gives 0.
    Integer tmpVal = LayoutTagLookup.layoutIdsByTag.get(tag);
    // The null check is needed before unboxing, since auto-unboxing a null Integer would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name for a binding variable id from BrIdLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids not in the table, so 0 gives "_all", 38 gives
    // "zigbeeBean", and 39 or a negative id gives null.
    return BrIdLookup.brIdNames.get(localId);
  }

  /**
   * Returns a new list on every call, holding one fresh mapper for each other module whose layouts
   * should also be resolved.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 15 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    // The androidx base adapters mapper is added first, followed by this app's other modules and
    // bundled libraries.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obbebex.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.example.bmiotcommon.DataBinderMapperImpl());
    result.add(new com.luck.picture.lib.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmbase.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmcardpager.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmcomm.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmconfignet.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmdb.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmdialog.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmreact.DataBinderMapperImpl());
    result.add(new com.ralsadex.libbaseui.DataBinderMapperImpl());
    result.add(new com.ralsadex.libvideo.DataBinderMapperImpl());
    result.add(new com.ralsadex.multicard.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in its own nested class so the name table is filled only when the class is first used,
   * which is the first call to convertBrIdToString, and not when the outer class loads.
   */
  private static class BrIdLookup {
    /**
     * Sized at 39 for ids 0 through 38; each id is put once, and a second put with the same id
     * would replace the earlier name.
     */
    private static final SparseArray<String> brIdNames = new SparseArray<String>(39);

    static {
      // Id 0 is paired with "_all", so it has a name like every other entry in the table.
      brIdNames.put(0, "_all");
      brIdNames.put(1, "address");
      brIdNames.put(2, "bean");
      brIdNames.put(3, "bleMeshBean");
      brIdNames.put(4, "builder");
      brIdNames.put(5, "buttonContent");
      brIdNames.put(6, "callback");
      brIdNames.put(7, "choosedDate");
      brIdNames.put(8, "currentMonth");
      brIdNames.put(9, "dashboard");
      brIdNames.put(10, "dayEnergyNum");
      brIdNames.put(11, "device");
      brIdNames.put(12, "elecHandler");
      brIdNames.put(13, "energyValueAvgNum");
      brIdNames.put(14, "entity");
      brIdNames.put(15, "flag");
      brIdNames.put(16, "handler");
      brIdNames.put(17, "handlers");
      brIdNames.put(18, "hasCard");
      brIdNames.put(19, "hideEngineer");
      brIdNames.put(20, "isAuth");
      brIdNames.put(21, "isElectricity");
      brIdNames.put(22, "isNetAvailable");
      brIdNames.put(23, "pageType");
      brIdNames.put(24, "popupDTO");
      brIdNames.put(25, "pro");
      brIdNames.put(26, "recommendBean");
      brIdNames.put(27, "resetInfo");
      brIdNames.put(28, "showClear");
      brIdNames.put(29, "showEngineer");
      brIdNames.put(30, "showFail");
      brIdNames.put(31, "showSearchHelp");
      brIdNames.put(32, "textContent");
      brIdNames.put(33, "totalEnergyNum");
      brIdNames.put(34, "unit");
      brIdNames.put(35, "viewModel");
      brIdNames.put(36, "waterHandler");
      brIdNames.put(37, "wifiCallback");
      brIdNames.put(38, "zigbeeBean");
    }
  }

  /**
   * Like BrIdLookup, this nested class is initialized on first use, here the first getLayoutId
   * call with a non-null tag.
   */
  private static class LayoutTagLookup {
    /**
     * Keys are the tag strings matched in getDataBinder and values are layout resource ids, giving
     * the reverse direction of INTERNAL_LAYOUT_ID_LOOKUP.
     */
    private static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(26);

    static {
      // Each key has to match, character for character, the literal the getDataBinder switch
      // compares against for the same layout; otherwise a tag found by getLayoutId would still be
      // rejected there as invalid.
      layoutIdsByTag.put("layout/activity_file_list_0", R.layout.activity_file_list);
      layoutIdsByTag.put("layout/activity_file_type_0", R.layout.activity_file_type);
      layoutIdsByTag.put("layout/activity_mirror_0", R.layout.activity_mirror);
      layoutIdsByTag.put("layout/activity_more_screen_0", R.layout.activity_more_screen);
      layoutIdsByTag.put("layout/activity_multi_screen_main_0", R.layout.activity_multi_screen_main);
      layoutIdsByTag.put("layout/activity_multi_screen_pre_photo_0", R.layout.activity_multi_screen_pre_photo);
      layoutIdsByTag.put("layout/activity_multi_video_list_0", R.layout.activity_multi_video_list);
      layoutIdsByTag.put("layout/activity_music_screen_0", R.layout.activity_music_screen);
      layoutIdsByTag.put("layout/activity_phone_screen_0", R.layout.activity_phone_screen);
      layoutIdsByTag.put("layout/activity_shot_pic_0", R.layout.activity_shot_pic);
      layoutIdsByTag.put("layout/activity_tv_control_0", R.layout.activity_tv_control);
      layoutIdsByTag.put("layout/activity_tv_home_0", R.layout.activity_tv_home);
      layoutIdsByTag.put("layout/activity_tv_setting_0", R.layout.activity_tv_setting);
      layoutIdsByTag.put("layout/activity_video_screen_0", R.layout.activity_video_screen);
      layoutIdsByTag.put("layout/dialog_power_notice_0", R.layout.dialog_power_notice);
      layoutIdsByTag.put("layout/dialog_tv_connect_0", R.layout.dialog_tv_connect);
      layoutIdsByTag.put("layout/fragment_image_list_0", R.layout.fragment_image_list);
      layoutIdsByTag.put("layout/fragment_image_screen_0", R.layout.fragment_image_screen);
      layoutIdsByTag.put("layout/item_audio_list_0", R.layout.item_audio_list);
      layoutIdsByTag.put("layout/item_file_list_0", R.layout.item_file_list);
      layoutIdsByTag.put("layout/item_image_preview_0", R.layout.item_image_preview);
      layoutIdsByTag.put("layout/item_screen_record_list_0", R.layout.item_screen_record_list);
      layoutIdsByTag.put("layout/layout_file_item_0", R.layout.layout_file_item);
      layoutIdsByTag.put("layout/layout_video_bottom_0", R.layout.layout_video_bottom);
      layoutIdsByTag.put("layout/screen_fragment_main_media_0", R.layout.screen_fragment_main_media);
      layoutIdsByTag.put("layout/screen_item_media_info_0", R.layout.screen_item_media_info);
    }
  }
}
