/*
 * Maps layout resource ids to the generated binding objects for this module's sixteen data-bound
 * layouts. getDataBinder turns an Android layout id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected "layout/<name>_0"
 * string, and constructs the matching binding class; ids it does not know yield null. getLayoutId
 * runs the other way, from tag to layout id, and convertBrIdToString turns a local
 * binding-variable id into its name. collectDependencies lists the mappers of the other modules
 * and libraries this one sits beside.
 */
package com.ralsadex.bmmusic;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmmusic.databinding.ActivityMusicMoreBindingImpl;
import com.ralsadex.bmmusic.databinding.ActivityMusicPlayerBindingImpl;
import com.ralsadex.bmmusic.databinding.DialogMusicVoiceBindingImpl;
import com.ralsadex.bmmusic.databinding.FragmentMusicSongInfoBindingImpl;
import com.ralsadex.bmmusic.databinding.FragmentMusicSongLrcBindingImpl;
import com.ralsadex.bmmusic.databinding.MusicActivitySongSheetBindingImpl;
import com.ralsadex.bmmusic.databinding.MusicDialogSongListBindingImpl;
import com.ralsadex.bmmusic.databinding.MusicDialogSwitchDeviceBindingImpl;
import com.ralsadex.bmmusic.databinding.MusicItemSongSheetActivityBindingImpl;
import com.ralsadex.bmmusic.databinding.MusicItemSongSheetBindingImpl;
import com.ralsadex.bmmusic.databinding.MusicMainDataBindingImpl;
import com.ralsadex.bmmusic.databinding.MusicPlayBarBindingImpl;
import com.ralsadex.bmmusic.databinding.QQMusicEnterDataBindingImpl;
import com.ralsadex.bmmusic.databinding.QQMusicLoginBindingImpl;
import com.ralsadex.bmmusic.databinding.SongListBindingImpl;
import com.ralsadex.bmmusic.databinding.SwitchDeviceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The only state is the static lookup tables, filled once in static initializers and only read
 * afterward, so one instance can serve any number of calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * "not one of this module's layouts" in both getDataBinder overloads.
   */
  private static final int LAYOUT_ACTIVITYMUSICMAIN = 1;

  private static final int LAYOUT_ACTIVITYMUSICMORE = 2;

  private static final int LAYOUT_ACTIVITYMUSICPLAYER = 3;

  private static final int LAYOUT_DIALOGMUSICVOICE = 4;

  private static final int LAYOUT_FRAGMENTMUSICSONGINFO = 5;

  private static final int LAYOUT_FRAGMENTMUSICSONGLRC = 6;

  private static final int LAYOUT_FRAGMENTSONGLIST = 7;

  private static final int LAYOUT_MUSICACTIVITYSONGSHEET = 8;

  private static final int LAYOUT_MUSICDIALOGSONGLIST = 9;

  private static final int LAYOUT_MUSICDIALOGSWITCHDEVICE = 10;

  private static final int LAYOUT_MUSICITEMSONGSHEET = 11;

  private static final int LAYOUT_MUSICITEMSONGSHEETACTIVITY = 12;

  private static final int LAYOUT_MUSICLOGINPOPUP = 13;

  private static final int LAYOUT_MUSICVIEWPLAYBAR = 14;

  private static final int LAYOUT_MUSICVIEWQQMUSICENTER = 15;

  /**
   * The sixteen values run densely from 1 to 16, and each appears once in the lookup below and
   * once as a switch case; adding a layout means adding it in both places and to LayoutIdLookup.
   */
  private static final int LAYOUT_MUSICVIEWSWITCHDEVICE = 16;

  /**
   * Keys are R.layout ids and values are the local numbers above; the initial capacity of 16
   * matches the entry count.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Each put pairs a resource with its local number; a layout missing from this table makes
    // getDataBinder return null for it rather than throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music_main, LAYOUT_ACTIVITYMUSICMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music_more, LAYOUT_ACTIVITYMUSICMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music_player, LAYOUT_ACTIVITYMUSICPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_music_voice, LAYOUT_DIALOGMUSICVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music_song_info, LAYOUT_FRAGMENTMUSICSONGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music_song_lrc, LAYOUT_FRAGMENTMUSICSONGLRC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_song_list, LAYOUT_FRAGMENTSONGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.music_activity_song_sheet, LAYOUT_MUSICACTIVITYSONGSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.music_dialog_song_list, LAYOUT_MUSICDIALOGSONGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.music_dialog_switch_device, LAYOUT_MUSICDIALOGSWITCHDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.music_item_song_sheet, LAYOUT_MUSICITEMSONGSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.music_item_song_sheet_activity, LAYOUT_MUSICITEMSONGSHEETACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.music_login_popup, LAYOUT_MUSICLOGINPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.music_view_play_bar, LAYOUT_MUSICVIEWPLAYBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.music_view_qq_music_enter, LAYOUT_MUSICVIEWQQMUSICENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.music_view_switch_device, LAYOUT_MUSICVIEWSWITCHDEVICE);
  }

  /**
   * Resolves the binding for a single root view. Example: for R.layout.fragment_song_list the
   * lookup gives 7, the tag must equal "layout/fragment_song_list_0", and a SongListBindingImpl is
   * built on that view. A known layout with a null tag throws RuntimeException, a known layout
   * with any other tag throws IllegalArgumentException, and an unknown layout id returns null
   * without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero from the lookup means the id is not one of this module's layouts; skipping the tag
    // check lets untagged views of such layouts fall through to the null return instead of
    // throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Binding class names do not always follow layout names (activity_music_main builds
      // MusicMainDataBindingImpl, music_login_popup builds QQMusicLoginBindingImpl), so read each
      // pairing from these cases rather than deriving it.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMUSICMAIN: {
          // The whole tag string is compared with equals, so only the exact "_0" form is accepted
          // for this layout.
          if ("layout/activity_music_main_0".equals(tag)) {
            return new MusicMainDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_music_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMUSICMORE: {
          if ("layout/activity_music_more_0".equals(tag)) {
            return new ActivityMusicMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_music_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMUSICPLAYER: {
          if ("layout/activity_music_player_0".equals(tag)) {
            return new ActivityMusicPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_music_player is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMUSICVOICE: {
          if ("layout/dialog_music_voice_0".equals(tag)) {
            return new DialogMusicVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_music_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMUSICSONGINFO: {
          if ("layout/fragment_music_song_info_0".equals(tag)) {
            return new FragmentMusicSongInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_music_song_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMUSICSONGLRC: {
          if ("layout/fragment_music_song_lrc_0".equals(tag)) {
            return new FragmentMusicSongLrcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_music_song_lrc is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSONGLIST: {
          if ("layout/fragment_song_list_0".equals(tag)) {
            return new SongListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_song_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MUSICACTIVITYSONGSHEET: {
          if ("layout/music_activity_song_sheet_0".equals(tag)) {
            return new MusicActivitySongSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for music_activity_song_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_MUSICDIALOGSONGLIST: {
          if ("layout/music_dialog_song_list_0".equals(tag)) {
            return new MusicDialogSongListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for music_dialog_song_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MUSICDIALOGSWITCHDEVICE: {
          if ("layout/music_dialog_switch_device_0".equals(tag)) {
            return new MusicDialogSwitchDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for music_dialog_switch_device is invalid. Received: " + tag);
        }
        case  LAYOUT_MUSICITEMSONGSHEET: {
          if ("layout/music_item_song_sheet_0".equals(tag)) {
            return new MusicItemSongSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for music_item_song_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_MUSICITEMSONGSHEETACTIVITY: {
          if ("layout/music_item_song_sheet_activity_0".equals(tag)) {
            return new MusicItemSongSheetActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for music_item_song_sheet_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MUSICLOGINPOPUP: {
          if ("layout/music_login_popup_0".equals(tag)) {
            return new QQMusicLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for music_login_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_MUSICVIEWPLAYBAR: {
          if ("layout/music_view_play_bar_0".equals(tag)) {
            return new MusicPlayBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for music_view_play_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_MUSICVIEWQQMUSICENTER: {
          if ("layout/music_view_qq_music_enter_0".equals(tag)) {
            return new QQMusicEnterDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for music_view_qq_music_enter is invalid. Received: " + tag);
        }
        case  LAYOUT_MUSICVIEWSWITCHDEVICE: {
          if ("layout/music_view_switch_device_0".equals(tag)) {
            return new SwitchDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for music_view_switch_device is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP; every matched case
    // either returns a binding or throws.
    return null;
  }

  /**
   * Multi-root overload: a null or empty array returns null. For a known layout it only requires
   * that views[0] has a tag, throwing RuntimeException if not. Every path that does not throw
   * returns null, so no binding is built from a view array here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the rest of the array is never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns a new list on every call, holding eleven mapper instances, one per dependency, in the
   * order add is called; a capacity of 11 matches that count, so the list never grows.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obbebex.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.example.bmiotcommon.DataBinderMapperImpl());
    result.add(new com.luck.picture.lib.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmbase.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmcomm.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmdb.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmdialog.DataBinderMapperImpl());
    result.add(new com.ralsadex.bmpush.DataBinderMapperImpl());
    result.add(new com.ralsadex.libbaseui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up in BrNameLookup, which has its own numbering: 2 gives "builder" even though
   * BR.bean is 2 in this package. Any id outside 0 to 8 gives null, because SparseArray.get
   * returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrNameLookup.brNameById.get(localId);
    return tmpVal;
  }

  /**
   * Inverse of the tag check in getDataBinder: "layout/music_view_play_bar_0" yields
   * R.layout.music_view_play_bar. Null and unknown tags both give 0, the same not-found value the
   * layout lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map returns a boxed Integer; testing it for null before unboxing avoids a
    // NullPointerException for unknown tags.
    Integer tmpVal = LayoutIdLookup.layoutIdByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Kept in a nested class so the JVM builds its map only when getLayoutId first touches it, not
   * when the mapper class loads.
   */
  private static class LayoutIdLookup {
    /**
     * Sixteen entries, one per layout, keyed by the same tag strings that getDataBinder compares
     * against.
     */
    static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(16);

    static {
      layoutIdByTag.put("layout/activity_music_main_0", com.ralsadex.bmmusic.R.layout.activity_music_main);
      layoutIdByTag.put("layout/activity_music_more_0", com.ralsadex.bmmusic.R.layout.activity_music_more);
      layoutIdByTag.put("layout/activity_music_player_0", com.ralsadex.bmmusic.R.layout.activity_music_player);
      layoutIdByTag.put("layout/dialog_music_voice_0", com.ralsadex.bmmusic.R.layout.dialog_music_voice);
      layoutIdByTag.put("layout/fragment_music_song_info_0", com.ralsadex.bmmusic.R.layout.fragment_music_song_info);
      layoutIdByTag.put("layout/fragment_music_song_lrc_0", com.ralsadex.bmmusic.R.layout.fragment_music_song_lrc);
      layoutIdByTag.put("layout/fragment_song_list_0", com.ralsadex.bmmusic.R.layout.fragment_song_list);
      layoutIdByTag.put("layout/music_activity_song_sheet_0", com.ralsadex.bmmusic.R.layout.music_activity_song_sheet);
      layoutIdByTag.put("layout/music_dialog_song_list_0", com.ralsadex.bmmusic.R.layout.music_dialog_song_list);
      layoutIdByTag.put("layout/music_dialog_switch_device_0", com.ralsadex.bmmusic.R.layout.music_dialog_switch_device);
      layoutIdByTag.put("layout/music_item_song_sheet_0", com.ralsadex.bmmusic.R.layout.music_item_song_sheet);
      layoutIdByTag.put("layout/music_item_song_sheet_activity_0", com.ralsadex.bmmusic.R.layout.music_item_song_sheet_activity);
      layoutIdByTag.put("layout/music_login_popup_0", com.ralsadex.bmmusic.R.layout.music_login_popup);
      layoutIdByTag.put("layout/music_view_play_bar_0", com.ralsadex.bmmusic.R.layout.music_view_play_bar);
      layoutIdByTag.put("layout/music_view_qq_music_enter_0", com.ralsadex.bmmusic.R.layout.music_view_qq_music_enter);
      layoutIdByTag.put("layout/music_view_switch_device_0", com.ralsadex.bmmusic.R.layout.music_view_switch_device);
    }
  }

  /**
   * Also a nested holder, initialized on the first convertBrIdToString call; it lists nine names
   * with ids 0 to 8.
   */
  private static class BrNameLookup {
    static final SparseArray<String> brNameById = new SparseArray<String>(9);

    static {
      brNameById.put(0, "_all");
      brNameById.put(1, "bean");
      brNameById.put(2, "builder");
      brNameById.put(3, "buttonContent");
      brNameById.put(4, "handler");
      brNameById.put(5, "handlers");
      brNameById.put(6, "isAuth");
      brNameById.put(7, "popupDTO");
      // Highest id in the table; the capacity of 9 lets all entries fit without growth.
      brNameById.put(8, "textContent");
    }
  }
}
